/*
 * Job detail screen that requests one job through the injected presenter, using the "id" extra,
 * and renders the JobDetailResult delivered to getJobDetail. Rendering fills the job name, city
 * and area, education, experience, two tag rows, the duty and requirement texts, the full address
 * and a horizontal picture strip. Parts whose data is empty are hidden. Tapping a picture opens
 * the image viewer with every picture URL and the tapped position. A failed response shows its
 * message and closes the screen.
 */
package com.almetia.interviewer.ui.job_manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.job.JobDetailResult;
import com.almetia.interviewer.ui.certification_company.adapter.GridImageNewAdapter;
import com.almetia.interviewer.ui.certification_company.mode.JobInfoResult;
import com.almetia.interviewer.ui.job_manager.presenter.JobDetailPresenter;
import com.almetia.interviewer.ui.job_manager.view.JobDetailView;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.image.SeeImageActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc   :岗位详情
 */
public class JobDetailActivity extends BaseActivity implements JobDetailView {
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.iv_xl)
    ImageView iv_xl;
    @BindView(R.id.tv_epx)
    TextView tv_epx;
    @BindView(R.id.tv_city1)
    TextView tv_city1;
    @BindView(R.id.tv_city2)
    TextView tv_city2;
    @BindView(R.id.view_city)
    View view_city;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.id_flowlayout_top)
    TagFlowLayout flowLayoutTop;

    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.tv_map_location)
    TextView tv_map_location;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Created only inside initRecyclerView, which runs only when the job has pictures.
     */
    GridImageNewAdapter gridImageAdapter;

    @BindView(R.id.textview_line)
    TextView textview_line;
    @BindView(R.id.ll_company_pic_name)
    LinearLayout ll_company_pic_name;

    private String id;
    @Inject
    JobDetailPresenter detailPresenter;

    private LayoutInflater inflater;
    /**
     * Holds URLs in the same order as the adapter's pictures, so a clicked position indexes the
     * matching URL in the viewer.
     */
    private List<String> image_urls = new ArrayList<>();
    /**
     * Picture beans handed to the adapter. The list is rebuilt from the response's images on each
     * successful result.
     */
    List<JobInfoResult.DataBean.JobPictureBean> picList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and toolbar are set before ButterKnife.bind, so the views it looks up
        // already exist.
        setContentView(R.layout.activity_job_detail);
        setToolBar(R.layout.include_top_white);
        // Injection must come before attachView, which uses the injected presenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        detailPresenter.attachView(this);
        // The same id is reused by the reload action, so a retry requests the same job.
        id = getIntent().getStringExtra("id");
        tv_page_name.setText("岗位详情");
        // Kept for the tag adapters, which inflate one TextView per tag.
        inflater = LayoutInflater.from(this);
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                detailPresenter.getJobDetailResult(id);
            }
        });
        detailPresenter.getJobDetailResult(id);
    }

    private void initRecyclerView() {
        // Pictures scroll horizontally. The decoration adds 8dp of spacing, converted to pixels
        // for this screen's density.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        gridImageAdapter = new GridImageNewAdapter(this);
        mRecyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The cast holds because image_urls is created as an ArrayList.
                bundle.putStringArrayList("image_urls", (ArrayList<String>) image_urls);
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
    }

    /**
     * 渲染数据
     *
     * @param result
     */
    @Override
    public void getJobDetail(JobDetailResult result) {
        // Only a result code of 1 renders the data; any other code shows the message and closes
        // the screen.
        if (result.getCode() == 1) {
            tv_job_info_name.setText(result.getData().getJob());
            tv_city1.setText(result.getData().getCity_str());
            // The area text and its divider are made visible only when an area is given; otherwise
            // they keep the layout's default visibility.
            if (!TextUtils.isEmpty(result.getData().getArea_str())) {
                tv_city2.setText(result.getData().getArea_str());
                tv_city2.setVisibility(View.VISIBLE);
                view_city.setVisibility(View.VISIBLE);
            }
            // Without an education value, both the icon and the text are hidden.
            if (TextUtils.isEmpty(result.getData().getEducation_str())) {
                iv_xl.setVisibility(View.GONE);
                tv_xl.setVisibility(View.GONE);
            } else {
                tv_xl.setText(result.getData().getEducation_str());
            }
            if (!TextUtils.isEmpty(result.getData().getWork_age_str())) {
                tv_epx.setText(result.getData().getWork_age_str());
            } else {
                // An empty work age shows a fixed fallback label instead.
                tv_epx.setText("不限");
            }
            if (result.getData().getWeal_str() != null && result.getData().getWeal_str().size() > 0) {
                flowLayout.setVisibility(View.VISIBLE);
                setHotTag(result.getData().getWeal_str());
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            // Example: "A|B|C" yields the tags A, B and C, and "A" without a bar yields the single
            // tag A. String.split drops trailing empty pieces, so "A|B|" yields A and B, while
            // "A||B" keeps an empty middle tag.
            String tags = result.getData().getJobs_str();
            if (!TextUtils.isEmpty(tags)) {
                List<String> tagList2 = new ArrayList<>();
                if (tags.contains("|")) {
                    String[] tag = tags.split("\\|");
                    for (int i = 0; i < tag.length; i++) {
                        tagList2.add(tag[i]);
                    }
                } else {
                    tagList2.add(tags);
                }
                flowLayoutTop.setVisibility(View.VISIBLE);
                flowLayoutTop.setAdapter(new TagAdapter<String>(tagList2) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tag) {
                        // Inflating with the parent but with attachToRoot set to false gives the
                        // tag its layout params from the flow layout, while leaving TagFlowLayout
                        // to add the view itself.
                        TextView tv = (TextView) inflater.inflate(R.layout.item_job_detail_tag_flowlayout, flowLayoutTop, false);
                        tv.setText(tag);
                        return tv;
                    }
                });
                flowLayoutTop.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        return false;
                    }
                });
            } else {
                flowLayoutTop.setVisibility(View.GONE);
            }
            tv_job_info_responsibilities.setText(result.getData().getWork_rules());
            tv_job_info_demand.setText(result.getData().getJobs_conditions());
            // The province, city, area and address parts are joined directly, with no separator
            // between them.
            tv_map_location.setText(result.getData().getProvince_str()+result.getData().getCity_str()+result.getData().getArea_str()+result.getData().getAddress());
            picList = new ArrayList<>();
            if (result.getData().getImages() != null && result.getData().getImages().size() > 0) {
                for (SimpModle p : result.getData().getImages()
                ) {
                    // Each image is copied into a JobPictureBean that carries only its picture
                    // string, which is the type GridImageNewAdapter's list accepts.
                    JobInfoResult.DataBean.JobPictureBean mode = new JobInfoResult.DataBean.JobPictureBean();
                    mode.setPicture(p.getPicture_str());
                    picList.add(mode);
                }
            }
            if (picList != null && picList.size() > 0) {
                // The strip is set up only when there are pictures. With none, the line, the
                // picture name row and the list are all hidden.
                initRecyclerView();
                gridImageAdapter.setList(picList);
                gridImageAdapter.notifyDataSetChanged();
                for (int i = 0; i < picList.size(); i++) {
                    image_urls.add(picList.get(i).getPicture());
                }
            } else {
                textview_line.setVisibility(View.GONE);
                ll_company_pic_name.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // On failure, the response's message is shown and the activity closes, so no partly
            // filled screen remains.
            showMessage(result.getMsg());
            finish();
        }
    }

    /**
     * Fills the lower tag row from the weal list, using its own item layout. A null or empty list
     * leaves the row untouched; the caller already hides the row in that case.
     */
    private void setHotTag(List<String> tagList2) {
        if (tagList2 != null && tagList2.size() > 0) {
            flowLayout.setAdapter(new TagAdapter<String>(tagList2) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_job_detail_tag_flowlayout2, flowLayout, false);
                    tv.setText(tag);
                    return tv;
                }
            });
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return false;
                }
            });
        }
    }

}

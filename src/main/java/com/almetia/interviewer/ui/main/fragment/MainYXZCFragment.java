/*
 * Runs a home tab with three parts: a picture banner, a list of headline titles that scrolls
 * itself, and a menu list. When the tab is first loaded, lazyLoad attaches this fragment to the
 * shared HomePresenter, reads the stored area and token, and sends three requests. Each request
 * reports back through one result callback, which ends the pull-to-refresh spinner and then fills
 * its own view. Pulling down sends the same three requests again. The headline callback starts a
 * three-second Handler loop that moves the title list forward; onDestroyView stops that loop.
 */
package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.model.zc.BannerResult;
import com.almetia.interviewer.model.zc.DXYLResult;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.ui.main.adapter.HotContentAdapter;
import com.almetia.interviewer.ui.main.adapter.OneTextAdapter;
import com.almetia.interviewer.ui.main.presenter.HomePresenter;
import com.almetia.interviewer.ui.main.view.MainZCView;
import com.almetia.interviewer.ui.web.WebViewActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.AutoScrollRecyclerView;
import com.almetia.interviewer.widget.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainYXZCFragment extends LazyLoadFragment implements MainZCView {
    /**
     * Counts the headline ticks. It is set back to 0 each time new headlines arrive, so scrolling
     * starts again from the first title.
     */
    public int pos = 0;

    @BindView(R.id.rv_main_yx_zhengce)
    RecyclerView rv_main_yx_zhengce;
    @BindView(R.id.banner_main)
    Banner banner;
    @BindView(R.id.rv_new_content_everyday)
    AutoScrollRecyclerView rv_new_content_everyday;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_new_content_everyday)
    LinearLayout ll_new_content_everyday;

    @Inject
    HomePresenter homePresenter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Page size for the menu request, and also the factor in the scroll modulus, which is 100 *
     * 1000 = 100000.
     */
    private static final int SIZE = 100;

    private Message message;
    private static final int MAINTAIN_INFO = 0;

    private OneTextAdapter oneTextAdapter;
    private List<MenuResult.DataBean.ListBean> dataBeanList;
    /**
     * Area id read from preferences in lazyLoad; it defaults to 0 when none is stored. It is sent
     * with the banner and headline requests.
     */
    int area;

    String token;
    /**
     * Only ever set here, so every menu request, refresh included, asks for page 1.
     */
    private int page = 1;


    /**
     * Needs linearLayoutManager, which is only set in getMenu_DXYL_Result. A target at or above
     * the first visible row jumps there. A visible target scrolls by its child's top offset, for
     * example first=2, n=4 uses getChildAt(2). Anything below the visible rows scrolls smoothly to
     * it.
     */
    private void moveToPosition(RecyclerView recycleView, int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recycleView.scrollToPosition(n);
        } else if (n <= lastItem) {
            recycleView.smoothScrollBy(0, recycleView.getChildAt(n - firstItem).getTop());
        } else {
            recycleView.smoothScrollToPosition(n);
        }
    }
    //************************************* 消息传送解决方法 *******************************************************
    private Handler sHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // One tick: step pos, move the list, then schedule the next tick three seconds later.
            if (msg.what == MAINTAIN_INFO) {
                pos++;
                // Wraps pos at 100000. For example, pos 100001 scrolls to row 1.
                moveToPosition(rv_new_content_everyday, pos % (SIZE * 1000));
                message = new Message();
                message.what = MAINTAIN_INFO;
                // Removes any pending tick before posting the new one. If a refresh started a
                // second tick, the two collapse into one loop after the next tick runs.
                sHandler.removeMessages(MAINTAIN_INFO);
                sHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to be created before it is fetched, and inject fills
        // homePresenter. Both happen before any view code uses the presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_yxzc, null);
        ButterKnife.bind(this, view);

        // Only pull-down refresh is used. The refresh reuses the area and token read in the last
        // lazyLoad.
        srl.setEnableLoadMore(false);//是否启用上拉加载功能
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                homePresenter.getBanner(area);

                homePresenter.get_DXYL(area);

                homePresenter.getMenu(token, null, page, SIZE);

            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending message, so no tick can reach the views after they
        // are torn down.
        sHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // The view is attached before the requests go out, so their callbacks reach this fragment.
        homePresenter.attachView(this);
        area = SPUtils.getInt(getContext(), "area", 0);

        token = SPUtils.getString(BaseApplication.get(), "token", "");

        //获取轮播图数据
        homePresenter.getBanner(area);
        //获取最新导向要闻
        homePresenter.get_DXYL(area);
        homePresenter.getMenu(token, null, page, SIZE);


    }

    private void init() {
        initView();
    }

    @Override
    public void setPageState(PageState pageState) {

    }

    @Override
    public void getBannerResult(BannerResult bannerResult) {
        srl.finishRefresh();
        // Any code other than 1 only shows the server message as a toast, and the banner is left
        // as it was.
        if (!(bannerResult.getCode() == 1)) {
            ToastUtil.getInstance(getContext(), bannerResult.getMsg()).show();
        } else {
            List<String> imgs = new ArrayList<>();
            // With an empty list the method returns before the banner is set up.
            if (bannerResult == null || bannerResult.getData().size() == 0) {
                return;
            }
            for (int i = 0; i < bannerResult.getData().size(); i++) {
                // Picture paths that start with "http" are used as they are. Others get
                // Constant.BASEURL_IMG put in front, so "a/b.png" becomes BASEURL_IMG + "a/b.png".
                if (bannerResult.getData().get(i).getPicture().startsWith("http")) {
                    imgs.add(bannerResult.getData().get(i).getPicture());
                } else {
                    imgs.add(Constant.BASEURL_IMG + bannerResult.getData().get(i).getPicture());
                }
            }

            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(imgs);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(6);
            // The click listener is set after start(). It reads the bannerResult captured from
            // this call.
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Bundle bundle = new Bundle();
                    // Only items of type "web" open WebViewActivity, with the item's url. Clicks
                    // on other types do nothing.
                    if (bannerResult.getData().get(position).getType().equals("web")) {
                        bundle.putString("url", bannerResult.getData().get(position).getUrl());
                        bundle.putString("name", "工厂详情");
                        UIUtils.intentActivity(WebViewActivity.class, bundle, getActivity());
                    }
                }
            });
        }
    }

    @Override
    public void getMenu_DXYL_Result(DXYLResult dxylResult) {
        srl.finishRefresh();

        // Non-1 codes and empty lists leave the title list and the scroll loop untouched.
        if (dxylResult.getCode() == 1) {
            if (dxylResult.getData().size() > 0) {
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < dxylResult.getData().size(); i++) {
                    titles.add(dxylResult.getData().get(i).getTitle());
                }
                // This replaces the field that moveToPosition reads, so the loop always measures
                // the list that is shown now.
                linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_new_content_everyday.setLayoutManager(linearLayoutManager);

                HotContentAdapter hotContentAdapter = new HotContentAdapter(getActivity(), titles);
                rv_new_content_everyday.setAdapter(hotContentAdapter);

                Message message = new Message();
                // This message starts the auto-scroll loop in sHandler.
                message.what = MAINTAIN_INFO;
                // Resetting pos makes the first tick after three seconds move to row 1.
                pos = 0;
                sHandler.sendMessageDelayed(message, 3000);
                ll_new_content_everyday.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

    @Override
    public void getMenuResult(MenuResult menuResult) {
        srl.finishRefresh();
        // Code 1 fills the list, -2 shows the token dialog, and any other code passes the server
        // message to showMessage.
        if (menuResult.getCode() == 1) {
            menuResult.getData().getList();

            dataBeanList = new ArrayList<>();
            dataBeanList = menuResult.getData().getList();


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_main_yx_zhengce.setLayoutManager(linearLayoutManager);

            // Each successful response gets a new adapter and layout manager, which replaces the
            // earlier list instead of appending to it.
            oneTextAdapter = new OneTextAdapter(getActivity(), dataBeanList);
            rv_main_yx_zhengce.setAdapter(oneTextAdapter);

        } else if (menuResult.getCode() == -2) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(menuResult.getMsg());
        }

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    private void initView() {

    }

}

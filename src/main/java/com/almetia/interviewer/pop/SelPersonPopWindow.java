/*
 * Builds and at once shows a full-screen filter popup with four collapsible sections: job,
 * education, work age and salary. Each section is a three-column grid of SimpModle items, and each
 * item's sel flag drives how ItemSelAdapter draws it. Job and education allow multiple choices,
 * tracked in jobSelList and xliSelList, and the first item acts as a no-limit option. Work age and
 * salary are single choice and write straight into the workAge, startMoney and endMoney fields.
 * Reset clears every choice, while confirm dismisses the window, joins the chosen ids with "|" and
 * hands all five values to the OnClickPoplistener.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.utils.RDZLog;

import java.util.ArrayList;
import java.util.List;

public class SelPersonPopWindow extends PopupWindow {

    /**
     * parentView is the anchor passed to showAtLocation; view is the inflated popup content that
     * every findViewById below searches.
     */
    private View view,parentView;
    private Context context;
    private TextView tv_reset,tv_ok;
    private ImageView img_close;

    /**
     * Filter values reported to the listener. A tap on a single-choice item replaces workAge,
     * startMoney and endMoney at once, while jobType and educationId are rebuilt from the
     * selection lists only on confirm.
     */
    private String jobType,educationId,workAge,startMoney,endMoney;
    /**
     * Selected job and education items in tap order; contains and remove rely on SimpModle's
     * equals, and this order decides the order of ids in the joined result.
     */
    private List<SimpModle> jobSelList = new ArrayList<>();
    private List<SimpModle> xliSelList = new ArrayList<>();

    /**
     * Option lists shown in the four grids; in the job and education grids the entry at position 0
     * is handled as the no-limit choice.
     */
    private List<SimpModle> myEducationList;
    private List<SimpModle> myMoneyList;
    private List<SimpModle> myAgeList;
    private List<SimpModle> myJobList;

    private LinearLayout llJob;
    private ImageView imgJob;
    private RecyclerView rvJob;
    private ItemSelAdapter jobAdapter;

    private LinearLayout llXli;
    private ImageView imgXli;
    private RecyclerView rvXli;
    private ItemSelAdapter xliAdapter;

    private LinearLayout llAge;
    private ImageView imgAge;
    private RecyclerView rvAge;
    private ItemSelAdapter ageAdapter;

    private LinearLayout llSalary;
    private ImageView imgSalary;
    private RecyclerView rvSalary;
    private ItemSelAdapter salaryAdapter;

    private LinearLayout ll_btm;
    private RelativeLayout pop_lay_sex;


    /**
     * Called once per confirm tap; jobType and educationId arrive as "|"-joined id strings, and an
     * empty string stands for a cleared or absent choice.
     */
    public interface OnClickPoplistener {
        void isClick(String jobType, String educationId, String workAge, String startMoney, String endMoney);
    }

    private OnClickPoplistener poplistener;

    public void setPoplistener(OnClickPoplistener poplistener) {
        this.poplistener = poplistener;
    }

    /**
     * 人员筛选弹窗
     *
     * @param context
     * @param parentView
     * @param jobType
     * @param educationId
     * @param workAge
     * @param startMoney
     * @param endMoney
     */
    public SelPersonPopWindow(Context context, View parentView,String jobType,String educationId,String workAge,String startMoney,String endMoney,
                              List<SimpModle> myEducationList,List<SimpModle> myMoneyList,List<SimpModle> myAgeList,List<SimpModle> myJobList) {
        this.context = context;
        this.parentView=parentView;
        this.jobType = jobType;
        this.educationId = educationId;
        this.workAge = workAge;
        this.startMoney = startMoney;
        this.endMoney = endMoney;

        this.myEducationList = myEducationList;
        this.myMoneyList = myMoneyList;
        this.myAgeList = myAgeList;
        this.myJobList = myJobList;

        // Inflated with a null parent, so the root layout params are not applied; the MATCH_PARENT
        // width and height set next size the window instead.
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_person_sel, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设成true时点击屏幕其他部分及Back键会让PopUpWindow消去
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(33000000));
        // Replaces the drawable set on the line above, so only this color-0 background, which is
        // fully transparent, takes effect.
        this.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // The window is shown from inside the constructor, so callers get a visible popup without
        // a separate show call; the listeners below are attached in the same main-thread pass,
        // before any tap can be handled.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        llJob = (LinearLayout)view.findViewById(R.id.llJob);
        imgJob = (ImageView)view.findViewById(R.id.imgJob);
        rvJob = (RecyclerView)view.findViewById(R.id.rvJob);
        // Three option cells per row; the other three grids use the same layout.
        rvJob.setLayoutManager(new GridLayoutManager(context,3));
        jobAdapter = new ItemSelAdapter(context);
        rvJob.setAdapter(jobAdapter);
        jobAdapter.setNewData(myJobList);

        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //首先判断是否是不限
                SimpModle simpModle = jobAdapter.getData().get(position);
                if(position==0){//不限
                    if(jobSelList.contains(simpModle)){//不限已经被选中
                        //现在要去除不限选项
                        jobSelList.remove(simpModle);
                        // Deselecting no-limit clears every job choice, not just itself, both in
                        // the sel flags and in jobSelList.
                        for (SimpModle item:jobAdapter.getData()){
                            item.setSel(false);
                        }
                        jobSelList.clear();
                    }else{//不限没有被选中
                        //现在要选中全部
                        for (SimpModle item:jobAdapter.getData()){
                            item.setSel(true);
                        }
                        jobSelList.clear();
                        // Selecting no-limit marks every item and copies the whole list into
                        // jobSelList, no-limit included. For example, items with ids 0, 3 and 5
                        // give jobSelList [0, 3, 5], and confirm later strips the id-0 entry.
                        jobSelList.addAll(jobAdapter.getData());
                    }

                }else{//非不限
                    if(jobSelList.contains(simpModle)){//已经被选中
                        //现在要去除此项
                        jobSelList.remove(simpModle);
                        jobAdapter.getData().get(position).setSel(false);
                        // Dropping any single job also drops no-limit, since not everything is
                        // chosen any more; remove does nothing if no-limit was not in the list.
                        SimpModle simpModle1 = jobAdapter.getData().get(0);
                        jobSelList.remove(simpModle1);
                        jobAdapter.getData().get(0).setSel(false);//把不限也取消
                    }else{//没有被选中
                        //现在要选中此项
                        jobSelList.add(simpModle);
                        // Adding an item never reselects no-limit, even when every other item ends
                        // up chosen.
                        jobAdapter.getData().get(position).setSel(true);
                    }
                }
                // The whole grid is redrawn because one tap can change many sel flags at once.
                jobAdapter.notifyDataSetChanged();
            }
        });

        //岗位
        llJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accordion behaviour: tapping an open header just hides its grid, while opening
                // one hides the other three grids and resets their arrow icons; the education, age
                // and salary headers repeat this pattern.
                if(rvJob.getVisibility()==View.VISIBLE){
                    rvJob.setVisibility(View.GONE);
                    imgJob.setImageResource(R.mipmap.black_rignt_broorw);
                }else{
                    rvJob.setVisibility(View.VISIBLE);
                    imgJob.setImageResource(R.mipmap.black_rignt_up);

                    rvXli.setVisibility(View.GONE);
                    imgXli.setImageResource(R.mipmap.black_rignt_broorw);

                    rvAge.setVisibility(View.GONE);
                    imgAge.setImageResource(R.mipmap.black_rignt_broorw);

                    rvSalary.setVisibility(View.GONE);
                    imgSalary.setImageResource(R.mipmap.black_rignt_broorw);
                }
            }
        });

        llXli = (LinearLayout)view.findViewById(R.id.llXli);
        imgXli = (ImageView)view.findViewById(R.id.imgXli);
        rvXli = (RecyclerView)view.findViewById(R.id.rvXli);
        rvXli.setLayoutManager(new GridLayoutManager(context,3));
        xliAdapter = new ItemSelAdapter(context);
        rvXli.setAdapter(xliAdapter);
        xliAdapter.setNewData(myEducationList);

        xliAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //首先判断是否是不限
                SimpModle simpModle = xliAdapter.getData().get(position);
                if(position==0){//不限
                    if(xliSelList.contains(simpModle)){//不限已经被选中
                        //现在要去除不限选项
                        xliSelList.remove(simpModle);
                        for (SimpModle item:xliAdapter.getData()){
                            item.setSel(false);
                        }
                        xliSelList.clear();
                    }else{//不限没有被选中
                        //现在只选中不限
                        for (SimpModle item:xliAdapter.getData()){
                            // Unlike the job grid, no-limit here is exclusive: every flag and list
                            // entry is cleared first, then only position 0 is marked and stored.
                            item.setSel(false);
                        }
                        xliSelList.clear();

                        xliAdapter.getData().get(position).setSel(true);
                        xliSelList.add(simpModle);
                    }

                }else{//非不限
                    if(xliSelList.contains(simpModle)){//已经被选中
                        //现在要去除此项
                        xliSelList.remove(simpModle);
                        xliAdapter.getData().get(position).setSel(false);
                    }else{//没有被选中
                        //现在要去除不限
                        SimpModle simpModle1 = xliAdapter.getData().get(0);
                        // Picking a specific level removes no-limit first, so the two are never
                        // selected together.
                        xliSelList.remove(simpModle1);
                        xliAdapter.getData().get(0).setSel(false);//把不限也取消
                        //现在要选中此项
                        xliSelList.add(simpModle);
                        xliAdapter.getData().get(position).setSel(true);
                    }
                }
                xliAdapter.notifyDataSetChanged();
            }
        });

        //学历
        llXli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rvXli.getVisibility()==View.VISIBLE){
                    rvXli.setVisibility(View.GONE);
                    imgXli.setImageResource(R.mipmap.black_rignt_broorw);
                }else{
                    rvXli.setVisibility(View.VISIBLE);
                    imgXli.setImageResource(R.mipmap.black_rignt_up);

                    rvJob.setVisibility(View.GONE);
                    imgJob.setImageResource(R.mipmap.black_rignt_broorw);

                    rvAge.setVisibility(View.GONE);
                    imgAge.setImageResource(R.mipmap.black_rignt_broorw);

                    rvSalary.setVisibility(View.GONE);
                    imgSalary.setImageResource(R.mipmap.black_rignt_broorw);
                }
            }
        });

        //年龄
        llAge = (LinearLayout)view.findViewById(R.id.llAge);
        imgAge = (ImageView)view.findViewById(R.id.imgAge);
        rvAge = (RecyclerView)view.findViewById(R.id.rvAge);
        rvAge.setLayoutManager(new GridLayoutManager(context,3));
        ageAdapter = new ItemSelAdapter(context);
        rvAge.setAdapter(ageAdapter);
        ageAdapter.setNewData(myAgeList);
        ageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单选
                SelPersonPopWindow.this.workAge = ageAdapter.getData().get(position).getValue();
                for (int i=0;i<ageAdapter.getData().size();i++){
                    if(i==position){
                        ageAdapter.getData().get(i).setSel(true);
                    }else{
                        ageAdapter.getData().get(i).setSel(false);
                    }
                }

                ageAdapter.notifyDataSetChanged();
            }
        });
        //年龄
        llAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rvAge.getVisibility()==View.VISIBLE){
                    rvAge.setVisibility(View.GONE);
                    imgAge.setImageResource(R.mipmap.black_rignt_broorw);
                }else{
                    rvAge.setVisibility(View.VISIBLE);
                    imgAge.setImageResource(R.mipmap.black_rignt_up);

                    rvXli.setVisibility(View.GONE);
                    imgXli.setImageResource(R.mipmap.black_rignt_broorw);

                    rvJob.setVisibility(View.GONE);
                    imgJob.setImageResource(R.mipmap.black_rignt_broorw);

                    rvSalary.setVisibility(View.GONE);
                    imgSalary.setImageResource(R.mipmap.black_rignt_broorw);
                }
            }
        });

        //薪资
        llSalary = (LinearLayout)view.findViewById(R.id.llSalary);
        imgSalary = (ImageView)view.findViewById(R.id.imgSalary);
        rvSalary = (RecyclerView)view.findViewById(R.id.rvSalary);
        rvSalary.setLayoutManager(new GridLayoutManager(context,3));
        salaryAdapter = new ItemSelAdapter(context);
        rvSalary.setAdapter(salaryAdapter);
        salaryAdapter.setNewData(myMoneyList);
        salaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单选
                SelPersonPopWindow.this.startMoney = salaryAdapter.getData().get(position).getStart_money();
                SelPersonPopWindow.this.endMoney = salaryAdapter.getData().get(position).getEnd_money();
                for (int i=0;i<salaryAdapter.getData().size();i++){
                    if(i==position){
                        salaryAdapter.getData().get(i).setSel(true);
                    }else{
                        salaryAdapter.getData().get(i).setSel(false);
                    }
                }

                salaryAdapter.notifyDataSetChanged();
            }
        });
        //薪资
        llSalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rvSalary.getVisibility()==View.VISIBLE){
                    rvSalary.setVisibility(View.GONE);
                    imgSalary.setImageResource(R.mipmap.black_rignt_broorw);
                }else{
                    rvSalary.setVisibility(View.VISIBLE);
                    imgSalary.setImageResource(R.mipmap.black_rignt_up);

                    rvXli.setVisibility(View.GONE);
                    imgXli.setImageResource(R.mipmap.black_rignt_broorw);

                    rvJob.setVisibility(View.GONE);
                    imgJob.setImageResource(R.mipmap.black_rignt_broorw);

                    rvAge.setVisibility(View.GONE);
                    imgAge.setImageResource(R.mipmap.black_rignt_broorw);
                }
            }
        });

        tv_reset = (TextView)view.findViewById(R.id.tv_reset);
        tv_ok = (TextView)view.findViewById(R.id.tv_ok);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the lists and sel flags in all four grids. jobType and educationId are
                // not blanked here because confirm rebuilds them from the now-empty lists, while
                // the single-choice fields are blanked directly.
                jobSelList.clear();
                for (SimpModle item:jobAdapter.getData()){
                    item.setSel(false);
                }
                jobAdapter.notifyDataSetChanged();

                xliSelList.clear();
                for (SimpModle item:xliAdapter.getData()){
                    item.setSel(false);
                }
                xliAdapter.notifyDataSetChanged();

                SelPersonPopWindow.this.workAge = "";
                for (SimpModle item:ageAdapter.getData()){
                    item.setSel(false);
                }
                ageAdapter.notifyDataSetChanged();

                SelPersonPopWindow.this.startMoney = "";
                SelPersonPopWindow.this.endMoney = "";
                for (SimpModle item:salaryAdapter.getData()){
                    item.setSel(false);
                }
                salaryAdapter.notifyDataSetChanged();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first does not stop the rest of this handler, which only reads and
                // writes this object's fields.
                dismiss();

                SelPersonPopWindow.this.jobType = "";
                RDZLog.i("选择岗位数量："+jobSelList.size());
                if(jobSelList.size()!=0){
                    // If any chosen job has id 0 it is removed before joining, and the loop keeps
                    // the last matching index. Example: [0, 3, 5] becomes [3, 5], so jobType is
                    // "3|5". This removal changes jobSelList itself.
                    if(hasAll(jobSelList,0)){
                        int index = -1;
                        for (int i=0;i<jobSelList.size();i++){
                            if(jobSelList.get(i).getId()==0){
                                index = i;
                            }
                        }
                        if(index!=-1){
                            jobSelList.remove(index);
                        }

                    }
                    SelPersonPopWindow.this.jobType = getAllId(jobSelList);
                }
                RDZLog.i("选择岗位id:"+SelPersonPopWindow.this.jobType);

                SelPersonPopWindow.this.educationId = "";
                RDZLog.i("选择学历数量："+xliSelList.size());
                // Education ids are joined exactly as chosen, with no id-0 filtering, so a lone
                // no-limit pick sends that item's own id.
                if(xliSelList.size()!=0){
                    SelPersonPopWindow.this.educationId = getAllId(xliSelList);
                }
                RDZLog.i("选择学历 id:"+SelPersonPopWindow.this.educationId);

                RDZLog.i("选择年龄 workAge:"+SelPersonPopWindow.this.workAge);
                RDZLog.i("选择薪资 startMoney:"+SelPersonPopWindow.this.startMoney+";endMoney:"+SelPersonPopWindow.this.endMoney);

                // With no listener set, nothing is reported and the choices stay only in this
                // object's fields.
                if (poplistener != null) {
                    poplistener.isClick(SelPersonPopWindow.this.jobType, SelPersonPopWindow.this.educationId, SelPersonPopWindow.this.workAge,SelPersonPopWindow.this.startMoney,SelPersonPopWindow.this.endMoney);
                }
            }
        });

        ll_btm = (LinearLayout)view.findViewById(R.id.ll_btm);
        // The empty handler makes this bar consume taps, so they do not fall through to a
        // clickable view beneath it.
        ll_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        img_close = (ImageView)view.findViewById(R.id.img_close);
        // Closes without calling the listener, so changes made since opening are not reported.
        img_close.setOnClickListener(view -> {
            dismiss();
        });

        pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);
        // A tap on this container also closes the popup without reporting anything.
        pop_lay_sex.setOnClickListener(view -> {
            this.dismiss();
        });

    }


    /**
     * Linear scan that returns true at the first item whose id equals target; an empty list gives
     * false.
     */
    private boolean hasAll(List<SimpModle> mList,int target){
        for (SimpModle simpModle:mList){
            if(simpModle.getId()==target){
                return true;
            }
        }
        return false;
    }

    /**
     * Joins ids in list order with "|" between them and no trailing separator; an empty list gives
     * an empty string. Example: ids 3, 5 and 8 give "3|5|8".
     */
    private String getAllId(List<SimpModle> mList){
        String resulet = "";
        for (int i=0;i<mList.size();i++){
            if(i==0){
                resulet = resulet+mList.get(i).getId();
            }else{
                resulet =resulet+"|"+mList.get(i).getId();
            }
        }
        return resulet;
    }

    /**
     * Draws one option cell. It is an inner class, so convert can read the popup's context field
     * for colors.
     */
    public class ItemSelAdapter extends BaseQuickAdapter<SimpModle,BaseViewHolder>{

        public ItemSelAdapter(Context context) {
            super(R.layout.item_person_sel);
            // Keeps the context in the base adapter's own field, alongside the outer context that
            // convert uses.
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SimpModle listBean) {
            // Falls back to the value text when the name is null or empty, so items that carry
            // only a value still show a label.
            if (!TextUtils.isEmpty(listBean.getName())) {
                baseViewHolder.setText(R.id.tvSel, listBean.getName());
            } else {
                baseViewHolder.setText(R.id.tvSel, listBean.getValue());
            }

            ImageView imgSel = baseViewHolder.getView(R.id.imgSel);
            TextView tvSel = baseViewHolder.getView(R.id.tvSel);
            // Selected cells show the check image with the highlighted background and text color,
            // and others hide it and use the plain style. Both branches set all three properties,
            // so a recycled cell never keeps an old look.
            if (listBean.isSel()) {
                imgSel.setVisibility(View.VISIBLE);
                tvSel.setBackgroundResource(R.drawable.shape_selector_more_blue_blue55);
                tvSel.setTextColor(context.getResources().getColor(R.color.color_007df2));
            } else {
                imgSel.setVisibility(View.GONE);
                tvSel.setBackgroundResource(R.drawable.shape_white_bf_all5);
                tvSel.setTextColor(context.getResources().getColor(R.color.color_595959));
            }

        }
    }
}

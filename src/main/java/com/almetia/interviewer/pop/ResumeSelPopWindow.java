/*
 * Shows a full-screen filter popup where the user picks one education entry and one job entry from
 * grids of SimpModle items, then reports both ids through OnClickPoplistener. Each grid is backed
 * by a MyAdapter that keeps the selected item's id, not its position, and redraws on every pick.
 * When the job list has more than six items, a second adapter over the first six is shown in place
 * of the full grid. imgMore then toggles between the two grids, and each job adapter pushes its
 * picks into the other so both agree. Reset sets the selections to 0; OK dismisses and reports
 * them.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ResumeSelPopWindow extends PopupWindow {
    private Context context;
    private View view,parentView;
    private OnClickPoplistener poplistener;
    private RelativeLayout pop_lay_sex;
    MyGridView gv_select_xueli;
    MyGridView gv_select_job;
    MyGridView gv_select_job2;

    /**
     * Initial ids to highlight. They are matched against SimpModle.getId(), not against grid
     * positions.
     */
    private int xueli_id=0;
    private int job_id=0;

    private TextView tv_reset;
    private TextView tv_ok;
    private LinearLayout ll_btm;
    private ImageView imgMore;
    private ImageView img_close;
    /**
     * True while the full job grid is shown in place of the six-item one.
     */
    private boolean isAll=false;


    private MyAdapter xuelLiAdapter;
    private MyAdapter jobAdapter;
    private MyAdapter jobAdapter2;

    private List<SimpModle> eduList;
    private List<SimpModle> jobList;
    private List<SimpModle> listSub;


    public ResumeSelPopWindow(Context context, View parentView, int xueli_id, int job_id, List<SimpModle> eduList, List<SimpModle> jobList) {
        this.context = context;
        this.parentView = parentView;
        this.xueli_id=xueli_id;
        this.job_id=job_id;
        this.eduList=eduList;
        this.jobList=jobList;
        // All of this runs in the constructor, so creating the object displays the popup at the
        // bottom of parentView. The window is shown before the views below are looked up and
        // wired.
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_hoem_sel, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(33000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        gv_select_xueli = view.findViewById(R.id.gv_select_xueli);
        gv_select_job=view.findViewById(R.id.gv_select_job);
        gv_select_job2=view.findViewById(R.id.gv_select_job2);
        tv_reset=view.findViewById(R.id.tv_reset);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only takes effect once a listener has been set with setPoplistener. Id 0
                // leaves no item highlighted unless some item's id is 0.
                if(poplistener!=null){
                    xuelLiAdapter.setSelId(0);
                    jobAdapter.setSelId(0);
                    xuelLiAdapter.notifyDataSetChanged();
                    jobAdapter.notifyDataSetChanged();
                    if(jobAdapter2!=null) {
                        jobAdapter2.setSelId(0);
                        jobAdapter2.notifyDataSetChanged();
                    }

                }
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapters' current ids. These are the constructor's ids if nothing
                // was tapped, or 0 after a reset.
                dismiss();
                if(poplistener!=null){
                    poplistener.isClick(xuelLiAdapter.getSelId(),jobAdapter.getSelId());
                }
            }
        });
        ll_btm = view.findViewById(R.id.ll_btm);
        // 拦截底部区域的点击，避免关闭弹窗
        ll_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        imgMore=view.findViewById(R.id.imgMore);
        img_close=view.findViewById(R.id.img_close);
        img_close.setOnClickListener((view)->{
            dismiss();
        });
        pop_lay_sex = view.findViewById(R.id.pop_lay_sex);
        pop_lay_sex.setOnClickListener((view)->{
            dismiss();
        });
        xuelLiAdapter=new MyAdapter(eduList,xueli_id);
        gv_select_xueli.setAdapter(xuelLiAdapter);
        jobAdapter=new MyAdapter(jobList,job_id);
        gv_select_job.setAdapter(jobAdapter);
        // Copies a pick in the full grid into the six-item grid, so switching views keeps the same
        // highlight. The value passed is the picked item's id, which setSelId stores as is.
        jobAdapter.setOnSelItemListener(new OnSelItemListener() {
            @Override
            public void onItemSel(int position) {
                if(jobAdapter2!=null){
                    jobAdapter2.setSelId(position);
                }

            }
        });
       // With 10 jobs, the six-item grid shows items 0 to 5 and the arrow reveals all 10. With 6
       // or fewer, only the full grid is shown and jobAdapter2 stays null.
       if(jobList!=null&&jobList.size()>6) {
           imgMore.setVisibility(View.VISIBLE);
           // subList returns a view backed by jobList, not a separate copy.
           listSub = jobList.subList(0, 6);//包含左边，不包含右边
           jobAdapter2=new MyAdapter(listSub,job_id);
           gv_select_job2.setAdapter(jobAdapter2);
           jobAdapter2.setOnSelItemListener(new OnSelItemListener() {
               @Override
               public void onItemSel(int position) {
			if(jobAdapter!=null){
				jobAdapter.setSelId(position);
			} 
               }
           });
           gv_select_job.setVisibility(View.GONE);

       }else{
           imgMore.setVisibility(View.GONE);
           gv_select_job2.setVisibility(View.GONE);
       }

       // Reachable only when imgMore is visible, which happens only when jobAdapter2 was created,
       // so both adapters exist here. Each toggle redraws both grids so the highlight copied
       // across by the listeners appears.
       imgMore.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(isAll){
                   isAll=false;
                   gv_select_job2.setVisibility(View.VISIBLE);
                   gv_select_job.setVisibility(View.GONE);
                   imgMore.setImageResource(R.mipmap.black_rignt_broorw);
               }else{
                   isAll=true;
                   gv_select_job2.setVisibility(View.GONE);
                   gv_select_job.setVisibility(View.VISIBLE);
                   imgMore.setImageResource(R.mipmap.black_rignt_up);
               }

               jobAdapter.notifyDataSetChanged();
               jobAdapter2.notifyDataSetChanged();
           }
       });
    }

    public void setPoplistener(OnClickPoplistener poplistener) {
        this.poplistener = poplistener;
    }

    public interface OnClickPoplistener {
        void isClick(int xueli_id,int jobId);
    }
    public interface OnSelItemListener{
    	void onItemSel(int jobId);
    }

     /**
      * Grid adapter for one list of SimpModle items. selId holds the id of the highlighted item;
      * it starts at -1 until the constructor sets it. The adapter inflates rows with the enclosing
      * popup's context.
      */
     class MyAdapter extends BaseAdapter {
        int selId=-1;
         List<SimpModle> dataList;
         private OnSelItemListener onSelItemListener;

        private MyAdapter(List<SimpModle> dataList,int selId){
            this.dataList=dataList;
            this.selId=selId;
        }

        public void setOnSelItemListener(OnSelItemListener onSelItemListener){
         this.onSelItemListener=onSelItemListener;
        }

        @Override
        public int getCount() {
            // A null list shows an empty grid.
            return dataList == null ? 0 : dataList.size();
        }

        private void upDate(List<SimpModle> list) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.clear();
            dataList.addAll(list);
            RDZLog.i("切换数组：" + dataList.size());
            notifyDataSetChanged();
        }
        public void setSelId(int selId){
            this.selId=selId;
        }
        public int getSelId(){
            return selId;
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are reused through the view tag, so a recycled convertView already carries its
            // ViewHolder with the TextView bound.
            ViewHolder holder = null;
            if (convertView == null && holder == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_bg_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                holder.iv_item_main_select = (TextView) convertView.findViewById(R.id.iv_item_main_select);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.iv_item_main_select.setText(dataList.get(position).getValue());


            // The highlight is decided by id, so two items sharing an id would both be
            // highlighted.
            if(dataList.get(position).getId()==selId){
                holder.iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_blue_blue55);
                holder.iv_item_main_select.setTextColor(context.getResources().getColor(R.color.color_007df2));
            }else{
                holder.iv_item_main_select.setBackgroundResource(R.drawable.shape_white_bf_all5);
                holder.iv_item_main_select.setTextColor(context.getResources().getColor(R.color.color_595959));
            }

            // The click listener is replaced on every bind, so the lambda captures this row's
            // position. A tap stores that item's id, passes it to the paired adapter through the
            // listener, then redraws this grid.
            holder.iv_item_main_select.setOnClickListener(v->{
                selId=dataList.get(position).getId();
                if(onSelItemListener!=null){
                    onSelItemListener.onItemSel(selId);
                }
                notifyDataSetChanged();

            });


            return convertView;
        }

        public class ViewHolder {
            TextView iv_item_main_select;

            ViewHolder(View view) {
            }
        }
    }

}

/*
 * Feeds a RecyclerView with received CV deliveries, one row per ListBean, or a single placeholder
 * row when the list is null or empty. setDataBeanList supplies the list, and getItemCount and
 * getItemViewType decide between the two row kinds. onCreateViewHolder inflates the matching
 * layout and onBindViewHolder fills it. Each content row shows candidate and job details, then
 * picks its status label and up to two action buttons from the item's status code. It attaches
 * click handlers that open the CV screen, start a chat, dial, start a call or report back through
 * OnInterviewClickListener.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.emp_into.EmpInputActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.CVInfoActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives the base ViewHolder and
 * tells the row kinds apart with instanceof.
 */
public class DeliveryListAdapter extends RecyclerView.Adapter{
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * Held by reference as given to setDataBeanList, not copied, so removePos also removes from
     * the caller's list. It is null until set, which the count and type methods treat like an
     * empty list.
     */
    List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * Used for image loading, colour resources, starting screens, the dialer intent and building
     * the confirmation dialog.
     */
    Activity context;
    /**
     * Id of the item whose call was last confirmed in the status-3 dialog; it stays 0 until then.
     */
    int interview_id;
    private OnInterviewClickListener onInterviewClickListener;

    public void setOnInterviewClickListener(OnInterviewClickListener onInterviewClickListener) {
        this.onInterviewClickListener = onInterviewClickListener;
    }
    /**
     * Removes the row at pos and redraws the whole list. Only a null or empty list is skipped, so
     * pos must already be a valid index. Full rebinding rebuilds every click handler, so the
     * positions they captured match the shortened list. Removing the last item leaves a count of
     * 1, and the placeholder row appears.
     */
    public void removePos(int pos){
        if(listBeans!=null&&listBeans.size()>0){
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the value stored when a status-3 dialog is confirmed, or 0 if none has been
     * confirmed.
     */
    public int getInterview_id() {
        return interview_id;
    }

    public DeliveryListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and redraws all rows; passing null shows the placeholder.
     */
    public void setDataBeanList(List<DeliveryListResult.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType values match getItemViewType. Any other value
        // returns null, which RecyclerView does not accept.
        switch (viewType) {
            case TYPE_CONTENT:
                //创建ViewHolder
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Inflating with the parent but attachToRoot false gives the row parent-derived
                // params without adding it to the parent; those params are then replaced with full
                // width and wrapped height.
                View home_view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delivery_list, viewGroup, false);
                home_view1.setLayoutParams(params1);
                return new MainJobListHolder(home_view1);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches on the holder class rather than the view type; the result is the same because
        // onCreateViewHolder pairs each type with exactly one holder class.
        if (viewHolder instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) viewHolder;
            holder.tv_cv_delivery_list_name.setText(listBeans.get(position).getName());
            // Only null picks the local default image. Any non-null value, even an empty string,
            // goes to GlideDisplay with R.mipmap.fragment_mine_header as its extra resource.
            if (listBeans.get(position).getPicture() != null) {
                GlideDisplay.load(context, listBeans.get(position).getPicture(), holder.iv_cv_delivery_list, R.mipmap.fragment_mine_header);
            } else {
                holder.iv_cv_delivery_list.setImageResource(R.mipmap.default_image);
            }
            // Builds the candidate summary from age followed by 岁, work experience and education,
            // separated by spaced bars; an age of 25 gives text starting "25岁  |  ".
            String tv_desc = listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getWork_age_name() + "  |  " + listBeans.get(position).getEducation();
            holder.tv_desc.setText(tv_desc);
            holder.tv_job_name.setText(listBeans.get(position).getJob_info().getJob());
            holder.tv_job_price.setText(listBeans.get(position).getJob_info().getMoney_inter());
            // Joins city, area, education and work years with " | ". getJob_info() must be
            // non-null for this and the surrounding lines.
            String desc = listBeans.get(position).getJob_info().getCity() + " | " + listBeans.get(position).getJob_info().getArea() + " | " + listBeans.get(position).getJob_info().getEducation() + " | " + listBeans.get(position).getJob_info().getWork_age();
            holder.tv_job_desc.setText(desc);
            if (listBeans.get(position).getJob_info().getJob_tag() != null && listBeans.get(position).getJob_info().getJob_tag().size() != 0) {
                holder.rcv.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                holder.rcv.setLayoutManager(layoutManager);
                HomeTagAdapter homeTagAdapter = new HomeTagAdapter(context);
                holder.rcv.setAdapter(homeTagAdapter);
                List<String> list = new ArrayList<>();
                // Caps the tags at four plus a "..." entry. Six tags give the first four and
                // "...", five entries in all, while four or fewer tags are copied unchanged.
                if (listBeans.get(position).getJob_info().getJob_tag().size() > 4) {
                    list.add(listBeans.get(position).getJob_info().getJob_tag().get(0));
                    list.add(listBeans.get(position).getJob_info().getJob_tag().get(1));
                    list.add(listBeans.get(position).getJob_info().getJob_tag().get(2));
                    list.add(listBeans.get(position).getJob_info().getJob_tag().get(3));
                    list.add("...");
                } else {
                    list.addAll(listBeans.get(position).getJob_info().getJob_tag());
                }
                homeTagAdapter.setNewData(list);
                // Tapping any tag opens the CV screen for this row's item, as tapping the job
                // block does; the tag index position1 is ignored.
                homeTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBeans.get(position).getId() + "");
                        UIUtils.intentActivity(CVInfoActivity.class, bundle, context);
                    }
                });
            } else {
                holder.rcv.setVisibility(View.GONE);
            }
            // The chat handler is attached on every bind, but only the status branches below
            // decide whether tv_chat is visible.
            holder.tv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyImUtil.startToChat(listBeans.get(position).getAccid(),listBeans.get(position).getName());
                }
            });
            // Holders are recycled, so every bind first resets these views: the extra block, entry
            // button and chat are hidden and the status label is shown. A status outside 0 to 5
            // keeps exactly this state.
            holder.ll_new.setVisibility(View.GONE);
            holder.tv_ruzhi.setVisibility(View.GONE);
            holder.tv_chat.setVisibility(View.GONE);
            holder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
            // Status 0 shows the new-delivery block and a single 查看简历 button and hides the label,
            // so the label text and colour set here stay hidden.
            if (listBeans.get(position).getStatus() == 0) {
                holder.ll_new.setVisibility(View.VISIBLE);
                holder.tv_cv_delivery_list_statue.setVisibility(View.GONE);
                holder.tv_cv_delivery_list_statue.setText("【收到简历】");
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_54cb4e));
                holder.tv_one.setVisibility(View.VISIBLE);
                holder.tv_two.setVisibility(View.GONE);
                holder.tv_chat.setVisibility(View.VISIBLE);
                holder.tv_one.setText("查看简历");
            } else if (listBeans.get(position).getStatus() == 1) {
                holder.ll_new.setVisibility(View.GONE);
                holder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                holder.tv_cv_delivery_list_statue.setText("【已查看】");
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_bfbfbf));
                holder.tv_one.setVisibility(View.VISIBLE);
                holder.tv_two.setVisibility(View.VISIBLE);
                holder.tv_one.setText("不合适");
                holder.tv_two.setText("邀请面试");
                holder.tv_chat.setVisibility(View.VISIBLE);
            } else if (listBeans.get(position).getStatus() == 2) {
                // Statuses 2 and 5 show only the coloured label. Both buttons are hidden, so no
                // button handler set below is reachable from these rows.
                holder.tv_cv_delivery_list_statue.setText("【不合适】");
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_FF5E5E));
                holder.tv_one.setVisibility(View.GONE);
                holder.tv_two.setVisibility(View.GONE);
            } else if (listBeans.get(position).getStatus() == 3) {
                holder.tv_cv_delivery_list_statue.setText("【已邀请面试】");
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_ffa337));
                holder.tv_one.setVisibility(View.VISIBLE);
                holder.tv_two.setVisibility(View.VISIBLE);
                holder.tv_chat.setVisibility(View.VISIBLE);
                holder.tv_one.setText("电话面试");
                holder.tv_two.setText("视频面试");
            } else if (listBeans.get(position).getStatus() == 4) {
                // Status 4 shows the entry button by default. entry_status 1 or 2 hides it again
                // and replaces the 已通过 label, so only other entry_status values let the user
                // record an entry.
                holder.tv_ruzhi.setVisibility(View.VISIBLE);
                String text = "【已通过】";
                if(listBeans.get(position).getEntry_status()==1){
                    holder.tv_ruzhi.setVisibility(View.GONE);
                     text = "【已入职其他岗位】";
                }else if(listBeans.get(position).getEntry_status()==2){
                    holder.tv_ruzhi.setVisibility(View.GONE);
                    text = "【已入职】";
                }
                holder.tv_cv_delivery_list_statue.setText(text);
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_54cb4e));
                holder.tv_one.setVisibility(View.GONE);
                holder.tv_two.setVisibility(View.GONE);
                holder.tv_ruzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBeans.get(position).getId() + "");
                        bundle.putInt("job_id", listBeans.get(position).getJob_id());
                        bundle.putString("job_name", listBeans.get(position).getJob_info().getJob());
                        bundle.putString("name", listBeans.get(position).getName());
                        // Starts the entry screen for a result under request code 122. It carries
                        // the item id as a string, the job id as an int, and the job and candidate
                        // names.
                        UIUtils.intentActivityForResult(EmpInputActivity.class, bundle, 122, context);
                    }
                });
            } else if (listBeans.get(position).getStatus() == 5) {
                holder.tv_cv_delivery_list_statue.setText("【未通过】");
                holder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_FF5E5E));
                holder.tv_one.setVisibility(View.GONE);
                holder.tv_two.setVisibility(View.GONE);
                holder.tv_chat.setVisibility(View.GONE);
            }
            // Shows the creation time exactly as the item's string holds it, without reformatting.
            holder.tv_cv_delivery_list_time.setText(listBeans.get(position).getCreateat());
            holder.ll_job_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBeans.get(position).getId() + "");
                    UIUtils.intentActivity(CVInfoActivity.class, bundle, context);
                }
            });
            // One handler, shared by the whole row and the status-0 button, opens the CV screen
            // with the item id converted to a string.
            View.OnClickListener openCv = v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", listBeans.get(position).getId() + "");
                UIUtils.intentActivity(CVInfoActivity.class, bundle, context);
            };
            holder.ll_cv_delivery_list.setOnClickListener(openCv);
            // Status 0 shows tv_one as 查看简历, which opens the row's CV; status 1 and 3 rows set
            // their own tv_one and tv_two handlers below. Other statuses hide both buttons.
            if (listBeans.get(position).getStatus() == 0) {
                holder.tv_one.setOnClickListener(openCv);
            }
            if (listBeans.get(position).getStatus() == 1) {
                // For status 1, the left button (不合适) reports onInterviewClick2 and the right one
                // (邀请面试) reports onInterviewClick, each with the row position and item id. Clicks
                // are dropped while no listener is set.
                holder.tv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onInterviewClickListener != null) {
                            onInterviewClickListener.onInterviewClick2(position, listBeans.get(position).getId());
                        }
                    }
                });
                holder.tv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onInterviewClickListener != null) {
                            onInterviewClickListener.onInterviewClick(position, listBeans.get(position).getId());
                        }
                    }
                });
            }
            // rl_next is hidden in both branches; only status 3 adds the dial and call handlers to
            // the two buttons.
            if (listBeans.get(position).getStatus() == 3) {
                holder.rl_next.setVisibility(View.GONE);
                holder.tv_one.setOnClickListener(view -> {
                    // 打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. The phone value is appended to "tel:" as is.
                    intent.setData(Uri.parse("tel:" + listBeans.get(position).getPhone()));
                    context.startActivity(intent);
                });
                // The right button asks for confirmation first; cancelling does nothing.
                holder.tv_two.setOnClickListener(view -> new OneButtonDialog.Builder(context)
                        .setBtnNo(true, "取消", R.color.color_6)
                        .setBtnYes("确定", R.color.color_include_top_bg)
                        .setContent("请电话或者在线聊天沟通好\n面试时间确定面试者在线", R.color.color_3)
                        .setTitle(true, "提示", R.color.color_1f)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClickCancel() {

                            }
                            @Override
                            public void OnItemClick() {
                            // The id is stored in this adapter and in Constant.interview_id before
                            // the out_call event is posted, so code reacting to the event can read
                            // the current id. The call itself starts only when accid is non-null.
                            interview_id = listBeans.get(position).getId();
                            Constant.interview_id=interview_id+"";
                            EventBus.getDefault().post(new EventMessage("out_call", "2"));
                            System.out.println("accid==="+listBeans.get(position).getAccid());
                            if(listBeans.get(position).getAccid()!=null){MyImUtil.startCall(context, listBeans.get(position).getAccid());}
                            }
                        }).build());
            } else {
                holder.rl_next.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;
            // On every bind, both placeholder views are forced visible and given the no-data text
            // and image.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无最新投递信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row has a slot, and otherwise one
        // row per item. For example, three items give 3 and none gives 1.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        } else {
            return listBeans.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount: an empty list gives TYPE_NOTHING at position 0.
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Callbacks for the two status-1 buttons; each receives the adapter position, usable with
     * removePos, and the item id.
     */
    public interface OnInterviewClickListener {
        void onInterviewClick(int position, int id);
        void onInterviewClick2(int position, int id);

    }

    /**
     * Holder for a delivery row. ButterKnife.bind fills the annotated fields from the item view
     * when the holder is built, so they are ready before onBindViewHolder runs.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cv_delivery_list)
        LinearLayout ll_cv_delivery_list;
        @BindView(R.id.tv_cv_delivery_list_time)
        TextView tv_cv_delivery_list_time;
        @BindView(R.id.tv_cv_delivery_list_statue)
        TextView tv_cv_delivery_list_statue;
        @BindView(R.id.tv_cv_delivery_list_name)
        TextView tv_cv_delivery_list_name;
        @BindView(R.id.iv_cv_delivery_list)
        RoundImageView iv_cv_delivery_list;
        @BindView(R.id.rl_next)
        RelativeLayout rl_next;
        @BindView(R.id.tv_next_phone)
        TextView tv_next_phone;
        @BindView(R.id.tv_next_av)
        TextView tv_next_av;
        @BindView(R.id.tv_one)
        TextView tv_one;
        @BindView(R.id.tv_two)
        TextView tv_two;
        @BindView(R.id.rcv)
        RecyclerView rcv;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_price)
        TextView tv_job_price;
        @BindView(R.id.tv_job_desc)
        TextView tv_job_desc;
        @BindView(R.id.tv_ruzhi)
        TextView tv_ruzhi;
        @BindView(R.id.ll_job_info)
        LinearLayout ll_job_info;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.ll_new)
        LinearLayout ll_new;
        @BindView(R.id.tv_chat)
        TextView tv_chat;
        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the placeholder row; onBindViewHolder sets its image and text.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

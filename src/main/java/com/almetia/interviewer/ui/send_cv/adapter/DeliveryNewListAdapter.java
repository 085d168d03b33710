/*
 * Drives a RecyclerView of delivery records (ListBean items), and shows one placeholder row
 * instead when the list is null or empty. getItemCount and getItemViewType choose between the
 * content and placeholder types, and onCreateViewHolder inflates the matching layout. Because
 * holders are recycled, onBindViewHolder first hides every optional view and restores default
 * labels and colours, then reveals only what fits the record's status code and expiry flag. Row
 * taps open one of two activities depending on status, and buttons report the bound position and
 * record id to an OnInterviewClickListener. The chat button either opens an IM chat or, after a
 * confirm dialog, records the interview id in adapter fields and in Constant, posts an EventBus
 * message and starts a call.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.dialog.OneButtonDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryNewListAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder switches on exactly these two
     * values.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * Held by reference: setDataBeanList stores the caller's list as is, and removePos and the
     * row-tap handler change it in place.
     */
    public List<DeliveryNewListResult.DataBean.ListBean> listBeans;
    /**
     * Starts at -1 and becomes the bound position of the last tapped row; outside code can read it
     * or reset it through the accessors below.
     */
    private int clickIndex = -1;
    /**
     * Used for colours, drawables, image loading, starting activities and building the call
     * dialog.
     */
    Activity context;
    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    /**
     * May be null; every click handler checks it before calling, so taps are ignored until a
     * listener is set.
     */
    private OnInterviewClickListener onInterviewClickListener;

    public void setOnInterviewClickListener(OnInterviewClickListener onInterviewClickListener) {
        this.onInterviewClickListener = onInterviewClickListener;
    }

    /**
     * Each callback gets the position captured when the row was bound and the record's getId()
     * value.
     */
    public interface OnInterviewClickListener {
        void onInterviewClick(int interview_pos, int interview_id);
        void onInterviewClick2(int interview_pos, int interview_id);
        void onInterviewOkClick(int interview_pos, int interview_id);
        void onInterviewPassClick(int interview_pos, int interview_id);
        void onInterviewNoPassClick(int interview_pos, int interview_id);
    }
    /**
     * Stay 0 until a call dialog is confirmed, then keep that row's position and id.
     */
    private int interview_pos;
    private int interview_id;

    /**
     * Does nothing on a null or empty list; otherwise pos must be in 0..size-1, or List.remove
     * throws IndexOutOfBoundsException. For example, removePos(1) on 3 items leaves 2, and
     * removing the only item makes getItemCount return 1 for the placeholder row.
     */
    public void removePos(int pos) {
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.remove(pos);
            // A full refresh rebinds every row, so click handlers get positions that match the
            // shortened list.
            notifyDataSetChanged();
        }
    }
    /**
     * Id from the most recently confirmed call dialog, or 0 if none.
     */
    public int getInterview_id() {
        return interview_id;
    }

    public int getInterview_pos() {
        return interview_pos;
    }
    public DeliveryNewListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Null or empty input is allowed and makes the list show the placeholder row.
     */
    public void setDataBeanList(List<DeliveryNewListResult.DataBean.ListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    /**
     * Any viewType other than the two constants returns null; getItemViewType only produces those
     * two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params;
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                // Replaces the inflated root's params so the row fills the parent's width and
                // wraps its height.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_delivery_new_list, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
        }
        return null;
    }
    /**
     * position is captured by the listeners attached below, so callbacks report the index at bind
     * time; notifyDataSetChanged after every data change rebinds rows and keeps it current.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            mainJobListHolder.tv_cv_delivery_list_name.setText(listBeans.get(position).getResume().getName());
            // Loads the avatar URL into the round image view, passing the header mipmap resource
            // as the last argument.
            GlideDisplay.load(context,
                    listBeans.get(position).getResume().getLogo_str(),
                    mainJobListHolder.iv_cv_delivery_list,
                    R.mipmap.fragment_mine_header);
            // Joins age, work-age text and education text with wide separators, e.g. age 25 gives
            // "25岁  |  " followed by the other two; a null getter result is written into the text
            // as the word null.
            String resumes = listBeans.get(position).getResume().getAge() + "岁  |  " + listBeans.get(position).getResume().getWork_age_str() + "  |  " + listBeans.get(position).getResume().getEducation_str();
            mainJobListHolder.tv_desc.setText(resumes);
            // Without a job the three job views get a single space, so a recycled row does not
            // keep text from a previous record.
            if (listBeans.get(position).getJob() != null) {
                mainJobListHolder.tv_job_name.setText(listBeans.get(position).getJob().getJob());
                mainJobListHolder.tv_job_price.setText(listBeans.get(position).getJob().getMoney_inter_str());

                // Builds a " | "-separated line from city, area, education and work-age text.
                String address = listBeans.get(position).getJob().getCity_str()
                        + " | " + listBeans.get(position).getJob().getArea_str()
                        + " | " + listBeans.get(position).getJob().getEducation_str()
                        + " | " + listBeans.get(position).getJob().getWork_age_str();
                mainJobListHolder.tv_job_desc.setText(address);
            } else {
                mainJobListHolder.tv_job_name.setText(" ");
                mainJobListHolder.tv_job_price.setText(" ");
                mainJobListHolder.tv_job_desc.setText(" ");
            }

            // The nested list is hidden for every record and is not used in this binding.
            mainJobListHolder.rcv.setVisibility(View.GONE);
            mainJobListHolder.tv_cv_delivery_list_time.setText(listBeans.get(position).getCreate_time());

            // Reset block: hides every status-dependent view and restores tv_chat's label, colour
            // and background and the status colour before the status branches run, so a recycled
            // holder loses whatever a previous status revealed.
            mainJobListHolder.ll_new.setVisibility(View.GONE);
            mainJobListHolder.tv_ruzhi.setVisibility(View.GONE);
            mainJobListHolder.tv_chat.setVisibility(View.GONE);
            mainJobListHolder.tv_chat2.setVisibility(View.GONE);
            mainJobListHolder.tv_one.setVisibility(View.GONE);
            mainJobListHolder.tv_two.setVisibility(View.GONE);
            mainJobListHolder.rl_next.setVisibility(View.GONE);
            mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
            mainJobListHolder.tv_ok.setVisibility(View.GONE);
            mainJobListHolder.tv_pass.setVisibility(View.GONE);
            mainJobListHolder.tv_no_pass.setVisibility(View.GONE);
            mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.GONE);
            mainJobListHolder.tv_cv_delivery_list_statue.setText("[已查看]");
            // This default label matters: the tv_chat click handler compares against it to choose
            // between opening a chat and showing the call dialog.
            mainJobListHolder.tv_chat.setText("在线沟通");
            mainJobListHolder.tv_chat.setTextColor(context.getResources().getColor(R.color.color_007df2));
            mainJobListHolder.tv_chat.setBackground(context.getResources().getDrawable(R.drawable.btn_login_s2));
            mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_999999));

            // Attached on every row, but tv_ok only becomes visible for status 5 with an offline
            // interview that has not expired.
            mainJobListHolder.tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onInterviewClickListener != null) {
                        onInterviewClickListener.onInterviewOkClick(position, listBeans.get(position).getId());
                    }
                }
            });
            // Branches on the numeric status; codes other than 0, 1, 3, 4, 5, 6, 7, 8 and 9 keep
            // the reset state, which shows only name, avatar, time and job information.
            if (listBeans.get(position).getStatus() == 0) {//新投递
                mainJobListHolder.ll_new.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.GONE);
                mainJobListHolder.tv_chat.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_chat.setTextColor(context.getResources().getColor(R.color.color_007df2));
                mainJobListHolder.tv_chat.setBackground(context.getResources().getDrawable(R.drawable.btn_login_s2));
                // An is_read value of 1 hides the unread marker and any other value shows it; a
                // row tap on this status sets it to 1.
                if (listBeans.get(position).getIs_read()==1){
                    mainJobListHolder.tv_unread.setVisibility(View.GONE);
                }else {
                    mainJobListHolder.tv_unread.setVisibility(View.VISIBLE);
                }

            } else if (listBeans.get(position).getStatus() == 1) {
                // Status 1 shows the chat button and two action buttons; tv_one reports
                // onInterviewClick2 and tv_two reports onInterviewClick.
                mainJobListHolder.ll_new.setVisibility(View.GONE);
                mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.GONE);
                mainJobListHolder.tv_chat.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_chat.setTextColor(context.getResources().getColor(R.color.color_007df2));
                mainJobListHolder.tv_chat.setBackground(context.getResources().getDrawable(R.drawable.btn_login_s2));
                mainJobListHolder.tv_one.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_two.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onInterviewClickListener != null) {
                            onInterviewClickListener.onInterviewClick2(position, listBeans.get(position).getId());
                        }
                    }
                });
                mainJobListHolder.tv_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onInterviewClickListener != null) {
                            onInterviewClickListener.onInterviewClick(position, listBeans.get(position).getId());
                        }
                    }
                });
            } else if (listBeans.get(position).getStatus() == 4) {//待对方确认
                // For status 4 the expiry flag is checked first: expired rows get a red label and
                // the interview time but no chat button, while pending rows get an orange label
                // and the chat button.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    // Interview type 1 or 2 selects a bracketed prefix in front of
                    // getInterview_time(); any other type hides the time view entirely.
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【待对方确认】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_ffa337));
                    mainJobListHolder.tv_chat.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_chat.setTextColor(context.getResources().getColor(R.color.color_007df2));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                }
            } else if (listBeans.get(position).getStatus() == 5) {//待面试
                // Status 5 uses the same expired handling; when not expired, the interview type
                // decides which action is offered.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【待面试】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_ffa337));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        // Renaming tv_chat away from the default label sends its clicks to the
                        // call-confirmation dialog instead of the chat screen.
                        mainJobListHolder.tv_chat.setVisibility(View.VISIBLE);
                        mainJobListHolder.tv_chat.setText("视频面试");
                        mainJobListHolder.tv_chat.setTextColor(context.getResources().getColor(R.color.color_007df2));
                        mainJobListHolder.tv_chat.setBackground(context.getResources().getDrawable(R.drawable.btn_login_s2));
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());

                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        // Offline interviews show tv_ok, whose listener was attached above and
                        // reports onInterviewOkClick, and hide the chat button.
                        mainJobListHolder.tv_ok.setVisibility(View.VISIBLE);
                        mainJobListHolder.tv_chat.setVisibility(View.GONE);
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());


                    } else {
                        // For an unknown type neither the chat button nor tv_ok is shown.
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                }
            } else if (listBeans.get(position).getStatus() == 7) {//待反馈结果
                // Status 7, when not expired, offers pass, no-pass and a second chat button;
                // expired rows show only the red label and the time.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_no_pass.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_pass.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_chat2.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【待反馈结果】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_ffa337));

                    // tv_chat2 always opens the chat, whatever the label, unlike tv_chat.
                    mainJobListHolder.tv_chat2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens an IM conversation using the resume's account id and display
                            // name.
                            MyImUtil.startToChat(listBeans.get(position).getResume().getAccid(), listBeans.get(position).getResume().getName());
                        }
                    });

                    mainJobListHolder.tv_no_pass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onInterviewClickListener != null) {
                                onInterviewClickListener.onInterviewNoPassClick(position, listBeans.get(position).getId());
                            }
                        }
                    });

                    mainJobListHolder.tv_pass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onInterviewClickListener != null) {
                                onInterviewClickListener.onInterviewPassClick(position, listBeans.get(position).getId());
                            }
                        }
                    });

                }
            } else if (listBeans.get(position).getStatus() == 8) {//通过
                // Status 8 follows the shared expired pattern; otherwise it shows a green label
                // plus the interview time.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【通过】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.color_48C322));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                }
            } else if (listBeans.get(position).getStatus() == 9) {//未通过
                // Status 9 follows the same pattern with a red result label.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【未通过】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                }
            } else if (listBeans.get(position).getStatus() == 6) {//对方已放弃面试

                // Status 6 follows the same pattern with a red label.
                if (listBeans.get(position).isExpired()) {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【邀请已过期】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                } else {
                    mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_cv_delivery_list_statue.setText("【对方已放弃面试】");
                    mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));
                    mainJobListHolder.tv_inv_time.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getInterview_type() == 1) {
                        mainJobListHolder.tv_inv_time.setText("【视频面试】" + listBeans.get(position).getInterview_time());
                    } else if (listBeans.get(position).getInterview_type() == 2) {
                        mainJobListHolder.tv_inv_time.setText("【线下面试】" + listBeans.get(position).getInterview_time());
                    } else {
                        mainJobListHolder.tv_inv_time.setVisibility(View.GONE);
                    }
                }
            } else if (listBeans.get(position).getStatus() == 3) {//不合适
                // Status 3 has no expiry check and shows only a red label; the interview time
                // stays hidden from the reset block.
                mainJobListHolder.tv_cv_delivery_list_statue.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_cv_delivery_list_statue.setText("【不合适】");
                mainJobListHolder.tv_cv_delivery_list_statue.setTextColor(context.getResources().getColor(R.color.red));

            }
            // Row tap: stores clickIndex first, then routes by status.
            mainJobListHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickIndex = position;
                    Bundle bundle = new Bundle();
                    // Statuses 0, 1 and 3 open ResumeInfoActivity with the id under "id"; every
                    // other status opens DeliveryNewProgressActivity with it under "vote_id". Both
                    // also pass the whole bean as "job_data", which compiles only because ListBean
                    // is Serializable.
                    if (listBeans.get(position).getStatus() == 0 ||
                            listBeans.get(position).getStatus() == 1 ||
                            listBeans.get(position).getStatus() == 3) {
                        bundle.putString("id", "" + listBeans.get(position).getId());
                        bundle.putSerializable("job_data", listBeans.get(position));
                        UIUtils.intentActivity(ResumeInfoActivity.class, bundle, context);
                        // Marks the record read in the local list and refreshes, so the unread
                        // marker disappears when the row is rebound.
                        listBeans.get(position).setIs_read(1);
                        notifyDataSetChanged();
                    } else {
                        bundle.putString("vote_id", "" + listBeans.get(position).getId());
                        bundle.putSerializable("job_data", listBeans.get(position));
                        UIUtils.intentActivity(DeliveryNewProgressActivity.class, bundle, context);
                    }

                }
            });
            // The label decides the action: the default label opens a chat, and any other label
            // (the video relabel for status 5) asks for confirmation before calling.
            mainJobListHolder.tv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainJobListHolder.tv_chat.getText().toString().equals("在线沟通")) {
                        MyImUtil.startToChat(listBeans.get(position).getResume().getAccid(), listBeans.get(position).getResume().getName());
                    } else {
                        // Builds a two-button confirm dialog; only the confirm callback acts.
                        new OneButtonDialog.Builder(context).setBtnNo(true, "取消", R.color.color_6)
                                .setBtnYes("确定", R.color.color_include_top_bg)
                                .setContent("请电话或者在线聊天沟通好\n面试时间确定面试者在线", R.color.color_3)
                                .setTitle(true, "提示", R.color.color_1f)
                                .setListener(new OneButtonDialog.OnItemClickListener() {
                                    @Override
                                    public void OnItemClick() {
                                        // On confirm, stores position and id in the adapter fields
                                        // read by getInterview_pos and getInterview_id, and copies
                                        // the id as a string into the shared static
                                        // Constant.interview_id.
                                        interview_pos = position;
                                        interview_id = listBeans.get(interview_pos).getId();
                                        Constant.interview_id = interview_id + "";
                                        // Constant.interview_id is assigned before this post, so a
                                        // subscriber reading it sees this row's id.
                                        EventBus.getDefault().post(new EventMessage("out_call","2"));
                                        RDZLog.i("拨打的 interview_id ："+Constant.interview_id);
                                        // The call starts only when the resume has an account id;
                                        // the event above is posted either way.
                                        if (listBeans.get(position).getResume().getAccid() != null) {
                                            MyImUtil.startCall(context, listBeans.get(position).getResume().getAccid());
                                        }
                                    }

                                    // Cancelling leaves all state unchanged.
                                    @Override
                                    public void OnItemClickCancel() {

                                    }
                                }).build();
                    }
                }
            });
        } else if (holder instanceof NothingHolder) {
            // Placeholder row: both views are forced visible and given fixed text and image.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无最新投递信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    /**
     * Returns at least 1 so the placeholder row appears: null or size 0 gives 1, and size 5 gives
     * 5.
     */
    @Override
    public int getItemCount() {
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return listBeans.size();
    }

    /**
     * Uses the same null-or-empty test as getItemCount, so the single placeholder position always
     * maps to TYPE_NOTHING.
     */
    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Placeholder row holder; its fields are filled by the matching ViewBinding class.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields from the view; the returned Unbinder is
            // discarded, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Content row holder; each annotated field must exist in item_delivery_new_list with a
     * matching view class, or binding throws.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.tv_cv_delivery_list_time)
        TextView tv_cv_delivery_list_time;
        @BindView(R.id.tv_inv_time)
        TextView tv_inv_time;
        @BindView(R.id.tv_cv_delivery_list_statue)
        TextView tv_cv_delivery_list_statue;
        @BindView(R.id.tv_cv_delivery_list_name)
        TextView tv_cv_delivery_list_name;
        @BindView(R.id.iv_cv_delivery_list)
        CircleImageView iv_cv_delivery_list;//头像
        @BindView(R.id.rl_next)
        RelativeLayout rl_next;
        @BindView(R.id.tv_next_phone)
        TextView tv_next_phone;//联系方式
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
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.ll_new)
        LinearLayout ll_new;
        @BindView(R.id.tv_chat)
        TextView tv_chat;
        @BindView(R.id.tv_ok)
        TextView tv_ok;
        @BindView(R.id.tv_pass)
        TextView tv_pass;
        @BindView(R.id.tv_no_pass)
        TextView tv_no_pass;
        @BindView(R.id.tv_unread)
        TextView tv_unread;
        @BindView(R.id.tv_chat2)
        TextView tv_chat2;

        public MainJobListHolder(View view) {
            super(view);
            // Binding happens once per holder, and onBindViewHolder then reuses these fields for
            // every record shown in the row.
            ButterKnife.bind(this, view);
        }
    }
}

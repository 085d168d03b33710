/*
 * Feeds a RecyclerView with candidate rows built from DeliveryListResult list entries, or with a
 * single placeholder row when there is nothing to show. Callers supply data through
 * setDataBeanList or updateListView; both change dataBeanList and refresh the whole list.
 * getItemCount and getItemViewType read that same list to choose between content, empty and null
 * rows. onBindViewHolder fills a content row from the entry at its position and wires the chat,
 * call and detail clicks, while the constructor's type picks the date label, the bottom bar's
 * visibility and the value passed to DeviceCVInfoActivity.
 */
package com.almetia.interviewer.ui.interview_history.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.tuim.MyImUtil;
import com.almetia.interviewer.ui.send_cv.cv_info.DeviceCVInfoActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.almetia.interviewer.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DeviceInterviewListAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType: content rows when the list has entries, the nothing
     * placeholder for an empty list, and a blank placeholder while the list is null.
     */
    private static final int TYPE_CONTENT = 0X01;
    private static final int TYPE_NOTHING = 0X02;
    private static final int TYPE_NULL = 0X03;

    Activity context;

    /**
     * Null and empty mean different things here: null shows the blank placeholder, and empty shows
     * the no-data placeholder.
     */
    List<DeliveryListResult.DataBean.ListBean> dataBeanList;
    TwoButtonNotTitleDialog dialog;

    /**
     * Row mode from the constructor. Each of 0, 1 and 2 picks a date label prefix and whether
     * rl_bottom shows, and the value is also forwarded to the detail screen.
     */
    int type;

    /**
     * Keeps the given list object itself rather than a copy, and passing null switches the adapter
     * to the blank placeholder row.
     */
    public void setDataBeanList(List<DeliveryListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * With isAppend, new entries go after the current ones, creating the list first if none
     * exists; without it, the given list replaces the current one. For example, 3 rows plus an
     * append of 2 give 5 rows, while a non-append call with 2 rows leaves exactly those 2.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> listBeans, boolean isAppend) {
        if (isAppend) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(listBeans);
        } else {
            dataBeanList = listBeans;
        }
        notifyDataSetChanged();
    }

    public DeviceInterviewListAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Content rows fill the width and wrap their height. Both placeholder rows fill the parent in
     * both directions, so the single placeholder covers the list area.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT: {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(com.almetia.interviewer.R.layout.item_message_money_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new DeviceInterviewListAdapter.MessageListHolder(view);
            }

            case TYPE_NOTHING: {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(com.almetia.interviewer.R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new DeviceInterviewListAdapter.NothingHolder(view);
            }

            case TYPE_NULL: {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(com.almetia.interviewer.R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new DeviceInterviewListAdapter.NullHolder(view);
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Content holders come only from TYPE_CONTENT, which is returned only for a non-empty
        // list, so position indexes a real entry here.
        if (holder instanceof MessageListHolder) {
            MessageListHolder messageHolder = (MessageListHolder) holder;

            // Without a picture, default_image is set directly so that a recycled row does not
            // keep the previous candidate's photo. With a picture, fragment_mine_header is passed
            // to GlideDisplay along with it.
            if (dataBeanList.get(position).getPicture() != null) {
                GlideDisplay.load(context, dataBeanList.get(position).getPicture(), messageHolder.civ_item_message_image, com.almetia.interviewer.R.mipmap.fragment_mine_header);
            } else {
                messageHolder.civ_item_message_image.setImageResource(com.almetia.interviewer.R.mipmap.default_image);
            }
            messageHolder.tv_item_name.setText(dataBeanList.get(position).getName());

            // The summary reads sex, age with the 岁 suffix, and education, separated by bars. For
            // example, age 25 with an education gives sex | 25岁 | education, while a null or empty
            // education drops the last part.
            if (!TextUtils.isEmpty(dataBeanList.get(position).getEducation())) {
                messageHolder.tv_item_phone.setText(dataBeanList.get(position).getSex_name() + "  |  " + dataBeanList.get(position).getAge() + "岁  |  " + dataBeanList.get(position).getEducation());
            } else {
                messageHolder.tv_item_phone.setText(dataBeanList.get(position).getSex_name() + "  |  " + dataBeanList.get(position).getAge() + "岁");
            }

            // device_type 1 gets the phone-side label with color_43bd01 styling. Every other
            // value, including 0, gets the device-side label with color_007df2 styling.
            if (dataBeanList.get(position).getDevice_type() == 1) {
                messageHolder.tv_item_type.setText("由手机端发起");
                messageHolder.tv_item_type.setTextColor(context.getResources().getColor(R.color.color_43bd01));
                messageHolder.tv_item_type.setBackground(context.getResources().getDrawable(com.almetia.interviewer.R.drawable.shape_selector_more_app));
            } else {
                messageHolder.tv_item_type.setText("由设备端发起");
                messageHolder.tv_item_type.setTextColor(context.getResources().getColor(R.color.color_007df2));
                messageHolder.tv_item_type.setBackground(context.getResources().getDrawable(com.almetia.interviewer.R.drawable.shape_selector_more_blue_blue));
            }


            // Types 0 and 1 show rl_bottom and type 2 hides it, and each prefixes createat with
            // its own label. For any other type, neither view is set here.
            if (type == 0) {
                //未接通
                messageHolder.rl_bottom.setVisibility(View.VISIBLE);
                messageHolder.tv_item_date.setText("未接通时间：" + dataBeanList.get(position).getCreateat());
            } else if (type == 1) {
                //通过
                messageHolder.rl_bottom.setVisibility(View.VISIBLE);
                messageHolder.tv_item_date.setText("通过时间：" + dataBeanList.get(position).getCreateat());
            } else if (type == 2) {
                //未通过
                messageHolder.rl_bottom.setVisibility(View.GONE);
                messageHolder.tv_item_date.setText("未通过时间：" + dataBeanList.get(position).getCreateat());
            }

            messageHolder.tv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyImUtil.startToChat(dataBeanList.get(position).getAccid(), dataBeanList.get(position).getName());
                }
            });

            messageHolder.tv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showPhoneAccess(context, dataBeanList.get(position).getPhone());
                }
            });

            messageHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the entry id as a string under "id", together
                    // with this adapter's type.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + dataBeanList.get(position).getId());
                    bundle.putInt("type", type);
                    UIUtils.intentActivity(DeviceCVInfoActivity.class, bundle, context);
                }
            });

        } else if (holder instanceof DeviceInterviewListAdapter.NothingHolder) {
            DeviceInterviewListAdapter.NothingHolder nothingHolder = (DeviceInterviewListAdapter.NothingHolder) holder;
            nothingHolder.tv_nothing.setText("暂时没有数据哦！");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof DeviceInterviewListAdapter.NullHolder) {
            DeviceInterviewListAdapter.NullHolder nullHolder = (DeviceInterviewListAdapter.NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so that a placeholder row appears. For
        // example, null gives 1 blank row, an empty list gives 1 no-data row, and a list of 4
        // gives 4 content rows.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        }
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, not on position, because a placeholder appears
        // only when the list has no entries.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Views of one candidate row, left package-visible so that the binding class can assign them.
     */
    class MessageListHolder extends RecyclerView.ViewHolder {

        @BindView(com.almetia.interviewer.R.id.tv_item_name)
        TextView tv_item_name;

        @BindView(com.almetia.interviewer.R.id.tv_item_date)
        TextView tv_item_date;

        @BindView(com.almetia.interviewer.R.id.tv_item_phone)
        TextView tv_item_phone;

        @BindView(com.almetia.interviewer.R.id.civ_item_message_image)
        CircleImageView civ_item_message_image;

        @BindView(com.almetia.interviewer.R.id.rl_item_message)
        LinearLayout rl_item_message;

        @BindView(com.almetia.interviewer.R.id.rl_bottom)
        LinearLayout rl_bottom;

        @BindView(com.almetia.interviewer.R.id.ll_item)
        LinearLayout ll_item;

        @BindView(com.almetia.interviewer.R.id.iv_item_sex)
        ImageView iv_item_sex;

        @BindView(com.almetia.interviewer.R.id.tv_call)
        TextView tv_call;

        @BindView(com.almetia.interviewer.R.id.tv_chat)
        TextView tv_chat;

        @BindView(com.almetia.interviewer.R.id.tv_item_type)
        TextView tv_item_type;

        public MessageListHolder(View itemView) {
            super(itemView);
            // Fills the fields from itemView, and throws if any bound id is missing from the
            // inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * VIEWHOLDER: NOTHING
     */
    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(com.almetia.interviewer.R.id.iv_nothing)
        ImageView iv_nothing;

        @BindView(com.almetia.interviewer.R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * VIEWHOLDER: NULL
     */
    class NullHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the inflated blank layout and binds no fields.
         */
        public NullHolder(View itemView) {
            super(itemView);

        }
    }


}

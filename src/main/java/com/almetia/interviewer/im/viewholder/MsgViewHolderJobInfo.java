/*
 * Shows a chat message that carries job details as a card in the message list, and opens the job
 * screen when the card is tapped. inflateContentView stores the card's views in fields, and
 * bindContentView must run after it, because it fills those fields from the current message. Both
 * binding and clicking cast the message attachment to JobInfoAttachment, so this holder only works
 * for messages with that attachment type.
 */
package com.almetia.interviewer.im.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.im.session.JobInfoAttachment;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.UIUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderJobInfo extends MsgViewHolderBase {
    private TextView iv_item_main_job_name;
    private TextView iv_item_main_job_salary;
    private TextView iv_item_main_job_info;
    private TextView iv_item_main_name;
    private TextView iv_item_main_company_info;
    private TextView iv_item_main_job_time;
    private ImageView iv_item_main_image;

    public MsgViewHolderJobInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_view_holder_job_layout;
    }

    @Override
    public void inflateContentView() {
        iv_item_main_job_name = (TextView) findViewById(R.id.iv_item_main_job_name);
        iv_item_main_job_salary = (TextView) findViewById(R.id.iv_item_main_job_salary);
        iv_item_main_job_info = (TextView) findViewById(R.id.iv_item_main_job_info);
        iv_item_main_name = (TextView) findViewById(R.id.iv_item_main_name);
        iv_item_main_company_info = (TextView) findViewById(R.id.iv_item_main_company_info);
        iv_item_main_job_time = (TextView) findViewById(R.id.iv_item_main_job_time);
        iv_item_main_image = (ImageView) findViewById(R.id.iv_item_main_image);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if the message carries any other kind of attachment.
        JobInfoAttachment attachment = (JobInfoAttachment) message.getAttachment();
        iv_item_main_job_name.setText(attachment.getJobName());
        iv_item_main_job_salary.setText(attachment.getSalary());
        // The default_image drawable is passed along with the image address to GlideDisplay.
        GlideDisplay.load(context, attachment.getImage(), iv_item_main_image, R.mipmap.default_image);
        iv_item_main_job_info.setText(attachment.getJobInfo());
        iv_item_main_company_info.setText(attachment.getCompanyInfo());
        iv_item_main_name.setText(attachment.getComanyName());
        iv_item_main_job_time.setText(attachment.getTime());
    }

    @Override
    public void onItemClick() {
        JobInfoAttachment attachment = (JobInfoAttachment) message.getAttachment();
        Bundle bundle=new Bundle();
        bundle.putString("id",attachment.getId());
        // The job id and the fixed type value 3 are the only extras ReleaseJobActivity receives
        // from this card.
        bundle.putInt("type",3);
        // The cast needs the holder's context to be an Activity; any other context type throws
        // here.
        UIUtils.intentActivity(ReleaseJobActivity.class,bundle,(Activity) context);
    }

    @Override
    protected int leftBackground() {
        // Both sides return transparent, so the card draws without a colored bubble whether the
        // message was sent or received.
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

}

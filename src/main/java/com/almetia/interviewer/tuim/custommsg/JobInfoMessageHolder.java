/*
 * Shows a job_info chat message as a job card and opens the job detail screen when the card is
 * tapped. The constructor looks up the card's views once. layoutVariableViews fills them from a
 * JobInfoMessageBean on each bind and replaces the click listener with one that carries that
 * message's job id.
 */
package com.almetia.interviewer.tuim.custommsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.utils.GlideDisplay;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.JobInfoMessageBean;

public class JobInfoMessageHolder extends MessageContentHolder {

    private TextView iv_item_main_job_name;
    private TextView iv_item_main_job_salary;
    private TextView iv_item_main_job_info;
    private TextView iv_item_main_company_info;
    private TextView iv_item_main_name;
    private TextView iv_item_main_job_time;
    private ImageView iv_item_main_image;
    private LinearLayout llParent;

    /**
     * Finds each card view by id inside itemView. The ids must exist in the layout from
     * getVariableLayout, or these fields stay null.
     */
    public JobInfoMessageHolder(View itemView) {
        super(itemView);
        iv_item_main_job_name = itemView.findViewById(R.id.iv_item_main_job_name);
        iv_item_main_job_salary = itemView.findViewById(R.id.iv_item_main_job_salary);
        iv_item_main_job_info = itemView.findViewById(R.id.iv_item_main_job_info);
        iv_item_main_name = itemView.findViewById(R.id.iv_item_main_name);
        iv_item_main_company_info = itemView.findViewById(R.id.iv_item_main_company_info);
        iv_item_main_job_time = itemView.findViewById(R.id.iv_item_main_job_time);
        iv_item_main_image = itemView.findViewById(R.id.iv_item_main_image);
        llParent = itemView.findViewById(R.id.item_llParent);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Empty defaults let a message that is not a JobInfoMessageBean still bind, with blank
        // text and an empty image URL.
        String address = "";
        String companyTitle = "";
        String jobTitle = "";
        String time = "";
        String salary = "";
        String avatar = "";
        String job_id = "";
        if (msg instanceof JobInfoMessageBean) {
            JobInfoMessageBean jobInfoMessageBean = (JobInfoMessageBean) msg;
            time = jobInfoMessageBean.getTime();
            companyTitle = jobInfoMessageBean.getComanyName();
            jobTitle = jobInfoMessageBean.getJobName();
            // The bean's job info goes to the job info view and the company name goes to
            // iv_item_main_name. The company info view is set to empty on every bind.
            address = jobInfoMessageBean.getJobInfo();
            salary = jobInfoMessageBean.getSalary();
            avatar = jobInfoMessageBean.getImage();
            job_id = jobInfoMessageBean.getJob_id();
        }

        iv_item_main_job_name.setText(jobTitle);
        iv_item_main_job_salary.setText(salary);

        GlideDisplay.load(TUIChatService.getAppContext(), avatar, iv_item_main_image, R.mipmap.default_image);
        iv_item_main_job_info.setText(address);
        iv_item_main_company_info.setText("");
        iv_item_main_name.setText(companyTitle);
        iv_item_main_job_time.setText(time);
        // Copied into a local that never changes, because the anonymous listener can only capture
        // effectively final variables.
        String finalJob_id = job_id;
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the job id under the key "id"; a message that is not a job message passes
                // an empty string.
                bundle.putString("id", finalJob_id);
                // The activity starts from the application context, not from an activity, which is
                // why FLAG_ACTIVITY_NEW_TASK is added below.
                Intent intent = new Intent(TUIChatService.getAppContext(), JobDetailActivity.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });
    }

    /**
     * Layout resource for the card; it must contain every id the constructor looks up.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.item_msg_view_holder_job_layout;
    }
}

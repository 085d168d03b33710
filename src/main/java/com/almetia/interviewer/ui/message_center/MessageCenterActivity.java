package com.almetia.interviewer.ui.message_center;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.PageViews;
import com.almetia.interviewer.model.message.MessageUnreadResult;
import com.almetia.interviewer.ui.message_center.presenter.MessageCenterPresenter;
import com.almetia.interviewer.ui.message_center.resume_message.ResumeMessageActivity;
import com.almetia.interviewer.ui.message_center.system_message.SystemMessageActivity;
import com.almetia.interviewer.ui.message_center.view.MessageCenterView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.UIUtils;

import javax.inject.Inject;

/**
 * Message center: system notices and resume messages, each with its unread count.
 */
public class MessageCenterActivity extends BaseActivity implements MessageCenterView {

    @Inject
    MessageCenterPresenter messageCenterPresenter;

    private TextView tv_system, tv_resume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = PageViews.column(this);
        tv_system = PageViews.row(column, "系统通知");
        tv_system.setOnClickListener(v -> UIUtils.intentActivity(SystemMessageActivity.class, null, this));
        tv_resume = PageViews.row(column, "简历消息");
        tv_resume.setOnClickListener(v -> UIUtils.intentActivity(ResumeMessageActivity.class, null, this));
        setContentView(column);
        setToolBar(R.layout.include_top_white);

        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        messageCenterPresenter.attachView(this);

        ((TextView) findViewById(R.id.tv_page_name)).setText("消息中心");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        messageCenterPresenter.getMessageUnreadResult();
    }

    @Override
    public void getMessageUnread(MessageUnreadResult result) {
        if (result.getCode() == 1) {
            tv_system.setText(title("系统通知", result.getData().getNotice_count()));
            tv_resume.setText(title("简历消息", result.getData().getMessage_count()));
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    private static String title(String name, int unread) {
        return unread > 0 ? name + "（" + unread + "条未读）" : name;
    }

    @Override
    protected void onDestroy() {
        messageCenterPresenter.detachView();
        super.onDestroy();
    }
}

package com.almetia.interviewer.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.dialog.LoadingProgressDialog;
import com.umeng.socialize.bean.StatusCode;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.tuim.MyImUtil;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChastListFragment extends LazyLoadFragment{
   /**
     * 状态栏
     */
    @BindView(R.id.status_desc_label)
    TextView notifyBar;
    private LoadingProgressDialog progressDialog;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 监听
        registerObservers(true);
        // 添加最近联系人列表
        addRecentContactsFragment();
        notifyBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    private void addRecentContactsFragment() {
        // The conversation list needs the IM login; "im_login_ok" adds it once that is done.
        if (MyImUtil.isLoginIm && getChildFragmentManager().findFragmentById(R.id.messages_fragment) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.messages_fragment, new TUIConversationFragment()).commitAllowingStateLoss();
        }
    }

    private void registerObservers(boolean register) {
        if (register) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLogin(EventMessage event) {
        if ("im_login_ok".equals(event.Tagname)) {
            addRecentContactsFragment();
        }
    }

    private void kickOut(StatusCode code) {

    }
}

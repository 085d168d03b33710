package com.almetia.interviewer.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.ui.main.fragment.ChastListFragment;
import com.almetia.interviewer.ui.main.fragment.MainFragment;
import com.almetia.interviewer.ui.main.fragment.MainNewFragment;
import com.almetia.interviewer.ui.main.fragment.MsgTabFragment;
import com.almetia.interviewer.ui.main.fragment.PersonListFragment;

/**
 * Main screen after login: home, talent, messages, chat and company page tabs.
 */
public class MainActivity extends MainTabActivity {

    /**
     * This is the index of 消息 in the titles below; that tab carries the badge and is preloaded.
     */
    private static final int TAB_MESSAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before startMain, which uses the injected presenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        initTabs(new String[]{"首页", "人才", "消息", "聊天", "我的"},
                new Fragment[]{new MainNewFragment(), new PersonListFragment(), new MsgTabFragment(),
                        new ChastListFragment(), new MainFragment()}, TAB_MESSAGE);
        // The message tab runs from the start so the unread badge is filled in.
        preloadTab(TAB_MESSAGE);
        // This runs after preloadTab, so the message tab stays added but hidden while the home tab
        // shows.
        showTab(0);
        startMain();
    }
}

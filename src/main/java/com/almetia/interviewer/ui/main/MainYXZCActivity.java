/*
 * Builds the four-tab main screen: after the base activity is created it creates the activity's
 * dependency component, injects itself, then gives the tab titles and their fragments to the tab
 * host, selects the first tab and calls startMain.
 */
package com.almetia.interviewer.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.ui.main.fragment.MainYXZCFragment;
import com.almetia.interviewer.ui.main.fragment.PersonnelFragment;
import com.almetia.interviewer.ui.main.fragment.PoorPeopleFragment;
import com.almetia.interviewer.ui.main.fragment.ZhengCeFragment;

/**
 * Main screen of the government variant: home, policies, poor households and personnel tabs.
 */
public class MainYXZCActivity extends MainTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to exist before the next line, because inject reads it back through
        // getActivityComponent.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Titles and fragments are paired by index, so both arrays must keep the same length and
        // order; index 0 passed to showTab means the first pair.
        initTabs(new String[]{"首页", "政策", "帮扶", "人才"},
                new Fragment[]{new MainYXZCFragment(), new ZhengCeFragment(), new PoorPeopleFragment(),
                        new PersonnelFragment()}, -1);
        showTab(0);
        startMain();
    }
}

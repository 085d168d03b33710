/*
 * Shows a single conversation-list page inside a ViewPager2 on a test chat screen. onCreate builds
 * a one-element fragment list and hands it to the nested FragmentAdapter. It then attaches the
 * adapter to the pager and jumps to page 0 without animation. The adapter serves pages straight
 * from that list, so the list must be set before the pager asks for its item count.
 */
package com.almetia.interviewer.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.ArrayList;
import java.util.List;

public class ChatTestActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_chat_layout);

        setToolBar(R.layout.include_top_white_with_right_text);

        // Injection and view binding run after setContentView, so the layout's views exist when
        // ButterKnife looks them up.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);

        List<Fragment> fragmentList = new ArrayList<>();

        TUIConversationFragment conversationFragment = new TUIConversationFragment();
        fragmentList.add(conversationFragment);


        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragmentList);
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(fragmentAdapter);
        viewPager2.setCurrentItem(0, false);



    }


    /**
     * Pages come from a list set later through setFragmentList; until then the adapter reports no
     * pages.
     */
    public class FragmentAdapter extends FragmentStateAdapter {

        private List<Fragment> fragmentList;

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public FragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);


        }


        public void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A null list or a position past its end yields an empty Fragment instead of throwing,
            // e.g. position 1 with a one-item list.
            if (fragmentList == null || fragmentList.size() <= position) {
                return new Fragment();
            }

            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {

            if (fragmentList == null) {
                return 0;
            }

            return fragmentList.size();
        }
    }


}

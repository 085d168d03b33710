// Stand-in for TUIConversation TUIConversationFragment: the logged-in user's conversations that the
// V2TIMManager stand-in holds, each with its name and last message, the latest first; a tap opens its chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    private ArrayAdapter<V2TIMManager.Conversation> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<V2TIMManager.Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                V2TIMManager.Conversation c = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(c.name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(c.messages.get(c.messages.size() - 1).getText());
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            V2TIMManager.Conversation c = adapter.getItem(position);
            ContactStartChatUtils.startChatActivity(c.userID, 1, c.name, "");
        });
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<V2TIMManager.Conversation> conversations = V2TIMManager.getInstance().getConversations();
        // Reloaded only on resume; TUIConversation's fragment updates as conversations change.
        adapter.clear();
        adapter.addAll(conversations);
    }
}

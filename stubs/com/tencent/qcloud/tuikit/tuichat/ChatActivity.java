// Stand-in for the TUIChat chat screen: the conversation's name, its messages so far, a text box
// and a send button, over the V2TIMManager stand-in.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class ChatActivity extends Activity {
    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";
    public static final String DRAFT = "draft";

    private V2TIMManager.Conversation conversation;
    private ArrayAdapter<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversation = V2TIMManager.getInstance().openConversation(getIntent().getStringExtra(CHAT_ID),
                getIntent().getStringExtra(CHAT_NAME));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(conversation.name);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        ListView list = new ListView(this);
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("输入消息");
        input.setText(getIntent().getStringExtra(DRAFT));
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            V2TIMManager.getInstance().sendC2CTextMessage(text, conversation.userID, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    input.setText("");
                    show();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage(desc);
                }
            });
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        show();
    }

    private void show() {
        messages.clear();
        for (V2TIMMessage m : conversation.messages) {
            messages.add(m.getText());
        }
    }
}

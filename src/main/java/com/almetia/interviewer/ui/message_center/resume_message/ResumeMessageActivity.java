/*
 * Shows the resume message screen: on creation it runs the base activity setup and inflates its
 * layout, and adds nothing else.
 */
package com.almetia.interviewer.ui.message_center.resume_message;

import android.os.Bundle;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;

public class ResumeMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_message);
    }
}

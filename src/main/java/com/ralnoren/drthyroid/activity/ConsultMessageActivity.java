/*
 * Shows the consultation message layout on top of the common base screen. onCreate only stores the
 * context and sets the content view; nothing is loaded and no listeners are set.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.ralnoren.drthyroid.R;

/**
 * 咨询消息页面
 */
@SuppressLint("InflateParams")
public class ConsultMessageActivity extends BaseActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.consult_message_layout);

    }

}

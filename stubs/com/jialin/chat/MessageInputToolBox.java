// Stand-in for the chat library's MessageInputToolBox (the library is not served by a registry): own
// code written from the app's calls. A text box with a send button, a "+" button that opens a row of
// function buttons, and hide().
package com.jialin.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class MessageInputToolBox extends RelativeLayout implements View.OnClickListener {

    private final EditText input;
    private final Button sendButton;
    private final Button moreButton;
    private final LinearLayout functionRow;
    private ChatInputListener listener;

    public MessageInputToolBox(Context context) {
        this(context, null);
    }

    public MessageInputToolBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setOnClickListener(this);
        input = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(this);
        inputRow.addView(moreButton);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(sendButton);
        functionRow = new LinearLayout(context);
        functionRow.setVisibility(GONE);
        box.addView(inputRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        box.addView(functionRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnOperationListener(ChatInputListener listener) {
        this.listener = listener;
    }

    /** One button per function, in list order; a click reports the function's index. */
    public void setFunctionData(List<ChatFunction> functions) {
        functionRow.removeAllViews();
        for (int i = 0; i < functions.size(); i++) {
            Button button = new Button(getContext());
            button.setText(functions.get(i).getName());
            button.setCompoundDrawablesWithIntrinsicBounds(0, functions.get(i).getIconRes(), 0, 0);
            button.setTag(i);
            button.setOnClickListener(this);
            functionRow.addView(button);
        }
    }

    /** Closes the function row and the soft keyboard. */
    public void hide() {
        functionRow.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        if (v == moreButton) {
            functionRow.setVisibility(functionRow.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (v == sendButton) {
            String text = input.getText().toString();
            if (text.trim().length() > 0 && listener != null) {
                listener.onSendText(text);
                input.setText("");
            }
        } else if (listener != null) {
            listener.onToolSelected((Integer) v.getTag());
        }
    }
}

// Stand-in for the chat library's function entry (the library is not served by a registry): own code
// written from the app's calls. One button of MessageInputToolBox's function row.
package com.jialin.chat;

import android.content.Context;

public class ChatFunction {

    private final String name;
    private final int iconRes;

    public ChatFunction(Context context, String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}

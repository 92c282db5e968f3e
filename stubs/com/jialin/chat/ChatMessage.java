// Stand-in for the chat library's message (the library is not served by a registry): own code written
// from the app's calls. One row of ChatAdapter.
package com.jialin.chat;

import java.util.Date;

public class ChatMessage {

    private final int type;
    private final String name;
    private final String content;
    private final boolean isSend;
    private final Date time;
    private String icon;
    private String userId;

    public ChatMessage(int type, int state, String name, String content, boolean isSend,
            boolean sendSuccess, Date time) {
        this.type = type;
        this.name = name;
        this.content = content;
        this.isSend = isSend;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /** True for a message the user sent, false for one received. */
    public boolean isSend() {
        return isSend;
    }

    public Date getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

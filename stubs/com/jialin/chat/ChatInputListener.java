// Stand-in for the chat library's input listener (the library is not served by a registry): own code
// written from the app's calls. MessageInputToolBox reports to it.
package com.jialin.chat;

public interface ChatInputListener {

    /** The user pressed send; the text is what the box held. */
    void onSendText(String content);

    /** The user pressed the function button at this index of the function list. */
    void onToolSelected(int index);

    void onInputText(String content);
}

package com.ralnoren.drthyroid;

/**
 * Layout resources, with type 0x03. The indexes run from 0x0000 to 0x0043 with no gaps, one per
 * field, for 68 layouts. Here index order matches name order: activity_add_my_experience is
 * 0x7f030000 and year_label_text_view is 0x7f030043. The values are compile-time constants copied
 * into each class that uses them, so a change takes effect there only after that class is rebuilt.
 */
public final class R$layout {
    public static final int activity_add_my_experience=0x7f030000;
    public static final int activity_all_experience=0x7f030001;
    public static final int activity_at_person_experience=0x7f030002;
    public static final int activity_consult_chat=0x7f030003;
    public static final int activity_consult_message=0x7f030004;
    public static final int activity_experience_message=0x7f030005;
    public static final int activity_feed_back=0x7f030006;
    public static final int activity_first_page=0x7f030007;
    public static final int activity_forget_password=0x7f030008;
    public static final int activity_login=0x7f030009;
    public static final int activity_main=0x7f03000a;
    public static final int activity_me=0x7f03000b;
    public static final int activity_message=0x7f03000c;
    public static final int activity_my_consult=0x7f03000d;
    public static final int activity_my_experience=0x7f03000e;
    public static final int activity_no_return_consult=0x7f03000f;
    public static final int activity_on_line_consult=0x7f030010;
    public static final int activity_register=0x7f030011;
    public static final int activity_server=0x7f030012;
    public static final int activity_set_medicine_warn=0x7f030013;
    public static final int activity_set_new_password=0x7f030014;
    public static final int activity_setting=0x7f030015;
    public static final int activity_show_image=0x7f030016;
    public static final int activity_single_web_view=0x7f030017;
    public static final int activity_test=0x7f030018;
    public static final int activity_welcome=0x7f030019;
    public static final int date_picker_dialog=0x7f03001a;
    public static final int date_picker_done_button=0x7f03001b;
    public static final int date_picker_header_view=0x7f03001c;
    public static final int date_picker_selected_date=0x7f03001d;
    public static final int date_picker_view_animator=0x7f03001e;
    public static final int dialog_delete_message=0x7f03001f;
    public static final int dialog_layout=0x7f030020;
    public static final int dialog_select_hospital=0x7f030021;
    public static final int dialog_select_ill_state=0x7f030022;
    public static final int dialog_select_photo=0x7f030023;
    public static final int dialog_select_sex=0x7f030024;
    public static final int dialog_set_name=0x7f030025;
    public static final int dialog_update=0x7f030026;
    public static final int face_fragment=0x7f030027;
    public static final int face_item=0x7f030028;
    public static final int fragment_message_consult=0x7f030029;
    public static final int fragment_message_experience=0x7f03002a;
    public static final int function_item=0x7f03002b;
    public static final int getui_notification=0x7f03002c;
    public static final int head_experience_message=0x7f03002d;
    public static final int increment_popup_dialog=0x7f03002e;
    public static final int item_all_experience=0x7f03002f;
    public static final int item_dialog_hospital=0x7f030030;
    public static final int item_experience_message=0x7f030031;
    public static final int item_me_consult=0x7f030032;
    public static final int item_message_consult=0x7f030033;
    public static final int item_message_experience=0x7f030034;
    public static final int item_my_experience=0x7f030035;
    public static final int item_no_return_consult=0x7f030036;
    public static final int lay_title_white=0x7f030037;
    public static final int message_input_tool_box=0x7f030038;
    public static final int msg_item_left=0x7f030039;
    public static final int msg_item_right=0x7f03003a;
    public static final int notification_inc=0x7f03003b;
    public static final int pull_to_refresh_header_horizontal=0x7f03003c;
    public static final int pull_to_refresh_header_vertical=0x7f03003d;
    public static final int themes=0x7f03003e;
    public static final int time_header_label=0x7f03003f;
    /**
     * The same name is an id (0x7f090132), so a view lookup must use R$id and inflation must use
     * this value.
     */
    public static final int time_picker_dialog=0x7f030040;
    public static final int title_lay=0x7f030041;
    public static final int view_my_label_image=0x7f030042;
    public static final int year_label_text_view=0x7f030043;
}

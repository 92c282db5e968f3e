package com.ralnoren.drthyroid;

/**
 * View and item ids for this app. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type
 * 0x09 for every entry here, and an entry index. The 314 fields use every index from 0x0000 to
 * 0x0139 exactly once, so no two ids here collide. Each field is a static final int set from a
 * literal, so Java treats it as a compile-time constant and copies the number into every class
 * that uses it. A class built against old values keeps those values until it is rebuilt.
 */
public final class R$id {
    /**
     * This is the highest entry in the table. 0x7f090139 splits into package 0x7f, type 0x09 and
     * index 0x0139, which is 313, the last of the 314 slots. A string resource with the same name
     * has the value 0x7f06001b. Only the type byte keeps the two apart, so passing one where the
     * other is expected refers to a different resource or none.
     */
    public static final int action_settings=0x7f090139;
    public static final int add_photo_iv=0x7f090015;
    /**
     * These three indexes, 0x61 to 0x63, sit next to each other only because of the order in which
     * the ids were declared. Code that steps from one to the next by adding 1 breaks as soon as
     * another id takes a slot between them.
     */
    public static final int add_photo_iv1=0x7f090061;
    public static final int add_photo_iv2=0x7f090062;
    public static final int add_photo_iv3=0x7f090063;
    /**
     * ampm_label exists both as this id and as a style (0x7f080003). The type byte, 0x09 against
     * 0x08, is all that separates the two numbers.
     */
    public static final int ampm_hitspace=0x7f090130;
    public static final int ampm_label=0x7f090131;
    public static final int animator=0x7f090083;
    public static final int app_logo=0x7f0900b9;
    public static final int app_logo_province=0x7f0900ba;
    /**
     * app_name also names a string (0x7f06001a). Each must be taken from its own class, because
     * the numbers differ in the type byte.
     */
    public static final int app_name=0x7f0900bb;
    public static final int app_name_title=0x7f0900b8;
    public static final int app_need_size=0x7f0900be;
    public static final int app_progress=0x7f0900bf;
    public static final int app_size=0x7f0900bd;
    public static final int app_version=0x7f0900bc;
    /**
     * Entry indexes do not follow the alphabetical order of this list. disabled, pullFromStart,
     * pullFromEnd, both, manualOnly, pullDownFromTop, pullUpFromBottom, rotate, flip, gridview,
     * webview and scrollview hold indexes 0x0000 to 0x000b, yet they are spread through the list.
     * Code should depend on the names, never on how the numbers compare.
     */
    public static final int both=0x7f090003;
    public static final int bottomHideLayout=0x7f0900fc;
    public static final int bt1=0x7f090084;
    public static final int bt2=0x7f090085;
    public static final int bt_add_photo=0x7f090016;
    public static final int bt_cancel=0x7f09008a;
    public static final int bt_change_password=0x7f09003f;
    public static final int bt_forget_password=0x7f090045;
    public static final int bt_get_code=0x7f09003d;
    public static final int bt_get_new_password=0x7f090073;
    public static final int bt_login=0x7f090046;
    public static final int bt_ok=0x7f090069;
    public static final int bt_register=0x7f090047;
    public static final int bt_reply=0x7f09001c;
    public static final int bt_return=0x7f0900ef;
    public static final int bt_submit=0x7f090064;
    public static final int cb_forget_password=0x7f090044;
    public static final int cb_private=0x7f090019;
    public static final int center_view=0x7f09012a;
    public static final int click_down=0x7f0900cb;
    public static final int click_down_img=0x7f0900cc;
    public static final int click_upload=0x7f0900c0;
    public static final int close=0x7f0900e7;
    public static final int container_main=0x7f090048;
    public static final int date_picker_day=0x7f090081;
    public static final int date_picker_header=0x7f09007d;
    public static final int date_picker_month=0x7f090080;
    public static final int date_picker_month_and_day=0x7f09007f;
    public static final int date_picker_year=0x7f090082;
    public static final int day_picker_selected_date_layout=0x7f09007e;
    public static final int disabled=0x7f090000;
    public static final int done=0x7f09007c;
    public static final int done_button=0x7f090134;
    public static final int down_click_linearLayout=0x7f0900c6;
    /**
     * A field name must match its resource name character for character, including this spelling.
     * Renaming the field without renaming the resource, or the reverse, breaks every source
     * reference and every lookup by name.
     */
    public static final int downlaod_progress_horizontal=0x7f09011e;
    public static final int download_app_name=0x7f09011c;
    public static final int download_app_version=0x7f09011d;
    public static final int download_layout=0x7f090118;
    public static final int ed_code=0x7f090066;
    public static final int ed_feedback=0x7f09001e;
    public static final int ed_password=0x7f090067;
    public static final int ed_password_re=0x7f090068;
    public static final int ed_phone=0x7f090065;
    public static final int et_account=0x7f09003b;
    public static final int et_code=0x7f09003c;
    public static final int et_consult_text=0x7f090060;
    public static final int et_day_one=0x7f09006c;
    public static final int et_day_one1=0x7f090071;
    public static final int et_day_three=0x7f09006e;
    public static final int et_day_two=0x7f09006d;
    public static final int et_day_two1=0x7f090072;
    public static final int et_name=0x7f09008b;
    public static final int et_new_password=0x7f09003e;
    public static final int et_password=0x7f090043;
    public static final int et_reply_content=0x7f09001d;
    public static final int et_return_text=0x7f090018;
    public static final int et_search_hospital=0x7f090087;
    public static final int et_text=0x7f090013;
    public static final int et_title=0x7f0900f5;
    public static final int faceButton=0x7f0900f9;
    /**
     * The same rule holds here: faceCategroyTabs and faceCategroyViewPager must keep the resource
     * spelling.
     */
    public static final int faceCategroyTabs=0x7f090101;
    public static final int faceCategroyViewPager=0x7f090100;
    public static final int faceImageView=0x7f090106;
    public static final int faceLayout=0x7f0900ff;
    public static final int faceViewPager=0x7f09008d;
    public static final int failImageView=0x7f090109;
    public static final int fl_inner=0x7f090125;
    public static final int flip=0x7f090008;
    /**
     * This name must stay exactly as the resource spells it.
     */
    public static final int fuctionViewPager=0x7f0900fe;
    public static final int getui_big_bigtext_defaultView=0x7f0900b5;
    public static final int getui_big_bigview_defaultView=0x7f0900b4;
    public static final int getui_big_defaultView=0x7f0900ac;
    public static final int getui_big_default_Content=0x7f0900ab;
    public static final int getui_big_imageView_headsup=0x7f0900a9;
    public static final int getui_big_imageView_headsup2=0x7f0900a4;
    public static final int getui_big_notification=0x7f0900b0;
    public static final int getui_big_notification_content=0x7f0900b3;
    public static final int getui_big_notification_date=0x7f0900ae;
    public static final int getui_big_notification_icon=0x7f0900ad;
    public static final int getui_big_notification_icon2=0x7f0900af;
    public static final int getui_big_notification_title=0x7f0900b1;
    public static final int getui_big_notification_title_center=0x7f0900b2;
    public static final int getui_big_text_headsup=0x7f0900aa;
    public static final int getui_bigview_banner=0x7f0900a1;
    public static final int getui_bigview_expanded=0x7f0900a0;
    public static final int getui_headsup_banner=0x7f0900a3;
    public static final int getui_icon_headsup=0x7f0900a5;
    public static final int getui_message_headsup=0x7f0900a8;
    public static final int getui_notification__style2_title=0x7f09009a;
    public static final int getui_notification_bg=0x7f090092;
    public static final int getui_notification_date=0x7f090094;
    public static final int getui_notification_download_content=0x7f09009e;
    public static final int getui_notification_download_progressbar=0x7f09009f;
    public static final int getui_notification_headsup=0x7f0900a2;
    public static final int getui_notification_icon=0x7f090093;
    public static final int getui_notification_icon2=0x7f090095;
    public static final int getui_notification_style1=0x7f090096;
    public static final int getui_notification_style1_content=0x7f090098;
    public static final int getui_notification_style1_title=0x7f090097;
    public static final int getui_notification_style2=0x7f090099;
    public static final int getui_notification_style3=0x7f09009b;
    public static final int getui_notification_style3_content=0x7f09009c;
    public static final int getui_notification_style4=0x7f09009d;
    public static final int getui_time_headsup=0x7f0900a7;
    public static final int getui_title_headsup=0x7f0900a6;
    public static final int gridview=0x7f090009;
    public static final int guide_pager=0x7f090021;
    public static final int hour_space=0x7f09012b;
    public static final int hours=0x7f09012d;
    public static final int iconImageView=0x7f090090;
    public static final int image=0x7f090135;
    public static final int itemImage=0x7f09008f;
    public static final int iv_account=0x7f090041;
    public static final int iv_answer=0x7f09002a;
    public static final int iv_back=0x7f0900f1;
    public static final int iv_consult=0x7f090033;
    public static final int iv_experience=0x7f09002e;
    public static final int iv_face=0x7f09001b;
    public static final int iv_new_consult=0x7f090031;
    public static final int iv_newest_consult=0x7f090026;
    public static final int iv_password=0x7f090042;
    public static final int iv_photo=0x7f090051;
    public static final int iv_photo_message=0x7f0900b6;
    public static final int iv_right=0x7f090076;
    public static final int iv_secret=0x7f0900e9;
    public static final int iv_see_doctor=0x7f090036;
    public static final int iv_title_ok=0x7f0900f4;
    public static final int iv_we_chat_register=0x7f090040;
    public static final int label=0x7f090136;
    public static final int label_right_top=0x7f090137;
    public static final int lay_answer=0x7f090028;
    public static final int lay_change_time=0x7f090010;
    public static final int lay_clear=0x7f090075;
    public static final int lay_comment=0x7f090074;
    public static final int lay_consult=0x7f09004d;
    public static final int lay_contain=0x7f09005e;
    public static final int lay_date=0x7f090057;
    public static final int lay_experience=0x7f09004f;
    public static final int lay_ill_state=0x7f090059;
    public static final int lay_new_consult=0x7f090024;
    public static final int lay_new_experience=0x7f090035;
    public static final int lay_newest_consult=0x7f090030;
    public static final int lay_on_line_consult=0x7f090023;
    public static final int lay_photo=0x7f090014;
    public static final int lay_r_experience=0x7f09002c;
    public static final int lay_set_medicine=0x7f09005b;
    public static final int lay_set_name=0x7f090052;
    public static final int lay_sex=0x7f090055;
    public static final int lay_three=0x7f09006b;
    public static final int lay_title=0x7f0900f0;
    public static final int lay_two=0x7f090070;
    /**
     * loading is also a string (0x7f060026). The two values share only the package byte 0x7f.
     */
    public static final int loading=0x7f09007a;
    public static final int lv_dialog_hospital=0x7f090089;
    public static final int lv_new_consult=0x7f09005f;
    public static final int m_background=0x7f0900b7;
    public static final int manage_app=0x7f0900c8;
    public static final int manualOnly=0x7f090004;
    public static final int maybe=0x7f0900cd;
    public static final int maybe_list=0x7f0900ce;
    public static final int messageEditText=0x7f0900f8;
    public static final int messageInputToolBox=0x7f09001a;
    public static final int messageToolBox=0x7f0900f7;
    public static final int minutes=0x7f09012f;
    public static final int minutes_space=0x7f09012e;
    public static final int month_text_view=0x7f090138;
    public static final int moreTypeButton=0x7f0900fa;
    public static final int moreTypeLayout=0x7f0900fd;
    public static final int nameTextView=0x7f090091;
    public static final int next_time=0x7f0900ca;
    public static final int notification_background=0x7f09010b;
    public static final int notification_diffsize=0x7f090115;
    public static final int notification_fullsize=0x7f090114;
    public static final int notification_icon=0x7f09010d;
    public static final int notification_layout=0x7f09010c;
    public static final int notification_name=0x7f090111;
    public static final int notification_right=0x7f09010e;
    public static final int notification_right_left=0x7f09010f;
    public static final int notification_right_top_left=0x7f090110;
    public static final int notification_right_under_left=0x7f090113;
    public static final int notification_update_icon=0x7f090116;
    public static final int notification_update_text=0x7f090117;
    public static final int notification_version=0x7f090112;
    public static final int ok_title_tv=0x7f0900f3;
    public static final int other_operation=0x7f0900c7;
    public static final int pagePointLayout=0x7f09008e;
    public static final int photoImageView=0x7f090105;
    public static final int point_group=0x7f090022;
    public static final int pullDownFromTop=0x7f090005;
    public static final int pullFromEnd=0x7f090002;
    public static final int pullFromStart=0x7f090001;
    public static final int pullUpFromBottom=0x7f090006;
    public static final int pull_refresh_list=0x7f090017;
    public static final int pull_refresh_scrollview=0x7f09001f;
    public static final int pull_to_refresh_image=0x7f090126;
    public static final int pull_to_refresh_progress=0x7f090127;
    public static final int pull_to_refresh_sub_text=0x7f090129;
    public static final int pull_to_refresh_text=0x7f090128;
    public static final int pv_photo=0x7f090079;
    public static final int rb_first_page=0x7f090049;
    public static final int rb_me=0x7f09004c;
    public static final int rb_message=0x7f09004a;
    public static final int rb_server=0x7f09004b;
    public static final int rb_three=0x7f09006a;
    public static final int rb_two=0x7f09006f;
    public static final int rec_install1=0x7f0900d1;
    public static final int rec_install2=0x7f0900d7;
    public static final int rec_install3=0x7f0900dd;
    public static final int rec_install4=0x7f0900e3;
    public static final int recommend1=0x7f0900d4;
    public static final int recommend2=0x7f0900da;
    public static final int recommend3=0x7f0900e0;
    public static final int recommend4=0x7f0900e6;
    public static final int recommend_lin1=0x7f0900cf;
    public static final int recommend_lin2=0x7f0900d5;
    public static final int recommend_lin3=0x7f0900db;
    public static final int recommend_lin4=0x7f0900e1;
    public static final int recommend_logo1=0x7f0900d0;
    public static final int recommend_logo2=0x7f0900d6;
    public static final int recommend_logo3=0x7f0900dc;
    public static final int recommend_logo4=0x7f0900e2;
    public static final int recommend_pro1=0x7f0900d2;
    public static final int recommend_pro2=0x7f0900d8;
    public static final int recommend_pro3=0x7f0900de;
    public static final int recommend_pro4=0x7f0900e4;
    public static final int rl=0x7f090020;
    public static final int rotate=0x7f090007;
    public static final int scrollview=0x7f09000b;
    public static final int sendButton=0x7f0900fb;
    public static final int sendDateTextView=0x7f090102;
    public static final int sendTimeTextView=0x7f090107;
    public static final int sendingProgressBar=0x7f09010a;
    public static final int separator=0x7f09012c;
    public static final int setup_app_name=0x7f090120;
    public static final int setup_app_version=0x7f090121;
    public static final int setup_icon=0x7f090123;
    public static final int setup_layout=0x7f09011f;
    public static final int setup_message=0x7f090122;
    public static final int setup_text=0x7f090124;
    public static final int status=0x7f090119;
    public static final int status1=0x7f0900d3;
    public static final int status2=0x7f0900d9;
    public static final int status3=0x7f0900df;
    public static final int status4=0x7f0900e5;
    public static final int status_img=0x7f09011a;
    public static final int status_txt=0x7f09011b;
    public static final int textTextView=0x7f090104;
    public static final int time_picker=0x7f090133;
    /**
     * time_picker_dialog names both this id (0x7f090132) and a layout (0x7f030040). Passing the id
     * where a layout is expected, or the reverse, refers to a different resource or none.
     */
    public static final int time_picker_dialog=0x7f090132;
    public static final int title_line=0x7f0900f6;
    public static final int title_tv=0x7f0900f2;
    public static final int tv1=0x7f09005c;
    public static final int tvLoad=0x7f090086;
    public static final int tv_address=0x7f0900e8;
    public static final int tv_answer=0x7f090029;
    public static final int tv_birthday=0x7f090058;
    public static final int tv_consult_number=0x7f09004e;
    public static final int tv_consult_text=0x7f090034;
    public static final int tv_data_number=0x7f090077;
    public static final int tv_doctor=0x7f09003a;
    public static final int tv_doctor_name=0x7f0900eb;
    public static final int tv_doctor_name1=0x7f09000e;
    public static final int tv_exit=0x7f090078;
    public static final int tv_experience=0x7f09002d;
    public static final int tv_experience_doctor=0x7f09000f;
    public static final int tv_experience_number=0x7f090050;
    public static final int tv_experience_text=0x7f090038;
    public static final int tv_gender=0x7f090056;
    public static final int tv_hospital=0x7f090039;
    public static final int tv_hospital_name=0x7f09000d;
    public static final int tv_hospital_name1=0x7f09000c;
    public static final int tv_ill_state=0x7f09005a;
    public static final int tv_message=0x7f09008c;
    public static final int tv_name=0x7f090053;
    public static final int tv_name1=0x7f0900ee;
    public static final int tv_newest_consult=0x7f090025;
    public static final int tv_number=0x7f09005d;
    public static final int tv_number1=0x7f090027;
    public static final int tv_number2=0x7f09002b;
    public static final int tv_number3=0x7f09002f;
    public static final int tv_phone=0x7f090054;
    public static final int tv_return=0x7f0900ed;
    public static final int tv_search=0x7f090088;
    public static final int tv_text=0x7f090032;
    public static final int tv_text1=0x7f090037;
    public static final int tv_text_return=0x7f0900ec;
    public static final int tv_theme=0x7f0900ea;
    public static final int tv_time=0x7f090012;
    public static final int tv_time1=0x7f090011;
    public static final int update=0x7f0900c2;
    public static final int update_msg=0x7f0900c3;
    public static final int update_msg1=0x7f0900c4;
    public static final int update_msg2=0x7f0900c5;
    public static final int upload_status=0x7f0900c1;
    public static final int userAvatarImageView=0x7f090103;
    public static final int userNameTextView=0x7f090108;
    public static final int wb_text=0x7f09007b;
    public static final int webview=0x7f09000a;
    public static final int wifi_download=0x7f0900c9;
}

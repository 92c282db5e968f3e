package com.ralnoren.drthyroid;

public final class R {
	public static final class anim {
		public static final int slide_in = 2130968576;
		public static final int slide_in_from_bottom = 2130968577;
		public static final int slide_in_from_top = 2130968578;
		public static final int slide_out = 2130968579;
		public static final int slide_out_to_bottom = 2130968580;
		public static final int slide_out_to_top = 2130968581;
	}
	
	// 样式属性
	public static final class attr {
		public final static int ptrRefreshableViewBackground = 0x7f010000;
		
		public final static int ptrHeaderBackground = 0x7f010001; // 头部背景
		public final static int ptrHeaderTextColor = 0x7f010002; // 文字颜色
		public final static int ptrHeaderSubTextColor = 0x7f010003; // 辅助文字的颜色
		
		public final static int ptrMode = 0x7f010004;
		public final static int ptrShowIndicator = 0x7f010005; // 箭头指示图标
		
		public final static int ptrDrawable = 0x7f010006;
		public final static int ptrDrawableStart = 0x7f010007;
		public final static int ptrDrawableEnd = 0x7f010008;
		public final static int ptrOverScroll = 0x7f010009; // 越过滚动
		
		public final static int ptrHeaderTextAppearance = 0x7f01000a; // 头部的文本样式引用
		public final static int ptrSubHeaderTextAppearance = 0x7f01000b; // 子标题文本样式引用
		public final static int ptrAnimationStyle = 0x7f01000c; // 动画类型
		public final static int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public final static int ptrListViewExtrasEnabled = 0x7f01000e;
		public final static int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public final static int ptrAdapterViewBackground = 0x7f010010;
		
		public final static int ptrDrawableTop = 0x7f010011;
		public final static int ptrDrawableBottom = 0x7f010012;
		
		/** PagerSlidingTabStrip属性 */
		public static final int pstsIndicatorColor = 0x7f010013;
		public static final int pstsUnderlineColor = 0x7f010014;
		public static final int pstsDividerColor = 0x7f010015;
		public static final int pstsIndicatorHeight = 0x7f010016;
		public static final int pstsUnderlineHeight = 0x7f010017;
		public static final int pstsDividerPadding = 0x7f010018;
		public static final int pstsTabPaddingLeftRight = 0x7f010019;
		public static final int pstsScrollOffset = 0x7f01001a;
		public static final int pstsTabBackground = 0x7f01001b;
		public static final int pstsShouldExpand = 0x7f01001c;
		public static final int pstsTextAllCaps = 0x7f01001d;
	}
	
	public static final class color {
		public static final int circle_background = 0x7f050001;
		public static final int line_background = 0x7f050002;
		public static final int ampm_text_color = 0x7f050003;
		public static final int numbers_text_color = 0x7f050006;
		public static final int done_text_color_disabled = 0x7f050005;
		public static final int white = 0x7f050000;
		public static final int blue = 0x7f050008;
		public static final int darker_blue = 0x7f050009;
		public static final int date_picker_text_normal = 0x7f05000a;
		public static final int calendar_header = 0x7f05000b;
		public static final int date_picker_view_animator = 0x7f05000c;
		public static final int calendar_selected_date_text = 0x7f05000d;
		public static final int AppBackgroundColor = 0x7f05000f;
		public static final int appMainBlueColor = 0x7f050010;
		public static final int buttonBlueColor = 0x7f050011;
		public static final int buttonBlueColorPress = 0x7f050012;
		public static final int buttonColorGray = 0x7f050013;
		public static final int lineColor = 0x7f050014;
		public static final int gray_d = 0x7f050015;
		public static final int transparent_black = 0x7f050007;
		public static final int orange = 0x7f050016;
		public static final int background_tab_pressed = 0x7f05000e;
		public static final int alpha4 = 0x7f050018;
		public static final int alpha5 = 0x7f050017;
		public static final int TextColorBlack = 0x7f050019;
		public static final int TextColorWhite = 0x7f05001a;
		public static final int TextColorGrayLight = 0x7f05001b;
		public static final int TextColorGray = 0x7f05001c;
		public static final int TextColorGrayDark = 0x7f05001d;
		public static final int TextColorBlue = 0x7f05001e;
		public static final int TextColorOrange1 = 0x7f05001f;
		public static final int TextColorRed = 0x7f050020;
		public static final int TextColorBill = 0x7f050021;
		public static final int sc_transparent_background = 0x7f050022;
		public static final int date_picker_selector = 0x7f050023;
		public static final int date_picker_year_selector = 0x7f050024;
		public static final int done_text_color_normal = 0x7f050004;
		public static final int done_text_color = 0x7f050025;
	}
	
	public static final class dimen {
		public static final int ampm_label_size = 0x7f070002;
		public static final int extra_time_label_margin = 0x7f070001;
		public static final int time_label_size = 0x7f070000;
		public static final int done_label_size = 0x7f070003;
		public static final int ampm_left_padding = 0x7f070004;
		public static final int footer_height = 0x7f070007;
		public static final int header_height = 0x7f070006;
		public static final int separator_padding = 0x7f070005;
		public static final int picker_dimen = 0x7f07000a;
		public static final int date_picker_header_text_size = 0x7f070017;
		public static final int date_picker_view_animator_height = 0x7f07000e;
		public static final int done_button_height = 0x7f07000f;
		public static final int month_day_label_text_size = 0x7f070011;
		public static final int selected_calendar_layout_height = 0x7f07000d;
		public static final int date_picker_header_height = 0x7f07000c;
		public static final int day_number_size = 0x7f070019;
		public static final int day_number_select_circle_radius = 0x7f070012;
		public static final int month_select_circle_radius = 0x7f070013;
		public static final int month_label_size = 0x7f070018;
		public static final int selected_date_year_size = 0x7f070014;
		public static final int selected_date_day_size = 0x7f070015;
		public static final int left_side_width = 0x7f07001f;
		public static final int dialog_height = 0x7f07001e;
		public static final int activity_horizontal_margin = 0x7f07001c;
		public static final int activity_vertical_margin = 0x7f07001d;
		public static final int year_label_height = 0x7f07001a;
		public static final int minimum_margin_sides = 0x7f070008;
		public static final int minimum_margin_top_bottom = 0x7f070009;
		public static final int selected_date_month_size = 0x7f070016;
		public static final int date_picker_component_width = 0x7f07000b;
		public static final int year_label_text_size = 0x7f07001b;
		public static final int indicator_right_padding = 0x7f070020;
		public static final int month_list_item_header_height = 0x7f070010;
		public static final int indicator_corner_radius = 0x7f070021;
		public static final int indicator_internal_padding = 0x7f070022;
		public static final int header_footer_left_right_padding = 0x7f070023;
		public static final int header_footer_top_bottom_padding = 0x7f070024;
	}
	
	public static final class drawable {
		public static final int add_consult = 0x7f020000;
		public static final int add_experience = 0x7f020001;
		public static final int avatar = 0x7f020002;
		public static final int back_white = 0x7f020003;
		public static final int background_tab = 0x7f020004;
		public static final int begin1 = 0x7f020005;
		public static final int begin2 = 0x7f020006;
		public static final int begin3 = 0x7f020007;
		public static final int begin4 = 0x7f020008;
		public static final int button_blue = 0x7f020009;
		public static final int button_dialog_grey = 0x7f02000a;
		public static final int button_grey = 0x7f02000b;
		public static final int cb_set_time_bg = 0x7f02000c;
		public static final int chatfrom_bg = 0x7f02000d;
		public static final int chatfrom_bg_focused = 0x7f02000e;
		public static final int chatfrom_bg_normal = 0x7f02000f;
		public static final int chatfrom_bg_pressed = 0x7f020010;
		public static final int chatto_bg = 0x7f020011;
		public static final int chatto_bg_focused = 0x7f020012;
		public static final int chatto_bg_normal = 0x7f020013;
		public static final int chatto_bg_pressed = 0x7f020014;
		public static final int default_ptr_flip = 0x7f020015;
		public static final int default_ptr_rotate = 0x7f020016;
		public static final int delete_image = 0x7f020017;
		public static final int device_2014_08_21_215311 = 0x7f020018;
		public static final int edit_bg_white = 0x7f020019;
		public static final int edit_bg_white_r = 0x7f02001a;
		public static final int face_btn_normal = 0x7f02001b;
		public static final int first_page_tab0 = 0x7f02001c;
		public static final int first_page_tab1 = 0x7f02001d;
		public static final int first_page_tab2 = 0x7f02001e;
		public static final int first_page_tab3 = 0x7f02001f;
		public static final int frame_loading = 0x7f020020;
		public static final int fuction_item_backgroup = 0x7f020021;
		public static final int gallery = 0x7f020022;
		public static final int guide_select = 0x7f020023;
		public static final int guide_selected_no = 0x7f020024;
		public static final int ic_launcher = 0x7f020025;
		public static final int image_bg_gray = 0x7f020026;
		public static final int indicator_arrow = 0x7f020027;
		public static final int indicator_bg_bottom = 0x7f020028;
		public static final int indicator_bg_top = 0x7f020029;
		public static final int keyboard_btn_normal = 0x7f02002a;
		public static final int left = 0x7f02002b;
		public static final int loading = 0x7f02002c;
		public static final int loading_01 = 0x7f02002d;
		public static final int loading_02 = 0x7f02002e;
		public static final int loading_03 = 0x7f02002f;
		public static final int loading_04 = 0x7f020030;
		public static final int loading_05 = 0x7f020031;
		public static final int loading_06 = 0x7f020032;
		public static final int loading_07 = 0x7f020033;
		public static final int loading_08 = 0x7f020034;
		public static final int loading_09 = 0x7f020035;
		public static final int loading_10 = 0x7f020036;
		public static final int loading_11 = 0x7f020037;
		public static final int loading_12 = 0x7f020038;
		public static final int loading_bg = 0x7f020039;
		public static final int logo = 0x7f02003a;
		public static final int messages_time_background = 0x7f02003b;
		public static final int msg_state_fail_resend = 0x7f02003c;
		public static final int msg_state_fail_resend_pressed = 0x7f02003d;
		public static final int msg_state_failed_resend = 0x7f02003e;
		public static final int password_icon = 0x7f02003f;
		public static final int phone_icon = 0x7f020040;
		public static final int point_bg = 0x7f020041;
		public static final int point_normal = 0x7f020042;
		public static final int point_selected = 0x7f020043;
		public static final int right = 0x7f020044;
		public static final int search = 0x7f020045;
		public static final int secreat = 0x7f020046;
		public static final int set_choice_changtai = 0x7f020047;
		public static final int set_choice_xuanzhong = 0x7f020048;
		public static final int settings = 0x7f020049;
		public static final int shape_blue = 0x7f02004a;
		public static final int shape_grey = 0x7f02004b;
		public static final int shape_red_ring = 0x7f02004c;
		public static final int shape_white = 0x7f02004d;
		public static final int tab1 = 0x7f02004e;
		public static final int tab1_1 = 0x7f02004f;
		public static final int tab1_2 = 0x7f020050;
		public static final int tab2 = 0x7f020051;
		public static final int tab2_1 = 0x7f020052;
		public static final int tab2_2 = 0x7f020053;
		public static final int tab3 = 0x7f020054;
		public static final int tab3_1 = 0x7f020055;
		public static final int tab3_2 = 0x7f020056;
		public static final int tab4 = 0x7f020057;
		public static final int tab4_1 = 0x7f020058;
		public static final int tab4_2 = 0x7f020059;
		public static final int tab_text_color = 0x7f02005a;
		public static final int take_photo = 0x7f02005b;
		public static final int type_select_btn_normal = 0x7f02005c;
		public static final int u0 = 0x7f02005d;
		public static final int big_image = 0x7f02005e;
		public static final int default_big_image = 0x7f02005f;
		public static final int dt_first = 0x7f020060;
		public static final int dt_head4 = 0x7f020061;
		public static final int gallery_close_button = 0x7f020062;
		public static final int ic_useless = 0x7f020063;
		public static final int in_first = 0x7f020064;
		public static final int page_indicator = 0x7f020065;
		public static final int pic = 0x7f020066;
		public static final int yf_first = 0x7f020067;
		public static final int yy_first = 0x7f020068;
	}

/**
 * View and item ids for this app. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type
 * 0x09 for every entry here, and an entry index. The 462 fields use every index from 0x0000 to
 * 0x01cd exactly once, so no two ids here collide. Each field is a static final int set from a
 * literal, so Java treats it as a compile-time constant and copies the number into every class
 * that uses it. A class built against old values keeps those values until it is rebuilt.
 */
public static final class id {
    /**
     * This was the highest entry of the first 314. 0x7f090139 splits into package 0x7f, type 0x09 and
     * index 0x0139, which is 313, the last of those 314 slots. A string resource with the same name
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
    public static final int add_image=0x7f09013a;
    public static final int allExperience=0x7f09013b;
    public static final int allTheme=0x7f09013c;
    public static final int all_consult_layout=0x7f09013d;
    public static final int all_experience_layout=0x7f09013e;
    public static final int at_person_experience_content_edit=0x7f09013f;
    public static final int at_person_experience_secret_checkbox=0x7f090140;
    public static final int back_button=0x7f090141;
    public static final int btn_forget_password=0x7f090142;
    public static final int btn_login=0x7f090143;
    public static final int btn_register=0x7f090144;
    public static final int btn_reset=0x7f090145;
    public static final int btn_send_code=0x7f090146;
    public static final int btn_submit=0x7f090147;
    public static final int btnchoiceCancel=0x7f090148;
    public static final int btnchoiceOne=0x7f090149;
    public static final int btnchoiceTwo=0x7f09014a;
    public static final int cancel=0x7f09014b;
    public static final int carActionsheetView=0x7f09014c;
    public static final int cb_save_password=0x7f09014d;
    public static final int clear_cache_frame=0x7f09014e;
    public static final int consult_chat_layout=0x7f09014f;
    public static final int content_edittext=0x7f090150;
    public static final int delete=0x7f090151;
    public static final int dialog_text_message=0x7f090152;
    public static final int et1=0x7f090153;
    public static final int et2=0x7f090154;
    public static final int et3=0x7f090155;
    public static final int et4=0x7f090156;
    public static final int et5=0x7f090157;
    public static final int experience_layout=0x7f090158;
    public static final int feedback_click_frame=0x7f090159;
    public static final int frameLayout1=0x7f09015a;
    public static final int hosital_search_listview=0x7f09015b;
    public static final int hospital_search_edit=0x7f09015c;
    public static final int hospital_search_search_text=0x7f09015d;
    public static final int image1=0x7f09015e;
    public static final int image2=0x7f09015f;
    public static final int image3=0x7f090160;
    public static final int image4=0x7f090161;
    public static final int imageButton1=0x7f090162;
    public static final int imageButton2=0x7f090163;
    public static final int imageButton3=0x7f090164;
    public static final int image_container=0x7f090165;
    public static final int image_picker_camera_button=0x7f090166;
    public static final int image_picker_cancle_button=0x7f090167;
    public static final int image_picker_gallery_button=0x7f090168;
    public static final int imageview=0x7f090169;
    public static final int img_back=0x7f09016a;
    public static final int img_consult=0x7f09016b;
    public static final int img_thumbnail=0x7f09016c;
    public static final int indicator_layout=0x7f09016d;
    public static final int input_code=0x7f09016e;
    public static final int input_comment=0x7f09016f;
    public static final int input_content=0x7f090170;
    public static final int input_mobile=0x7f090171;
    public static final int input_new_password=0x7f090172;
    public static final int input_password=0x7f090173;
    public static final int ivAvatar=0x7f090174;
    public static final int ivImage=0x7f090175;
    public static final int ivLabel=0x7f090176;
    public static final int left=0x7f090177;
    public static final int linearLayout1=0x7f090178;
    public static final int linearLayout2=0x7f090179;
    public static final int list=0x7f09017a;
    public static final int listView=0x7f09017b;
    public static final int listView1=0x7f09017c;
    public static final int logout_click_frame=0x7f09017d;
    public static final int mesage_input_tool_box=0x7f09017e;
    public static final int mode1_checkBox=0x7f09017f;
    public static final int mode1_panel=0x7f090180;
    public static final int mode2_checkBox=0x7f090181;
    public static final int mode2_panel=0x7f090182;
    public static final int module_content=0x7f090183;
    public static final int new_experience_add_photo_image=0x7f090184;
    public static final int new_experience_date_layout=0x7f090185;
    public static final int new_experience_date_text=0x7f090186;
    public static final int new_experience_doctor_edit=0x7f090187;
    public static final int new_experience_hospital_edit=0x7f090188;
    public static final int new_experience_photo_image=0x7f090189;
    public static final int new_experience_title_edit=0x7f09018a;
    public static final int new_theme_hint=0x7f09018b;
    public static final int no_return_consult_layout=0x7f09018c;
    public static final int online_consult_layout=0x7f09018d;
    public static final int password_input=0x7f09018e;
    public static final int password_input2=0x7f09018f;
    public static final int phone_num=0x7f090190;
    public static final int pull_refresh_scroll=0x7f090191;
    public static final int register_button=0x7f090192;
    public static final int relativelayout3=0x7f090193;
    public static final int relativelayout5=0x7f090194;
    public static final int relativelayout6=0x7f090195;
    public static final int relativelayout7=0x7f090196;
    public static final int relativelayout8=0x7f090197;
    public static final int right=0x7f090198;
    public static final int right_button=0x7f090199;
    public static final int send_code_button=0x7f09019a;
    public static final int show_image=0x7f09019b;
    public static final int status_placeholder=0x7f09019c;
    public static final int submit_button=0x7f09019d;
    public static final int tab1=0x7f09019e;
    public static final int tab2=0x7f09019f;
    public static final int tab3=0x7f0901a0;
    public static final int tab4=0x7f0901a1;
    public static final int text1=0x7f0901a2;
    public static final int textView11=0x7f0901a3;
    public static final int textView13=0x7f0901a4;
    public static final int textView3=0x7f0901a5;
    public static final int textView4=0x7f0901a6;
    public static final int textView5=0x7f0901a7;
    public static final int textView5_5=0x7f0901a8;
    public static final int textView7=0x7f0901a9;
    public static final int textView9=0x7f0901aa;
    public static final int title_right_layout=0x7f0901ab;
    public static final int title_textview=0x7f0901ac;
    public static final int topbar_back_image_button=0x7f0901ad;
    public static final int topbar_listview_image_text_listview=0x7f0901ae;
    public static final int topbar_search_edit=0x7f0901af;
    public static final int topbar_second_text=0x7f0901b0;
    public static final int topbar_title_text=0x7f0901b1;
    public static final int tvCheck=0x7f0901b2;
    public static final int tvConsult=0x7f0901b3;
    public static final int tvConsultName=0x7f0901b4;
    public static final int tvConsultText=0x7f0901b5;
    public static final int tvDoctor=0x7f0901b6;
    public static final int tvGender=0x7f0901b7;
    public static final int tvHospital=0x7f0901b8;
    public static final int tvName=0x7f0901b9;
    public static final int tvTargetExperience=0x7f0901ba;
    public static final int tvTargetName=0x7f0901bb;
    public static final int tvText=0x7f0901bc;
    public static final int tvTextAddress=0x7f0901bd;
    public static final int tvTheme=0x7f0901be;
    public static final int tvTime=0x7f0901bf;
    public static final int txt_consult_content=0x7f0901c0;
    public static final int txt_content=0x7f0901c1;
    public static final int txt_doctor=0x7f0901c2;
    public static final int txt_experience_content=0x7f0901c3;
    public static final int txt_hospital=0x7f0901c4;
    public static final int txt_name=0x7f0901c5;
    public static final int txt_time=0x7f0901c6;
    public static final int uiTopRight=0x7f0901c7;
    public static final int uiTopTextRight=0x7f0901c8;
    public static final int uiTopTextTitle=0x7f0901c9;
    public static final int verify_input=0x7f0901ca;
    public static final int version_text=0x7f0901cb;
    public static final int version_txt=0x7f0901cc;
    public static final int viewpager=0x7f0901cd;
}

/**
 * Layout resources, with type 0x03. The indexes run from 0x0000 to 0x006a with no gaps, one per
 * field, for 107 layouts. In the first 68, index order matches name order: activity_add_my_experience is
 * 0x7f030000 and year_label_text_view is 0x7f030043; the rest follow from 0x0044. The values are compile-time constants copied
 * into each class that uses them, so a change takes effect there only after that class is rebuilt.
 */
public static final class layout {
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
    public static final int activity_content=0x7f030044;
    public static final int add_my_experience_layout=0x7f030045;
    public static final int all_experience_layout=0x7f030046;
    public static final int at_person_experience_layout=0x7f030047;
    public static final int consult_chat_layout=0x7f030048;
    public static final int consult_chat_list_item=0x7f030049;
    public static final int consult_list_item=0x7f03004a;
    public static final int consult_list_view=0x7f03004b;
    public static final int consult_message_layout=0x7f03004c;
    public static final int content_frame_message_consult=0x7f03004d;
    public static final int content_frame_message_experience=0x7f03004e;
    public static final int dialog_friend_alert=0x7f03004f;
    public static final int dialog_message_layout=0x7f030050;
    public static final int experience_header=0x7f030051;
    public static final int experience_item=0x7f030052;
    public static final int experience_list_view=0x7f030053;
    public static final int fragment1=0x7f030054;
    public static final int guest_dialog_altertype3=0x7f030055;
    public static final int hospital_search_layout=0x7f030056;
    public static final int image_picker_dialog=0x7f030057;
    public static final int image_text_item=0x7f030058;
    public static final int list_item_at_person_experience=0x7f030059;
    public static final int list_item_friend_attention=0x7f03005a;
    public static final int message_experience_item=0x7f03005b;
    public static final int no_return_consult_list_view=0x7f03005c;
    public static final int online_consult=0x7f03005d;
    public static final int pop_choice_health=0x7f03005e;
    public static final int pop_choice_info=0x7f03005f;
    public static final int pop_choice_studydata=0x7f030060;
    public static final int pop_updata_nickname=0x7f030061;
    public static final int register=0x7f030062;
    public static final int search_result_item=0x7f030063;
    public static final int server=0x7f030064;
    public static final int set_medicine_warn=0x7f030065;
    public static final int set_new_password_layout=0x7f030066;
    public static final int setting=0x7f030067;
    public static final int show_image=0x7f030068;
    public static final int single_web=0x7f030069;
    public static final int welcome=0x7f03006a;
}

/**
 * The single menu resource: type 0x0a, index 0.
 */
public static final class menu {
    public static final int main=0x7f0a0000;
}

/**
 * String resources, with type 0x06. Indexes 0x0000 to 0x0078 are used once each across 121 fields.
 * Unlike the layouts, index order differs from name order: circle_radius_multiplier is entry 0,
 * while action_settings is 0x001b.
 */
public static final class string {
    public static final int action_settings=0x7f06001b;
    public static final int add_experience_alter=0x7f060046;
    public static final int again_up_exit=0x7f060029;
    public static final int ampm_circle_radius_multiplier=0x7f060003;
    public static final int answer_consult=0x7f060030;
    /**
     * An id with this name also exists (0x7f0900bb). Only the type byte, 0x06 against 0x09, tells
     * them apart.
     */
    public static final int app_name=0x7f06001a;
    public static final int circle_radius_multiplier=0x7f060000;
    public static final int circle_radius_multiplier_24HourMode=0x7f060001;
    public static final int day_of_week_label_typeface=0x7f060019;
    public static final int day_picker_description=0x7f06000f;
    public static final int deleted_key=0x7f060014;
    public static final int done_label=0x7f06000a;
    public static final int experience_card_detail=0x7f060044;
    public static final int feed_back_empty=0x7f060038;
    public static final int feed_back_ok=0x7f060037;
    public static final int feed_back_title=0x7f060036;
    public static final int first_page_title=0x7f06002a;
    public static final int forget_password_hint=0x7f06003a;
    public static final int forget_password_title=0x7f060039;
    public static final int get_code=0x7f06003b;
    public static final int hello_world=0x7f06001c;
    public static final int hot_text=0x7f06002b;
    public static final int hour_picker_description=0x7f06000b;
    public static final int ill_state0=0x7f060032;
    public static final int ill_state1=0x7f060033;
    public static final int ill_state2=0x7f060034;
    public static final int item_is_selected=0x7f060013;
    public static final int loading=0x7f060026;
    public static final int login=0x7f060028;
    public static final int man=0x7f060024;
    public static final int message_title=0x7f06002d;
    public static final int minute_picker_description=0x7f06000c;
    public static final int my_consult=0x7f06002f;
    public static final int my_experience_card_title=0x7f060043;
    public static final int my_title=0x7f060031;
    public static final int newest_consult=0x7f06002e;
    public static final int no_select=0x7f060048;
    public static final int no_set=0x7f060049;
    public static final int numbers_radius_multiplier_inner=0x7f060005;
    public static final int numbers_radius_multiplier_normal=0x7f060004;
    public static final int numbers_radius_multiplier_outer=0x7f060006;
    public static final int ok=0x7f060027;
    public static final int on_line_consult_fail=0x7f060042;
    public static final int on_line_consult_hint=0x7f06003d;
    public static final int on_line_consult_ok=0x7f060041;
    public static final int on_line_return_consult=0x7f06003f;
    public static final int on_line_title=0x7f060040;
    public static final int please_input_phone=0x7f06002c;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f060020;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f060022;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f060021;
    public static final int pull_to_refresh_pull_label=0x7f06001d;
    public static final int pull_to_refresh_refreshing_label=0x7f06001f;
    public static final int pull_to_refresh_release_label=0x7f06001e;
    public static final int radial_numbers_typeface=0x7f060017;
    public static final int register_title=0x7f06003c;
    public static final int return_experience=0x7f060045;
    public static final int sans_serif=0x7f060018;
    public static final int select_day=0x7f060011;
    public static final int select_hours=0x7f06000d;
    public static final int select_minutes=0x7f06000e;
    public static final int select_year=0x7f060012;
    public static final int selection_radius_multiplier=0x7f060002;
    public static final int sent=0x7f060023;
    public static final int set_medicine_warn=0x7f060047;
    public static final int setting_title=0x7f060035;
    public static final int submit=0x7f06003e;
    public static final int text_size_multiplier_inner=0x7f060008;
    public static final int text_size_multiplier_normal=0x7f060007;
    public static final int text_size_multiplier_outer=0x7f060009;
    public static final int time_placeholder=0x7f060015;
    public static final int time_separator=0x7f060016;
    /**
     * today_number1 is 0x4d and today_number2 is 0x4c. The suffixes do not follow the numeric
     * order, so one value must never be derived from another by arithmetic.
     */
    public static final int today_number=0x7f06004b;
    public static final int today_number1=0x7f06004d;
    public static final int today_number2=0x7f06004c;
    public static final int use_medicine_hint=0x7f06004a;
    public static final int woman=0x7f060025;
    public static final int year_picker_description=0x7f060010;
    public static final int add_my_experience=0x7f06004e;
    public static final int affairs=0x7f06004f;
    public static final int all_consults=0x7f060050;
    public static final int boy=0x7f060051;
    public static final int comment=0x7f060052;
    public static final int comment_experience=0x7f060053;
    public static final int consult_chat=0x7f060054;
    public static final int contact_doctor=0x7f060055;
    public static final int doctor_experienced=0x7f060056;
    public static final int doctor_queue=0x7f060057;
    public static final int doctor_solved=0x7f060058;
    public static final int experience_content_empty_hint=0x7f060059;
    public static final int experience_detail=0x7f06005a;
    public static final int feed_back=0x7f06005b;
    public static final int feedback_content_not_empty=0x7f06005c;
    public static final int feedback_submit_success=0x7f06005d;
    public static final int first_page=0x7f06005e;
    public static final int forget_password=0x7f06005f;
    public static final int forget_password_count_down=0x7f060060;
    public static final int forget_password_request_verification_code=0x7f060061;
    public static final int girl=0x7f060062;
    public static final int gospel=0x7f060063;
    public static final int hint_login=0x7f060064;
    public static final int log_loging=0x7f060065;
    public static final int medicine_warn_setting=0x7f060066;
    public static final int mine_female_text=0x7f060067;
    public static final int mine_male_text=0x7f060068;
    public static final int mobile_format_error=0x7f060069;
    public static final int online_comment_hint=0x7f06006a;
    public static final int phone_type_error=0x7f06006b;
    public static final int press_again_to_exit=0x7f06006c;
    public static final int register=0x7f06006d;
    public static final int relax_slowly=0x7f06006e;
    public static final int save=0x7f06006f;
    public static final int setting=0x7f060070;
    public static final int submit_feed_back=0x7f060071;
    public static final int submiting=0x7f060072;
    public static final int tip_content=0x7f060073;
    public static final int title_me=0x7f060074;
    public static final int title_message=0x7f060075;
    public static final int title_my_consult=0x7f060076;
    public static final int title_my_experience=0x7f060077;
    public static final int title_no_return_consult=0x7f060078;
}

/**
 * Styles and themes, with type 0x08. Indexes 0x0000 to 0x0010 are used once each across 17 fields.
 */
public static final class style {
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
    public static final int NoTitle=0x7f080005;
    public static final int ampm_label=0x7f080003;
    public static final int anim_popup_dir=0x7f08000b;
    public static final int day_of_week_label_condensed=0x7f080004;
    public static final int dialog=0x7f080006;
    public static final int dialog_bg=0x7f08000c;
    public static final int line_d_h=0x7f080009;
    public static final int line_d_v=0x7f08000a;
    public static final int line_h=0x7f080007;
    public static final int line_v=0x7f080008;
    public static final int time_label=0x7f080002;
    public static final int Theme_CustomDialog=0x7f08000d;
    public static final int Translucent_NoTitle=0x7f08000e;
    public static final int dialog_style=0x7f08000f;
    public static final int myDialogTheme=0x7f080010;
}
}

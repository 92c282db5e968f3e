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
	}
}

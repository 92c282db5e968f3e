package com.ralnoren.drthyroid;

/**
 * String resources, with type 0x06. Indexes 0x0000 to 0x004d are used once each across 78 fields.
 * Unlike the layouts, index order differs from name order: circle_radius_multiplier is entry 0,
 * while action_settings is 0x001b.
 */
public final class R$string {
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
}

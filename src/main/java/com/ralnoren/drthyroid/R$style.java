package com.ralnoren.drthyroid;

/**
 * Styles and themes, with type 0x08. Indexes 0x0000 to 0x000c are used once each across 13 fields.
 */
public final class R$style {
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
}

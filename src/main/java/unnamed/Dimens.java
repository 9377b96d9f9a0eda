/*
 * Holds named int constants grouped by name prefix; within each group the values are consecutive
 * integers. They are static final primitives set from literals, so they are compile-time constants
 * and Java copies each value into any class that reads it. A changed value only reaches callers
 * once they are recompiled. The class is final, so it cannot be extended, and it declares no
 * methods.
 */
package unnamed;

public final class Dimens {
    public static final int compat_button_inset_horizontal_material = 2131165267;
    public static final int compat_button_inset_vertical_material = 2131165268;
    public static final int compat_button_padding_horizontal_material = 2131165269;
    public static final int compat_button_padding_vertical_material = 2131165270;
    public static final int compat_control_corner_material = 2131165271;
    public static final int compat_notification_large_icon_max_height = 2131165272;
    public static final int compat_notification_large_icon_max_width = 2131165273;
    public static final int fastscroll_default_thickness = 2131165330;
    public static final int fastscroll_margin = 2131165331;
    public static final int fastscroll_minimum_range = 2131165332;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165341;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165342;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165343;
    /**
     * The notification group runs without gaps from 2131165392 to 2131165406, fifteen values.
     */
    public static final int notification_action_icon_size = 2131165392;
    public static final int notification_action_text_size = 2131165393;
    public static final int notification_big_circle_margin = 2131165394;
    public static final int notification_content_margin_start = 2131165395;
    public static final int notification_large_icon_height = 2131165396;
    public static final int notification_large_icon_width = 2131165397;
    public static final int notification_main_column_padding_top = 2131165398;
    public static final int notification_media_narrow_margin = 2131165399;
    public static final int notification_right_icon_size = 2131165400;
    public static final int notification_right_side_padding_top = 2131165401;
    public static final int notification_small_icon_background_padding = 2131165402;
    public static final int notification_small_icon_size_as_large = 2131165403;
    public static final int notification_subtext_size = 2131165404;
    public static final int notification_top_pad = 2131165405;
    public static final int notification_top_pad_large_text = 2131165406;
}

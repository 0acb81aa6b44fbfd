/*
 * Holds int identifiers for string resources as public static final fields read by name, with no
 * methods and no mutable state. Every value begins with 0x7f0e, and values rise strictly in
 * declaration order, so none repeat. Three fields are assigned in the static block rather than
 * inline. Those three are read at runtime and initialize this class on first access, while the
 * rest are constants copied into callers when the callers compile.
 */
package app.resource.ids;

/**
 * The abc_ run has no gaps from 0x7f0e0486 to 0x7f0e04a4, which gives 0x1e + 1 = 31 values, one
 * step apart.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 0x7f0e0486;
    public static final int abc_action_bar_home_description_format = 0x7f0e0487;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0488;
    public static final int abc_action_bar_up_description = 0x7f0e0489;
    public static final int abc_action_menu_overflow_description = 0x7f0e048a;
    public static final int abc_action_mode_done = 0x7f0e048b;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e048c;
    public static final int abc_activitychooserview_choose_application = 0x7f0e048d;
    public static final int abc_capital_off = 0x7f0e048e;
    public static final int abc_capital_on = 0x7f0e048f;
    public static final int abc_font_family_body_1_material = 0x7f0e0490;
    public static final int abc_font_family_body_2_material = 0x7f0e0491;
    public static final int abc_font_family_button_material = 0x7f0e0492;
    public static final int abc_font_family_caption_material = 0x7f0e0493;
    public static final int abc_font_family_display_1_material = 0x7f0e0494;
    public static final int abc_font_family_display_2_material = 0x7f0e0495;
    public static final int abc_font_family_display_3_material = 0x7f0e0496;
    public static final int abc_font_family_display_4_material = 0x7f0e0497;
    public static final int abc_font_family_headline_material = 0x7f0e0498;
    public static final int abc_font_family_menu_material = 0x7f0e0499;
    public static final int abc_font_family_subhead_material = 0x7f0e049a;
    public static final int abc_font_family_title_material = 0x7f0e049b;
    public static final int abc_search_hint = 0x7f0e049c;
    public static final int abc_searchview_description_clear = 0x7f0e049d;
    public static final int abc_searchview_description_query = 0x7f0e049e;
    public static final int abc_searchview_description_search = 0x7f0e049f;
    public static final int abc_searchview_description_submit = 0x7f0e04a0;
    public static final int abc_searchview_description_voice = 0x7f0e04a1;
    public static final int abc_shareactionprovider_share_with = 0x7f0e04a2;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e04a3;
    public static final int abc_toolbar_collapse_description = 0x7f0e04a4;
    /**
     * The mr_ run starts at 0x7f0e058d and has no gaps through 0x7f0e05a1. The three static-block
     * fields fill 0x7f0e0596, 0x7f0e0598 and 0x7f0e05a1 within it.
     */
    public static final int mr_button_content_description = 0x7f0e058d;
    public static final int mr_cast_button_connected = 0x7f0e058e;
    public static final int mr_cast_button_connecting = 0x7f0e058f;
    public static final int mr_cast_button_disconnected = 0x7f0e0590;
    public static final int mr_chooser_searching = 0x7f0e0591;
    public static final int mr_chooser_title = 0x7f0e0592;
    public static final int mr_controller_album_art = 0x7f0e0593;
    public static final int mr_controller_casting_screen = 0x7f0e0594;
    public static final int mr_controller_close_description = 0x7f0e0595;
    /**
     * This is a blank final, so it is not a constant expression. It works anywhere an int value
     * does, except as a switch case label or an annotation element value.
     */
    public static final int mr_controller_collapse_group;
    public static final int mr_controller_disconnect = 0x7f0e0597;
    public static final int mr_controller_expand_group;
    public static final int mr_controller_no_info_available = 0x7f0e0599;
    public static final int mr_controller_no_media_selected = 0x7f0e059a;
    public static final int mr_controller_pause = 0x7f0e059b;
    public static final int mr_controller_play = 0x7f0e059c;
    public static final int mr_controller_stop = 0x7f0e059d;
    public static final int mr_controller_stop_casting = 0x7f0e059e;
    public static final int mr_controller_volume_slider = 0x7f0e059f;
    public static final int mr_system_route_name = 0x7f0e05a0;
    public static final int mr_user_route_category_name;
    /**
     * The values jump from 0x7f0e05a1 to 0x7f0e05dc, and then to 0x7f0e05e3, which is the largest
     * value in the class.
     */
    public static final int search_menu_title = 0x7f0e05dc;
    public static final int status_bar_notification_info_overflow = 0x7f0e05e3;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // This runs once during class initialization. Each of the three blank finals must be
        // assigned exactly once here, or compilation fails.
        mr_controller_collapse_group = 0x7f0e0596;
        mr_controller_expand_group = 0x7f0e0598;
        mr_user_route_category_name = 0x7f0e05a1;
    }
}

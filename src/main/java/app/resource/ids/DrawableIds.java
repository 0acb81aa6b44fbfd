/*
 * Holds int identifiers for drawable resources as public static final fields that other code reads
 * by name, with no methods and no mutable state. Every value begins with 0x7f07, and values rise
 * strictly in declaration order, so no two fields share one. Most fields are compile-time
 * constants that get copied into each referencing class when it compiles. The two fields assigned
 * in the static block at the end are blank finals, read at runtime, and the first read of either
 * one initializes this class.
 */
package app.resource.ids;

/**
 * The class is final, so it cannot be subclassed, and a lookup is a plain field read:
 * DrawableIds.abc_vector_test yields 0x7f070052. A field with an inline initializer stays a
 * compile-time constant, so a class compiled against an old value keeps that old value until it is
 * itself recompiled.
 */
public final class DrawableIds {
    /**
     * This is the first value in the class. The abc_ run has no gaps from 0x7f070000 to
     * 0x7f070052, one step per field, which gives 0x53 = 83 values. For example,
     * abc_btn_check_material sits three steps in, at 0x7f070003.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
    public static final int abc_action_bar_item_background_material = 0x7f070001;
    public static final int abc_btn_borderless_material = 0x7f070002;
    public static final int abc_btn_check_material = 0x7f070003;
    /**
     * Numeric suffixes such as _000 and _015 are only part of the field names. The two fields are
     * separate constants on adjacent values, 0x7f070004 and 0x7f070005, and neither value contains
     * the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070004;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070005;
    public static final int abc_btn_colored_material = 0x7f070006;
    public static final int abc_btn_default_mtrl_shape = 0x7f070007;
    public static final int abc_btn_radio_material = 0x7f070008;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070009;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000c;
    public static final int abc_cab_background_internal_bg = 0x7f07000d;
    public static final int abc_cab_background_top_material = 0x7f07000e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07000f;
    public static final int abc_control_background_material = 0x7f070010;
    public static final int abc_dialog_material_background = 0x7f070011;
    public static final int abc_edit_text_material = 0x7f070012;
    public static final int abc_ic_ab_back_material = 0x7f070013;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070014;
    public static final int abc_ic_clear_material = 0x7f070015;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070016;
    public static final int abc_ic_go_search_api_material = 0x7f070017;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070018;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070019;
    public static final int abc_ic_menu_overflow_material = 0x7f07001a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001d;
    public static final int abc_ic_search_api_material = 0x7f07001e;
    /**
     * The size in these names has no counterpart in the values. The six star fields simply occupy
     * 0x7f07001f through 0x7f070024, one step apart.
     */
    public static final int abc_ic_star_black_16dp = 0x7f07001f;
    public static final int abc_ic_star_black_36dp = 0x7f070020;
    public static final int abc_ic_star_black_48dp = 0x7f070021;
    public static final int abc_ic_star_half_black_16dp = 0x7f070022;
    public static final int abc_ic_star_half_black_36dp = 0x7f070023;
    public static final int abc_ic_star_half_black_48dp = 0x7f070024;
    public static final int abc_ic_voice_search_api_material = 0x7f070025;
    public static final int abc_item_background_holo_dark = 0x7f070026;
    public static final int abc_item_background_holo_light = 0x7f070027;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070028;
    public static final int abc_list_focused_holo = 0x7f070029;
    public static final int abc_list_longpressed_holo = 0x7f07002a;
    public static final int abc_list_pressed_holo_dark = 0x7f07002b;
    public static final int abc_list_pressed_holo_light = 0x7f07002c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07002e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07002f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070030;
    public static final int abc_list_selector_holo_dark = 0x7f070031;
    public static final int abc_list_selector_holo_light = 0x7f070032;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070033;
    public static final int abc_popup_background_mtrl_mult = 0x7f070034;
    public static final int abc_ratingbar_indicator_material = 0x7f070035;
    public static final int abc_ratingbar_material = 0x7f070036;
    public static final int abc_ratingbar_small_material = 0x7f070037;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070038;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070039;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003c;
    public static final int abc_seekbar_thumb_material = 0x7f07003d;
    public static final int abc_seekbar_tick_mark_material = 0x7f07003e;
    public static final int abc_seekbar_track_material = 0x7f07003f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070040;
    public static final int abc_spinner_textfield_background_material = 0x7f070041;
    public static final int abc_switch_thumb_material = 0x7f070042;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070043;
    public static final int abc_tab_indicator_material = 0x7f070044;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070045;
    public static final int abc_text_cursor_material = 0x7f070046;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070047;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070048;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070049;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07004a;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07004b;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07004c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07004e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_material = 0x7f070051;
    /**
     * This ends the gap-free first run. The next value, 0x7f0700f1, is 0x9f higher, so a field's
     * value cannot be computed from its position in the class and must be read by name.
     */
    public static final int abc_vector_test = 0x7f070052;
    /**
     * A second gap-free run begins here and runs from 0x7f0700f1 through 0x7f070114. It covers the
     * audiotrack and dialog_close pairs and both sixteen-field ic_group runs.
     */
    public static final int ic_audiotrack_dark = 0x7f0700f1;
    public static final int ic_audiotrack_light = 0x7f0700f2;
    public static final int ic_dialog_close_dark = 0x7f0700f3;
    public static final int ic_dialog_close_light = 0x7f0700f4;
    /**
     * The sixteen collapse fields step by one from 0x7f0700f5, so suffix n maps to 0x7f0700f5 + n.
     * For example, suffix 10 gives 0x7f0700ff, as declared for ic_group_collapse_10.
     */
    public static final int ic_group_collapse_00 = 0x7f0700f5;
    public static final int ic_group_collapse_01 = 0x7f0700f6;
    public static final int ic_group_collapse_02 = 0x7f0700f7;
    public static final int ic_group_collapse_03 = 0x7f0700f8;
    public static final int ic_group_collapse_04 = 0x7f0700f9;
    public static final int ic_group_collapse_05 = 0x7f0700fa;
    public static final int ic_group_collapse_06 = 0x7f0700fb;
    public static final int ic_group_collapse_07 = 0x7f0700fc;
    public static final int ic_group_collapse_08 = 0x7f0700fd;
    public static final int ic_group_collapse_09 = 0x7f0700fe;
    public static final int ic_group_collapse_10 = 0x7f0700ff;
    /**
     * Suffix 11 carries past the low byte, since 0x7f0700f5 + 11 = 0x7f070100. Arithmetic on these
     * values therefore has to treat them as whole ints, not as a fixed prefix plus a one-byte
     * index.
     */
    public static final int ic_group_collapse_11 = 0x7f070100;
    public static final int ic_group_collapse_12 = 0x7f070101;
    public static final int ic_group_collapse_13 = 0x7f070102;
    public static final int ic_group_collapse_14 = 0x7f070103;
    public static final int ic_group_collapse_15 = 0x7f070104;
    /**
     * The expand run starts at 0x7f070105, one past collapse_15 at 0x7f070104, and also steps by
     * one. That makes expand_15 equal to 0x7f070105 + 15 = 0x7f070114.
     */
    public static final int ic_group_expand_00 = 0x7f070105;
    public static final int ic_group_expand_01 = 0x7f070106;
    public static final int ic_group_expand_02 = 0x7f070107;
    public static final int ic_group_expand_03 = 0x7f070108;
    public static final int ic_group_expand_04 = 0x7f070109;
    public static final int ic_group_expand_05 = 0x7f07010a;
    public static final int ic_group_expand_06 = 0x7f07010b;
    public static final int ic_group_expand_07 = 0x7f07010c;
    public static final int ic_group_expand_08 = 0x7f07010d;
    public static final int ic_group_expand_09 = 0x7f07010e;
    public static final int ic_group_expand_10 = 0x7f07010f;
    public static final int ic_group_expand_11 = 0x7f070110;
    public static final int ic_group_expand_12 = 0x7f070111;
    public static final int ic_group_expand_13 = 0x7f070112;
    public static final int ic_group_expand_14 = 0x7f070113;
    public static final int ic_group_expand_15 = 0x7f070114;
    /**
     * The values skip from 0x7f070114 to 0x7f070117 here. The pause, play and stop fields then
     * alternate dark and light on consecutive values through 0x7f07011c.
     */
    public static final int ic_media_pause_dark = 0x7f070117;
    public static final int ic_media_pause_light = 0x7f070118;
    public static final int ic_media_play_dark = 0x7f070119;
    public static final int ic_media_play_light = 0x7f07011a;
    public static final int ic_media_stop_dark = 0x7f07011b;
    public static final int ic_media_stop_light = 0x7f07011c;
    /**
     * From here, each numbered connected frame takes two consecutive values, dark first and light
     * one higher. Frame n therefore has its dark value at 0x7f07011e + 2n. This starts after a
     * skip from 0x7f07011c.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f07011e;
    public static final int ic_mr_button_connected_00_light = 0x7f07011f;
    public static final int ic_mr_button_connected_01_dark = 0x7f070120;
    public static final int ic_mr_button_connected_01_light = 0x7f070121;
    public static final int ic_mr_button_connected_02_dark = 0x7f070122;
    public static final int ic_mr_button_connected_02_light = 0x7f070123;
    public static final int ic_mr_button_connected_03_dark = 0x7f070124;
    public static final int ic_mr_button_connected_03_light = 0x7f070125;
    public static final int ic_mr_button_connected_04_dark = 0x7f070126;
    public static final int ic_mr_button_connected_04_light = 0x7f070127;
    /**
     * As a worked check of the two-per-frame layout, frame 05 gives 0x7f07011e + 2 × 5 =
     * 0x7f070128 for dark and 0x7f070129 for light, which matches both declarations.
     */
    public static final int ic_mr_button_connected_05_dark = 0x7f070128;
    public static final int ic_mr_button_connected_05_light = 0x7f070129;
    public static final int ic_mr_button_connected_06_dark = 0x7f07012a;
    public static final int ic_mr_button_connected_06_light = 0x7f07012b;
    public static final int ic_mr_button_connected_07_dark = 0x7f07012c;
    public static final int ic_mr_button_connected_07_light = 0x7f07012d;
    public static final int ic_mr_button_connected_08_dark = 0x7f07012e;
    public static final int ic_mr_button_connected_08_light = 0x7f07012f;
    public static final int ic_mr_button_connected_09_dark = 0x7f070130;
    public static final int ic_mr_button_connected_09_light = 0x7f070131;
    public static final int ic_mr_button_connected_10_dark = 0x7f070132;
    public static final int ic_mr_button_connected_10_light = 0x7f070133;
    public static final int ic_mr_button_connected_11_dark = 0x7f070134;
    public static final int ic_mr_button_connected_11_light = 0x7f070135;
    public static final int ic_mr_button_connected_12_dark = 0x7f070136;
    public static final int ic_mr_button_connected_12_light = 0x7f070137;
    public static final int ic_mr_button_connected_13_dark = 0x7f070138;
    public static final int ic_mr_button_connected_13_light = 0x7f070139;
    public static final int ic_mr_button_connected_14_dark = 0x7f07013a;
    public static final int ic_mr_button_connected_14_light = 0x7f07013b;
    public static final int ic_mr_button_connected_15_dark = 0x7f07013c;
    public static final int ic_mr_button_connected_15_light = 0x7f07013d;
    public static final int ic_mr_button_connected_16_dark = 0x7f07013e;
    public static final int ic_mr_button_connected_16_light = 0x7f07013f;
    public static final int ic_mr_button_connected_17_dark = 0x7f070140;
    public static final int ic_mr_button_connected_17_light = 0x7f070141;
    public static final int ic_mr_button_connected_18_dark = 0x7f070142;
    public static final int ic_mr_button_connected_18_light = 0x7f070143;
    public static final int ic_mr_button_connected_19_dark = 0x7f070144;
    public static final int ic_mr_button_connected_19_light = 0x7f070145;
    public static final int ic_mr_button_connected_20_dark = 0x7f070146;
    public static final int ic_mr_button_connected_20_light = 0x7f070147;
    public static final int ic_mr_button_connected_21_dark = 0x7f070148;
    public static final int ic_mr_button_connected_21_light = 0x7f070149;
    public static final int ic_mr_button_connected_22_dark = 0x7f07014a;
    public static final int ic_mr_button_connected_22_light = 0x7f07014b;
    public static final int ic_mr_button_connected_23_dark = 0x7f07014c;
    public static final int ic_mr_button_connected_23_light = 0x7f07014d;
    public static final int ic_mr_button_connected_24_dark = 0x7f07014e;
    public static final int ic_mr_button_connected_24_light = 0x7f07014f;
    public static final int ic_mr_button_connected_25_dark = 0x7f070150;
    public static final int ic_mr_button_connected_25_light = 0x7f070151;
    public static final int ic_mr_button_connected_26_dark = 0x7f070152;
    public static final int ic_mr_button_connected_26_light = 0x7f070153;
    public static final int ic_mr_button_connected_27_dark = 0x7f070154;
    public static final int ic_mr_button_connected_27_light = 0x7f070155;
    public static final int ic_mr_button_connected_28_dark = 0x7f070156;
    public static final int ic_mr_button_connected_28_light = 0x7f070157;
    public static final int ic_mr_button_connected_29_dark = 0x7f070158;
    public static final int ic_mr_button_connected_29_light = 0x7f070159;
    public static final int ic_mr_button_connected_30_dark = 0x7f07015a;
    /**
     * Frame 30 ends the connected run at 0x7f07011e + 2 × 30 + 1 = 0x7f07015b. The connecting run
     * starts on the very next value.
     */
    public static final int ic_mr_button_connected_30_light = 0x7f07015b;
    /**
     * Connecting frames use the same two-per-frame layout from 0x7f07015c, so frame n dark is
     * 0x7f07015c + 2n. For frame 30 that gives 0x7f07015c + 60 = 0x7f070198.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f07015c;
    public static final int ic_mr_button_connecting_00_light = 0x7f07015d;
    public static final int ic_mr_button_connecting_01_dark = 0x7f07015e;
    public static final int ic_mr_button_connecting_01_light = 0x7f07015f;
    public static final int ic_mr_button_connecting_02_dark = 0x7f070160;
    public static final int ic_mr_button_connecting_02_light = 0x7f070161;
    public static final int ic_mr_button_connecting_03_dark = 0x7f070162;
    public static final int ic_mr_button_connecting_03_light = 0x7f070163;
    public static final int ic_mr_button_connecting_04_dark = 0x7f070164;
    public static final int ic_mr_button_connecting_04_light = 0x7f070165;
    public static final int ic_mr_button_connecting_05_dark = 0x7f070166;
    public static final int ic_mr_button_connecting_05_light = 0x7f070167;
    public static final int ic_mr_button_connecting_06_dark = 0x7f070168;
    public static final int ic_mr_button_connecting_06_light = 0x7f070169;
    public static final int ic_mr_button_connecting_07_dark = 0x7f07016a;
    public static final int ic_mr_button_connecting_07_light = 0x7f07016b;
    public static final int ic_mr_button_connecting_08_dark = 0x7f07016c;
    public static final int ic_mr_button_connecting_08_light = 0x7f07016d;
    public static final int ic_mr_button_connecting_09_dark = 0x7f07016e;
    public static final int ic_mr_button_connecting_09_light = 0x7f07016f;
    public static final int ic_mr_button_connecting_10_dark = 0x7f070170;
    public static final int ic_mr_button_connecting_10_light = 0x7f070171;
    public static final int ic_mr_button_connecting_11_dark = 0x7f070172;
    public static final int ic_mr_button_connecting_11_light = 0x7f070173;
    public static final int ic_mr_button_connecting_12_dark = 0x7f070174;
    public static final int ic_mr_button_connecting_12_light = 0x7f070175;
    public static final int ic_mr_button_connecting_13_dark = 0x7f070176;
    public static final int ic_mr_button_connecting_13_light = 0x7f070177;
    public static final int ic_mr_button_connecting_14_dark = 0x7f070178;
    public static final int ic_mr_button_connecting_14_light = 0x7f070179;
    public static final int ic_mr_button_connecting_15_dark = 0x7f07017a;
    public static final int ic_mr_button_connecting_15_light = 0x7f07017b;
    public static final int ic_mr_button_connecting_16_dark = 0x7f07017c;
    public static final int ic_mr_button_connecting_16_light = 0x7f07017d;
    public static final int ic_mr_button_connecting_17_dark = 0x7f07017e;
    public static final int ic_mr_button_connecting_17_light = 0x7f07017f;
    public static final int ic_mr_button_connecting_18_dark = 0x7f070180;
    public static final int ic_mr_button_connecting_18_light = 0x7f070181;
    public static final int ic_mr_button_connecting_19_dark = 0x7f070182;
    public static final int ic_mr_button_connecting_19_light = 0x7f070183;
    public static final int ic_mr_button_connecting_20_dark = 0x7f070184;
    public static final int ic_mr_button_connecting_20_light = 0x7f070185;
    public static final int ic_mr_button_connecting_21_dark = 0x7f070186;
    public static final int ic_mr_button_connecting_21_light = 0x7f070187;
    public static final int ic_mr_button_connecting_22_dark = 0x7f070188;
    public static final int ic_mr_button_connecting_22_light = 0x7f070189;
    public static final int ic_mr_button_connecting_23_dark = 0x7f07018a;
    public static final int ic_mr_button_connecting_23_light = 0x7f07018b;
    public static final int ic_mr_button_connecting_24_dark = 0x7f07018c;
    public static final int ic_mr_button_connecting_24_light = 0x7f07018d;
    public static final int ic_mr_button_connecting_25_dark = 0x7f07018e;
    public static final int ic_mr_button_connecting_25_light = 0x7f07018f;
    public static final int ic_mr_button_connecting_26_dark = 0x7f070190;
    public static final int ic_mr_button_connecting_26_light = 0x7f070191;
    public static final int ic_mr_button_connecting_27_dark = 0x7f070192;
    public static final int ic_mr_button_connecting_27_light = 0x7f070193;
    public static final int ic_mr_button_connecting_28_dark = 0x7f070194;
    public static final int ic_mr_button_connecting_28_light = 0x7f070195;
    public static final int ic_mr_button_connecting_29_dark = 0x7f070196;
    public static final int ic_mr_button_connecting_29_light = 0x7f070197;
    public static final int ic_mr_button_connecting_30_dark = 0x7f070198;
    public static final int ic_mr_button_connecting_30_light = 0x7f070199;
    /**
     * The disabled and disconnected pairs continue without a gap, from 0x7f07019a through
     * 0x7f07019d. ic_mr_button_grey follows at 0x7f07019e as a single field with no dark or light
     * partner.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f07019a;
    public static final int ic_mr_button_disabled_light = 0x7f07019b;
    public static final int ic_mr_button_disconnected_dark = 0x7f07019c;
    public static final int ic_mr_button_disconnected_light = 0x7f07019d;
    public static final int ic_mr_button_grey = 0x7f07019e;
    /**
     * The values skip from 0x7f07019e to 0x7f0701a3 here. These four fields are ordered by their
     * full names, not as dark and light pairs. As a result, speaker_dark (0x7f0701a3) and
     * speaker_light (0x7f0701a6) are three steps apart, with the two speaker_group fields between
     * them.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f0701a3;
    public static final int ic_vol_type_speaker_group_dark = 0x7f0701a4;
    public static final int ic_vol_type_speaker_group_light = 0x7f0701a5;
    public static final int ic_vol_type_speaker_light = 0x7f0701a6;
    public static final int ic_vol_type_tv_dark = 0x7f0701a7;
    public static final int ic_vol_type_tv_light = 0x7f0701a8;
    /**
     * Another jump, from 0x7f0701a8 to 0x7f0701b7, opens the mr_ run. Its dark and light pairs sit
     * on consecutive values up to 0x7f0701ca, and the two static-block fields fill 0x7f0701c1 and
     * 0x7f0701c2.
     */
    public static final int mr_button_connected_dark = 0x7f0701b7;
    public static final int mr_button_connected_light = 0x7f0701b8;
    public static final int mr_button_connecting_dark = 0x7f0701b9;
    public static final int mr_button_connecting_light = 0x7f0701ba;
    public static final int mr_button_dark = 0x7f0701bb;
    public static final int mr_button_light = 0x7f0701bc;
    public static final int mr_dialog_close_dark = 0x7f0701bd;
    public static final int mr_dialog_close_light = 0x7f0701be;
    public static final int mr_dialog_material_background_dark = 0x7f0701bf;
    public static final int mr_dialog_material_background_light = 0x7f0701c0;
    /**
     * This is a blank final with no initializer here. It must be assigned exactly once in the
     * static block, and the compiler rejects a missing or second assignment. Because it is not a
     * constant expression, it cannot serve as a switch case label or an annotation element value.
     */
    public static final int mr_group_collapse;
    /**
     * This field works like the one above. Reading either of them from another class makes the JVM
     * initialize DrawableIds first if it has not already done so. Reading a field with an inline
     * constant does not trigger that initialization.
     */
    public static final int mr_group_expand;
    /**
     * The values resume at 0x7f0701c3, right after the two static-block values. Together with
     * those two values, the whole list keeps its strictly rising order.
     */
    public static final int mr_media_pause_dark = 0x7f0701c3;
    public static final int mr_media_pause_light = 0x7f0701c4;
    public static final int mr_media_play_dark = 0x7f0701c5;
    public static final int mr_media_play_light = 0x7f0701c6;
    public static final int mr_media_stop_dark = 0x7f0701c7;
    public static final int mr_media_stop_light = 0x7f0701c8;
    public static final int mr_vol_type_audiotrack_dark = 0x7f0701c9;
    public static final int mr_vol_type_audiotrack_light = 0x7f0701ca;
    /**
     * The notification run starts at 0x7f0701cc, after skipping 0x7f0701cb. It then steps by one
     * through 0x7f0701d7, covering twelve fields.
     */
    public static final int notification_action_background = 0x7f0701cc;
    public static final int notification_bg = 0x7f0701cd;
    public static final int notification_bg_low = 0x7f0701ce;
    public static final int notification_bg_low_normal = 0x7f0701cf;
    public static final int notification_bg_low_pressed = 0x7f0701d0;
    public static final int notification_bg_normal = 0x7f0701d1;
    public static final int notification_bg_normal_pressed = 0x7f0701d2;
    public static final int notification_icon_background = 0x7f0701d3;
    public static final int notification_template_icon_bg = 0x7f0701d4;
    public static final int notification_template_icon_low_bg = 0x7f0701d5;
    public static final int notification_tile_bg = 0x7f0701d6;
    public static final int notify_panel_notification_icon_bg = 0x7f0701d7;
    /**
     * This last pair jumps to 0x7f07022f and 0x7f070230, the only values in the class above
     * 0x7f0701d7.
     */
    public static final int tooltip_frame_dark = 0x7f07022f;
    public static final int tooltip_frame_light = 0x7f070230;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // This runs once during class initialization, together with the other static initializers
        // in textual order. The value lands between mr_dialog_material_background_light
        // (0x7f0701c0) and mr_media_pause_dark (0x7f0701c3).
        mr_group_collapse = 0x7f0701c1;
        // Swapping this line with the one above changes nothing, because neither assignment reads
        // the other field.
        mr_group_expand = 0x7f0701c2;
    }
}

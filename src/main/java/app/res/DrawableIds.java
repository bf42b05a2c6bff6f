/*
 * Holds named int identifiers for drawable resources as static final fields, which callers read
 * directly without creating an object. Some fields get their value in their declaration and are
 * compile-time constants. The others are blank finals that get their value in the static
 * initializer when the class is first initialized. The values are distinct and rise in declaration
 * order, with gaps where no name is declared.
 */
package app.res;

/**
 * Reading a constant field does not initialize the class, because the value is embedded in the
 * caller. The first read of a blank-final field runs the static block below.
 */
public final class DrawableIds {
    /**
     * This blank final reads as 2131165190 only after class initialization and is never inlined
     * into callers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * An initializer binds only to its own declarator, so abc_btn_borderless_material does not
     * take 2131165191 from its neighbour; it stays blank and gets 2131165192 in the static block.
     * The names that have an initializer here are embedded in callers' class files, so a changed
     * value takes effect there only after those callers are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131165191,
            abc_btn_borderless_material,
            abc_btn_check_material,
            abc_btn_check_material_anim,
            abc_btn_check_to_on_mtrl_000 = 2131165195,
            abc_btn_check_to_on_mtrl_015 = 2131165196,
            abc_btn_colored_material, abc_btn_default_mtrl_shape, abc_btn_radio_material,
            abc_btn_radio_material_anim,
            abc_btn_radio_to_on_mtrl_000 = 2131165201,
            abc_btn_radio_to_on_mtrl_015 = 2131165202,
            abc_btn_switch_to_on_mtrl_00001 = 2131165203,
            abc_btn_switch_to_on_mtrl_00012 = 2131165204,
            abc_cab_background_internal_bg, abc_cab_background_top_material,
            abc_cab_background_top_mtrl_alpha, abc_control_background_material = 2131165208,
            abc_dialog_material_background, abc_edit_text_material, abc_ic_ab_back_material,
            abc_ic_arrow_drop_right_black_24dp = 2131165212,
            abc_ic_clear_material = 2131165213,
            abc_ic_commit_search_api_mtrl_alpha, abc_ic_go_search_api_material = 2131165215,
            abc_ic_menu_copy_mtrl_am_alpha, abc_ic_menu_cut_mtrl_alpha,
            abc_ic_menu_overflow_material = 2131165218,
            abc_ic_menu_paste_mtrl_am_alpha, abc_ic_menu_selectall_mtrl_alpha,
            abc_ic_menu_share_mtrl_alpha, abc_ic_search_api_material = 2131165222,
            abc_ic_star_black_16dp = 2131165223,
            abc_ic_star_black_36dp = 2131165224,
            abc_ic_star_black_48dp = 2131165225,
            abc_ic_star_half_black_16dp = 2131165226,
            abc_ic_star_half_black_36dp = 2131165227,
            abc_ic_star_half_black_48dp = 2131165228,
            abc_ic_voice_search_api_material = 2131165229,
            abc_item_background_holo_dark = 2131165230,
            abc_item_background_holo_light = 2131165231,
            abc_list_divider_material = 2131165232,
            abc_list_divider_mtrl_alpha, abc_list_focused_holo = 2131165234,
            abc_list_longpressed_holo = 2131165235,
            abc_list_pressed_holo_dark = 2131165236,
            abc_list_pressed_holo_light = 2131165237,
            abc_list_selector_background_transition_holo_dark = 2131165238,
            abc_list_selector_background_transition_holo_light = 2131165239,
            abc_list_selector_disabled_holo_dark = 2131165240,
            abc_list_selector_disabled_holo_light = 2131165241,
            abc_list_selector_holo_dark = 2131165242,
            abc_list_selector_holo_light = 2131165243;
    /**
     * This statement mixes the same two kinds of field, with values continuing from 2131165244.
     * Some stretches are unused, such as 2131165276 to 2131165278 after abc_vector_test and
     * 2131165287 to 2131165318 before notification_action_background. A new name must take a value
     * not already used in this class.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult, abc_popup_background_mtrl_mult,
            abc_ratingbar_indicator_material, abc_ratingbar_material, abc_ratingbar_small_material,
            abc_scrubber_control_off_mtrl_alpha = 2131165249,
            abc_scrubber_control_to_pressed_mtrl_000 = 2131165250,
            abc_scrubber_control_to_pressed_mtrl_005 = 2131165251,
            abc_scrubber_primary_mtrl_alpha = 2131165252,
            abc_scrubber_track_mtrl_alpha = 2131165253, abc_seekbar_thumb_material,
            abc_seekbar_tick_mark_material, abc_seekbar_track_material, abc_spinner_mtrl_am_alpha,
            abc_spinner_textfield_background_material, abc_switch_thumb_material,
            abc_switch_track_mtrl_alpha, abc_tab_indicator_material,
            abc_tab_indicator_mtrl_alpha = 2131165262,
            abc_text_cursor_material, abc_text_select_handle_left_mtrl_dark,
            abc_text_select_handle_left_mtrl_light, abc_text_select_handle_middle_mtrl_dark,
            abc_text_select_handle_middle_mtrl_light, abc_text_select_handle_right_mtrl_dark,
            abc_text_select_handle_right_mtrl_light, abc_textfield_activated_mtrl_alpha,
            abc_textfield_default_mtrl_alpha, abc_textfield_search_activated_mtrl_alpha,
            abc_textfield_search_default_mtrl_alpha, abc_textfield_search_material,
            abc_vector_test = 2131165275,
            btn_checkbox_checked_mtrl = 2131165279,
            btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165280,
            btn_checkbox_unchecked_mtrl = 2131165281,
            btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165282,
            btn_radio_off_mtrl = 2131165283,
            btn_radio_off_to_on_mtrl_animation = 2131165284,
            btn_radio_on_mtrl = 2131165285,
            btn_radio_on_to_off_mtrl_animation = 2131165286,
            notification_action_background = 2131165319,
            notification_bg = 2131165320,
            notification_bg_low = 2131165321,
            notification_bg_low_normal = 2131165322,
            notification_bg_low_pressed = 2131165323,
            notification_bg_normal = 2131165324,
            notification_bg_normal_pressed = 2131165325,
            notification_icon_background = 2131165326,
            notification_template_icon_bg = 2131165327,
            notification_template_icon_low_bg = 2131165328,
            notification_tile_bg = 2131165329,
            notify_panel_notification_icon_bg = 2131165330,
            tooltip_frame_dark = 2131165333,
            tooltip_frame_light = 2131165334;

    static {
        // Every blank final from both declaration statements needs exactly one assignment, because
        // a missing or repeated one is a compile error. The fields set here are not constant
        // expressions, so unlike the constants above they cannot serve as switch case labels or
        // annotation values.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        // This value, 2131165197, follows abc_btn_check_to_on_mtrl_015 (2131165196) from the
        // declaration, so both kinds of assignment share one numeric sequence.
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_ab_back_material = 2131165211;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        // This fills 2131165233, between the declared constants abc_list_divider_material
        // (2131165232) and abc_list_focused_holo (2131165234).
        abc_list_divider_mtrl_alpha = 2131165233;
        // From here on the assignments serve the second declaration statement. The order of lines
        // in this block does not change any value.
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_ratingbar_small_material = 2131165248;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        abc_tab_indicator_material = 2131165261;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        // This is the last blank final. abc_vector_test, at 2131165275, is set in the declaration
        // and ends this run.
        abc_textfield_search_material = 2131165274;
    }
}

/*
 * Holds named int identifiers for layout resources in the same way as the drawable table. Some
 * fields are compile-time constants set in their declaration, and the rest are blank finals set in
 * the static initializer. All values are distinct and ascend in declaration order.
 */
package app.res;

public final class LayoutIds {
    public static final int abc_action_bar_title_item;
    /**
     * The trailing comments record the values the static block gives those names. The compiler
     * ignores them, so a changed assignment below must be copied there by hand. Values jump from
     * custom_dialog at 2131427360 to 2131427404, leaving that range unused.
     */
    public static final int abc_action_bar_up_container = 2131427329,
            abc_action_menu_item_layout,
            abc_action_menu_layout, abc_action_mode_bar = 2131427332,
            abc_action_mode_close_item_material,
            abc_activity_chooser_view = 2131427334,
            abc_activity_chooser_view_list_item = 2131427335,
            abc_alert_dialog_button_bar_material = 2131427336,
            abc_alert_dialog_material = 2131427337,
            abc_alert_dialog_title_material = 2131427338,
            abc_cascading_menu_item_layout, abc_dialog_title_material,  // 2131427340
            abc_expanded_menu_layout,  // 2131427341
            abc_list_menu_item_checkbox,  // 2131427342
            abc_list_menu_item_icon,  // 2131427343
            abc_list_menu_item_layout,  // 2131427344
            abc_list_menu_item_radio,  // 2131427345
            abc_popup_menu_header_item_layout,  // 2131427346
            abc_popup_menu_item_layout,  // 2131427347
            abc_screen_content_include = 2131427348,
            abc_screen_simple, abc_screen_simple_overlay_action_mode,  // 2131427350
            abc_screen_toolbar,  // 2131427351
            abc_search_dropdown_item_icons_2line, abc_search_view,
            abc_select_dialog_material = 2131427354,
            abc_tooltip, custom_dialog = 2131427360, notification_action = 2131427404,
            notification_action_tombstone = 2131427405,
            notification_template_custom_big = 2131427406,
            notification_template_icon_group = 2131427407,
            notification_template_part_chronometer = 2131427408,
            notification_template_part_time = 2131427409,
            select_dialog_item_material = 2131427410,
            select_dialog_multichoice_material = 2131427411,
            select_dialog_singlechoice_material = 2131427412,
            support_simple_spinner_dropdown_item;

    static {
        // Each blank final gets exactly one assignment here. abc_action_bar_title_item takes
        // 2131427328, one below abc_action_bar_up_container, and that is the lowest value in this
        // class.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // This takes 2131427413, one above select_dialog_singlechoice_material (2131427412), and
        // that is the highest value in this class.
        support_simple_spinner_dropdown_item = 2131427413;
    }
}

/*
 * Two nested holder classes map names to fixed int IDs, one for drawables and one for strings,
 * with no methods and no mutable state. Most fields are constant initializers that the compiler
 * inlines into any class that reads them. Eight fields are blank finals that each class's static
 * initializer assigns, so they are read only after that class has been initialized. In both
 * tables, values rise strictly in the same order as the names sort character by character, and no
 * value repeats within or across the two classes.
 */
package unnamed;

/**
 * Pure namespace for the two tables; all useful content sits in the static nested classes, so
 * callers reach a value as ResourceIds.DrawableIds.name or ResourceIds.StringIds.name without
 * creating any instance.
 */
public final class ResourceIds {
    /**
     * Drawable table: each field is a unique int, and every value from the first entry to the last
     * lies between 2131230727 and 2131231264. Values are not contiguous, because runs jump, for
     * example from 2131230810 to 2131230966. Code may compare or store these IDs, but must not
     * compute one from another outside the one-apart runs noted below.
     */
    public final static class DrawableIds {
        /**
         * This one-apart run ends at the abc_ entries; abc_vector_test at 2131230810 is its last
         * member.
         */
        public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
        public final static int abc_action_bar_item_background_material = 2131230728;
        public final static int abc_btn_borderless_material = 2131230729;
        public final static int abc_btn_check_material = 2131230730;
        /**
         * The 000 and 015 suffixes are part of the names and sort as text, so 000 comes before 015
         * and takes the lower value, 2131230731 against 2131230732.
         */
        public final static int abc_btn_check_to_on_mtrl_000 = 2131230731;
        public final static int abc_btn_check_to_on_mtrl_015 = 2131230732;
        public final static int abc_btn_colored_material = 2131230733;
        public final static int abc_btn_default_mtrl_shape = 2131230734;
        public final static int abc_btn_radio_material = 2131230735;
        public final static int abc_btn_radio_to_on_mtrl_000 = 2131230736;
        public final static int abc_btn_radio_to_on_mtrl_015 = 2131230737;
        /**
         * The two switch entries use five-digit suffixes, and 00001 sorts before 00012, so they
         * sit one apart at 2131230738 and 2131230739.
         */
        public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
        public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
        public final static int abc_cab_background_internal_bg = 2131230740;
        public final static int abc_cab_background_top_material = 2131230741;
        public final static int abc_cab_background_top_mtrl_alpha = 2131230742;
        public final static int abc_control_background_material = 2131230743;
        public final static int abc_dialog_material_background = 2131230744;
        public final static int abc_edit_text_material = 2131230745;
        public final static int abc_ic_ab_back_material = 2131230746;
        public final static int abc_ic_arrow_drop_right_black_24dp = 2131230747;
        public final static int abc_ic_clear_material = 2131230748;
        public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
        public final static int abc_ic_go_search_api_material = 2131230750;
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
        public final static int abc_ic_menu_cut_mtrl_alpha = 2131230752;
        public final static int abc_ic_menu_overflow_material = 2131230753;
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
        public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
        public final static int abc_ic_menu_share_mtrl_alpha = 2131230756;
        public final static int abc_ic_search_api_material = 2131230757;
        public final static int abc_ic_star_black_16dp = 2131230758;
        public final static int abc_ic_star_black_36dp = 2131230759;
        public final static int abc_ic_star_black_48dp = 2131230760;
        public final static int abc_ic_star_half_black_16dp = 2131230761;
        public final static int abc_ic_star_half_black_36dp = 2131230762;
        public final static int abc_ic_star_half_black_48dp = 2131230763;
        public final static int abc_ic_voice_search_api_material = 2131230764;
        public final static int abc_item_background_holo_dark = 2131230765;
        /**
         * The run breaks here: 2131230766 is followed by 2131230768, so 2131230767 belongs to no
         * field in this class. Adding one to an ID to reach the next name fails across this step.
         */
        public final static int abc_item_background_holo_light = 2131230766;
        public final static int abc_list_divider_mtrl_alpha = 2131230768;
        public final static int abc_list_focused_holo = 2131230769;
        public final static int abc_list_longpressed_holo = 2131230770;
        public final static int abc_list_pressed_holo_dark = 2131230771;
        public final static int abc_list_pressed_holo_light = 2131230772;
        public final static int abc_list_selector_background_transition_holo_dark = 2131230773;
        public final static int abc_list_selector_background_transition_holo_light = 2131230774;
        public final static int abc_list_selector_disabled_holo_dark = 2131230775;
        public final static int abc_list_selector_disabled_holo_light = 2131230776;
        public final static int abc_list_selector_holo_dark = 2131230777;
        public final static int abc_list_selector_holo_light = 2131230778;
        public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
        public final static int abc_popup_background_mtrl_mult = 2131230780;
        public final static int abc_ratingbar_indicator_material = 2131230781;
        public final static int abc_ratingbar_material = 2131230782;
        public final static int abc_ratingbar_small_material = 2131230783;
        public final static int abc_scrubber_control_off_mtrl_alpha = 2131230784;
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
        public final static int abc_scrubber_primary_mtrl_alpha = 2131230787;
        public final static int abc_scrubber_track_mtrl_alpha = 2131230788;
        public final static int abc_seekbar_thumb_material = 2131230789;
        public final static int abc_seekbar_tick_mark_material = 2131230790;
        public final static int abc_seekbar_track_material = 2131230791;
        public final static int abc_spinner_mtrl_am_alpha = 2131230792;
        public final static int abc_spinner_textfield_background_material = 2131230793;
        public final static int abc_switch_thumb_material = 2131230794;
        public final static int abc_switch_track_mtrl_alpha = 2131230795;
        public final static int abc_tab_indicator_material = 2131230796;
        public final static int abc_tab_indicator_mtrl_alpha = 2131230797;
        public final static int abc_text_cursor_material = 2131230798;
        public final static int abc_text_select_handle_left_mtrl_dark = 2131230799;
        public final static int abc_text_select_handle_left_mtrl_light = 2131230800;
        public final static int abc_text_select_handle_middle_mtrl_dark = 2131230801;
        public final static int abc_text_select_handle_middle_mtrl_light = 2131230802;
        public final static int abc_text_select_handle_right_mtrl_dark = 2131230803;
        public final static int abc_text_select_handle_right_mtrl_light = 2131230804;
        public final static int abc_textfield_activated_mtrl_alpha = 2131230805;
        public final static int abc_textfield_default_mtrl_alpha = 2131230806;
        public final static int abc_textfield_search_activated_mtrl_alpha = 2131230807;
        public final static int abc_textfield_search_default_mtrl_alpha = 2131230808;
        public final static int abc_textfield_search_material = 2131230809;
        /**
         * This is the last entry of the low block, and the next entry jumps by 156 to 2131230966.
         * Names that begin with ic_ start a separate range.
         */
        public final static int abc_vector_test = 2131230810;
        /**
         * Each ic_audiotrack, ic_dialog_close and ic_media pair stores dark before light, one
         * apart; for example, ic_media_play_dark is 2131231017 and ic_media_play_light is
         * 2131231018.
         */
        public final static int ic_audiotrack_dark = 2131230966;
        public final static int ic_audiotrack_light = 2131230967;
        public final static int ic_dialog_close_dark = 2131230975;
        public final static int ic_dialog_close_light = 2131230976;
        /**
         * The sixteen collapse frames, 00 to 15, form one unbroken run, so frame n equals
         * 2131230979 + n. For example, frame 07 is 2131230979 + 7 = 2131230986, and frame 15 is
         * 2131230994. Inserting or removing a frame breaks this relation for every later frame.
         */
        public final static int ic_group_collapse_00 = 2131230979;
        public final static int ic_group_collapse_01 = 2131230980;
        public final static int ic_group_collapse_02 = 2131230981;
        public final static int ic_group_collapse_03 = 2131230982;
        public final static int ic_group_collapse_04 = 2131230983;
        public final static int ic_group_collapse_05 = 2131230984;
        public final static int ic_group_collapse_06 = 2131230985;
        public final static int ic_group_collapse_07 = 2131230986;
        public final static int ic_group_collapse_08 = 2131230987;
        public final static int ic_group_collapse_09 = 2131230988;
        public final static int ic_group_collapse_10 = 2131230989;
        public final static int ic_group_collapse_11 = 2131230990;
        public final static int ic_group_collapse_12 = 2131230991;
        public final static int ic_group_collapse_13 = 2131230992;
        public final static int ic_group_collapse_14 = 2131230993;
        public final static int ic_group_collapse_15 = 2131230994;
        /**
         * The expand frames continue straight on from the last collapse frame, 2131230994, so
         * expand frame n equals 2131230995 + n. For example, frame 10 is 2131231005. The two
         * sequences touch, so an offset past frame 15 of either lands in the other sequence or
         * beyond it.
         */
        public final static int ic_group_expand_00 = 2131230995;
        public final static int ic_group_expand_01 = 2131230996;
        public final static int ic_group_expand_02 = 2131230997;
        public final static int ic_group_expand_03 = 2131230998;
        public final static int ic_group_expand_04 = 2131230999;
        public final static int ic_group_expand_05 = 2131231000;
        public final static int ic_group_expand_06 = 2131231001;
        public final static int ic_group_expand_07 = 2131231002;
        public final static int ic_group_expand_08 = 2131231003;
        public final static int ic_group_expand_09 = 2131231004;
        public final static int ic_group_expand_10 = 2131231005;
        public final static int ic_group_expand_11 = 2131231006;
        public final static int ic_group_expand_12 = 2131231007;
        public final static int ic_group_expand_13 = 2131231008;
        public final static int ic_group_expand_14 = 2131231009;
        public final static int ic_group_expand_15 = 2131231010;
        /**
         * Pause, play and stop pairs are one apart, dark before light. After 2131231020 the table
         * jumps to 2131231023, which starts the connected frames.
         */
        public final static int ic_media_pause_dark = 2131231015;
        public final static int ic_media_pause_light = 2131231016;
        public final static int ic_media_play_dark = 2131231017;
        public final static int ic_media_play_light = 2131231018;
        public final static int ic_media_stop_dark = 2131231019;
        public final static int ic_media_stop_light = 2131231020;
        /**
         * The connected frames interleave dark and light for numbers 00 to 30, so dark frame n is
         * 2131231023 + 2n and light frame n is one more. For example, frame 05 dark is 2131231023
         * + 10 = 2131231033 and its light is 2131231034, and frame 30 dark is 2131231083. The run
         * holds 62 values without a gap.
         */
        public final static int ic_mr_button_connected_00_dark = 2131231023;
        public final static int ic_mr_button_connected_00_light = 2131231024;
        public final static int ic_mr_button_connected_01_dark = 2131231025;
        public final static int ic_mr_button_connected_01_light = 2131231026;
        public final static int ic_mr_button_connected_02_dark = 2131231027;
        public final static int ic_mr_button_connected_02_light = 2131231028;
        public final static int ic_mr_button_connected_03_dark = 2131231029;
        public final static int ic_mr_button_connected_03_light = 2131231030;
        public final static int ic_mr_button_connected_04_dark = 2131231031;
        public final static int ic_mr_button_connected_04_light = 2131231032;
        public final static int ic_mr_button_connected_05_dark = 2131231033;
        public final static int ic_mr_button_connected_05_light = 2131231034;
        public final static int ic_mr_button_connected_06_dark = 2131231035;
        public final static int ic_mr_button_connected_06_light = 2131231036;
        public final static int ic_mr_button_connected_07_dark = 2131231037;
        public final static int ic_mr_button_connected_07_light = 2131231038;
        public final static int ic_mr_button_connected_08_dark = 2131231039;
        public final static int ic_mr_button_connected_08_light = 2131231040;
        public final static int ic_mr_button_connected_09_dark = 2131231041;
        public final static int ic_mr_button_connected_09_light = 2131231042;
        public final static int ic_mr_button_connected_10_dark = 2131231043;
        public final static int ic_mr_button_connected_10_light = 2131231044;
        public final static int ic_mr_button_connected_11_dark = 2131231045;
        public final static int ic_mr_button_connected_11_light = 2131231046;
        public final static int ic_mr_button_connected_12_dark = 2131231047;
        public final static int ic_mr_button_connected_12_light = 2131231048;
        public final static int ic_mr_button_connected_13_dark = 2131231049;
        public final static int ic_mr_button_connected_13_light = 2131231050;
        public final static int ic_mr_button_connected_14_dark = 2131231051;
        public final static int ic_mr_button_connected_14_light = 2131231052;
        public final static int ic_mr_button_connected_15_dark = 2131231053;
        public final static int ic_mr_button_connected_15_light = 2131231054;
        public final static int ic_mr_button_connected_16_dark = 2131231055;
        public final static int ic_mr_button_connected_16_light = 2131231056;
        public final static int ic_mr_button_connected_17_dark = 2131231057;
        public final static int ic_mr_button_connected_17_light = 2131231058;
        public final static int ic_mr_button_connected_18_dark = 2131231059;
        public final static int ic_mr_button_connected_18_light = 2131231060;
        public final static int ic_mr_button_connected_19_dark = 2131231061;
        public final static int ic_mr_button_connected_19_light = 2131231062;
        public final static int ic_mr_button_connected_20_dark = 2131231063;
        public final static int ic_mr_button_connected_20_light = 2131231064;
        public final static int ic_mr_button_connected_21_dark = 2131231065;
        public final static int ic_mr_button_connected_21_light = 2131231066;
        public final static int ic_mr_button_connected_22_dark = 2131231067;
        public final static int ic_mr_button_connected_22_light = 2131231068;
        public final static int ic_mr_button_connected_23_dark = 2131231069;
        public final static int ic_mr_button_connected_23_light = 2131231070;
        public final static int ic_mr_button_connected_24_dark = 2131231071;
        public final static int ic_mr_button_connected_24_light = 2131231072;
        public final static int ic_mr_button_connected_25_dark = 2131231073;
        public final static int ic_mr_button_connected_25_light = 2131231074;
        public final static int ic_mr_button_connected_26_dark = 2131231075;
        public final static int ic_mr_button_connected_26_light = 2131231076;
        public final static int ic_mr_button_connected_27_dark = 2131231077;
        public final static int ic_mr_button_connected_27_light = 2131231078;
        public final static int ic_mr_button_connected_28_dark = 2131231079;
        public final static int ic_mr_button_connected_28_light = 2131231080;
        public final static int ic_mr_button_connected_29_dark = 2131231081;
        public final static int ic_mr_button_connected_29_light = 2131231082;
        public final static int ic_mr_button_connected_30_dark = 2131231083;
        public final static int ic_mr_button_connected_30_light = 2131231084;
        /**
         * The connecting frames start right after connected frame 30 light (2131231084) and use
         * the same layout, dark frame n = 2131231085 + 2n. For example, frame 12 dark is
         * 2131231085 + 24 = 2131231109, and frame 30 light ends the run at 2131231146.
         */
        public final static int ic_mr_button_connecting_00_dark = 2131231085;
        public final static int ic_mr_button_connecting_00_light = 2131231086;
        public final static int ic_mr_button_connecting_01_dark = 2131231087;
        public final static int ic_mr_button_connecting_01_light = 2131231088;
        public final static int ic_mr_button_connecting_02_dark = 2131231089;
        public final static int ic_mr_button_connecting_02_light = 2131231090;
        public final static int ic_mr_button_connecting_03_dark = 2131231091;
        public final static int ic_mr_button_connecting_03_light = 2131231092;
        public final static int ic_mr_button_connecting_04_dark = 2131231093;
        public final static int ic_mr_button_connecting_04_light = 2131231094;
        public final static int ic_mr_button_connecting_05_dark = 2131231095;
        public final static int ic_mr_button_connecting_05_light = 2131231096;
        public final static int ic_mr_button_connecting_06_dark = 2131231097;
        public final static int ic_mr_button_connecting_06_light = 2131231098;
        public final static int ic_mr_button_connecting_07_dark = 2131231099;
        public final static int ic_mr_button_connecting_07_light = 2131231100;
        public final static int ic_mr_button_connecting_08_dark = 2131231101;
        public final static int ic_mr_button_connecting_08_light = 2131231102;
        public final static int ic_mr_button_connecting_09_dark = 2131231103;
        public final static int ic_mr_button_connecting_09_light = 2131231104;
        public final static int ic_mr_button_connecting_10_dark = 2131231105;
        public final static int ic_mr_button_connecting_10_light = 2131231106;
        public final static int ic_mr_button_connecting_11_dark = 2131231107;
        public final static int ic_mr_button_connecting_11_light = 2131231108;
        public final static int ic_mr_button_connecting_12_dark = 2131231109;
        public final static int ic_mr_button_connecting_12_light = 2131231110;
        public final static int ic_mr_button_connecting_13_dark = 2131231111;
        public final static int ic_mr_button_connecting_13_light = 2131231112;
        public final static int ic_mr_button_connecting_14_dark = 2131231113;
        public final static int ic_mr_button_connecting_14_light = 2131231114;
        public final static int ic_mr_button_connecting_15_dark = 2131231115;
        public final static int ic_mr_button_connecting_15_light = 2131231116;
        public final static int ic_mr_button_connecting_16_dark = 2131231117;
        public final static int ic_mr_button_connecting_16_light = 2131231118;
        public final static int ic_mr_button_connecting_17_dark = 2131231119;
        public final static int ic_mr_button_connecting_17_light = 2131231120;
        public final static int ic_mr_button_connecting_18_dark = 2131231121;
        public final static int ic_mr_button_connecting_18_light = 2131231122;
        public final static int ic_mr_button_connecting_19_dark = 2131231123;
        public final static int ic_mr_button_connecting_19_light = 2131231124;
        public final static int ic_mr_button_connecting_20_dark = 2131231125;
        public final static int ic_mr_button_connecting_20_light = 2131231126;
        public final static int ic_mr_button_connecting_21_dark = 2131231127;
        public final static int ic_mr_button_connecting_21_light = 2131231128;
        public final static int ic_mr_button_connecting_22_dark = 2131231129;
        public final static int ic_mr_button_connecting_22_light = 2131231130;
        public final static int ic_mr_button_connecting_23_dark = 2131231131;
        public final static int ic_mr_button_connecting_23_light = 2131231132;
        public final static int ic_mr_button_connecting_24_dark = 2131231133;
        public final static int ic_mr_button_connecting_24_light = 2131231134;
        public final static int ic_mr_button_connecting_25_dark = 2131231135;
        public final static int ic_mr_button_connecting_25_light = 2131231136;
        public final static int ic_mr_button_connecting_26_dark = 2131231137;
        public final static int ic_mr_button_connecting_26_light = 2131231138;
        public final static int ic_mr_button_connecting_27_dark = 2131231139;
        public final static int ic_mr_button_connecting_27_light = 2131231140;
        public final static int ic_mr_button_connecting_28_dark = 2131231141;
        public final static int ic_mr_button_connecting_28_light = 2131231142;
        public final static int ic_mr_button_connecting_29_dark = 2131231143;
        public final static int ic_mr_button_connecting_29_light = 2131231144;
        public final static int ic_mr_button_connecting_30_dark = 2131231145;
        public final static int ic_mr_button_connecting_30_light = 2131231146;
        /**
         * The disabled, disconnected and grey entries continue the run one apart from 2131231147
         * to 2131231151. grey has no dark or light partner, so the strict dark/light alternation
         * ends here.
         */
        public final static int ic_mr_button_disabled_dark = 2131231147;
        public final static int ic_mr_button_disabled_light = 2131231148;
        public final static int ic_mr_button_disconnected_dark = 2131231149;
        public final static int ic_mr_button_disconnected_light = 2131231150;
        public final static int ic_mr_button_grey = 2131231151;
        /**
         * The four speaker entries are not in dark/light pairs: speaker_group_dark and
         * speaker_group_light sit between speaker_dark (2131231163) and speaker_light
         * (2131231166), because the names sort that way. Only the tv pair below is adjacent, at
         * 2131231167 and 2131231168.
         */
        public final static int ic_vol_type_speaker_dark = 2131231163;
        public final static int ic_vol_type_speaker_group_dark = 2131231164;
        public final static int ic_vol_type_speaker_group_light = 2131231165;
        public final static int ic_vol_type_speaker_light = 2131231166;
        public final static int ic_vol_type_tv_dark = 2131231167;
        public final static int ic_vol_type_tv_light = 2131231168;
        /**
         * The mr_ entries from 2131231172 to 2131231191 form one unbroken run when the two
         * static-block values are counted. Pairs in this run store dark before light.
         */
        public final static int mr_button_connected_dark = 2131231172;
        public final static int mr_button_connected_light = 2131231173;
        public final static int mr_button_connecting_dark = 2131231174;
        public final static int mr_button_connecting_light = 2131231175;
        public final static int mr_button_dark = 2131231176;
        public final static int mr_button_light = 2131231177;
        public final static int mr_dialog_close_dark = 2131231178;
        public final static int mr_dialog_close_light = 2131231179;
        public final static int mr_dialog_material_background_dark = 2131231180;
        public final static int mr_dialog_material_background_light = 2131231181;
        /**
         * This field is a blank final, not a constant: it has no initializer, so the static block
         * must assign it exactly once or the class will not compile. Because it is not a constant
         * variable, it cannot be used as a case label in a switch, and readers fetch it at run
         * time rather than having it inlined.
         */
        public final static int mr_group_collapse;
        /**
         * This field follows the same rule as mr_group_collapse. Its value, assigned below, is one
         * above it, which keeps the run from mr_dialog_material_background_light (2131231181) to
         * mr_media_pause_dark (2131231184) unbroken.
         */
        public final static int mr_group_expand;
        public final static int mr_media_pause_dark = 2131231184;
        public final static int mr_media_pause_light = 2131231185;
        public final static int mr_media_play_dark = 2131231186;
        public final static int mr_media_play_light = 2131231187;
        public final static int mr_media_stop_dark = 2131231188;
        public final static int mr_media_stop_light = 2131231189;
        public final static int mr_vol_type_audiotrack_dark = 2131231190;
        public final static int mr_vol_type_audiotrack_light = 2131231191;
        /**
         * The notification entries run one apart from 2131231196 to 2131231207 and sort by name,
         * so notification_bg_low and its normal and pressed forms come before
         * notification_bg_normal.
         */
        public final static int notification_action_background = 2131231196;
        public final static int notification_bg = 2131231197;
        public final static int notification_bg_low = 2131231198;
        public final static int notification_bg_low_normal = 2131231199;
        public final static int notification_bg_low_pressed = 2131231200;
        public final static int notification_bg_normal = 2131231201;
        public final static int notification_bg_normal_pressed = 2131231202;
        public final static int notification_icon_background = 2131231203;
        public final static int notification_template_icon_bg = 2131231204;
        public final static int notification_template_icon_low_bg = 2131231205;
        public final static int notification_tile_bg = 2131231206;
        public final static int notify_panel_notification_icon_bg = 2131231207;
        /**
         * The tooltip pair jumps by 56 from notify_panel_notification_icon_bg and closes the table
         * at its highest value, 2131231264. Dark comes before light.
         */
        public final static int tooltip_frame_dark = 2131231263;
        public final static int tooltip_frame_light = 2131231264;

        static {
            // This block runs once, during class initialization and before any code can read the
            // two fields. It assigns the two values that fill the slots between 2131231181 and
            // 2131231184, so ascending order holds across the whole table, static-block values
            // included. A second assignment to either field here would be a compile error.
            mr_group_collapse = 2131231182;
            mr_group_expand = 2131231183;
        }
    }
    
    /**
     * String table: the values lie between 2131755011 and 2131755207 and follow the same rules as
     * the drawable table. Values are unique, they rise with the name order, and the runs have
     * gaps, so do not derive one ID from another across a gap.
     */
    public final static class StringIds {
        /**
         * The abc_ strings from here through the font family names are one apart, 2131755011 to
         * 2131755030. Sorting puts action_bar before action_menu and action_mode, and
         * activity_chooser before activitychooserview, because underscore sorts below letters.
         */
        public final static int abc_action_bar_home_description = 2131755011;
        public final static int abc_action_bar_up_description = 2131755012;
        public final static int abc_action_menu_overflow_description = 2131755013;
        public final static int abc_action_mode_done = 2131755014;
        public final static int abc_activity_chooser_view_see_all = 2131755015;
        public final static int abc_activitychooserview_choose_application = 2131755016;
        /**
         * The name order puts off before on, so abc_capital_off takes the lower value, 2131755017.
         */
        public final static int abc_capital_off = 2131755017;
        public final static int abc_capital_on = 2131755018;
        /**
         * The twelve font family names run one apart, with body_1 at 2131755019 and title at
         * 2131755030. The display entries number 1 to 4 in sequence, so display_n equals
         * 2131755022 + n; for example, display_3 is 2131755025.
         */
        public final static int abc_font_family_body_1_material = 2131755019;
        public final static int abc_font_family_body_2_material = 2131755020;
        public final static int abc_font_family_button_material = 2131755021;
        public final static int abc_font_family_caption_material = 2131755022;
        public final static int abc_font_family_display_1_material = 2131755023;
        public final static int abc_font_family_display_2_material = 2131755024;
        public final static int abc_font_family_display_3_material = 2131755025;
        public final static int abc_font_family_display_4_material = 2131755026;
        public final static int abc_font_family_headline_material = 2131755027;
        public final static int abc_font_family_menu_material = 2131755028;
        public final static int abc_font_family_subhead_material = 2131755029;
        public final static int abc_font_family_title_material = 2131755030;
        /**
         * The run jumps here from 2131755030 to 2131755041, so no field in this class uses the ten
         * values between them. The search and share entries then run one apart up to
         * abc_toolbar_collapse_description at 2131755049.
         */
        public final static int abc_search_hint = 2131755041;
        public final static int abc_searchview_description_clear = 2131755042;
        public final static int abc_searchview_description_query = 2131755043;
        public final static int abc_searchview_description_search = 2131755044;
        public final static int abc_searchview_description_submit = 2131755045;
        public final static int abc_searchview_description_voice = 2131755046;
        public final static int abc_shareactionprovider_share_with = 2131755047;
        public final static int abc_shareactionprovider_share_with_application = 2131755048;
        public final static int abc_toolbar_collapse_description = 2131755049;
        /**
         * The mr_ string block starts after a jump of 100 from 2131755049. From 2131755149 to
         * 2131755169 it is unbroken once the four static-block values are counted.
         */
        public final static int mr_button_content_description = 2131755149;
        public final static int mr_cast_button_connected = 2131755150;
        public final static int mr_cast_button_connecting = 2131755151;
        public final static int mr_cast_button_disconnected = 2131755152;
        public final static int mr_chooser_searching = 2131755153;
        public final static int mr_chooser_title = 2131755154;
        public final static int mr_controller_album_art = 2131755155;
        public final static int mr_controller_casting_screen = 2131755156;
        public final static int mr_controller_close_description = 2131755157;
        /**
         * This blank final is assigned in the static block below, so it is not inlined into other
         * classes and cannot serve as a switch case label. Its value, 2131755158, sits between
         * close_description and disconnect.
         */
        public final static int mr_controller_collapse_group;
        public final static int mr_controller_disconnect = 2131755159;
        /**
         * This is a blank final like the one above; the static block gives it 2131755160, between
         * disconnect (2131755159) and no_info_available (2131755161).
         */
        public final static int mr_controller_expand_group;
        public final static int mr_controller_no_info_available = 2131755161;
        public final static int mr_controller_no_media_selected = 2131755162;
        public final static int mr_controller_pause = 2131755163;
        public final static int mr_controller_play = 2131755164;
        public final static int mr_controller_stop = 2131755165;
        public final static int mr_controller_stop_casting = 2131755166;
        public final static int mr_controller_volume_slider = 2131755167;
        /**
         * Both route-name fields are blank finals that take 2131755168 and 2131755169 in the
         * static block. They come right after mr_controller_volume_slider at 2131755167 and close
         * the mr_ run.
         */
        public final static int mr_system_route_name;
        public final static int mr_user_route_category_name;
        /**
         * The last two strings stand alone after gaps: search_menu_title is 2131755190, and
         * status_bar_notification_info_overflow is 2131755207, the highest value in the string
         * table.
         */
        public final static int search_menu_title = 2131755190;
        public final static int status_bar_notification_info_overflow = 2131755207;

        static {
            // This block runs once during initialization of StringIds and assigns all four blank
            // finals before any read. The values fill the gaps at 2131755158, 2131755160,
            // 2131755168 and 2131755169, so each value stays unique and in name order. Removing
            // one of these assignments leaves that field unassigned, which the compiler rejects.
            mr_controller_collapse_group = 2131755158;
            mr_controller_expand_group = 2131755160;
            mr_system_route_name = 2131755168;
            mr_user_route_category_name = 2131755169;
        }
    }
}

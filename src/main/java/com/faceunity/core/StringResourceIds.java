/*
 * Holds one public static final int per name, each acting as a fixed numeric key, grouped in a
 * single final class that has only static members. Every field except app_name has its value
 * written at the declaration, which makes it a compile-time constant that javac copies into any
 * class reading it, so a changed value only reaches such readers once they are recompiled.
 * app_name is declared blank and filled in by the static block at the end, so it is read from this
 * class at run time and reading it triggers class initialization. The names run in character-code
 * order and the values rise strictly in that same order, so each value is unique.
 */
package com.faceunity.core;

/**
 * String resource IDs.
 */
public final class StringResourceIds {

    /**
     * As a constant variable this value is copied into the bytecode of any reader at compile time,
     * so editing 2131951616 here changes nothing for an already compiled reader until it is
     * rebuilt. Names starting with uppercase letters come first because uppercase character codes
     * sort ahead of lowercase ones.
     */
    public static final int JSON_data_interpretation_failed = 2131951616;
    /**
     * Next value up, 2131951617, one more than the entry above; the numbers carry no meaning
     * beyond being distinct keys, so no code should build one from another by adding an offset.
     */
    public static final int PB_data_interpretation_failed = 2131951617;
    /**
     * The uppercase V sorts after J and P but ahead of every lowercase initial, which is why this
     * entry ends the uppercase run and precedes abandon.
     */
    public static final int V_face = 2131951618;
    public static final int abandon = 2131951619;
    /**
     * Start of a run sharing the abc_ prefix, kept as written; within it the values climb by one,
     * for example 2131951620 here and 2131951621 for the up description below.
     */
    public static final int abc_action_bar_home_description = 2131951620;
    public static final int abc_action_bar_up_description = 2131951621;
    public static final int abc_action_menu_overflow_description = 2131951622;
    public static final int abc_action_mode_done = 2131951623;
    public static final int abc_activity_chooser_view_see_all = 2131951624;
    public static final int abc_activitychooserview_choose_application = 2131951625;
    public static final int abc_capital_off = 2131951626;
    public static final int abc_capital_on = 2131951627;
    /**
     * The shortcut label entries differ only in their middle word; alt, ctrl, delete, enter,
     * function, meta, shift, space and sym sort alphabetically, and their values keep climbing in
     * that same order from 2131951628 to 2131951636.
     */
    public static final int abc_menu_alt_shortcut_label = 2131951628;
    public static final int abc_menu_ctrl_shortcut_label = 2131951629;
    public static final int abc_menu_delete_shortcut_label = 2131951630;
    public static final int abc_menu_enter_shortcut_label = 2131951631;
    public static final int abc_menu_function_shortcut_label = 2131951632;
    public static final int abc_menu_meta_shortcut_label = 2131951633;
    public static final int abc_menu_shift_shortcut_label = 2131951634;
    public static final int abc_menu_space_shortcut_label = 2131951635;
    public static final int abc_menu_sym_shortcut_label = 2131951636;
    public static final int abc_prepend_shortcut_label = 2131951637;
    public static final int abc_search_hint = 2131951638;
    public static final int abc_searchview_description_clear = 2131951639;
    public static final int abc_searchview_description_query = 2131951640;
    public static final int abc_searchview_description_search = 2131951641;
    public static final int abc_searchview_description_submit = 2131951642;
    public static final int abc_searchview_description_voice = 2131951643;
    public static final int abc_shareactionprovider_share_with = 2131951644;
    public static final int abc_shareactionprovider_share_with_application = 2131951645;
    public static final int abc_toolbar_collapse_description = 2131951646;
    /**
     * Ordinary words such as add, age and agree are plain keys like the prefixed ones; nothing in
     * this class treats any group differently, so adding a name means placing it by sort order and
     * giving it a value that keeps the sequence rising.
     */
    public static final int add = 2131951647;
    public static final int age = 2131951648;
    public static final int agree = 2131951649;
    public static final int agreement_and_read = 2131951650;
    public static final int agreement_hint = 2131951651;
    public static final int agreements_and_policies = 2131951652;
    public static final int album = 2131951653;
    public static final int album_rule = 2131951654;
    public static final int all_logs = 2131951655;
    /**
     * Three entries share the amplify_storage_notification_ prefix and sit together only because
     * of the shared prefix in the sort order, with values 2131951656 to 2131951658.
     */
    public static final int amplify_storage_notification_channel_id = 2131951656;
    public static final int amplify_storage_notification_channel_name = 2131951657;
    public static final int amplify_storage_notification_title = 2131951658;
    public static final int androidx_startup = 2131951659;
    /**
     * This value, 2131951660, is followed in the numeric order by the one app_name receives in the
     * static block, 2131951661, so the sequence stays unbroken even though no initializer appears
     * on the next line.
     */
    public static final int app_is_up_to_date = 2131951660;
    /**
     * Declared without an initializer, so this is a blank final and not a constant variable: it
     * cannot serve as a switch case label or an annotation element value, readers fetch it from
     * this class at run time instead of copying it, and the first such read runs the static block.
     * Java requires a blank static final to be assigned exactly once before class initialization
     * ends, which the static block below does.
     */
    public static final int app_name;
    /**
     * Resumes plain initialized constants at 2131951662, one above the value given to app_name,
     * which shows that app_name's number comes from the same ordered sequence as its neighbours.
     */
    public static final int app_updater_cancel = 2131951662;
    public static final int app_updater_commit = 2131951663;
    public static final int app_updater_install = 2131951664;
    public static final int app_updater_install_apk = 2131951665;
    public static final int app_updater_title = 2131951666;
    public static final int app_updater_whether_to_install_new_version = 2131951667;
    public static final int appbar_scrolling_view_behavior = 2131951668;
    public static final int are_you_sure_to_give_up_recharge = 2131951669;
    public static final int ask_for = 2131951670;
    public static final int ask_remove_mosaic = 2131951671;
    public static final int audit_not_passed = 2131951672;
    public static final int avatar = 2131951673;
    public static final int back = 2131951674;
    public static final int backpack = 2131951675;
    /**
     * Like every entry here this only fixes a number, 2131951676; the behaviour tied to the name
     * lives wherever the key is used, not in this class.
     */
    public static final int banner_adapter_null_error = 2131951676;
    /**
     * The become_vip entries sort with the bare name first because a shorter prefix sorts before
     * any longer name that extends it, giving 2131951677 for become_vip and 2131951678 for the
     * congratulations entry.
     */
    public static final int become_vip = 2131951677;
    public static final int become_vip_congratulations = 2131951678;
    public static final int become_vip_influence_of_enable_dnd_mode = 2131951679;
    public static final int become_vip_influence_of_publish_moment = 2131951680;
    public static final int become_vip_prompt_to_enable_dnd_mode = 2131951681;
    public static final int become_vip_prompt_to_publish_moment = 2131951682;
    public static final int become_vip_prompt_to_video = 2131951683;
    public static final int big_eyes = 2131951684;
    public static final int block = 2131951685;
    public static final int bottom_sheet_behavior = 2131951686;
    public static final int bottomsheet_action_expand_halfway = 2131951687;
    /**
     * The digit suffix is part of the name, not an index that code could compute from; here
     * bright_1 is 2131951688 and bright_7 is 2131951694, so bright_n equals 2131951687 plus n only
     * because the run happens to be unbroken, and other groups break that pattern.
     */
    public static final int bright_1 = 2131951688;
    public static final int bright_2 = 2131951689;
    public static final int bright_3 = 2131951690;
    public static final int bright_4 = 2131951691;
    public static final int bright_5 = 2131951692;
    public static final int bright_6 = 2131951693;
    public static final int bright_7 = 2131951694;
    /**
     * The brvah_ entries keep the prefix as written; load_complete, load_end and load_failed sort
     * by the letter after load_, then loading follows because the underscore sorts before the
     * letter i.
     */
    public static final int brvah_load_complete = 2131951695;
    public static final int brvah_load_end = 2131951696;
    public static final int brvah_load_failed = 2131951697;
    public static final int brvah_loading = 2131951698;
    public static final int busy = 2131951699;
    public static final int busy_hint = 2131951700;
    /**
     * call_for_15_seconds_for_free_tips sorts ahead of call_for_s_seconds_for_free_tips because
     * the digit 1 has a lower character code than s, giving 2131951701 and 2131951702
     * respectively.
     */
    public static final int call_for_15_seconds_for_free_tips = 2131951701;
    public static final int call_for_s_seconds_for_free_tips = 2131951702;
    public static final int call_no_response = 2131951703;
    public static final int call_price = 2131951704;
    public static final int camera_is_off = 2131951705;
    public static final int can_ask_for_gift = 2131951706;
    public static final int cancel = 2131951707;
    public static final int cancel_match = 2131951708;
    public static final int cannot_detect_audio_file_source_language = 2131951709;
    public static final int cannot_translate = 2131951710;
    public static final int canthus = 2131951711;
    public static final int character_counter_content_description = 2131951712;
    public static final int character_counter_overflowed_content_description = 2131951713;
    public static final int character_counter_pattern = 2131951714;
    public static final int chat = 2131951715;
    public static final int chatting_hint = 2131951716;
    public static final int chatting_with_girl = 2131951717;
    public static final int chin = 2131951718;
    public static final int chip_text = 2131951719;
    public static final int clear_text_end_icon_content_description = 2131951720;
    public static final int click_match_now = 2131951721;
    public static final int click_to_start_record = 2131951722;
    /**
     * The value jumps by two here, from 2131951722 on the entry above to 2131951724, so
     * neighbouring names are not always one apart and code must not assume a fixed step between
     * them.
     */
    public static final int com_facebook_device_auth_instructions = 2131951724;
    public static final int com_facebook_image_download_unknown_error = 2131951725;
    public static final int com_facebook_internet_permission_error_message = 2131951726;
    public static final int com_facebook_internet_permission_error_title = 2131951727;
    public static final int com_facebook_like_button_liked = 2131951728;
    public static final int com_facebook_like_button_not_liked = 2131951729;
    public static final int com_facebook_loading = 2131951730;
    public static final int com_facebook_loginview_cancel_action = 2131951731;
    public static final int com_facebook_loginview_log_in_button = 2131951732;
    public static final int com_facebook_loginview_log_in_button_continue = 2131951733;
    public static final int com_facebook_loginview_log_in_button_long = 2131951734;
    public static final int com_facebook_loginview_log_out_action = 2131951735;
    public static final int com_facebook_loginview_log_out_button = 2131951736;
    public static final int com_facebook_loginview_logged_in_as = 2131951737;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131951738;
    public static final int com_facebook_send_button_text = 2131951739;
    public static final int com_facebook_share_button_text = 2131951740;
    public static final int com_facebook_smart_device_instructions = 2131951741;
    public static final int com_facebook_smart_device_instructions_or = 2131951742;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131951743;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131951744;
    public static final int com_facebook_smart_login_confirmation_title = 2131951745;
    public static final int com_facebook_tooltip_default = 2131951746;
    public static final int come_right_away = 2131951747;
    public static final int commit_review = 2131951748;
    /**
     * The common_google_play_services_ entries run in one unbroken stretch from 2131951749 to
     * 2131951763, fifteen values matching the fifteen lines of the group.
     */
    public static final int common_google_play_services_enable_button = 2131951749;
    public static final int common_google_play_services_enable_text = 2131951750;
    public static final int common_google_play_services_enable_title = 2131951751;
    public static final int common_google_play_services_install_button = 2131951752;
    public static final int common_google_play_services_install_text = 2131951753;
    public static final int common_google_play_services_install_title = 2131951754;
    public static final int common_google_play_services_notification_channel_name = 2131951755;
    public static final int common_google_play_services_notification_ticker = 2131951756;
    public static final int common_google_play_services_unknown_issue = 2131951757;
    public static final int common_google_play_services_unsupported_text = 2131951758;
    public static final int common_google_play_services_update_button = 2131951759;
    public static final int common_google_play_services_update_text = 2131951760;
    public static final int common_google_play_services_update_title = 2131951761;
    public static final int common_google_play_services_updating_text = 2131951762;
    public static final int common_google_play_services_wear_update_text = 2131951763;
    public static final int common_open_on_phone = 2131951764;
    public static final int common_signin_button_text = 2131951765;
    public static final int common_signin_button_text_long = 2131951766;
    /**
     * common_voices_are_not_set sorts before common_words_are_not_set because v comes before w,
     * and both follow the longer google group since g sorts before v.
     */
    public static final int common_voices_are_not_set = 2131951767;
    public static final int common_words_are_not_set = 2131951768;
    public static final int complete_profile = 2131951769;
    public static final int confirm = 2131951770;
    public static final int confirm_bind = 2131951771;
    public static final int confirm_delete_timeline = 2131951772;
    public static final int confirm_to_block_each_other = 2131951773;
    public static final int connect_google_fail = 2131951774;
    public static final int connecting = 2131951775;
    public static final int contact_service = 2131951776;
    public static final int continue_to_match = 2131951777;
    public static final int continue_waiting = 2131951778;
    /**
     * Numbered variants like cool_color_1 to cool_color_7 map to 2131951779 through 2131951785; a
     * single-digit suffix sorts correctly here, but a tenth entry named with 10 would sort between
     * 1 and 2 by character code.
     */
    public static final int cool_color_1 = 2131951779;
    public static final int cool_color_2 = 2131951780;
    public static final int cool_color_3 = 2131951781;
    public static final int cool_color_4 = 2131951782;
    public static final int cool_color_5 = 2131951783;
    public static final int cool_color_6 = 2131951784;
    public static final int cool_color_7 = 2131951785;
    public static final int copy_issue_text = 2131951786;
    /**
     * copy_succeeded, copy_success and copy_toast_msg are distinct keys with distinct values
     * 2131951787, 2131951788 and 2131951789, so swapping one name for a similar one in calling
     * code silently selects a different entry.
     */
    public static final int copy_succeeded = 2131951787;
    public static final int copy_success = 2131951788;
    public static final int copy_toast_msg = 2131951789;
    public static final int daily_mission_receive_hint = 2131951790;
    public static final int daily_mission_rules = 2131951791;
    public static final int dark_circles = 2131951792;
    public static final int data_error = 2131951793;
    public static final int day_no = 2131951794;
    public static final int days_ago = 2131951795;
    /**
     * Another step of two follows, from 2131951796 here to 2131951798 on delete, so the gap
     * between neighbours varies.
     */
    public static final int debug = 2131951796;
    public static final int delete = 2131951798;
    public static final int dermabrasion = 2131951799;
    public static final int device_button_title = 2131951800;
    public static final int device_view_title = 2131951801;
    public static final int dialog_we_chat_save = 2131951802;
    public static final int dialog_we_chat_title = 2131951803;
    public static final int diamond = 2131951804;
    public static final int disable_use_matching = 2131951805;
    public static final int divorced = 2131951806;
    /**
     * The do_not_ entries come before done because the underscore, character code 95, sorts ahead
     * of the lowercase n, code 110, at the third character.
     */
    public static final int do_not_disturb_mode_is_turned_off = 2131951807;
    public static final int do_not_disturb_mode_is_turned_on = 2131951808;
    public static final int do_not_send_text = 2131951809;
    public static final int do_not_send_voice = 2131951810;
    public static final int done = 2131951811;
    public static final int dynamic_notifications = 2131951812;
    public static final int edit = 2131951813;
    /**
     * The empty_no_ entries sort data, fans, followers by their following word, with values
     * 2131951814 to 2131951816.
     */
    public static final int empty_no_data = 2131951814;
    public static final int empty_no_fans = 2131951815;
    public static final int empty_no_followers = 2131951816;
    public static final int enable_camera_permissions = 2131951817;
    public static final int enable_microphone_permissions = 2131951818;
    public static final int enter_home_page = 2131951819;
    public static final int env_button_title = 2131951820;
    public static final int env_view_title = 2131951821;
    public static final int erase = 2131951822;
    /**
     * The error entries start with the bare word at 2131951823 and continue with the error_
     * prefixed names through 2131951841, again shorter prefix first.
     */
    public static final int error = 2131951823;
    public static final int error_cant_create_file = 2131951824;
    public static final int error_failed_access_to_storage = 2131951825;
    public static final int error_failed_to_delete = 2131951826;
    public static final int error_failed_to_init_player = 2131951827;
    public static final int error_failed_to_init_recorder = 2131951828;
    public static final int error_failed_to_rename = 2131951829;
    public static final int error_failed_to_restore = 2131951830;
    public static final int error_file_exists = 2131951831;
    public static final int error_icon_content_description = 2131951832;
    public static final int error_invalid_output_file = 2131951833;
    public static final int error_lost_records = 2131951834;
    public static final int error_no_available_space = 2131951835;
    public static final int error_on_recording = 2131951836;
    public static final int error_permission_denied = 2131951837;
    public static final int error_player_data_source = 2131951838;
    public static final int error_process_waveform = 2131951839;
    public static final int error_unable_to_read_sound_file = 2131951840;
    public static final int error_unknown = 2131951841;
    /**
     * The next value, 2131951894, is 52 above this one at 2131951842, the largest step between
     * neighbours in the whole list; ordering by name still holds across it.
     */
    public static final int exit_app = 2131951842;
    public static final int exposed_dropdown_menu_content_description = 2131951894;
    public static final int eye_angle = 2131951895;
    public static final int eye_bright = 2131951896;
    public static final int eye_space = 2131951897;
    public static final int fab_transformation_scrim_behavior = 2131951898;
    public static final int fab_transformation_sheet_behavior = 2131951899;
    public static final int failed = 2131951900;
    public static final int failed_startup_check = 2131951901;
    public static final int failed_to_get_app_settings = 2131951902;
    public static final int failed_to_get_charge_type = 2131951903;
    public static final int failed_to_get_recharge_product_list = 2131951904;
    public static final int failed_to_get_user_call_info = 2131951905;
    public static final int failed_to_get_user_info = 2131951906;
    public static final int failed_to_get_wallet_data = 2131951907;
    public static final int failed_to_launch_local_preview = 2131951908;
    public static final int fallback_menu_item_copy_link = 2131951909;
    public static final int fallback_menu_item_open_in_browser = 2131951910;
    public static final int fallback_menu_item_share_link = 2131951911;
    public static final int feedback_type_account = 2131951912;
    public static final int feedback_type_audit = 2131951913;
    public static final int feedback_type_charge = 2131951914;
    public static final int feedback_type_chat = 2131951915;
    public static final int feedback_type_function = 2131951916;
    public static final int feedback_type_others = 2131951917;
    /**
     * female and female_upgrade sit together only by prefix; male_upgrade sorts far away under m,
     * so related names are not guaranteed to be adjacent.
     */
    public static final int female = 2131951918;
    public static final int female_upgrade = 2131951919;
    public static final int file_issue_button_title = 2131951920;
    public static final int file_issue_hint = 2131951921;
    public static final int file_issue_view_title = 2131951922;
    public static final int file_issue_warning_text = 2131951923;
    public static final int filter = 2131951924;
    public static final int finish_binding = 2131951925;
    public static final int follow = 2131951926;
    public static final int follow_success = 2131951927;
    public static final int forehead = 2131951928;
    public static final int free = 2131951929;
    /**
     * From 2131951930 here the sequence steps by two to gender at 2131951932.
     */
    public static final int friendly_reminder = 2131951930;
    public static final int gender = 2131951932;
    public static final int generate_share_link_fail = 2131951933;
    public static final int get_intimacy_failed = 2131951934;
    public static final int get_number_of_dollar = 2131951935;
    public static final int get_two_chance = 2131951936;
    public static final int get_user_config_failed = 2131951937;
    public static final int gift = 2131951938;
    public static final int gift_consumption = 2131951939;
    public static final int gift_now = 2131951940;
    public static final int girl_you_like = 2131951941;
    public static final int giving = 2131951942;
    public static final int go_on = 2131951943;
    public static final int go_recharge = 2131951944;
    public static final int gold = 2131951945;
    /**
     * The step from 2131951946 here to greet at 2131951951 is five, the second largest jump in the
     * list.
     */
    public static final int google = 2131951946;
    public static final int greet = 2131951951;
    public static final int greet_guide_content = 2131951952;
    /**
     * he, her, here_comes_the_call, then hide_bottom_view_on_scroll_behavior and him show plain
     * character order: the shorter name first, then by the first differing letter.
     */
    public static final int he = 2131951953;
    public static final int her = 2131951954;
    public static final int here_comes_the_call = 2131951955;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951956;
    public static final int him = 2131951957;
    public static final int hint_subtitle = 2131951958;
    public static final int hint_text = 2131951959;
    public static final int home = 2131951960;
    public static final int hours_ago = 2131951961;
    public static final int i_know = 2131951962;
    public static final int i_want_this_gift_bro = 2131951963;
    public static final int icon_content_description = 2131951964;
    public static final int idle = 2131951965;
    public static final int im_login_else_where = 2131951966;
    public static final int image_digest = 2131951967;
    /**
     * indicator_color_error sits among info and initiates_notifications purely by spelling;
     * placement says nothing about how the key is used.
     */
    public static final int indicator_color_error = 2131951968;
    public static final int info = 2131951969;
    public static final int initiates_notifications = 2131951970;
    public static final int input_invitation_code = 2131951971;
    public static final int input_nick_hint = 2131951972;
    /**
     * The 999 is part of the name only; no limit of any kind is enforced by this class. It sorts
     * before input_num_hint because the digit 9 has a lower code than h.
     */
    public static final int input_num_999_at_most = 2131951973;
    public static final int input_num_hint = 2131951974;
    /**
     * Four insufficient_balance entries share a prefix, with the bare name first at 2131951975 and
     * the longer variants following at 2131951976 to 2131951978.
     */
    public static final int insufficient_balance = 2131951975;
    public static final int insufficient_balance_error = 2131951976;
    public static final int insufficient_balance_tips = 2131951977;
    public static final int insufficient_balance_will_close_after_60s = 2131951978;
    public static final int invalid_audio_file_url = 2131951979;
    public static final int invalid_file_output_path = 2131951980;
    public static final int invalid_file_size = 2131951981;
    public static final int invalid_recording_duration = 2131951982;
    public static final int invitation_code = 2131951983;
    public static final int invitation_code_cannot_empty = 2131951984;
    public static final int invite_u_audio_chat = 2131951985;
    public static final int invite_u_video_chat = 2131951986;
    public static final int invite_you_to_video_call = 2131951987;
    public static final int invite_you_to_voice_call = 2131951988;
    public static final int inviter = 2131951989;
    public static final int is_online = 2131951990;
    public static final int item_view_role_description = 2131951991;
    public static final int just_n_can_chat = 2131951992;
    public static final int lick = 2131951993;
    public static final int little_fresh_1 = 2131951994;
    public static final int little_fresh_2 = 2131951995;
    public static final int little_fresh_3 = 2131951996;
    public static final int little_fresh_4 = 2131951997;
    /**
     * load_audio_file_failed sorts before loading because the underscore after load has a lower
     * character code than the letter i.
     */
    public static final int load_audio_file_failed = 2131951998;
    public static final int loading = 2131951999;
    public static final int log_level_filter = 2131952000;
    public static final int logs_button_title = 2131952001;
    public static final int logs_view_title = 2131952002;
    public static final int male_upgrade = 2131952003;
    public static final int man = 2131952004;
    public static final int married = 2131952005;
    public static final int match = 2131952006;
    public static final int matching = 2131952007;
    /**
     * The material_ group runs unbroken from 2131952008 to 2131952027, twenty values on twenty
     * lines, covering clock, hour, minute, motion easing, slider and timepicker names.
     */
    public static final int material_clock_display_divider = 2131952008;
    public static final int material_clock_toggle_content_description = 2131952009;
    public static final int material_hour_selection = 2131952010;
    public static final int material_hour_suffix = 2131952011;
    public static final int material_minute_selection = 2131952012;
    public static final int material_minute_suffix = 2131952013;
    public static final int material_motion_easing_accelerated = 2131952014;
    public static final int material_motion_easing_decelerated = 2131952015;
    public static final int material_motion_easing_emphasized = 2131952016;
    public static final int material_motion_easing_linear = 2131952017;
    public static final int material_motion_easing_standard = 2131952018;
    public static final int material_slider_range_end = 2131952019;
    public static final int material_slider_range_start = 2131952020;
    public static final int material_timepicker_am = 2131952021;
    public static final int material_timepicker_clock_mode_description = 2131952022;
    public static final int material_timepicker_hour = 2131952023;
    public static final int material_timepicker_minute = 2131952024;
    public static final int material_timepicker_pm = 2131952025;
    public static final int material_timepicker_select_time = 2131952026;
    public static final int material_timepicker_text_input_mode_description = 2131952027;
    public static final int me = 2131952028;
    public static final int menu_title = 2131952029;
    public static final int message = 2131952030;
    public static final int messenger_send_button_text = 2131952031;
    public static final int mine = 2131952032;
    public static final int minutes_ago = 2131952033;
    public static final int moments = 2131952034;
    public static final int months_ago = 2131952035;
    public static final int more = 2131952036;
    public static final int mouth = 2131952037;
    /**
     * The mtrl_ group continues the sequence without a jump, from 2131952038 here to 2131952072 at
     * its last entry, thirty-five values for thirty-five names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952038;
    public static final int mtrl_chip_close_icon_content_description = 2131952039;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952040;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952041;
    public static final int mtrl_picker_a11y_next_month = 2131952042;
    public static final int mtrl_picker_a11y_prev_month = 2131952043;
    public static final int mtrl_picker_announce_current_selection = 2131952044;
    public static final int mtrl_picker_cancel = 2131952045;
    public static final int mtrl_picker_confirm = 2131952046;
    public static final int mtrl_picker_date_header_selected = 2131952047;
    public static final int mtrl_picker_date_header_title = 2131952048;
    public static final int mtrl_picker_date_header_unselected = 2131952049;
    public static final int mtrl_picker_day_of_week_column_header = 2131952050;
    public static final int mtrl_picker_invalid_format = 2131952051;
    public static final int mtrl_picker_invalid_format_example = 2131952052;
    public static final int mtrl_picker_invalid_format_use = 2131952053;
    public static final int mtrl_picker_invalid_range = 2131952054;
    public static final int mtrl_picker_navigate_to_year_description = 2131952055;
    public static final int mtrl_picker_out_of_range = 2131952056;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952057;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952058;
    public static final int mtrl_picker_range_header_selected = 2131952059;
    public static final int mtrl_picker_range_header_title = 2131952060;
    public static final int mtrl_picker_range_header_unselected = 2131952061;
    public static final int mtrl_picker_save = 2131952062;
    public static final int mtrl_picker_text_input_date_hint = 2131952063;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952064;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952065;
    public static final int mtrl_picker_text_input_day_abbr = 2131952066;
    public static final int mtrl_picker_text_input_month_abbr = 2131952067;
    public static final int mtrl_picker_text_input_year_abbr = 2131952068;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952069;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952070;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952071;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952072;
    public static final int my_calls = 2131952073;
    public static final int my_common_voice = 2131952074;
    public static final int my_common_words = 2131952075;
    /**
     * narrow_face and nasolabial_folds order on the third letter, r before s, so adding a name
     * like natural_ would land between them and the following nature_ run.
     */
    public static final int narrow_face = 2131952076;
    public static final int nasolabial_folds = 2131952077;
    /**
     * nature_1 to nature_8 take 2131952078 to 2131952085; the run has eight members while bright
     * and cool_color have seven, so the suffixes do not line up across groups.
     */
    public static final int nature_1 = 2131952078;
    public static final int nature_2 = 2131952079;
    public static final int nature_3 = 2131952080;
    public static final int nature_4 = 2131952081;
    public static final int nature_5 = 2131952082;
    public static final int nature_6 = 2131952083;
    public static final int nature_7 = 2131952084;
    public static final int nature_8 = 2131952085;
    public static final int nav_app_bar_navigate_up_description = 2131952086;
    public static final int nav_app_bar_open_drawer_description = 2131952087;
    public static final int network_is_not_connected = 2131952088;
    public static final int network_request_failed = 2131952089;
    public static final int nick = 2131952090;
    public static final int nick_longer_than_4_char = 2131952091;
    public static final int no_block_list = 2131952092;
    public static final int no_domain_name_available = 2131952093;
    public static final int no_gold_plz_recharge = 2131952094;
    public static final int no_internet_text = 2131952095;
    public static final int no_mission = 2131952096;
    public static final int no_more_data = 2131952097;
    public static final int no_network = 2131952098;
    public static final int no_permission_to_use_this_feature = 2131952099;
    public static final int none = 2131952100;
    public static final int nose_lengthen = 2131952101;
    /**
     * not_a_VIP_user contains uppercase letters, but its place is decided by its leading lowercase
     * n, which keeps it among the no and not entries rather than in the uppercase block at the
     * top.
     */
    public static final int not_a_VIP_user = 2131952102;
    public static final int not_agree = 2131952103;
    public static final int number_of_people_online = 2131952104;
    public static final int offline = 2131952105;
    public static final int offline_notice = 2131952106;
    public static final int ok = 2131952107;
    /**
     * okhttp_request_creation_failed sorts before okhttp_request_failed because c comes before f,
     * values 2131952108 and 2131952109.
     */
    public static final int okhttp_request_creation_failed = 2131952108;
    public static final int okhttp_request_failed = 2131952109;
    public static final int on_a_call = 2131952110;
    public static final int only_once = 2131952111;
    public static final int operating_too_false = 2131952112;
    public static final int operation_failed = 2131952113;
    public static final int operation_succeeded = 2131952114;
    public static final int opposite_balance = 2131952115;
    public static final int original = 2131952116;
    public static final int other_num = 2131952117;
    public static final int other_side_camera_is_turned_off = 2131952118;
    public static final int package_empty = 2131952119;
    public static final int partial_block_list_missed = 2131952120;
    /**
     * The path_password_ entries sort eye, then eye_mask_ variants, then strike_through, following
     * the shorter-prefix-first rule.
     */
    public static final int password_toggle_content_description = 2131952121;
    public static final int path_password_eye = 2131952122;
    public static final int path_password_eye_mask_strike_through = 2131952123;
    public static final int path_password_eye_mask_visible = 2131952124;
    public static final int path_password_strike_through = 2131952125;
    public static final int pay_type_not_exit = 2131952126;
    public static final int payment_failed = 2131952127;
    /**
     * peach_1 to peach_8 take 2131952128 to 2131952135, an unbroken run of eight.
     */
    public static final int peach_1 = 2131952128;
    public static final int peach_2 = 2131952129;
    public static final int peach_3 = 2131952130;
    public static final int peach_4 = 2131952131;
    public static final int peach_5 = 2131952132;
    public static final int peach_6 = 2131952133;
    public static final int peach_7 = 2131952134;
    public static final int peach_8 = 2131952135;
    public static final int permission_hint = 2131952136;
    public static final int permission_hint_btn = 2131952137;
    public static final int permission_subtitle = 2131952138;
    public static final int permission_title = 2131952139;
    /**
     * personality_1 to personality_8 follow straight on at 2131952140 to 2131952147.
     */
    public static final int personality_1 = 2131952140;
    public static final int personality_2 = 2131952141;
    public static final int personality_3 = 2131952142;
    public static final int personality_4 = 2131952143;
    public static final int personality_5 = 2131952144;
    public static final int personality_6 = 2131952145;
    public static final int personality_7 = 2131952146;
    public static final int personality_8 = 2131952147;
    public static final int philtrum = 2131952148;
    public static final int phone_permissions = 2131952149;
    public static final int photo_wall = 2131952150;
    public static final int picselector_image_file_max_tips = 2131952151;
    public static final int picselector_video_file_max_tips = 2131952152;
    /**
     * pink_1 to pink_7 take 2131952153 to 2131952159, seven values.
     */
    public static final int pink_1 = 2131952153;
    public static final int pink_2 = 2131952154;
    public static final int pink_3 = 2131952155;
    public static final int pink_4 = 2131952156;
    public static final int pink_5 = 2131952157;
    public static final int pink_6 = 2131952158;
    public static final int pink_7 = 2131952159;
    public static final int placeholder_device_info = 2131952160;
    public static final int placeholder_env_info = 2131952161;
    public static final int placeholder_logs = 2131952162;
    public static final int please_choose_a_gift_first = 2131952163;
    public static final int please_enter = 2131952164;
    public static final int please_enter_nickname = 2131952165;
    public static final int please_select_greetings = 2131952166;
    public static final int please_select_the_greeting = 2131952167;
    public static final int please_upload_avatar = 2131952168;
    public static final int please_upload_pic = 2131952169;
    public static final int please_upload_video = 2131952170;
    public static final int please_wait = 2131952171;
    public static final int plz_input_invitation_code = 2131952172;
    public static final int plz_select_recharge = 2131952173;
    public static final int present = 2131952174;
    public static final int privacy_policy = 2131952175;
    public static final int product_not_onsale = 2131952176;
    /**
     * Here the sequence steps by two from product_not_onsale at 2131952176 to 2131952178, the last
     * gap of that size before the list ends.
     */
    public static final int prompt_balance_is_insufficient = 2131952178;
    public static final int prompt_balance_less_than_1_minute = 2131952179;
    public static final int prompt_call_less_than_1_minute = 2131952180;
    public static final int prompt_in_the_do_not_disturb_state = 2131952181;
    public static final int prompt_match_is_too_hot = 2131952182;
    public static final int prompt_quit_this_video_match = 2131952183;
    public static final int prompt_reset_beauty_settings = 2131952184;
    public static final int prompt_turn_on_do_not_disturb_mode = 2131952185;
    /**
     * The ps_ group is the largest single-prefix run: it starts here at 2131952186 and ends at
     * ps_webp_tag with 2131952261, seventy-six values on seventy-six consecutive lines with no gap
     * inside.
     */
    public static final int ps_all_audio = 2131952186;
    public static final int ps_audio = 2131952187;
    public static final int ps_audio_empty = 2131952188;
    public static final int ps_audio_error = 2131952189;
    public static final int ps_camera = 2131952190;
    public static final int ps_camera_roll = 2131952191;
    public static final int ps_camera_roll_num = 2131952192;
    public static final int ps_cancel = 2131952193;
    /**
     * ps_choose_limit_seconds, ps_choose_max_seconds and ps_choose_min_seconds order on l, m and
     * the second letter of max versus min, a before i.
     */
    public static final int ps_choose_limit_seconds = 2131952194;
    public static final int ps_choose_max_seconds = 2131952195;
    public static final int ps_choose_min_seconds = 2131952196;
    public static final int ps_completed = 2131952197;
    public static final int ps_confirm = 2131952198;
    public static final int ps_current_month = 2131952199;
    public static final int ps_current_week = 2131952200;
    public static final int ps_data_exception = 2131952201;
    public static final int ps_data_null = 2131952202;
    public static final int ps_default_original_image = 2131952203;
    public static final int ps_done = 2131952204;
    public static final int ps_done_front_num = 2131952205;
    public static final int ps_editor = 2131952206;
    public static final int ps_empty = 2131952207;
    public static final int ps_empty_audio_title = 2131952208;
    public static final int ps_empty_title = 2131952209;
    public static final int ps_error = 2131952210;
    public static final int ps_gif_tag = 2131952211;
    public static final int ps_go_setting = 2131952212;
    public static final int ps_jurisdiction = 2131952213;
    public static final int ps_know = 2131952214;
    public static final int ps_long_chart = 2131952215;
    /**
     * The ps_message_ entries put audio, then the bare max_num, then video, following letter order
     * after ps_message_.
     */
    public static final int ps_message_audio_max_num = 2131952216;
    public static final int ps_message_max_num = 2131952217;
    public static final int ps_message_video_max_num = 2131952218;
    public static final int ps_min_audio_num = 2131952219;
    public static final int ps_min_img_num = 2131952220;
    public static final int ps_min_video_num = 2131952221;
    public static final int ps_not_crop_data = 2131952222;
    public static final int ps_original_image = 2131952223;
    public static final int ps_pause_audio = 2131952224;
    public static final int ps_photograph = 2131952225;
    public static final int ps_play_audio = 2131952226;
    public static final int ps_please = 2131952227;
    public static final int ps_please_select = 2131952228;
    public static final int ps_preview = 2131952229;
    public static final int ps_preview_image_num = 2131952230;
    public static final int ps_preview_num = 2131952231;
    public static final int ps_prompt = 2131952232;
    public static final int ps_prompt_audio_content = 2131952233;
    public static final int ps_prompt_image_content = 2131952234;
    public static final int ps_prompt_video_content = 2131952235;
    public static final int ps_quit_audio = 2131952236;
    public static final int ps_record_video = 2131952237;
    public static final int ps_rule = 2131952238;
    public static final int ps_save_audio_error = 2131952239;
    public static final int ps_save_image_error = 2131952240;
    public static final int ps_save_success = 2131952241;
    public static final int ps_save_video_error = 2131952242;
    public static final int ps_select = 2131952243;
    public static final int ps_select_audio_max_second = 2131952244;
    public static final int ps_select_audio_min_second = 2131952245;
    public static final int ps_select_max_size = 2131952246;
    public static final int ps_select_min_size = 2131952247;
    public static final int ps_select_no_support = 2131952248;
    public static final int ps_select_video_max_second = 2131952249;
    public static final int ps_select_video_min_second = 2131952250;
    public static final int ps_send = 2131952251;
    public static final int ps_send_num = 2131952252;
    public static final int ps_stop_audio = 2131952253;
    public static final int ps_take_picture = 2131952254;
    public static final int ps_tape = 2131952255;
    public static final int ps_use_camera = 2131952256;
    public static final int ps_use_sound = 2131952257;
    public static final int ps_video_error = 2131952258;
    public static final int ps_video_toast = 2131952259;
    public static final int ps_warning = 2131952260;
    public static final int ps_webp_tag = 2131952261;
    public static final int publish = 2131952262;
    /**
     * push_heartbeat_timer sits far from rc_heartbeat_timer further down, since only the leading
     * characters decide placement.
     */
    public static final int push_heartbeat_timer = 2131952263;
    public static final int query_block_list_failed = 2131952264;
    public static final int query_contacts_failed = 2131952265;
    public static final int query_fans_list_failed = 2131952266;
    public static final int query_following_list_failed = 2131952267;
    public static final int query_user_block_state_failed = 2131952268;
    public static final int query_user_following_state_failed = 2131952269;
    public static final int quick_login = 2131952270;
    public static final int quick_match = 2131952271;
    public static final int quit = 2131952272;
    public static final int quit_audio_chat = 2131952273;
    public static final int quit_video_chat = 2131952274;
    public static final int random_match = 2131952275;
    /**
     * The rc_ group runs unbroken from 2131952276 here to rc_receive_location_share_msg at
     * 2131952301, twenty-six values on twenty-six lines.
     */
    public static final int rc_combine_chat_history = 2131952276;
    public static final int rc_heartbeat_acquire_time = 2131952277;
    public static final int rc_heartbeat_timer = 2131952278;
    public static final int rc_init_failed = 2131952279;
    public static final int rc_location_sharing_ended = 2131952280;
    public static final int rc_media_message_default_save_path = 2131952281;
    /**
     * The rc_message_content_ entries order burn, card, combine, draft, file, image, location,
     * mentioned, rich_text, rp, sight, sticker, voice and vst by the word after the shared prefix.
     */
    public static final int rc_message_content_burn = 2131952282;
    public static final int rc_message_content_card = 2131952283;
    public static final int rc_message_content_combine = 2131952284;
    public static final int rc_message_content_draft = 2131952285;
    public static final int rc_message_content_file = 2131952286;
    public static final int rc_message_content_image = 2131952287;
    public static final int rc_message_content_location = 2131952288;
    public static final int rc_message_content_mentioned = 2131952289;
    public static final int rc_message_content_rich_text = 2131952290;
    public static final int rc_message_content_rp = 2131952291;
    public static final int rc_message_content_sight = 2131952292;
    public static final int rc_message_content_sticker = 2131952293;
    public static final int rc_message_content_voice = 2131952294;
    public static final int rc_message_content_vst = 2131952295;
    public static final int rc_notification_channel_name = 2131952296;
    public static final int rc_notification_new_msg = 2131952297;
    public static final int rc_notification_new_plural_msg = 2131952298;
    public static final int rc_notification_ticker_text = 2131952299;
    public static final int rc_quit_custom_service = 2131952300;
    public static final int rc_receive_location_share_msg = 2131952301;
    public static final int read_memory_card_permissions = 2131952302;
    public static final int really_stop_talking = 2131952303;
    /**
     * recharge at 2131952304 heads the recharge names, and recharged at 2131952309 comes after
     * recharge_now and recharge_success because the underscore sorts before the letter d.
     */
    public static final int recharge = 2131952304;
    public static final int recharge_fail_try_later = 2131952305;
    public static final int recharge_give_free_match = 2131952306;
    public static final int recharge_now = 2131952307;
    public static final int recharge_success = 2131952308;
    public static final int recharged = 2131952309;
    /**
     * The recheck_ entries run from 2131952310 to 2131952324; recheck_title sorts before
     * recheck_title_matching_timeout under the shorter-prefix-first rule.
     */
    public static final int recheck_close = 2131952310;
    public static final int recheck_give_up = 2131952311;
    public static final int recheck_hung_up_confirm = 2131952312;
    public static final int recheck_hung_up_title = 2131952313;
    public static final int recheck_matching_timeout_sub = 2131952314;
    public static final int recheck_quit_chat_confirm = 2131952315;
    public static final int recheck_quit_chat_sub_title = 2131952316;
    public static final int recheck_quit_match_confirm = 2131952317;
    public static final int recheck_quit_match_sub_title = 2131952318;
    public static final int recheck_quit_recharge_confirm = 2131952319;
    public static final int recheck_quit_recharge_gold_title = 2131952320;
    public static final int recheck_quit_recharge_vip_sub_title = 2131952321;
    public static final int recheck_title = 2131952322;
    public static final int recheck_title_matching_timeout = 2131952323;
    public static final int recheck_to_private_chat = 2131952324;
    public static final int record_not_enough_10s = 2131952325;
    public static final int recording = 2131952326;
    public static final int recording_duration_has_reached_the_limit = 2131952327;
    public static final int recover = 2131952328;
    public static final int refresh_btn = 2131952329;
    public static final int region = 2131952330;
    public static final int reject = 2131952331;
    public static final int reject_reason = 2131952332;
    public static final int remove_mosaic = 2131952333;
    public static final int reply = 2131952334;
    public static final int report = 2131952335;
    public static final int request_cancellation = 2131952336;
    public static final int rest = 2131952337;
    public static final int retry = 2131952338;
    public static final int round_eyes = 2131952339;
    public static final int ruddy = 2131952340;
    public static final int save_success = 2131952341;
    public static final int search_logs_hint = 2131952342;
    public static final int search_menu_title = 2131952343;
    public static final int seconds_ago = 2131952344;
    public static final int secret = 2131952345;
    public static final int select_pic = 2131952346;
    public static final int selector_language = 2131952347;
    public static final int send = 2131952348;
    public static final int send_failed = 2131952349;
    public static final int send_gift_failed = 2131952350;
    public static final int send_greetings = 2131952351;
    public static final int send_ok = 2131952352;
    public static final int sent_gift = 2131952353;
    public static final int settings = 2131952354;
    public static final int shape_beautification = 2131952355;
    public static final int sharpen = 2131952356;
    public static final int she = 2131952357;
    public static final int show_boob = 2131952358;
    public static final int show_pussy = 2131952359;
    public static final int single = 2131952360;
    public static final int skin_beautification = 2131952361;
    public static final int slim_cheekbones = 2131952362;
    public static final int slim_face = 2131952363;
    public static final int slim_mandibles = 2131952364;
    public static final int small_face = 2131952365;
    public static final int smile_mouth = 2131952366;
    /**
     * The srl_ group occupies 2131952367 to 2131952383, seventeen values, with the footer names
     * before the header names because f sorts before h.
     */
    public static final int srl_component_falsify = 2131952367;
    public static final int srl_content_empty = 2131952368;
    public static final int srl_footer_failed = 2131952369;
    public static final int srl_footer_finish = 2131952370;
    public static final int srl_footer_loading = 2131952371;
    public static final int srl_footer_nothing = 2131952372;
    public static final int srl_footer_pulling = 2131952373;
    public static final int srl_footer_refreshing = 2131952374;
    public static final int srl_footer_release = 2131952375;
    public static final int srl_header_failed = 2131952376;
    public static final int srl_header_finish = 2131952377;
    public static final int srl_header_loading = 2131952378;
    public static final int srl_header_pulling = 2131952379;
    public static final int srl_header_refreshing = 2131952380;
    public static final int srl_header_release = 2131952381;
    public static final int srl_header_secondary = 2131952382;
    public static final int srl_header_update = 2131952383;
    public static final int start_chatting = 2131952384;
    public static final int status_bar_notification_info_overflow = 2131952385;
    public static final int storage_permission = 2131952386;
    public static final int style_selection = 2131952387;
    public static final int submit_review = 2131952388;
    public static final int subscribe = 2131952389;
    public static final int success = 2131952390;
    public static final int suspected_violation_tips = 2131952391;
    public static final int sys_suspension_permission = 2131952392;
    public static final int system_init_error = 2131952393;
    public static final int system_kick_offline = 2131952394;
    public static final int system_messages = 2131952395;
    public static final int take_it_off = 2131952396;
    public static final int teenage_dialog_hint = 2131952397;
    public static final int teenage_dialog_open_hint = 2131952398;
    public static final int teenage_dialog_to_setting = 2131952399;
    public static final int teeth_beauty = 2131952400;
    public static final int text_chat_here = 2131952401;
    /**
     * texture_gray_1 to texture_gray_8 take 2131952402 to 2131952409, another unbroken run of
     * eight.
     */
    public static final int texture_gray_1 = 2131952402;
    public static final int texture_gray_2 = 2131952403;
    public static final int texture_gray_3 = 2131952404;
    public static final int texture_gray_4 = 2131952405;
    public static final int texture_gray_5 = 2131952406;
    public static final int texture_gray_6 = 2131952407;
    public static final int texture_gray_7 = 2131952408;
    public static final int texture_gray_8 = 2131952409;
    /**
     * The the_ entries are ordered by the word after the_, from account through room, values
     * 2131952410 to 2131952423.
     */
    public static final int the_account_has_been_banned = 2131952410;
    public static final int the_account_has_been_cancelled = 2131952411;
    public static final int the_network_is_poor = 2131952412;
    public static final int the_other_no_vip = 2131952413;
    public static final int the_other_party_balance_is_insufficient = 2131952414;
    public static final int the_other_party_has_left = 2131952415;
    public static final int the_other_party_has_refused = 2131952416;
    public static final int the_other_party_is_busy = 2131952417;
    public static final int the_other_party_is_taking_screenshots = 2131952418;
    public static final int the_qrcode_image_address_is_incorrect = 2131952419;
    public static final int the_request_link_is_malformed = 2131952420;
    public static final int the_request_type_is_incorrect = 2131952421;
    public static final int the_return_result_is_empty = 2131952422;
    public static final int the_room_has_been_disconnected = 2131952423;
    public static final int thin_nose = 2131952424;
    public static final int think_again = 2131952425;
    public static final int to_chat = 2131952426;
    public static final int to_match_boy_tips = 2131952427;
    public static final int today = 2131952428;
    public static final int turn_on_notifications_to_receive_timely_messages = 2131952429;
    /**
     * The ucrop_ group spans 2131952430 to 2131952439, ten values on ten lines.
     */
    public static final int ucrop_crop = 2131952430;
    public static final int ucrop_error_input_data_is_absent = 2131952431;
    public static final int ucrop_gif_tag = 2131952432;
    public static final int ucrop_label_edit_photo = 2131952433;
    public static final int ucrop_label_original = 2131952434;
    public static final int ucrop_menu_crop = 2131952435;
    public static final int ucrop_mutate_exception_hint = 2131952436;
    public static final int ucrop_not_crop = 2131952437;
    public static final int ucrop_rotate = 2131952438;
    public static final int ucrop_scale = 2131952439;
    public static final int uid = 2131952440;
    public static final int unblock = 2131952441;
    public static final int under_review = 2131952442;
    public static final int unfollow_success = 2131952443;
    public static final int unknown = 2131952444;
    public static final int unknown_error = 2131952445;
    /**
     * unqualified_asking_for_gift sorts after unknown_error because q follows k at the third
     * character.
     */
    public static final int unqualified_asking_for_gift = 2131952446;
    public static final int use_now = 2131952447;
    public static final int user_agreement = 2131952448;
    public static final int user_coins_amount = 2131952449;
    public static final int user_impressions = 2131952450;
    public static final int user_service_agreement = 2131952451;
    public static final int verbose = 2131952452;
    public static final int video = 2131952453;
    public static final int video_certification = 2131952454;
    public static final int video_certification_sub = 2131952455;
    public static final int video_restart = 2131952456;
    public static final int video_size_has_reached_the_limit = 2131952457;
    public static final int video_upload_failed = 2131952458;
    public static final int visitors = 2131952459;
    public static final int voice_digest = 2131952460;
    public static final int waiting_for_accept_your_invitation = 2131952461;
    /**
     * warm_color has only two numbered entries, 2131952462 and 2131952463, so numbered groups
     * differ in length and none can be assumed complete to any count.
     */
    public static final int warm_color_1 = 2131952462;
    public static final int warm_color_2 = 2131952463;
    public static final int warn = 2131952464;
    public static final int whitening = 2131952465;
    public static final int will_not_miss_call = 2131952466;
    public static final int windows_insufficient_balance_tips = 2131952467;
    public static final int write_memory_card_permissions = 2131952468;
    public static final int years_ago = 2131952469;
    public static final int years_old = 2131952470;
    /**
     * The final and largest value is 2131952471, so every value here fits well below the int
     * maximum of 2147483647; a new name added at the end by the same sort rule would take a higher
     * value.
     */
    public static final int yesterday = 2131952471;

    static {
        // Runs once when the class is initialized, which happens on the first read of app_name;
        // reads of the other fields never run it because their values are already copied into the
        // reading class. The number 2131951661 sits between app_is_up_to_date at 2131951660 and
        // app_updater_cancel at 2131951662, keeping the ascending order intact.
        app_name = 2131951661;
    }
}

/*
 * Maps names to fixed int values through public static final int fields and nothing else: there
 * are no methods, no mutable state and no required order of calls. Callers read a field by name
 * and pass the int on, so the int, not the name, is what leaves this class. Each field is a
 * constant variable initialised with a literal, so javac copies its value into every class that
 * reads it. Editing a value here therefore has no effect on callers that are already compiled
 * until they are rebuilt, and these values may be used as switch case labels.
 */
package com.quatalia.koltipaylib;

/**
 * Declared final and given no constructor of its own, so it has only the implicit no-argument
 * constructor and cannot be subclassed; nothing here needs an instance, since every field is read
 * statically.
 */
public final class R$string {
    /**
     * Declaration order is not value order. This field holds 2131887125, the next six fields jump
     * to values between 2131887787 and 2131889745, and then lib_kp_global_continue drops back to
     * 2131887127. Code that walks these fields, or assumes neighbouring declarations carry
     * neighbouring values, will pair the wrong entries.
     */
    public static final int lib_kp_google_crash_report_api_key = 2131887125;
    public static final int lib_kp_google_maps_key = 2131887787;
    public static final int lib_kp_google_web_client_id = 2131887956;
    public static final int lib_kp_other_library_section_title = 2131888063;
    public static final int lib_kp_other_library_section_title_description = 2131888178;
    public static final int lib_kp_pref_barcode_activation_key = 2131888328;
    /**
     * Names with the demo_kp_ prefix are mixed in among the lib_kp_ names rather than grouped
     * together, so searching for one prefix will not find the others.
     */
    public static final int demo_kp_code_message = 2131889745;
    /**
     * Values near each other are spread across the file rather than kept together:
     * lib_kp_google_crash_report_api_key holds 2131887125, this field 2131887127,
     * lib_kp_global_create 2131887128, lib_kp_global_discard 2131887129 and lib_kp_global_empty
     * 2131887130. In the opening groups, values rise from one group to the next rather than within
     * a group.
     */
    public static final int lib_kp_global_continue = 2131887127;
    public static final int lib_kp_global_yes = 2131887792;
    public static final int lib_kp_global_cancel = 2131887957;
    public static final int lib_kp_global_ok = 2131888064;
    public static final int lib_kp_global_start = 2131888179;
    public static final int lib_kp_global_stop = 2131888329;
    public static final int demo_kp_temporary_message = 2131889774;
    public static final int lib_kp_global_create = 2131887128;
    public static final int lib_kp_global_no = 2131887795;
    public static final int lib_kp_global_deny = 2131887958;
    public static final int lib_kp_global_read = 2131888065;
    /**
     * Separate from lib_kp_global_scan_results and lib_kp_global_scan_barcodes, each of which has
     * its own value. Swapping one name for another still compiles but yields a different int.
     */
    public static final int lib_kp_global_scan = 2131888180;
    public static final int lib_kp_global_try = 2131888330;
    public static final int demo_kp_txt_suggest_contribute = 2131889781;
    public static final int lib_kp_global_discard = 2131887129;
    public static final int lib_kp_global_no_thanks = 2131887796;
    public static final int lib_kp_global_allow = 2131887959;
    public static final int lib_kp_global_result = 2131888068;
    public static final int lib_kp_global_send = 2131888181;
    public static final int lib_kp_global_preview = 2131888332;
    public static final int demo_kp_treaty_disclaimer = 2131889818;
    public static final int lib_kp_global_empty = 2131887130;
    public static final int lib_kp_global_off = 2131887805;
    public static final int lib_kp_global_always = 2131887960;
    public static final int lib_kp_global_share = 2131888069;
    public static final int lib_kp_global_save = 2131888182;
    public static final int lib_kp_global_auto = 2131888333;
    public static final int demo_kp_eula_other_library = 2131889819;
    public static final int lib_kp_global_help = 2131887134;
    public static final int lib_kp_global_on = 2131887806;
    public static final int lib_kp_global_expire = 2131887962;
    public static final int lib_kp_global_help_tips = 2131888070;
    public static final int lib_kp_global_select = 2131888183;
    public static final int lib_kp_global_encode = 2131888334;
    public static final int demo_kp_treaty_title = 2131889863;
    public static final int lib_kp_global_history = 2131887135;
    public static final int lib_kp_global_quit = 2131887808;
    /**
     * Distinct from lib_kp_global_alldone and lib_kp_global_donedone, which hold 2131889125 and
     * 2131889144; only this field holds 2131887968.
     */
    public static final int lib_kp_global_done = 2131887968;
    public static final int lib_kp_global_sources = 2131888071;
    public static final int lib_kp_global_edit = 2131888185;
    public static final int lib_kp_global_camera = 2131888340;
    public static final int demo_kp_eula_activity = 2131889970;
    /**
     * Not the same entry as lib_kp_global_legal_title (2131887841); choosing between the two
     * changes the int a caller receives.
     */
    public static final int lib_kp_global_legal = 2131887136;
    public static final int lib_kp_global_help_title = 2131887809;
    public static final int lib_kp_global_wep = 2131887974;
    public static final int lib_kp_global_help_support = 2131888072;
    public static final int lib_kp_global_privacy = 2131888190;
    public static final int lib_kp_global_other = 2131888348;
    public static final int demo_kp_eula_continue = 2131889972;
    public static final int lib_kp_global_switch = 2131887137;
    public static final int lib_kp_global_decline = 2131887810;
    public static final int lib_kp_global_wpa = 2131887975;
    /**
     * The upper-case segment is part of the identifier, and Java names are case-sensitive, so a
     * reference spelled entirely in lower case will not compile against this field.
     */
    public static final int lib_kp_global_HIDE_query = 2131888073;
    public static final int lib_kp_global_power = 2131888197;
    public static final int lib_kp_global_tried = 2131888349;
    public static final int demo_kp_txt_permission_check = 2131890084;
    public static final int lib_kp_global_toggle = 2131887138;
    public static final int lib_kp_global_accept = 2131887812;
    public static final int lib_kp_global_sixteen = 2131887977;
    public static final int lib_kp_global_web = 2131888074;
    public static final int lib_kp_global_security = 2131888201;
    public static final int lib_kp_global_text = 2131888350;
    public static final int demo_kp_txt_permission_warning = 2131890085;
    public static final int lib_kp_global_open = 2131887534;
    public static final int lib_kp_global_register = 2131887813;
    public static final int lib_kp_global_ssid = 2131887986;
    public static final int lib_kp_global_internal_browser = 2131888076;
    public static final int lib_kp_global_signup = 2131888204;
    public static final int lib_kp_global_get = 2131888351;
    /**
     * This value, 2131890199, is higher than those of the lib_kp_ fields declared next to it,
     * which is another sign that position in the file says nothing about size.
     */
    public static final int lib_settings_title = 2131890199;
    public static final int lib_kp_global_share_via = 2131887535;
    public static final int lib_kp_global_sign_in = 2131887814;
    public static final int lib_kp_global_repeat = 2131887993;
    public static final int lib_kp_global_external_browser = 2131888077;
    public static final int lib_kp_paste = 2131888206;
    public static final int lib_kp_global_add = 2131888352;
    public static final int lib_kp_entry_title = 2131890206;
    public static final int lib_kp_global_close = 2131887621;
    public static final int lib_kp_global_sign_out = 2131887815;
    public static final int lib_kp_global_scan_results = 2131887994;
    public static final int lib_kp_global_copy_to_clipboard = 2131888078;
    public static final int lib_kp_global_txt_phrase_query = 2131888210;
    public static final int lib_kp_global_password = 2131888353;
    public static final int lib_kp_exit_title = 2131890216;
    public static final int lib_kp_global_exit = 2131887622;
    public static final int lib_kp_global_share_to = 2131887817;
    public static final int lib_kp_global_scan_barcodes = 2131887996;
    /**
     * Paired with lib_kp_global_search_book_contents_ellipsized (2131888082). The two names differ
     * only by a suffix but hold different values, so each must be chosen on purpose.
     */
    public static final int lib_kp_global_search_book_contents = 2131888079;
    public static final int lib_kp_global_txt_search_related = 2131888214;
    public static final int lib_kp_global_description = 2131888356;
    public static final int lib_kp_global_install = 2131887634;
    public static final int lib_kp_global_yes_send_text = 2131887827;
    public static final int lib_kp_global_search = 2131887998;
    public static final int lib_kp_global_search_book_contents_ellipsized = 2131888082;
    public static final int lib_kp_global_word = 2131888217;
    public static final int lib_kp_global_type = 2131888357;
    public static final int lib_kp_global_uninstall = 2131887659;
    public static final int lib_kp_global_no_send_text = 2131887828;
    public static final int lib_kp_global_open_settings = 2131888000;
    public static final int lib_kp_global_show = 2131888083;
    public static final int lib_kp_global_next = 2131888219;
    public static final int lib_kp_global_manual = 2131888358;
    public static final int lib_kp_global_check = 2131887660;
    public static final int lib_kp_global_yes_send_mms = 2131887829;
    public static final int lib_kp_global_build_version = 2131888005;
    public static final int lib_kp_global_share_ellipsized = 2131888085;
    public static final int lib_kp_global_user_defined = 2131888222;
    public static final int lib_kp_global_valencia = 2131888780;
    public static final int lib_kp_global_later = 2131887669;
    public static final int lib_kp_global_no_send_mms = 2131887830;
    public static final int lib_kp_global_open_details = 2131888006;
    public static final int lib_kp_global_show_queries = 2131888086;
    public static final int lib_kp_global_previous = 2131888224;
    public static final int lib_kp_global_key = 2131888804;
    public static final int lib_kp_global_never = 2131887689;
    public static final int lib_kp_global_yes_send_email = 2131887831;
    public static final int lib_kp_global_open_network_settings = 2131888007;
    public static final int lib_kp_global_shopper = 2131888087;
    public static final int lib_kp_global_view = 2131888225;
    public static final int lib_kp_global_paykun = 2131888816;
    public static final int lib_kp_global_dont_show_again = 2131887706;
    public static final int lib_kp_global_no_send_email = 2131887832;
    public static final int lib_kp_global_open_not_available = 2131888008;
    public static final int lib_kp_global_show_sbeb = 2131888088;
    public static final int lib_kp_global_query = 2131888232;
    public static final int lib_kp_global_brand_name = 2131888832;
    public static final int lib_kp_global_yes_share = 2131887709;
    public static final int lib_kp_global_legal_title = 2131887841;
    public static final int lib_kp_global_open_system_app_details = 2131888010;
    public static final int lib_kp_global_show_labs = 2131888089;
    /**
     * lib_kp_global_read_queries_ellipsized (2131888235) is a separate constant; this field holds
     * 2131888234.
     */
    public static final int lib_kp_global_read_queries = 2131888234;
    public static final int lib_kp_global_mid = 2131888836;
    public static final int lib_kp_global_never_ask = 2131887710;
    public static final int lib_kp_global_license = 2131887842;
    public static final int lib_kp_global_open_video = 2131888013;
    public static final int lib_kp_global_show_disclaimer = 2131888090;
    public static final int lib_kp_global_read_queries_ellipsized = 2131888235;
    public static final int lib_kp_global_payment = 2131888840;
    public static final int lib_kp_global_no_share = 2131887713;
    public static final int lib_kp_global_api_key_title = 2131887843;
    public static final int lib_kp_global_open_clipboard = 2131888014;
    public static final int lib_kp_global_show_dictionary = 2131888091;
    public static final int lib_kp_global_items = 2131888236;
    public static final int lib_kp_global_nemboen = 2131888849;
    public static final int lib_kp_global_reverse_search = 2131887714;
    public static final int lib_kp_global_logout = 2131887845;
    public static final int lib_kp_global_open_help = 2131888016;
    public static final int lib_kp_global_show_encyclopedia = 2131888092;
    public static final int lib_kp_global_all = 2131888239;
    public static final int lib_kp_global_total = 2131888850;
    public static final int lib_kp_global_email = 2131887727;
    public static final int lib_kp_global_dont_send = 2131887846;
    public static final int lib_kp_global_open_browser = 2131888018;
    public static final int lib_kp_global_show_thesaurus = 2131888093;
    public static final int lib_kp_global_revert = 2131888241;
    public static final int lib_kp_global_paypal = 2131888900;
    /**
     * lib_kp_global_sms2 is a separate field holding 2131888045; the trailing digit makes it a
     * different constant, not an alias.
     */
    public static final int lib_kp_global_sms = 2131887728;
    public static final int lib_kp_global_dont_share = 2131887847;
    public static final int lib_kp_global_open_market = 2131888020;
    public static final int lib_kp_sample_activity_label = 2131888094;
    public static final int lib_kp_global_minute = 2131888245;
    public static final int lib_kp_global_precis = 2131889104;
    /**
     * Begins a run of lib_kr_, lib_ks_ and lib_string_ names whose values (2131886109, 2131886126,
     * 2131886129 and so on) are lower than those of the lib_kp_ fields in the same groups.
     */
    public static final int lib_kr_hangul_title = 2131886109;
    public static final int lib_kp_global_share_address = 2131887729;
    public static final int lib_kp_global_dont_open_web_address = 2131887849;
    public static final int lib_kp_global_open_maps = 2131888021;
    public static final int lib_kp_sample_settings_label = 2131888095;
    public static final int lib_kp_global_hour = 2131888246;
    public static final int lib_kp_global_completion_ellipsized = 2131889108;
    public static final int lib_ks_cyrillic_title = 2131886126;
    public static final int lib_kp_global_address = 2131887730;
    public static final int lib_kp_global_dont_share_address = 2131887851;
    public static final int lib_kp_global_open_comparison_shopping = 2131888022;
    public static final int lib_kp_dashboard_launch_activity_label = 2131888096;
    public static final int lib_kp_paykun_description = 2131888255;
    public static final int lib_kp_global_alldone = 2131889125;
    public static final int lib_kr_dzyaram_title = 2131886129;
    public static final int lib_kp_global_bookmark = 2131887731;
    public static final int lib_kp_global_dont_save_bookmark = 2131887852;
    public static final int lib_kp_global_open_product_search = 2131888024;
    public static final int lib_kp_global_short_label = 2131888097;
    public static final int lib_kp_nemboen_description = 2131888256;
    public static final int lib_kp_global_donedone = 2131889144;
    public static final int lib_kr_jyv_title = 2131886130;
    public static final int lib_kp_global_details = 2131887732;
    public static final int lib_kp_global_do_not_show_details = 2131887858;
    public static final int lib_kp_global_open_translate = 2131888025;
    public static final int lib_kp_global_facebook = 2131888098;
    public static final int lib_kp_paypal_description = 2131888258;
    public static final int lib_kp_global_tnt = 2131889149;
    public static final int lib_kr_dzjv_title = 2131886131;
    public static final int lib_kp_global_license_plate = 2131887733;
    public static final int lib_kp_global_dont_return = 2131887866;
    public static final int lib_kp_global_open_weather = 2131888026;
    public static final int lib_kp_global_invalid_url = 2131888099;
    public static final int lib_kp_brand_description = 2131888263;
    public static final int lib_kp_global_zilch = 2131889153;
    public static final int lib_string_main_menu = 2131886142;
    public static final int lib_kp_global_linkedin = 2131887734;
    public static final int lib_kp_category_other = 2131887877;
    /**
     * lib_kp_global_openwebsite differs from this name only by the underscore yet holds 2131888031
     * rather than 2131888028, so a typo between the two still compiles.
     */
    public static final int lib_kp_global_open_website = 2131888028;
    public static final int lib_kp_global_username = 2131888101;
    public static final int lib_kp_brand_project_description = 2131888265;
    public static final int lib_mounting_media = 2131889222;
    public static final int lib_string_application_name = 2131886160;
    public static final int lib_kp_global_location = 2131887735;
    public static final int lib_kp_category_photos = 2131887882;
    public static final int lib_kp_global_open_youtube = 2131888029;
    public static final int lib_kp_global_webindo = 2131888102;
    public static final int lib_nemboen_project_description = 2131888266;
    public static final int lib_media_checking = 2131889236;
    public static final int lib_string_library_project_name = 2131886368;
    public static final int lib_kp_global_map = 2131887736;
    public static final int lib_kp_category_all = 2131887890;
    public static final int lib_kp_global_open_unknown_channel_type = 2131888030;
    public static final int lib_kp_global_url = 2131888104;
    public static final int lib_paypal_project_description = 2131888267;
    public static final int lib_media_unknown = 2131889238;
    public static final int lib_string_library_project_description = 2131886369;
    public static final int lib_kp_global_note = 2131887737;
    public static final int lib_kp_global_copy = 2131887907;
    public static final int lib_kp_global_openwebsite = 2131888031;
    public static final int lib_kp_global_cc = 2131888110;
    public static final int lib_paypal_sandbox_project_description = 2131888268;
    public static final int lib_media_nofs = 2131889239;
    public static final int lib_string_support_project_name = 2131886406;
    public static final int lib_kp_global_contact = 2131887742;
    public static final int lib_kp_global_move_to_clipboard = 2131887909;
    public static final int lib_kp_global_openmail = 2131888032;
    public static final int lib_kp_global_at = 2131888111;
    public static final int lib_dreyapro_project_description = 2131888269;
    public static final int lib_media_mounted = 2131889240;
    public static final int lib_string_support_project_description = 2131886408;
    public static final int lib_kp_global_cl = 2131887743;
    public static final int lib_kp_global_copy_to_shopping_list = 2131887910;
    public static final int lib_kp_global_openphone = 2131888033;
    public static final int lib_kp_global_display = 2131888113;
    public static final int lib_kr_kuksin_project_description = 2131888270;
    public static final int lib_media_mounted_ro = 2131889241;
    public static final int lib_string_suggested_triple = 2131886622;
    public static final int lib_kp_global_contacts = 2131887744;
    /**
     * lib_kp_invalid_contents, which lacks the global segment, is a different field holding
     * 2131887927; this one holds 2131887920.
     */
    public static final int lib_kp_global_invalid_contents = 2131887920;
    public static final int lib_kp_global_opengeo = 2131888034;
    public static final int lib_kp_global_google = 2131888117;
    public static final int lib_dzyaram_project_description = 2131888271;
    public static final int lib_media_shared = 2131889242;
    public static final int lib_string_target_triple = 2131886812;
    public static final int lib_kp_global_directions = 2131887745;
    public static final int lib_kp_invalid_contents = 2131887927;
    public static final int lib_kp_global_openphototakersgallery = 2131888035;
    public static final int lib_kp_global_google_sg = 2131888119;
    public static final int lib_jyv_lirikon_project_description = 2131888272;
    public static final int lib_media_bad_removal = 2131889243;
    public static final int lib_string_triple_updated = 2131886953;
    public static final int lib_kp_global_phone_number = 2131887746;
    public static final int lib_kp_global_invalid_contact_info = 2131887929;
    public static final int lib_kp_global_opengalleryuicamera = 2131888036;
    public static final int lib_kp_global_google_foo = 2131888120;
    public static final int lib_jyv_type_project_description = 2131888278;
    public static final int lib_media_nodb = 2131889244;
    public static final int lib_string_triple_update_failed = 2131886954;
    public static final int lib_kp_global_geo_coordinates = 2131887747;
    public static final int lib_kp_global_invalid_email_address = 2131887930;
    public static final int lib_kp_global_openprivateuicamera = 2131888037;
    public static final int lib_kp_global_google_sb = 2131888121;
    public static final int lib_kuksin_project_description = 2131888289;
    public static final int lib_media_badsd = 2131889245;
    public static final int lib_string_triple_delete_failed = 2131886955;
    public static final int lib_kp_global_event = 2131887748;
    public static final int lib_kp_global_delete = 2131887933;
    public static final int lib_kp_global_opentwittercurrentcamera = 2131888038;
    public static final int lib_kp_global_google_phone = 2131888127;
    public static final int lib_dzkuksin_project_description = 2131888290;
    public static final int lib_media_shared_snd = 2131889246;
    public static final int lib_kp_market_activity_title = 2131887097;
    public static final int lib_kp_global_wifi_network = 2131887749;
    public static final int lib_kp_global_contents = 2131887934;
    public static final int lib_kp_global_name = 2131888043;
    public static final int lib_kp_global_title_case = 2131888133;
    public static final int lib_kp_global_google_doodle = 2131888291;
    public static final int lib_kp_global_media = 2131889248;
    public static final int lib_kp_loading_product = 2131887098;
    public static final int lib_kp_global_io = 2131887757;
    public static final int lib_kp_global_gps_coordinates = 2131887936;
    public static final int lib_kp_global_sound = 2131888044;
    public static final int lib_kp_global_query_more = 2131888137;
    /**
     * lib_kp_bookmarks_activity_title, with the plural, holds 2131888326; this singular name holds
     * 2131888296.
     */
    public static final int lib_kp_bookmark_activity_title = 2131888296;
    public static final int lib_kp_captcha_activity_title = 2131889249;
    public static final int lib_kp_status_airborne = 2131887099;
    public static final int lib_kp_global_activity_edit = 2131887758;
    public static final int lib_kp_global_hotspot = 2131887937;
    public static final int lib_kp_global_sms2 = 2131888045;
    public static final int lib_kp_global_colon = 2131888141;
    public static final int lib_kp_clipboard_activity_title = 2131888298;
    public static final int lib_kp_global_captcha = 2131889250;
    public static final int lib_kp_global_toastright = 2131887112;
    public static final int lib_kp_global_activity_send = 2131887763;
    /**
     * Its value, 2131887938, is one below that of lib_kp_global_location_coordinate (2131887939).
     * The two names differ only by a trailing s, so a slip between them shifts the result by
     * exactly one.
     */
    public static final int lib_kp_global_location_coordinates = 2131887938;
    public static final int lib_kp_global_world_contribute = 2131888046;
    public static final int lib_kp_global_comma = 2131888144;
    public static final int lib_kp_contact_activity_title = 2131888300;
    public static final int lib_kp_global_favorite = 2131889307;
    public static final int lib_kp_global_toleftofcenter = 2131887114;
    public static final int lib_kp_global_borough = 2131887764;
    public static final int lib_kp_global_location_coordinate = 2131887939;
    public static final int lib_kp_global_invalid_location_coordinate = 2131888051;
    public static final int lib_kp_global_slash = 2131888145;
    public static final int lib_kp_download_activity_title = 2131888302;
    public static final int lib_kp_global_url_code_block = 2131889308;
    public static final int lib_kp_global_toabovethis = 2131887115;
    public static final int lib_kp_global_area_code = 2131887766;
    public static final int lib_kp_global_latitude = 2131887940;
    public static final int lib_kp_global_invalid_latitude = 2131888058;
    public static final int lib_kp_global_superscript_ne = 2131888161;
    public static final int lib_kp_feedback_activity_title = 2131888303;
    public static final int lib_kp_global_url_artwork = 2131889309;
    public static final int lib_kp_global_tobelowthis = 2131887116;
    public static final int lib_kp_global_country_code = 2131887768;
    public static final int lib_kp_global_longitude = 2131887945;
    /**
     * lib_kp_global_invalid_longitude_segment is its own constant (2131888060), separate from this
     * one (2131888059).
     */
    public static final int lib_kp_global_invalid_longitude = 2131888059;
    public static final int lib_kp_global_superscript_no = 2131888171;
    public static final int lib_kp_global_product_title = 2131888304;
    public static final int lib_kp_global_share_app_market_url = 2131889523;
    public static final int lib_kp_global_toalignedwiththis = 2131887117;
    public static final int lib_kp_global_zip_code = 2131887773;
    public static final int lib_kp_global_sms_no_prefix = 2131887950;
    public static final int lib_kp_global_invalid_longitude_segment = 2131888060;
    public static final int lib_kp_global_mobile = 2131888175;
    public static final int lib_kp_scan_activity_title = 2131888305;
    public static final int lib_kp_global_offer_title = 2131889591;
    public static final int lib_kp_report_order = 2131887123;
    public static final int lib_kp_global_uncertain_header = 2131887785;
    public static final int lib_kp_global_mms = 2131887952;
    public static final int lib_kp_global_invalid_altitude = 2131888061;
    public static final int lib_kp_global_atsymbol = 2131888176;
    public static final int lib_kp_bookmarks_activity_title = 2131888326;
    public static final int lib_kp_global_other_title = 2131889601;
    public static final int lib_kp_report_type = 2131887124;
    public static final int lib_kp_global_uncertain_detail = 2131887786;
    public static final int lib_kp_global_tel = 2131887953;
    public static final int lib_kp_global_invalid_rotation = 2131888062;
    public static final int lib_kp_global_attachment = 2131888177;
    public static final int lib_kp_global_below = 2131888327;
    /**
     * Declared last, but at 2131889609 it is not the largest value in the class, which again shows
     * that declaration order does not follow value order.
     */
    public static final int lib_kp_book_activity_title = 2131889609;
}

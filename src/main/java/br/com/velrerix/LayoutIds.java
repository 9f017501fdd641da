/*
 * Publishes the app's layout resource ids as public static int fields, each initialized from the
 * same-named constant of the generated R.layout class. A caller reads LayoutIds.name where it
 * would otherwise read R.layout.name and gets the same number, because every initializer is a
 * direct read of the matching R.layout field and no field depends on another. There is no logic,
 * no shared state beyond the fields themselves and no required call order. The first read of any
 * field initializes the class, which runs all initializers once from top to bottom; afterwards
 * each field is an ordinary variable holding its copied int.
 */
package br.com.velrerix;

import androidx.annotation.LayoutRes;

public abstract class LayoutIds {
    /**
     * Sets the pattern every field follows: the name on the left is identical to the R.layout name
     * on the right. Only the compiler checks that pairing, through the R.layout reference.
     * Removing or renaming the layout file removes that constant, and the initializer then stops
     * compiling until the field is renamed or deleted too. The int is copied by value when the
     * class initializes, so after that a write to either side is not seen through the other.
     */
    @LayoutRes public static int about_the_app_activity = R.layout.about_the_app_activity;
    @LayoutRes public static int activity_add_credit_card = R.layout.activity_add_credit_card;
    @LayoutRes public static int activity_bank_account = R.layout.activity_bank_account;
    @LayoutRes public static int activity_biblie_filter = R.layout.activity_biblie_filter;
    @LayoutRes public static int activity_delete_account = R.layout.activity_delete_account;
    @LayoutRes public static int activity_donation_report_tabs = R.layout.activity_donation_report_tabs;
    /**
     * activity_hymnal and activity_hymnal_detail, like the other list and detail pairs in this
     * class, are separate resources with separate ids. A screen that moves from one to the other
     * has to name the second field itself, because nothing here links the two. Renaming one layout
     * file affects only its own field and leaves its partner untouched.
     */
    @LayoutRes public static int activity_hymnal = R.layout.activity_hymnal;
    @LayoutRes public static int activity_hymnal_detail = R.layout.activity_hymnal_detail;
    @LayoutRes public static int activity_list_credit_card = R.layout.activity_list_credit_card;
    /**
     * None of these fields is final, so a reference such as LayoutIds.activity_login compiles to a
     * runtime field read, not to a number inlined into the caller. That read is also what triggers
     * class initialization the first time. From then on the caller gets whatever the field holds
     * at the moment of the read, which is the R.layout copy unless some code has assigned the
     * field.
     */
    @LayoutRes public static int activity_login = R.layout.activity_login;
    @LayoutRes public static int activity_membership_card_detail = R.layout.activity_membership_card_detail;
    @LayoutRes public static int activity_membership_card_list = R.layout.activity_membership_card_list;
    @LayoutRes public static int activity_news_detail = R.layout.activity_news_detail;
    @LayoutRes public static int activity_notes = R.layout.activity_notes;
    @LayoutRes public static int activity_notes_edit = R.layout.activity_notes_edit;
    @LayoutRes public static int activity_notification_list = R.layout.activity_notification_list;
    @LayoutRes public static int activity_password_recovery = R.layout.activity_password_recovery;
    @LayoutRes public static int activity_pending_payment = R.layout.activity_pending_payment;
    @LayoutRes public static int activity_profile_chat = R.layout.activity_profile_chat;
    @LayoutRes public static int activity_profile_menu = R.layout.activity_profile_menu;
    /**
     * Declaration order is not strictly alphabetical, as these two fields placed after
     * activity_profile_menu show. Order only decides the sequence in which initializers run. Since
     * each initializer reads nothing but its own R.layout constant, sorting, regrouping or moving
     * fields changes no value, and a new field can be inserted anywhere without affecting its
     * neighbours.
     */
    @LayoutRes public static int activity_calmevik_day = R.layout.activity_calmevik_day;
    @LayoutRes public static int activity_calmevik_details = R.layout.activity_calmevik_details;
    @LayoutRes public static int activity_register = R.layout.activity_register;
    @LayoutRes public static int activity_simple_web_view = R.layout.activity_simple_web_view;
    @LayoutRes public static int activity_splash = R.layout.activity_splash;
    @LayoutRes public static int activity_terms_of_use = R.layout.activity_terms_of_use;
    @LayoutRes public static int activity_youtube = R.layout.activity_youtube;
    @LayoutRes public static int app_news_dialog_content = R.layout.app_news_dialog_content;
    @LayoutRes public static int app_news_dialog_fragment = R.layout.app_news_dialog_fragment;
    /**
     * base_layout and base_layout_no_toolbar are two distinct resources with two distinct ids. The
     * class stores both side by side but does not choose between them, so code that wants the
     * variant without a toolbar must read the second field explicitly.
     */
    @LayoutRes public static int base_layout = R.layout.base_layout;
    @LayoutRes public static int base_layout_no_toolbar = R.layout.base_layout_no_toolbar;
    @LayoutRes public static int bible_fragment = R.layout.bible_fragment;
    @LayoutRes public static int blurred_image_view = R.layout.blurred_image_view;
    @LayoutRes public static int change_email_activity = R.layout.change_email_activity;
    @LayoutRes public static int change_email_fragment = R.layout.change_email_fragment;
    @LayoutRes public static int change_email_token_fragment = R.layout.change_email_token_fragment;
    @LayoutRes public static int choose_tertiary_group_activity = R.layout.choose_tertiary_group_activity;
    @LayoutRes public static int choose_tertiary_group_item = R.layout.choose_tertiary_group_item;
    @LayoutRes public static int comp_showcase_button = R.layout.comp_showcase_button;
    @LayoutRes public static int component_category_button_view = R.layout.component_category_button_view;
    @LayoutRes public static int component_pick_amount = R.layout.component_pick_amount;
    @LayoutRes public static int component_spinner = R.layout.component_spinner;
    @LayoutRes public static int component_spinner_custom_drop_down_item = R.layout.component_spinner_custom_drop_down_item;
    @LayoutRes public static int component_spinner_hint_profile = R.layout.component_spinner_hint_profile;
    @LayoutRes public static int confirm_password_fragment = R.layout.confirm_password_fragment;
    @LayoutRes public static int confirm_profile_action_dialog = R.layout.confirm_profile_action_dialog;
    @LayoutRes public static int custom_progress_bar = R.layout.custom_progress_bar;
    @LayoutRes public static int dashboard_cell_activity = R.layout.dashboard_cell_activity;
    @LayoutRes public static int delete_account_dialog_fragment = R.layout.delete_account_dialog_fragment;
    @LayoutRes public static int delete_account_dialog_fragment_success = R.layout.delete_account_dialog_fragment_success;
    @LayoutRes public static int delete_account_rv_item = R.layout.delete_account_rv_item;
    @LayoutRes public static int delete_account_rv_item_with_input = R.layout.delete_account_rv_item_with_input;
    /**
     * The dialog_ fields are layout ids like the rest, not dialog objects. Holding the id creates
     * nothing, and whatever shows the dialog still has to inflate the layout and build the window.
     * Success dialogs appear here as separate fields, so each reader takes its own field and one
     * layout can change without touching the others.
     */
    @LayoutRes public static int dialog_billet_donation_success = R.layout.dialog_billet_donation_success;
    @LayoutRes public static int dialog_change_email_success = R.layout.dialog_change_email_success;
    @LayoutRes public static int dialog_velrerix_default = R.layout.dialog_velrerix_default;
    @LayoutRes public static int dialog_velrerix_loading = R.layout.dialog_velrerix_loading;
    @LayoutRes public static int dialog_migrate_login_with_facebook = R.layout.dialog_migrate_login_with_facebook;
    @LayoutRes public static int dialog_pix_donation_success = R.layout.dialog_pix_donation_success;
    @LayoutRes public static int dialog_pix_received_success = R.layout.dialog_pix_received_success;
    @LayoutRes public static int donation_credit_card_header_item = R.layout.donation_credit_card_header_item;
    @LayoutRes public static int donation_credit_card_item = R.layout.donation_credit_card_item;
    @LayoutRes public static int donations_search_fragment = R.layout.donations_search_fragment;
    @LayoutRes public static int donations_view_error = R.layout.donations_view_error;
    @LayoutRes public static int download_categories_error = R.layout.download_categories_error;
    @LayoutRes public static int download_categories_loading = R.layout.download_categories_loading;
    @LayoutRes public static int download_detail_activity = R.layout.download_detail_activity;
    @LayoutRes public static int download_folder_content_activity = R.layout.download_folder_content_activity;
    @LayoutRes public static int download_folder_content_fragment = R.layout.download_folder_content_fragment;
    @LayoutRes public static int download_folder_item = R.layout.download_folder_item;
    @LayoutRes public static int download_folder_list_fragment = R.layout.download_folder_list_fragment;
    @LayoutRes public static int download_home_activity = R.layout.download_home_activity;
    @LayoutRes public static int download_home_fragment = R.layout.download_home_fragment;
    @LayoutRes public static int download_list_fragment = R.layout.download_list_fragment;
    @LayoutRes public static int download_list_item = R.layout.download_list_item;
    @LayoutRes public static int download_list_item_resumed = R.layout.download_list_item_resumed;
    @LayoutRes public static int download_rating_item = R.layout.download_rating_item;
    @LayoutRes public static int download_search_fragment = R.layout.download_search_fragment;
    /**
     * Empty, empty-search and error states each get their own id here, and the event_, dallatix_
     * and plain view_ groups further down repeat the same idea with different resources. A screen
     * showing one of these states picks the field itself. Reading download_view_empty where
     * download_view_empty_search was meant compiles fine and simply inflates the other layout.
     */
    @LayoutRes public static int download_view_empty = R.layout.download_view_empty;
    @LayoutRes public static int download_view_empty_search = R.layout.download_view_empty_search;
    @LayoutRes public static int download_view_error = R.layout.download_view_error;
    @LayoutRes public static int event_calendar_activity = R.layout.event_calendar_activity;
    @LayoutRes public static int event_calendar_fragment = R.layout.event_calendar_fragment;
    @LayoutRes public static int event_calendar_item = R.layout.event_calendar_item;
    @LayoutRes public static int event_calendar_month_item = R.layout.event_calendar_month_item;
    @LayoutRes public static int event_calendar_view_empty_list = R.layout.event_calendar_view_empty_list;
    @LayoutRes public static int event_closed_inscription_item = R.layout.event_closed_inscription_item;
    @LayoutRes public static int event_contact_fragment = R.layout.event_contact_fragment;
    @LayoutRes public static int event_detail_activity = R.layout.event_detail_activity;
    @LayoutRes public static int event_detail_fragment = R.layout.event_detail_fragment;
    @LayoutRes public static int event_detail_time_schedule_action_item = R.layout.event_detail_time_schedule_action_item;
    @LayoutRes public static int event_highlighted_fragment = R.layout.event_highlighted_fragment;
    @LayoutRes public static int event_highlighted_item = R.layout.event_highlighted_item;
    @LayoutRes public static int event_home_activity = R.layout.event_home_activity;
    @LayoutRes public static int event_home_fragment = R.layout.event_home_fragment;
    @LayoutRes public static int event_home_fragment_new = R.layout.event_home_fragment_new;
    @LayoutRes public static int event_home_fragment_toolbar = R.layout.event_home_fragment_toolbar;
    @LayoutRes public static int event_list_activity = R.layout.event_list_activity;
    @LayoutRes public static int event_list_filter_activity = R.layout.event_list_filter_activity;
    @LayoutRes public static int event_list_filter_category_item = R.layout.event_list_filter_category_item;
    @LayoutRes public static int event_list_filter_item = R.layout.event_list_filter_item;
    @LayoutRes public static int event_list_filter_one_selectable_item = R.layout.event_list_filter_one_selectable_item;
    @LayoutRes public static int event_list_filter_selectable_item = R.layout.event_list_filter_selectable_item;
    @LayoutRes public static int event_list_filter_toolbar = R.layout.event_list_filter_toolbar;
    @LayoutRes public static int event_list_fragment = R.layout.event_list_fragment;
    /**
     * event_open_inscription_item joins event_closed_inscription_item,
     * event_out_of_date_inscription_item and event_sales_not_started_inscription_item as four
     * separate row layouts, each with its own resource id. The class supplies only the numbers and
     * says nothing about which case maps to which field.
     */
    @LayoutRes public static int event_open_inscription_item = R.layout.event_open_inscription_item;
    @LayoutRes public static int event_out_of_date_inscription_item = R.layout.event_out_of_date_inscription_item;
    @LayoutRes public static int event_regular_item = R.layout.event_regular_item;
    @LayoutRes public static int event_sales_not_started_inscription_item = R.layout.event_sales_not_started_inscription_item;
    @LayoutRes public static int event_speaker_info_fragment = R.layout.event_speaker_info_fragment;
    @LayoutRes public static int event_speaker_item = R.layout.event_speaker_item;
    @LayoutRes public static int event_speakers_fragment = R.layout.event_speakers_fragment;
    @LayoutRes public static int event_ticket_buyer_info_view_error = R.layout.event_ticket_buyer_info_view_error;
    @LayoutRes public static int event_ticket_detail_buyer_info_item = R.layout.event_ticket_detail_buyer_info_item;
    @LayoutRes public static int event_ticket_detail_fragment = R.layout.event_ticket_detail_fragment;
    @LayoutRes public static int event_ticket_detail_item = R.layout.event_ticket_detail_item;
    @LayoutRes public static int event_ticket_detail_qr_code_item = R.layout.event_ticket_detail_qr_code_item;
    @LayoutRes public static int event_ticket_detail_qr_code_solo_item = R.layout.event_ticket_detail_qr_code_solo_item;
    @LayoutRes public static int event_ticket_detail_transaction_item = R.layout.event_ticket_detail_transaction_item;
    @LayoutRes public static int event_ticket_detail_view_pager = R.layout.event_ticket_detail_view_pager;
    @LayoutRes public static int event_ticket_purchase_activity = R.layout.event_ticket_purchase_activity;
    @LayoutRes public static int event_ticket_purchase_billet_item = R.layout.event_ticket_purchase_billet_item;
    @LayoutRes public static int event_ticket_purchase_info_fields_choices_view = R.layout.event_ticket_purchase_info_fields_choices_view;
    @LayoutRes public static int event_ticket_purchase_info_fields_custom_view = R.layout.event_ticket_purchase_info_fields_custom_view;
    @LayoutRes public static int event_ticket_purchase_info_fields_edit_text = R.layout.event_ticket_purchase_info_fields_edit_text;
    @LayoutRes public static int event_ticket_purchase_info_fields_edit_text_international_phone = R.layout.event_ticket_purchase_info_fields_edit_text_international_phone;
    @LayoutRes public static int event_ticket_purchase_info_fields_edit_text_with_date_dialog = R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog;
    @LayoutRes public static int event_ticket_purchase_info_fields_upload_view = R.layout.event_ticket_purchase_info_fields_upload_view;
    @LayoutRes public static int event_ticket_purchase_payment_fragment = R.layout.event_ticket_purchase_payment_fragment;
    @LayoutRes public static int event_ticket_purchase_pix_item = R.layout.event_ticket_purchase_pix_item;
    @LayoutRes public static int event_ticket_purchase_select_tickets_fragment = R.layout.event_ticket_purchase_select_tickets_fragment;
    @LayoutRes public static int event_ticket_purchase_ticket_info_fragment = R.layout.event_ticket_purchase_ticket_info_fragment;
    @LayoutRes public static int event_ticket_purchase_ticket_payment_item = R.layout.event_ticket_purchase_ticket_payment_item;
    @LayoutRes public static int event_ticket_type_info_item = R.layout.event_ticket_type_info_item;
    /**
     * The ticket type rows come as separate layouts for the plain, info, sales closed, sales not
     * started and sold out cases. Each field holds an independent id, so a new case needs a new
     * layout file and a new field here with the identical name.
     */
    @LayoutRes public static int event_ticket_type_item = R.layout.event_ticket_type_item;
    @LayoutRes public static int event_ticket_type_sales_closed_item = R.layout.event_ticket_type_sales_closed_item;
    @LayoutRes public static int event_ticket_type_sales_not_started_item = R.layout.event_ticket_type_sales_not_started_item;
    @LayoutRes public static int event_ticket_type_sold_out_item = R.layout.event_ticket_type_sold_out_item;
    @LayoutRes public static int event_time_schedule_action_item = R.layout.event_time_schedule_action_item;
    @LayoutRes public static int event_time_schedule_day_item = R.layout.event_time_schedule_day_item;
    @LayoutRes public static int event_time_schedule_fragment = R.layout.event_time_schedule_fragment;
    @LayoutRes public static int event_time_schedule_info_fragment = R.layout.event_time_schedule_info_fragment;
    @LayoutRes public static int event_transaction_item = R.layout.event_transaction_item;
    @LayoutRes public static int event_transaction_list_activity = R.layout.event_transaction_list_activity;
    @LayoutRes public static int event_transaction_ticket_item = R.layout.event_transaction_ticket_item;
    @LayoutRes public static int event_view_empty = R.layout.event_view_empty;
    @LayoutRes public static int event_view_empty_simple = R.layout.event_view_empty_simple;
    @LayoutRes public static int event_view_error = R.layout.event_view_error;
    @LayoutRes public static int event_view_error_simple = R.layout.event_view_error_simple;
    @LayoutRes public static int feeling_button_view = R.layout.feeling_button_view;
    @LayoutRes public static int feeling_item = R.layout.feeling_item;
    @LayoutRes public static int feeling_main_dialog = R.layout.feeling_main_dialog;
    @LayoutRes public static int feeling_pray_dialog = R.layout.feeling_pray_dialog;
    @LayoutRes public static int feeling_success_dialog = R.layout.feeling_success_dialog;
    @LayoutRes public static int feeling_testimony_dialog = R.layout.feeling_testimony_dialog;
    /**
     * fragment_bible here and bible_fragment near the top are two different resources, as are
     * home_pro_bible_fragment and the fragment_bible_filter_ layouts. The identifier after
     * R.layout must match the file name exactly for the initializer to compile. Look-alike names
     * are therefore never interchangeable: each field resolves only to the resource whose name it
     * repeats.
     */
    @LayoutRes public static int fragment_bible = R.layout.fragment_bible;
    @LayoutRes public static int fragment_bible_copyright_bottom_sheet = R.layout.fragment_bible_copyright_bottom_sheet;
    @LayoutRes public static int fragment_bible_filter_book = R.layout.fragment_bible_filter_book;
    @LayoutRes public static int fragment_bible_filter_chapter = R.layout.fragment_bible_filter_chapter;
    @LayoutRes public static int fragment_bible_filter_verse = R.layout.fragment_bible_filter_verse;
    @LayoutRes public static int fragment_confirm_profile = R.layout.fragment_confirm_profile;
    @LayoutRes public static int fragment_contact_us = R.layout.fragment_contact_us;
    /**
     * The extra spaces before = here, like the missing or stray spaces on a few other fields, have
     * no effect. Only the two identifiers decide the field name and which R.layout constant is
     * copied.
     */
    @LayoutRes public static int fragment_create_your_account_bottom_sheet_dialog  = R.layout.fragment_create_your_account_bottom_sheet_dialog;
    @LayoutRes public static int fragment_dialog_anonymous_prayer = R.layout.fragment_dialog_anonymous_prayer;
    @LayoutRes public static int fragment_donation_info= R.layout.fragment_donation_info;
    @LayoutRes public static int fragment_donation_payment_options = R.layout.fragment_donation_payment_options;
    @LayoutRes public static int fragment_donation_report = R.layout.fragment_donation_report;
    @LayoutRes public static int fragment_donation_value= R.layout.fragment_donation_value;
    @LayoutRes public static int fragment_donations = R.layout.fragment_donations;
    @LayoutRes public static int fragment_download_limit = R.layout.fragment_download_limit;
    @LayoutRes public static int fragment_download_list = R.layout.fragment_download_list;
    @LayoutRes public static int fragment_event_ticket_purchase_buyer = R.layout.fragment_event_ticket_purchase_buyer;
    @LayoutRes public static int fragment_home_bottom_navigation = R.layout.fragment_home_bottom_navigation;
    @LayoutRes public static int fragment_home_page = R.layout.fragment_home_page;
    @LayoutRes public static int fragment_home_page_group = R.layout.fragment_home_page_group;
    @LayoutRes public static int fragment_home_prayer_request = R.layout.fragment_home_prayer_request;
    @LayoutRes public static int fragment_home_pro_donations = R.layout.fragment_home_pro_donations;
    @LayoutRes public static int fragment_hymnal_info_bottom_sheet  = R.layout.fragment_hymnal_info_bottom_sheet;
    @LayoutRes public static int fragment_institutional_pages = R.layout.fragment_institutional_pages;
    @LayoutRes public static int fragment_login_bottom_sheet_dialog = R.layout.fragment_login_bottom_sheet_dialog;
    @LayoutRes public static int fragment_news = R.layout.fragment_news;
    @LayoutRes public static int fragment_dallatix_category_list = R.layout.fragment_dallatix_category_list;
    @LayoutRes public static int fragment_profile_configuration = R.layout.fragment_profile_configuration;
    @LayoutRes public static int fragment_profile_email_and_password = R.layout.fragment_profile_email_and_password;
    @LayoutRes public static int fragment_calmevik_list = R.layout.fragment_calmevik_list;
    @LayoutRes public static int fragment_registration_complete_without_logged_user_bottom_sheet_dialog = R.layout.fragment_registration_complete_without_logged_user_bottom_sheet_dialog ;
    @LayoutRes public static int fragment_terms_of_use = R.layout.fragment_terms_of_use;

    /**
     * Blank lines that split the class into groups mean nothing to the compiler. The whole class
     * is one flat namespace, so no two fields may share a name even when they sit in different
     * visual groups, and a group can be split, merged or moved without changing any value.
     */
    @LayoutRes public static int google_button = R.layout.google_button;
    @LayoutRes public static int home_menu_grid_large_item = R.layout.home_menu_grid_large_item;
    @LayoutRes public static int home_menu_grid_small_item = R.layout.home_menu_grid_small_item;
    @LayoutRes public static int home_menu_linear_item = R.layout.home_menu_linear_item;
    /**
     * The home_pro_ fields sit alongside several other groups, for example home_pro_bible_fragment
     * beside fragment_bible and home_pro_news_fragment beside fragment_news. Each is its own
     * resource, so a change to one of those layout files shows up only where its own field, or its
     * R.layout constant, is read.
     */
    @LayoutRes public static int home_pro_activity = R.layout.home_pro_activity;
    @LayoutRes public static int home_pro_bible_fragment = R.layout.home_pro_bible_fragment;
    @LayoutRes public static int home_pro_contact_us_fragment = R.layout.home_pro_contact_us_fragment;
    @LayoutRes public static int home_pro_downloads_fragment= R.layout.home_pro_downloads_fragment;
    @LayoutRes public static int home_pro_fragment = R.layout.home_pro_fragment;
    @LayoutRes public static int home_pro_grid_news_item = R.layout.home_pro_grid_news_item;
    @LayoutRes public static int home_pro_groups_fragment = R.layout.home_pro_groups_fragment;
    @LayoutRes public static int home_pro_horizontal_news_item = R.layout.home_pro_horizontal_news_item;
    @LayoutRes public static int home_pro_horizontal_news_see_more_item = R.layout.home_pro_horizontal_news_see_more_item;
    @LayoutRes public static int home_pro_institutional_pages_fragment = R.layout.home_pro_institutional_pages_fragment;
    @LayoutRes public static int home_pro_live_fragment = R.layout.home_pro_live_fragment;
    @LayoutRes public static int home_pro_news_fragment = R.layout.home_pro_news_fragment;
    @LayoutRes public static int home_pro_reading_plan_list_fragment = R.layout.home_pro_reading_plan_list_fragment;
    @LayoutRes public static int image_picker_dialog_fragment = R.layout.image_picker_dialog_fragment;
    @LayoutRes public static int velrerix_player_view = R.layout.velrerix_player_view;
    /**
     * An id is a plain number. Reading an item_ field any number of times returns the same int,
     * and every inflation of it builds a new view tree. The field can therefore be stored,
     * compared or passed freely without keeping any view alive.
     */
    @LayoutRes public static int item_autocomplete_textview_donnation = R.layout.item_autocomplete_textview_donnation;
    @LayoutRes public static int item_bank_account = R.layout.item_bank_account;
    @LayoutRes public static int item_credit_card = R.layout.item_credit_card;
    @LayoutRes public static int item_donation_highlight = R.layout.item_donation_highlight;
    @LayoutRes public static int item_donation_new = R.layout.item_donation_new;
    @LayoutRes public static int item_donation_report = R.layout.item_donation_report;
    @LayoutRes public static int item_filter_book = R.layout.item_filter_book;
    @LayoutRes public static int item_filter_chapter = R.layout.item_filter_chapter;
    @LayoutRes public static int item_home_bottom_navigation_donation = R.layout.item_home_bottom_navigation_donation;
    @LayoutRes public static int item_home_main_menu = R.layout.item_home_main_menu;
    @LayoutRes public static int item_hymnal = R.layout.item_hymnal;
    @LayoutRes public static int item_institutional_pages_catalog_options = R.layout.item_institutional_pages_catalog_options;
    @LayoutRes public static int item_notes = R.layout.item_notes;
    @LayoutRes public static int item_notification = R.layout.item_notification;
    @LayoutRes public static int item_options = R.layout.item_options;
    @LayoutRes public static int item_profile_settings = R.layout.item_profile_settings;
    @LayoutRes public static int item_reading_plan = R.layout.item_reading_plan;
    @LayoutRes public static int item_reading_plan_daily = R.layout.item_reading_plan_daily;
    @LayoutRes public static int item_reading_plan_daily_header = R.layout.item_reading_plan_daily_header;
    @LayoutRes public static int item_terms_of_user = R.layout.item_terms_of_user;
    @LayoutRes public static int item_verse = R.layout.item_verse;
    @LayoutRes public static int live_detail_accept_jesus_fragment = R.layout.live_detail_accept_jesus_fragment;
    @LayoutRes public static int live_detail_activity = R.layout.live_detail_activity;
    @LayoutRes public static int live_detail_ask_for_prayer_fragment = R.layout.live_detail_ask_for_prayer_fragment;
    @LayoutRes public static int live_detail_donation_fragment = R.layout.live_detail_donation_fragment;
    @LayoutRes public static int live_detail_donation_type_item = R.layout.live_detail_donation_type_item;
    @LayoutRes public static int live_detail_home_fragment = R.layout.live_detail_home_fragment;
    @LayoutRes public static int live_detail_reaction_item = R.layout.live_detail_reaction_item;
    @LayoutRes public static int live_detail_video_controls = R.layout.live_detail_video_controls;
    @LayoutRes public static int live_home_channel_item = R.layout.live_home_channel_item;
    @LayoutRes public static int live_home_fragment = R.layout.live_home_fragment;
    @LayoutRes public static int live_home_transmission_item = R.layout.live_home_transmission_item;
    @LayoutRes public static int load_state_item = R.layout.load_state_item;
    @LayoutRes public static int material_cell_activity = R.layout.material_cell_activity;
    @LayoutRes public static int material_cell_detail_activity = R.layout.material_cell_detail_activity;
    @LayoutRes public static int material_cell_item = R.layout.material_cell_item;
    @LayoutRes public static int migrate_facebook_account_activity = R.layout.migrate_facebook_account_activity;
    @LayoutRes public static int migrate_facebook_account_fragment = R.layout.migrate_facebook_account_fragment;
    @LayoutRes public static int nav_header_home_menu = R.layout.nav_header_home_menu;
    @LayoutRes public static int news_detail_fragment = R.layout.news_detail_fragment;
    @LayoutRes public static int news_item = R.layout.news_item;
    @LayoutRes public static int notification_detail_dialog = R.layout.notification_detail_dialog;

    /**
     * page_state_item here, load_state_item above and status_item below are separate ids with
     * similar names. The class neither groups nor orders them by purpose, so finding every layout
     * of one kind means searching by name rather than looking in one place.
     */
    @LayoutRes public static int page_state_item = R.layout.page_state_item;
    @LayoutRes public static int panel_news_dialog_content = R.layout.panel_news_dialog_content;
    @LayoutRes public static int panel_news_dialog_fragment = R.layout.panel_news_dialog_fragment;
    /**
     * The paymentnew_ fields are separate from the donation_ and event_ticket_purchase_ ones, even
     * where the names run parallel. For instance, paymentnew_credit_card_item and
     * donation_credit_card_item are two resources with two ids. Swapping one field for the other
     * compiles and inflates a different layout, not the same one under another name.
     */
    @LayoutRes public static int paymentnew_billet_success_fragment = R.layout.paymentnew_billet_success_fragment;
    @LayoutRes public static int paymentnew_credit_card_header_item = R.layout.paymentnew_credit_card_header_item;
    @LayoutRes public static int paymentnew_credit_card_item = R.layout.paymentnew_credit_card_item;
    @LayoutRes public static int paymentnew_credit_card_success_fragment = R.layout.paymentnew_credit_card_success_fragment;
    @LayoutRes public static int paymentnew_donation_options_fragment = R.layout.paymentnew_donation_options_fragment;
    @LayoutRes public static int paymentnew_loading_fragment = R.layout.paymentnew_loading_fragment;
    @LayoutRes public static int paymentnew_payment_core_additional_info = R.layout.paymentnew_payment_core_additional_info;
    @LayoutRes public static int paymentnew_payment_core_fragment = R.layout.paymentnew_payment_core_fragment;
    @LayoutRes public static int paymentnew_payment_donation_value_fragment = R.layout.paymentnew_payment_donation_value_fragment;
    @LayoutRes public static int paymentnew_payment_fragment = R.layout.paymentnew_payment_fragment;
    @LayoutRes public static int paymentnew_pix_success_fragment = R.layout.paymentnew_pix_success_fragment;
    @LayoutRes public static int photo_detail_activity = R.layout.photo_detail_activity;
    @LayoutRes public static int powerful_recyclerview_template_layout = R.layout.powerful_recyclerview_template_layout;
    /**
     * The dallatix_ block keeps activity, fragment, item and empty, error and load state layouts
     * together by prefix only. The class gives them no nested structure, so code reaches each one
     * by its full field name, and a new layout in the same family needs one more field here with a
     * name identical to its file.
     */
    @LayoutRes public static int dallatix_detail_activity = R.layout.dallatix_detail_activity;
    @LayoutRes public static int dallatix_detail_audio_fragment = R.layout.dallatix_detail_audio_fragment;
    @LayoutRes public static int dallatix_detail_fragment = R.layout.dallatix_detail_fragment;
    @LayoutRes public static int dallatix_detail_text_fragment = R.layout.dallatix_detail_text_fragment;
    @LayoutRes public static int dallatix_filter_activity = R.layout.dallatix_filter_activity;
    @LayoutRes public static int dallatix_highlighted_home_item = R.layout.dallatix_highlighted_home_item;
    @LayoutRes public static int dallatix_home_activity = R.layout.dallatix_home_activity;
    @LayoutRes public static int dallatix_home_fragment = R.layout.dallatix_home_fragment;
    @LayoutRes public static int dallatix_list_alternative_item = R.layout.dallatix_list_alternative_item;
    @LayoutRes public static int dallatix_list_fragment = R.layout.dallatix_list_fragment;
    @LayoutRes public static int dallatix_list_item = R.layout.dallatix_list_item;
    @LayoutRes public static int dallatix_search_activity = R.layout.dallatix_search_activity;
    @LayoutRes public static int dallatix_series_detail_activity = R.layout.dallatix_series_detail_activity;
    @LayoutRes public static int dallatix_series_detail_fragment = R.layout.dallatix_series_detail_fragment;
    @LayoutRes public static int dallatix_series_filter_fragment = R.layout.dallatix_series_filter_fragment;
    @LayoutRes public static int dallatix_series_filter_selectable_item = R.layout.dallatix_series_filter_selectable_item;
    @LayoutRes public static int dallatix_series_highlighted_item = R.layout.dallatix_series_highlighted_item;
    @LayoutRes public static int dallatix_series_highlighted_list_fragment = R.layout.dallatix_series_highlighted_list_fragment;
    @LayoutRes public static int dallatix_series_list_alternative_item = R.layout.dallatix_series_list_alternative_item;
    @LayoutRes public static int dallatix_series_list_filter_item = R.layout.dallatix_series_list_filter_item;
    @LayoutRes public static int dallatix_series_list_fragment = R.layout.dallatix_series_list_fragment;
    @LayoutRes public static int dallatix_series_list_item = R.layout.dallatix_series_list_item;
    @LayoutRes public static int dallatix_series_search_fragment = R.layout.dallatix_series_search_fragment;
    @LayoutRes public static int dallatix_view_empty = R.layout.dallatix_view_empty;
    @LayoutRes public static int dallatix_view_error = R.layout.dallatix_view_error;
    @LayoutRes public static int dallatix_view_load = R.layout.dallatix_view_load;
    @LayoutRes public static int profile_chat_church_item = R.layout.profile_chat_church_item;
    @LayoutRes public static int profile_chat_info_fragment = R.layout.profile_chat_info_fragment;
    @LayoutRes public static int profile_chat_user_item = R.layout.profile_chat_user_item;
    @LayoutRes public static int profile_configuration_activity = R.layout.profile_configuration_activity;
    /**
     * Each profile_custom_view_ field is an independent id. The class has no table from any kind
     * or type value to these ids, so any such mapping, and what happens for a value with no
     * matching layout, is left to the code that reads them.
     */
    @LayoutRes public static int profile_custom_view_address = R.layout.profile_custom_view_address;
    @LayoutRes public static int profile_custom_view_checkbox = R.layout.profile_custom_view_checkbox;
    @LayoutRes public static int profile_custom_view_choice_item = R.layout.profile_custom_view_choice_item;
    @LayoutRes public static int profile_custom_view_choices = R.layout.profile_custom_view_choices;
    @LayoutRes public static int profile_custom_view_church = R.layout.profile_custom_view_church;
    @LayoutRes public static int profile_custom_view_church_tertiary_group_item = R.layout.profile_custom_view_church_tertiary_group_item;
    @LayoutRes public static int profile_custom_view_cpf = R.layout.profile_custom_view_cpf;
    @LayoutRes public static int profile_custom_view_date = R.layout.profile_custom_view_date;
    @LayoutRes public static int profile_custom_view_layout_description = R.layout.profile_custom_view_layout_description;
    @LayoutRes public static int profile_custom_view_layout_title = R.layout.profile_custom_view_layout_title;
    @LayoutRes public static int profile_custom_view_number = R.layout.profile_custom_view_number;
    @LayoutRes public static int profile_custom_view_place_of_birth = R.layout.profile_custom_view_place_of_birth;
    @LayoutRes public static int profile_custom_view_text = R.layout.profile_custom_view_text;
    @LayoutRes public static int profile_custom_view_upload_documents = R.layout.profile_custom_view_upload_documents;
    @LayoutRes public static int profile_custom_view_upload_documents_success_view = R.layout.profile_custom_view_upload_documents_success_view;
    @LayoutRes public static int profile_custom_view_warning = R.layout.profile_custom_view_warning;
    @LayoutRes public static int profile_finished_edit_flow_dialog = R.layout.profile_finished_edit_flow_dialog;
    @LayoutRes public static int profile_finished_flow_dialog = R.layout.profile_finished_flow_dialog;
    @LayoutRes public static int profile_finished_last_flow_dialog = R.layout.profile_finished_last_flow_dialog;
    @LayoutRes public static int profile_flow_activity = R.layout.profile_flow_activity;
    /**
     * profile_flow_step_element_selected and its not-selected twin are two separate layouts, not
     * one layout with a checked state. Code that changes a step's look has to switch between these
     * two ids, and editing one file leaves the other's appearance unchanged.
     */
    @LayoutRes public static int profile_flow_step_element_not_selected = R.layout.profile_flow_step_element_not_selected;
    @LayoutRes public static int profile_flow_step_element_selected = R.layout.profile_flow_step_element_selected;
    @LayoutRes public static int profile_flow_step_elements = R.layout.profile_flow_step_elements;
    @LayoutRes public static int profile_fragment = R.layout.profile_fragment;
    @LayoutRes public static int profile_generic_item_fragment = R.layout.profile_generic_item_fragment;
    @LayoutRes public static int profile_home_activity = R.layout.profile_home_activity;
    @LayoutRes public static int profile_home_flow_filled_info_item = R.layout.profile_home_flow_filled_info_item;
    @LayoutRes public static int profile_home_flow_item = R.layout.profile_home_flow_item;
    @LayoutRes public static int profile_home_sending_dialog = R.layout.profile_home_sending_dialog;
    @LayoutRes public static int profile_menu_activity = R.layout.profile_menu_activity;
    @LayoutRes public static int profile_pendency_dialog = R.layout.profile_pendency_dialog;

    /**
     * The remote_view_ layouts come in separately named size variants, and the radio ones also
     * have _night_mod variants. Every variant is its own resource with its own id. Picking big or
     * small, or the night_mod form, is left entirely to the code that reads these fields, and
     * adding a variant requires both a new layout file and a new field here.
     */
    @LayoutRes public static int remote_view_music_player = R.layout.remote_view_music_player;
    @LayoutRes public static int remote_view_music_player_small = R.layout.remote_view_music_player_small;
    @LayoutRes public static int remote_view_radio_player_big = R.layout.remote_view_radio_player_big;
    @LayoutRes public static int remote_view_radio_player_big_night_mod = R.layout.remote_view_radio_player_big_night_mod;
    @LayoutRes public static int remote_view_radio_player_small = R.layout.remote_view_radio_player_small;
    @LayoutRes public static int remote_view_radio_player_small_night_mod = R.layout.remote_view_radio_player_small_night_mod;
    /**
     * The report_cell_meeting_ block holds screens, fragments and list items as separate ids.
     * Fields that differ only by a suffix, such as the participants_visitors item and its
     * _accept_jesus_item form, still point to distinct layouts, because each name after R.layout
     * selects exactly one resource.
     */
    @LayoutRes public static int report_cell_meeting_activity = R.layout.report_cell_meeting_activity;
    @LayoutRes public static int report_cell_meeting_cancel_activity = R.layout.report_cell_meeting_cancel_activity;
    @LayoutRes public static int report_cell_meeting_cancel_autocomplete_textview_item = R.layout.report_cell_meeting_cancel_autocomplete_textview_item;
    @LayoutRes public static int report_cell_meeting_detail_activity = R.layout.report_cell_meeting_detail_activity;
    @LayoutRes public static int report_cell_meeting_detail_participants_visitors_item = R.layout.report_cell_meeting_detail_participants_visitors_item;
    @LayoutRes public static int report_cell_meeting_item = R.layout.report_cell_meeting_item;
    @LayoutRes public static int report_cell_meeting_register_activity = R.layout.report_cell_meeting_register_activity;
    @LayoutRes public static int report_cell_meeting_register_add_member_activity = R.layout.report_cell_meeting_register_add_member_activity;
    @LayoutRes public static int report_cell_meeting_register_observation_fragment = R.layout.report_cell_meeting_register_observation_fragment;
    @LayoutRes public static int report_cell_meeting_register_participants_fragment = R.layout.report_cell_meeting_register_participants_fragment;
    @LayoutRes public static int report_cell_meeting_register_participants_visitors_accept_jesus_item = R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item;
    @LayoutRes public static int report_cell_meeting_register_participants_visitors_item = R.layout.report_cell_meeting_register_participants_visitors_item;
    @LayoutRes public static int report_cell_meeting_register_search_member_activity = R.layout.report_cell_meeting_register_search_member_activity;
    @LayoutRes public static int report_cell_meeting_register_search_member_item = R.layout.report_cell_meeting_register_search_member_item;
    @LayoutRes public static int report_cell_meeting_register_visitors_fragment = R.layout.report_cell_meeting_register_visitors_fragment;

    @LayoutRes public static int search_fragment = R.layout.search_fragment;
    @LayoutRes public static int search_list_item = R.layout.search_list_item;
    @LayoutRes public static int search_view_empty = R.layout.search_view_empty;
    @LayoutRes public static int settings_activity = R.layout.settings_activity;
    @LayoutRes public static int settings_fragment = R.layout.settings_fragment;
    @LayoutRes public static int settings_menu_args_item = R.layout.settings_menu_args_item;
    @LayoutRes public static int settings_menu_simple_item = R.layout.settings_menu_simple_item;
    @LayoutRes public static int share_bottom_view = R.layout.share_bottom_view;
    @LayoutRes public static int small_group_star_component = R.layout.small_group_star_component;
    @LayoutRes public static int small_group_star_component_fragment = R.layout.small_group_star_component_fragment;
    @LayoutRes public static int small_group_tag_component = R.layout.small_group_tag_component;
    @LayoutRes public static int small_group_tag_component_item = R.layout.small_group_tag_component_item;
    @LayoutRes public static int status_item = R.layout.status_item;
    /**
     * stepper_item_2 is declared before stepper_item, but position is irrelevant here as
     * everywhere in this class. The _2 suffix is simply part of the resource name, and the two
     * fields hold unrelated ids, neither derived from the other.
     */
    @LayoutRes public static int stepper_item_2 = R.layout.stepper_item_2;
    @LayoutRes public static int stepper_item = R.layout.stepper_item;
    @LayoutRes public static int three_d_secure_launcher_dialog = R.layout.three_d_secure_launcher_dialog;
    /**
     * Six toolbar_ variants are listed as separate ids. Which one a screen gets is decided by the
     * code or layout that names it, not by anything in this class, so adding a variant means only
     * a new file and a matching field.
     */
    @LayoutRes public static int toolbar_default = R.layout.toolbar_default;
    @LayoutRes public static int toolbar_profile_home = R.layout.toolbar_profile_home;
    @LayoutRes public static int toolbar_with_inset_start = R.layout.toolbar_with_inset_start;
    @LayoutRes public static int toolbar_with_padding_on_left = R.layout.toolbar_with_padding_on_left;
    @LayoutRes public static int toolbar_with_space_start = R.layout.toolbar_with_space_start;
    @LayoutRes public static int toolbar_with_tabs = R.layout.toolbar_with_tabs;
    @LayoutRes public static int user_unlock_feature_main_dialog = R.layout.user_unlock_feature_main_dialog;
    /**
     * view_empty, view_error and view_load are the unprefixed state layouts, distinct resources
     * from event_view_empty, download_view_error, dallatix_view_load and the rest.
     * view_empty_centralized and view_error_binding are further variants with their own ids, not
     * flags on the base ones.
     */
    @LayoutRes public static int view_empty = R.layout.view_empty;
    @LayoutRes public static int view_empty_centralized = R.layout.view_empty_centralized;
    @LayoutRes public static int view_error = R.layout.view_error;
    @LayoutRes public static int view_error_binding = R.layout.view_error_binding;
    @LayoutRes public static int view_item_custom_title = R.layout.view_item_custom_title;
    @LayoutRes public static int view_load = R.layout.view_load;
    @LayoutRes public static int view_toast_default = R.layout.view_toast_default;

    /**
     * The last fields follow the same rule as the rest: adding a layout file to the app does not
     * add a field here on its own. The new layout is reachable through R.layout at once, but
     * through LayoutIds only after a field with the identical name is written, and the compiler
     * gives no warning about a layout that has no field here.
     */
    @LayoutRes public static int widget_credit_card = R.layout.widget_credit_card;
    @LayoutRes public static int widget_progress_bar = R.layout.widget_progress_bar;
}

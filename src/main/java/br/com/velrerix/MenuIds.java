/*
 * Publishes the app's menu resource ids as public static int fields, each copied from the
 * same-named constant of the generated R.menu class when MenuIds is first initialized. Like the
 * layout id table, it has no logic and no call order. The first read of any field runs all
 * initializers once from top to bottom, and each reads only its own R.menu constant.
 */
package br.com.velrerix;

import androidx.annotation.MenuRes;

public abstract class MenuIds {
    @MenuRes public static int home_menu_drawer = R.menu.home_menu_drawer;
    @MenuRes public static int menu_bible = R.menu.menu_bible;
    @MenuRes public static int menu_cell_indication = R.menu.menu_cell_indication;
    @MenuRes public static int menu_close = R.menu.menu_close;
    @MenuRes public static int menu_donation = R.menu.menu_donation;
    @MenuRes public static int menu_download_detail = R.menu.menu_download_detail;
    @MenuRes public static int menu_download_list = R.menu.menu_download_list;
    @MenuRes public static int menu_downloads_home_search = R.menu.menu_downloads_home_search;
    @MenuRes public static int menu_downloads_search = R.menu.menu_downloads_search;
    @MenuRes public static int menu_edit_notes = R.menu.menu_edit_notes;
    @MenuRes public static int menu_enrollment_event_list = R.menu.menu_enrollment_event_list;
    @MenuRes public static int menu_event_detail = R.menu.menu_event_detail;
    @MenuRes public static int menu_hymnal = R.menu.menu_hymnal;
    @MenuRes public static int menu_hymnal_detail = R.menu.menu_hymnal_detail;
    @MenuRes public static int menu_news_detail = R.menu.menu_news_detail;
    @MenuRes public static int menu_notes = R.menu.menu_notes;
    @MenuRes public static int menu_notifications = R.menu.menu_notifications;
    @MenuRes public static int menu_dallatix_detail = R.menu.menu_dallatix_detail;
    @MenuRes public static int menu_dallatix_search = R.menu.menu_dallatix_search;
    @MenuRes public static int menu_preaching = R.menu.menu_preaching;
    @MenuRes public static int menu_dallatix_series_detail = R.menu.menu_dallatix_series_detail;
    @MenuRes public static int menu_dallatix_series_search = R.menu.menu_dallatix_series_search;
    @MenuRes public static int menu_reading = R.menu.menu_reading;
    @MenuRes public static int menu_reading_plan = R.menu.menu_reading_plan;
    @MenuRes public static int menu_reading_search = R.menu.menu_reading_search;
    @MenuRes public static int menu_report_cell_meeting_item = R.menu.menu_report_cell_meeting_item;
    /**
     * The four register_cellmembership fields are base and _remove variants for participant and
     * visitor, each a separate menu resource. Code that changes menus after a removal must read
     * the other field, because look-alike names carry unrelated ids.
     */
    @MenuRes public static int menu_report_cell_meeting_register_cellmembership_participant = R.menu.menu_report_cell_meeting_register_cellmembership_participant;
    @MenuRes public static int menu_report_cell_meeting_register_cellmembership_participant_remove = R.menu.menu_report_cell_meeting_register_cellmembership_participant_remove;
    @MenuRes public static int menu_report_cell_meeting_register_cellmembership_visitor = R.menu.menu_report_cell_meeting_register_cellmembership_visitor;
    @MenuRes public static int menu_report_cell_meeting_register_cellmembership_visitor_remove = R.menu.menu_report_cell_meeting_register_cellmembership_visitor_remove;
    @MenuRes public static int menu_report_cell_meeting_register_search_member_menu = R.menu.menu_report_cell_meeting_register_search_member_menu;
    @MenuRes public static int more_fragment_menu = R.menu.more_fragment_menu;

    @MenuRes public static int profile_chat_menu = R.menu.profile_chat_menu;
    @MenuRes public static int profile_menu = R.menu.profile_menu;
    @MenuRes public static int event_main_menu = R.menu.event_main_menu;
    @MenuRes public static int event_ticket_menu = R.menu.event_ticket_menu;
    @MenuRes public static int event_detail_menu = R.menu.event_detail_menu;
}

/*
 * Lists the navigation states for adding a member during report registration, from searching and
 * photo capture to the add request's progress.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingRegisterAddMemberNavigationOption {
    IDLE, BACK, SEARCH_MEMBER, ADD_PHOTO, ADD_MEMBER_BIND_FIELDS, ADD_REQUEST_PROCESSING, ADD_REQUEST_ERROR, ADD_REQUEST_PROCESSED;

    /**
     * Filled once from values() at class initialization and returned unchanged by getEntries.
     */
    private static final EnumEntries<ReportCellMeetingRegisterAddMemberNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportCellMeetingRegisterAddMemberNavigationOption> getEntries() {
        return ENTRIES;
    }
}

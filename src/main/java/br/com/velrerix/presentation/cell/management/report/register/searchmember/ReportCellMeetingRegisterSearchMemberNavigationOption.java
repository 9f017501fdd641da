/*
 * Lists the navigation states of the member search: idle, going back, adding a member, and the
 * search request's progress.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingRegisterSearchMemberNavigationOption {
    IDLE, BACK, ADD_MEMBER, REQUEST_PROCESSING, REQUEST_PROCESSED, REQUEST_ERROR;

    /**
     * Created once from values(), so repeated getEntries calls share one read-only list.
     */
    private static final EnumEntries<ReportCellMeetingRegisterSearchMemberNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportCellMeetingRegisterSearchMemberNavigationOption> getEntries() {
        return ENTRIES;
    }
}

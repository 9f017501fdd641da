/*
 * Lists the navigation actions of report registration: idle, going back, and adding or searching a
 * member as participant or visitor.
 */
package br.com.velrerix.presentation.cell.management.report.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingRegisterNavigationOption {
    IDLE, BACK, ADD_MEMBER_PARTICIPANT, ADD_MEMBER_VISITOR, SEARCH_MEMBER_PARTICIPANT, SEARCH_MEMBER_VISITOR;

    /**
     * Computed once from values(), so getEntries always returns the same read-only list.
     */
    private static final EnumEntries<ReportCellMeetingRegisterNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportCellMeetingRegisterNavigationOption> getEntries() {
        return ENTRIES;
    }
}

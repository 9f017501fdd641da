/*
 * Defines the three report filter categories (all, pending and filled), each paired with an int
 * taken from Strings that getStringRes hands back.
 */
package br.com.velrerix.presentation.cell.management.report.list;

import br.com.velrerix.Strings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingCategoryUI {
    ALL(Strings.report_cell_meeting_hint_filter_all),
    PENDING(Strings.report_cell_meeting_hint_filter_pending),
    FILLED(Strings.report_cell_meeting_hint_filter_filled);

    private static final EnumEntries<ReportCellMeetingCategoryUI> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant by the constructor and never reassigned.
     */
    private final int stringRes;

    ReportCellMeetingCategoryUI(int stringRes) {
        this.stringRes = stringRes;
    }

    @NotNull
    public static EnumEntries<ReportCellMeetingCategoryUI> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the Strings int bound to this constant, such as
     * report_cell_meeting_hint_filter_pending for PENDING.
     */
    public final int getStringRes() {
        return stringRes;
    }
}

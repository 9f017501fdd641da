/*
 * Lists the navigation states for cancelling a cell meeting report: idle, going back, and
 * processing, error and processed for the cancel request.
 */
package br.com.velrerix.presentation.cell.management.report.cancel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingCancelNavigationOption {
    IDLE, BACK, CANCEL_REQUEST_PROCESSING, CANCEL_REQUEST_ERROR, CANCEL_REQUEST_PROCESSED;

    /**
     * Built once from values() at class load, so getEntries returns the same read-only list on
     * every call.
     */
    private static final EnumEntries<ReportCellMeetingCancelNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportCellMeetingCancelNavigationOption> getEntries() {
        return ENTRIES;
    }
}

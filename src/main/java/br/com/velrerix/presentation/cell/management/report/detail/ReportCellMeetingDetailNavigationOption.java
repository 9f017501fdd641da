/*
 * Lists the navigation targets of the cell meeting report detail: idle, going back, editing the
 * report and viewing material.
 */
package br.com.velrerix.presentation.cell.management.report.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingDetailNavigationOption {
    IDLE, BACK, EDIT_REPORT, VIEW_MATERIAL;

    /**
     * Created once from values(), so every caller of getEntries shares this single read-only list.
     */
    private static final EnumEntries<ReportCellMeetingDetailNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportCellMeetingDetailNavigationOption> getEntries() {
        return ENTRIES;
    }
}

/*
 * Maps the participants, visitors and observation sections of report registration to fixed
 * fragment positions 0, 1 and 2, which getFragmentPosition returns.
 */
package br.com.velrerix.presentation.cell.management.report.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportCellMeetingRegisterFragmentNavigationOption {
    PARTICIPANTS(0),
    VISITORS(1),
    OBSERVATION(2);

    private static final EnumEntries<ReportCellMeetingRegisterFragmentNavigationOption> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Passed explicitly rather than taken from ordinal(), so reordering the constants leaves each
     * position unchanged; today both happen to agree.
     */
    private final int fragmentPosition;

    ReportCellMeetingRegisterFragmentNavigationOption(int fragmentPosition) {
        this.fragmentPosition = fragmentPosition;
    }

    @NotNull
    public static EnumEntries<ReportCellMeetingRegisterFragmentNavigationOption> getEntries() {
        return ENTRIES;
    }

    public final int getFragmentPosition() {
        return fragmentPosition;
    }
}

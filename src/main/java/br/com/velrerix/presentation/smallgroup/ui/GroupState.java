/*
 * Lists the three states a small group can be in, each carrying the string resource id of its
 * title. getEntries returns the entries list, which is built once from values() when the enum
 * loads.
 */
package br.com.velrerix.presentation.smallgroup.ui;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GroupState {
    AVAILABLE(StringResources.small_groups_title_available_groups),
    PENDING(StringResources.small_groups_title_pending_groups),
    APPROVED(StringResources.small_groups_title_approved_groups);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A string resource id, not display text; callers resolve it to the title.
     */
    private final int nameRes;

    GroupState(int nameRes) {
        this.nameRes = nameRes;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNameRes() {
        return nameRes;
    }
}

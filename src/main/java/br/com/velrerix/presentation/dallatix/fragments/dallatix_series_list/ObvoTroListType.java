/*
 * Enum of series list variants that expose their title resource ids through getTitleResourceId,
 * with entries available in declaration order.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Series list variants, each mapped to its own title resource; RELATED_LIST here is separate from
 * the dallatix list enum of the same name.
 */
public enum ObvoTroListType {
    RECENT_PLAYED(StringResources.dallatix_list_type_recent_played),
    RECENT_ADDED(StringResources.dallatix_list_type_recent_added),
    /**
     * Points at the same title resource as DallatixListType.RELATED_LIST, so both lists show one
     * shared label.
     */
    RELATED_LIST(StringResources.dallatix_list_type_related_list),
    MOST_POPULAR(StringResources.dallatix_list_type_most_popular),
    SMALL_GROUP_SELECTION(StringResources.dallatix_list_type_small_group_selection),
    CATEGORY(StringResources.dallatix_list_type_category),
    SEARCH(StringResources.dallatix_list_type_search);

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int titleResourceId;

    ObvoTroListType(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public final int getTitleResourceId() {
        return this.titleResourceId;
    }

    /**
     * Initialized after all seven constants, because Java builds enum constants first; reordering
     * the constants changes the iteration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Enum of dallatix list variants, each carrying the string resource id used as its title.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DallatixListType {
    RELATED_LIST(StringResources.dallatix_list_type_related_list),
    /**
     * Shares its title resource with RELATED_LIST, so the title alone cannot tell these two apart.
     */
    RELATED_LIST_INSIDE_SERIES(StringResources.dallatix_list_type_related_list),

    PREACHES_INSIDE_SERIES(StringResources.dallatix_list_type_inside_dallatix_series),

    HOME_PREACHES(StringResources.dallatix_list_type_home_preaches);

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int titleResourceId;

    DallatixListType(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public final int getTitleResourceId() {
        return this.titleResourceId;
    }

    /**
     * Built from values() after the constants exist, so getEntries lists them in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Five screen states: loading, loaded, network error, HTTP error and empty. getEntries returns
 * them from a cached list in declaration order.
 */
package br.com.velrerix.presentation.donation.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenState {

    LOADING,

    LOADED,

    NETWORK_ERROR,

    HTTP_ERROR,

    EMPTY;

    private static final EnumEntries<ScreenState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenState> getEntries() {
        return $ENTRIES;
    }

}

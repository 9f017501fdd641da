/*
 * Maps each deep-link argument to the lowercase key it is stored under, with snake_case for
 * multiword keys such as redirect_url; getValue returns that key and getEntries returns the cached
 * list of all constants in declaration order.
 */
package br.com.velrerix.presentation.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeepLinkArgs {

    ID("id"),
    TITLE("title"),
    CONTENT("content"),
    IMAGE("image"),
    REDIRECT_URL("redirect_url"),
    DATE("date"),
    PAYMENT_FOR("payment_for"),
    ACTION("action"),
    RESOURCE_URI("resource_uri");

    private static final EnumEntries<DeepLinkArgs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    DeepLinkArgs(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<DeepLinkArgs> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}

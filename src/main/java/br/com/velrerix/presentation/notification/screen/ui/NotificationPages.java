/*
 * Lists the notification pages, each paired with a string resource for its label. The entries list
 * is built once from values() in declaration order, so NEW comes before READ.
 */
package br.com.velrerix.presentation.notification.screen.ui;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationPages {
    NEW(StringResources.notification_label_new),
    READ(StringResources.notification_label_read);

    private static final EnumEntries $ENTRIES;
    private final int nameRes;

    static {
        // Built once during class initialization, so getEntries returns the same list on every
        // call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private NotificationPages(int nameRes) {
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

/*
 * Gives each toast length in milliseconds: Short is 2000 ms, or 2 s, and Long is 3500 ms, or 3.5
 * s; getMillis returns the value and getEntries lists both constants.
 */
package br.com.velrerix.uids.widgets.snack_bar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ToastDuration {
	Short(2000L),
	Long(3500L);

	private static final EnumEntries<ToastDuration> $ENTRIES = EnumEntriesKt.enumEntries(values());
	private final long millis;

	ToastDuration(long millis) {
		this.millis = millis;
	}

	@NotNull
	public static EnumEntries<ToastDuration> getEntries() {
		return $ENTRIES;
	}

	public final long getMillis() {
		return millis;
	}
}

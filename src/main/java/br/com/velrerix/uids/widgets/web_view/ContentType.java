/*
 * Marks web-view content as either a URL or HTML; getEntries returns the cached list of both
 * constants in order.
 */
package br.com.velrerix.uids.widgets.web_view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentType {
	URL,
	HTML;

	private static final EnumEntries<ContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<ContentType> getEntries() {
		return $ENTRIES;
	}
}

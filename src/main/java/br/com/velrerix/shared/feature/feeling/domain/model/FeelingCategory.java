/*
 * Splits feelings into two categories, good and bad; getEntries returns the cached list of both
 * constants in order.
 */
package br.com.velrerix.shared.feature.feeling.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeelingCategory {
	GOOD,
	BAD;

	private static final EnumEntries<FeelingCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<FeelingCategory> getEntries() {
		return $ENTRIES;
	}
}

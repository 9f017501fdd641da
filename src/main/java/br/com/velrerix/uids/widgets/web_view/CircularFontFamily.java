/*
 * Maps each font style to the name of its font file, which getFileName returns; getEntries returns
 * the cached list of all constants in declaration order.
 */
package br.com.velrerix.uids.widgets.web_view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CircularFontFamily {
	Black("circular_black.otf"),
	BlackItalic("circular_black_italic.otf"),
	Bold("circular_bold.otf"),
	BoldItalic("circular_bold_italic.otf"),
	Book("circular_book.otf"),
	BookItalic("circular_book_italic.otf"),
	Medium("circular_medium.otf"),
	MediumItalic("circular_medium_italic.otf"),
	/**
	 * Unlike the .otf entries above, this and the two Roboto Slab entries name .ttf files, so code
	 * building paths from getFileName must keep the returned extension rather than assume one.
	 */
	StdMedium("circularstd_medium.ttf"),
	RobotoslabBold("robotoslab_bold.ttf"),
	RobotoslabRegular("robotoslab_regular.ttf");

	private static final EnumEntries<CircularFontFamily> $ENTRIES = EnumEntriesKt.enumEntries(values());
	@NotNull
	private final String fileName;

	CircularFontFamily(String fileName) {
		this.fileName = fileName;
	}

	@NotNull
	public static EnumEntries<CircularFontFamily> getEntries() {
		return $ENTRIES;
	}

	@NotNull
	public final String getFileName() {
		return fileName;
	}
}

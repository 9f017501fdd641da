/*
 * Names a fixed set of emoji and stores each as its UTF-16 string; getUnicode returns that string
 * and getEntries returns the cached list of all eleven constants.
 */
package br.com.velrerix.uids.emojis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ICEmoji {
	GRINNING_FACE("\uD83D\uDE00"),              // 😀
	STAR_TRUCK("\uD83E\uDD29"),                 // 🤩
	SMILING_FACE_WITH_HALO("\uD83D\uDE07"),     // 😇
	FACE_WITH_HEAD_BANDAGE("\uD83E\uDD15"),     // 🤕
	SAD_BUT_RELIEVED_FACE("\uD83D\uDE25"),      // 😥
	LOUDLY_CRYING_FACE("\uD83D\uDE2D"),         // 😭
	WORRIED_FACE("\uD83D\uDE1F"),               // 😟
	WEARY_FACE("\uD83D\uDE29"),                 // 😩
	CLAPPING_HANDS("\uD83D\uDC4F"),             // 👏
	NAUSEATED_FACE("\uD83E\uDD22"),             // 🤢
	LOVE_FACE("\uD83D\uDE0D")                   // 😍
	;

	private static final EnumEntries<ICEmoji> $ENTRIES = EnumEntriesKt.enumEntries(values());
	@NotNull
	private final String unicode;

	ICEmoji(String unicode) {
		this.unicode = unicode;
	}

	@NotNull
	public static EnumEntries<ICEmoji> getEntries() {
		return $ENTRIES;
	}

	/**
	 * Every stored string is a surrogate pair, so length() is 2 while it holds one code point;
	 * count code points when measuring it.
	 */
	@NotNull
	public final String getUnicode() {
		return unicode;
	}
}

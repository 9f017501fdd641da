/*
 * Enum of the three dallatix detail tabs (audio, text and related downloads), each holding its tab
 * title resource id.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DallatixDetailPagerAdapterConfiguration {
    AUDIO(StringResources.dallatix_detail_tab_layout_audio_title),
    TEXT(StringResources.dallatix_detail_tab_layout_text_title),
    RELATED_DOWNLOAD_LIST(StringResources.dallatix_detail_tab_layout_download_title);

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int titleResourceId;

    DallatixDetailPagerAdapterConfiguration(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public final int getTitleResourceId() {
        return this.titleResourceId;
    }

    /**
     * Holds AUDIO, TEXT and RELATED_DOWNLOAD_LIST in declaration order, so any position-based
     * lookup over these entries shifts if the constants are reordered.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Enum of series filter options that span media type, publish date, publish type and category,
 * each with a nullable name resource id.
 */
package br.com.velrerix.presentation.dallatix.pages.filter;

import br.com.velrerix.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ObvoTroFilterType {
    AUDIO(StringResources.dallatix_series_filter_media_type_audio),
    CATEGORY(StringResources.dallatix_series_filter_category),
    /**
     * DATE maps to the publish-date resource for an unfilled date, not to a specific period.
     */
    DATE(StringResources.dallatix_series_filter_publish_date_date_not_filled),
    LAST_MONTH(StringResources.dallatix_series_filter_publish_date_last_month),
    DALLATIX(StringResources.dallatix_series_filter_publish_type_dallatix),
    DALLATIX_SERIES(StringResources.dallatix_series_filter_publish_type_dallatix_series),
    TEXT(StringResources.dallatix_series_filter_media_type_text),
    THIS_MONTH(StringResources.dallatix_series_filter_publish_date_this_month),
    /**
     * Uses an event filter string rather than a dallatix series one, so editing that resource also
     * changes this label.
     */
    THIS_WEEK(StringResources.event_filter_item_this_week),
    VIDEO(StringResources.dallatix_series_filter_media_type_video);

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Nullable
    private final Integer nameResourceId;

    ObvoTroFilterType(Integer nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Nullable
    public final Integer getNameResourceId() {
        return this.nameResourceId;
    }

    /**
     * Lists constants in declaration order, which interleaves the media, date and publish-type
     * groups rather than keeping them together.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

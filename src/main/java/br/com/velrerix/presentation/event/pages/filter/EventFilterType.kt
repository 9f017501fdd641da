/*
 * Lists the event filter types, each tied to the string resource EventFilter shows when the filter
 * has no date text of its own. Period, category, highlight, live, subscription, price and agenda
 * filters all share this one type.
 */
package br.com.velrerix.presentation.event.pages.filter

import br.com.velrerix.StringResources

/**
 * Filters of the event lists, each with the string resource of its name.
 */
enum class EventFilterType(val nameResourceId: Int) {
    ALL(StringResources.event_filter_item_all),
    TODAY(StringResources.event_filter_item_today),
    NEXT(StringResources.event_filter_item_next),
    THIS_WEEK(StringResources.event_filter_item_this_week),
    THIS_MONTH(StringResources.event_filter_item_this_month),
    NEXT_MONTH(StringResources.event_filter_item_next_month),
    FROM_MONTH(StringResources.event_filter_item_from_month),
    /**
     * A DATE filter that carries a date shows it in the "filled" text instead of this name.
     */
    DATE(StringResources.event_filter_item_date),
    /**
     * A CATEGORY filter shows the date string it carries, if any, rather than this name.
     */
    CATEGORY(StringResources.event_filter_item_category),
    HIGHLIGHTED(StringResources.event_filter_item_highlighted),
    INCLUDE_LIVE(StringResources.event_filter_item_include_live),
    WITH_SUBSCRIPTION(StringResources.event_filter_item_with_subscription),
    FREE_TO_PARTICIPATE(StringResources.event_filter_item_free_to_participate),
    PAY_TO_PARTICIPATE(StringResources.event_filter_item_pay_to_participate),
    AGENDA_ENABLED(StringResources.event_filter_item_agenda_enabled),
}

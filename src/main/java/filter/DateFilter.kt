/*
 * Builds a publish-date filter whose label comes from string resources. A null date gets the "not
 * filled" text, and any other date is formatted as dd/MM/yyyy inside the "filled" text.
 */
package filter

import analytics.DateFormatter
import android.content.Context
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import java.util.Date

class DateFilter(date: Date?) : Filter(FilterType.DATE, value = date) {
    override fun getLabel(context: Context): String =
        if (value == null) {
            context.getString(StringResources.dallatix_series_filter_publish_date_date_not_filled)
        } else {
            context.getString(
                StringResources.dallatix_series_filter_publish_date_date_filled,
                DateFormatter.format(value as Date, "dd/MM/yyyy"),
            )
        }
}

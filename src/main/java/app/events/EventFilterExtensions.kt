/*
 * True only for the THIS_WEEK and THIS_MONTH period filter types.
 */
package app.events

import br.com.velrerix.shared.feature.event.domain.model.EventFilterType

val EventFilter2.isWeekOrMonth: Boolean
    get() = this.type == EventFilterType.THIS_WEEK || this.type == EventFilterType.THIS_MONTH

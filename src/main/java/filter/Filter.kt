/*
 * Pairs a filter type with a mutable value and by default labels it from the type's name resource.
 */
package filter

import android.content.Context
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType

open class Filter(
    val type: FilterType,
    var value: Any?,
) {
    /**
     * The !! throws when the type has no name resource id, so types without one need a subclass
     * that overrides this.
     */
    open fun getLabel(context: Context): String = context.getString(type.nameResourceId!!)
}

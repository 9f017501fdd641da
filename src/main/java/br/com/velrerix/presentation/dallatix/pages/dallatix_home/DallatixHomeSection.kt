/*
 * Pairs each fixed home section's layout view id with the fragment placed there. defaultSections
 * builds five sections in order: a highlighted list, then list fragments of types RECENT_PLAYED,
 * SMALL_GROUP_SELECTION, MOST_POPULAR and RECENT_ADDED. The home fragment places each fragment
 * into its id and uses the same instances for listener wiring, refresh and retry.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import androidx.fragment.app.Fragment
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroHighlightedListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListFragment
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListParams
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.ObvoTroListType

/**
 * Dallatix Home section layout setup
 */
internal class DallatixHomeSection(
    val id: Int,
    val fragment: Fragment,
) {
    /**
     * Each call builds new fragment instances, so separate home fragments never share child
     * fragments.
     */
    companion object {
        /**
         * Defines all the default sections
         */
        fun defaultSections(): List<DallatixHomeSection> {
            // List order is the order in which sections are placed, refreshed and retried; the
            // list params give only a type, not a category.
            val sections = listOf(
                DallatixHomeSection(
                    id = ViewIds.dallatix_home_highlighted_fragment,
                    fragment = ObvoTroHighlightedListFragment(),
                ),
                DallatixHomeSection(
                    id = ViewIds.dallatix_home_recent_played_fragment,
                    fragment = ObvoTroListFragment.newInstance(
                        params = ObvoTroListParams(
                            type = ObvoTroListType.RECENT_PLAYED,
                        )
                    )
                ),
                DallatixHomeSection(
                    id = ViewIds.dallatix_home_small_group_selection_fragment,
                    fragment = ObvoTroListFragment.newInstance(
                        params = ObvoTroListParams(
                            type = ObvoTroListType.SMALL_GROUP_SELECTION,
                        )
                    )
                ),
                DallatixHomeSection(
                    id = ViewIds.dallatix_home_more_popular_fragment,
                    fragment = ObvoTroListFragment.newInstance(
                        params = ObvoTroListParams(
                            type = ObvoTroListType.MOST_POPULAR,
                        )
                    )
                ),
                DallatixHomeSection(
                    id = ViewIds.dallatix_home_recent_added_fragment,
                    fragment = ObvoTroListFragment.newInstance(
                        params = ObvoTroListParams(
                            type = ObvoTroListType.RECENT_ADDED,
                        )
                    )
                )
            )

            return sections
        }
    }
}

/*
 * Defines each journey destination as a singleton that passes a route pattern and an argument key
 * to NavDestination. Only MyJourneyDetailRoute has a placeholder, and its key matches that
 * placeholder. AvailableJourneyDetailRoute's key names a saved-state slot, and the others reuse
 * the route text as their key.
 */
package app.journey.navigation

import app.navigation2.NavDestination

sealed class JourneyRoute(route: String, argumentKey: String) : NavDestination(route, argumentKey) {
    data object JourneyMenuRoute : JourneyRoute("journey_menu", "journey_menu")

    data object MyJourneyRoute : JourneyRoute("my_journey", "my_journey")

    data object MyJourneyDetailRoute : JourneyRoute("my_journey_detail/{my_journey_detail_key}", "my_journey_detail_key")

    data object AvailableJourneyRoute : JourneyRoute("available_journey", "available_journey")

    data object AvailableJourneyDetailRoute :
        JourneyRoute("available_journey_detail", "available_journey_detail")

    data object AvailableJourneySearchRoute :
        JourneyRoute("available_journey_search", "available_journey_search")
}

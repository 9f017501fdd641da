/*
 * Type-safe navigation routes, where each serializable object names one event destination.
 */
package calroza

import kotlinx.serialization.Serializable

sealed class EventScreens {

    @Serializable
    data object Home: EventScreens()
    @Serializable
    data object Search: EventScreens()
}

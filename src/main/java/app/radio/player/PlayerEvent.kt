/*
 * The four player control clicks, as a closed set of events.
 */
package app.radio.player

sealed class PlayerEvent {
    data object PlayClick : PlayerEvent()

    data object PauseClick : PlayerEvent()

    data object PreviousClick : PlayerEvent()

    data object NextClick : PlayerEvent()
}

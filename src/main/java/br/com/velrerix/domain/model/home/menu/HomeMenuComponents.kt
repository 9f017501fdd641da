/*
 * A section the server adds later shows up as UNKNOWN until a matching constant exists here.
 */
package br.com.velrerix.domain.model.home.menu

/**
 * Sections of the home screen, named as the server sends them (upper-cased); HEADER is added
 * by the app, an unrecognised name maps to UNKNOWN.
 */
enum class HomeMenuComponents {
    HEADER,
    BANNER,
    SHORTCUTS,
    LIVE,
    NEWS,
    RADIO,
    EDIFY,
    CUSTOM,
    UNKNOWN
}

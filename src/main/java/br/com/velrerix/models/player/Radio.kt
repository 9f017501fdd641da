/*
 * Extends Media with a cover image, so radio lists can show each station.
 */
package br.com.velrerix.models.player

/** A radio station: a playable stream with a cover image. */
interface Radio : Media {
    val image: String
}

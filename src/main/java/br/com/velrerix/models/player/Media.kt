/*
 * Gives the players the three values they need to play something.
 */
package br.com.velrerix.models.player

/** Something the players can play: its title, the address of its stream and the token it needs. */
interface Media {
    val title: String
    val resource: String
    val token: String
}

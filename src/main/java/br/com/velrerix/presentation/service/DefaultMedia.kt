/*
 * Implements Media with fixed empty strings for title, resource and token, and holds no state.
 */
package br.com.velrerix.presentation.service

import br.com.velrerix.models.player.Media

/**
 * The media the player notification shows before anything is prepared: no title, no resource.
 */
class DefaultMedia : Media {
    override val title: String = ""
    override val resource: String = ""
    override val token: String = ""
}

/*
 * Wraps a HomeRadio as a Radio, reading url, image and title from the entity on each access and
 * giving empty text for any null.
 */
package br.com.velrerix.presentation.home.pro

import br.com.velrerix.models.player.Radio
import home.radio.HomeRadio

class RadioListItem(val entity: HomeRadio ) : Radio {
    override val token: String
        get() = ""

    override val resource: String
        get() = entity.url ?: ""

    override val image: String
        get() = entity.image ?: ""

    override val title: String
        get() = entity.title ?: ""
}

/*
 * Wraps a Dallatix entity to supply a playable Media whose resource is the direct audio URL, or
 * the SoundCloud URL when that is blank. The Media's token is read from this source each time it
 * is accessed, so a later updateToken call also affects media that were already created.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.models.player.Media

class DallatixAudioSource(val entity: Dallatix) {
    fun getMediaProgress(mediaType: DallatixPlayMedia) = entity.getMediaProgress(mediaType)

    private var token: String = ""

    fun createMedia() = object : Media {
        // Two media are equal when title and resource match; the token is not compared.
        override fun equals(other: Any?) =
            title == (other as Media?)?.title && resource == other?.resource

        override val title get() = entity.title.orEmpty()
        override val resource get() = resourceUrl
        override val token get() = "OAuth ${this@DallatixAudioSource.token}"
    }

    // Prefers the direct audio URL and falls back to the SoundCloud one.
    private val resourceUrl: String
        get() {
            return if (entity.audioUrl.isNullOrBlank())
                entity.soundcloudUrl.orEmpty()
            else
                entity.audioUrl
        }

    /**
     * True exactly when resourceUrl can be non-empty, because at least one of the two URLs is set.
     */
    fun hasAudioSource(): Boolean = !entity.soundcloudUrl.isNullOrBlank() || !entity.audioUrl.isNullOrBlank()

    fun updateToken(token: String) {
        this.token = token
    }
}

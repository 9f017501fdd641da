package app.radio.player

import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio

/**
 * Defaults describe an idle player with no radios; selectedRadioPos 0 does not guarantee that the
 * list holds an item.
 */
data class RadioUI(
    val mediaPlayerStatus: MediaPlayerStatus? = MediaPlayerStatus.FREE,
    val radios: List<Radio> = emptyList(),
    val selectedRadioPos: Int = 0
) {
    /** The player status under the name the home's radio card reads. */
    val status get() = mediaPlayerStatus
}

package app.radio.player

import br.com.velrerix.models.player.MediaPlayerStatus

/**
 * Defaults describe an idle player with no radios; selectedRadioPos 0 does not guarantee that the
 * list holds an item.
 */
data class RadioUI(
    val mediaPlayerStatus: MediaPlayerStatus? = MediaPlayerStatus.FREE,
    val radios: List<Any> = emptyList(),
    val selectedRadioPos: Int = 0
)

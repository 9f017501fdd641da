/*
 * Holds playback progress as total and current time, plus the media type.
 */
package evveria

import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia

data class DallatixPlay(
    val totalTime: Int,
    val currentTime: Int,
    val mediaType: DallatixPlayMedia,
)

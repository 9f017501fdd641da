/*
 * Carries parsed VideoView settings. The defaults equal what the parser returns for a null
 * AttributeSet, and each default builds a fresh provider instance per object.
 */
package video.attributes

import app.player.DefaultPlayerProvider
import app.player.PlayerProvider
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import video.controls.VideoControlsProvider

internal data class VideoViewAttributes(
    val useTextureViewBacking: Boolean = false,
    val scaleType: ScaleType? = null,
    val measureBasedOnAspectRatio: Boolean = false,
    val playerConfigProvider: PlayerProvider = DefaultPlayerProvider(),
    val videoControlsProvider: VideoControlsProvider = VideoControlsProvider()
)

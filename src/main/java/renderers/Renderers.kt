/*
 * Builds single-renderer lists for audio, video, text and metadata playback with Media3. The audio
 * and video renderers choose decoders through the default MediaCodec selector and report events to
 * the given listener through the given handler. The text and metadata renderers deliver their
 * output on that handler's looper, so all four call back on one thread.
 */
package renderers

import android.content.Context
import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

/** The renderer groups that media.renderers.RendererFactory joins, one MediaCodec/built-in renderer each. */
@UnstableApi
class AudioRenderers {
    fun create(context: Context, eventHandler: Handler, listener: AudioRendererEventListener): List<Renderer> =
        listOf(MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, eventHandler, listener))
}

@UnstableApi
class VideoRenderers {
    /**
     * 5_000L is the allowed joining time in milliseconds, and 50 is the number of dropped frames
     * that triggers a listener report, as MediaCodecVideoRenderer's constructor takes them.
     */
    fun create(context: Context, eventHandler: Handler, listener: VideoRendererEventListener): List<Renderer> =
        listOf(MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, 5_000L, eventHandler, listener, 50))
}

@UnstableApi
class TextRenderers {
    /**
     * Cues reach output on eventHandler's looper, so TextOutput callbacks run on that handler's
     * thread.
     */
    fun create(eventHandler: Handler, output: TextOutput): List<Renderer> =
        listOf(TextRenderer(output, eventHandler.looper))
}

@UnstableApi
class MetadataRenderers {
    fun create(eventHandler: Handler, output: MetadataOutput): List<Renderer> =
        listOf(MetadataRenderer(output, eventHandler.looper))
}

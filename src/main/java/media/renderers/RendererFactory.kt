/*
 * Supplies a media3 player with its renderers by joining the output of four per-type builders into
 * one array: audio first, then video, text and metadata. Each call creates new builder instances
 * and passes each one the handler and the listener or output for its track type.
 */
package media.renderers

import android.content.Context
import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import renderers.AudioRenderers
import renderers.MetadataRenderers
import renderers.TextRenderers
import renderers.VideoRenderers

@OptIn(UnstableApi::class)
class RendererFactory(private val context: Context) : RenderersFactory {

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> = buildList {
        // Only the audio and video builders receive context; the text and metadata builders get
        // just the handler and their output.
        addAll(AudioRenderers().create(context, eventHandler, audioRendererEventListener))
        addAll(VideoRenderers().create(context, eventHandler, videoRendererEventListener))
        addAll(TextRenderers().create(eventHandler, textRendererOutput))
        addAll(MetadataRenderers().create(eventHandler, metadataRendererOutput))
    }.toTypedArray()
}

/*
 * Assembles an AppPlayer from optional collaborators: callers set any of the mutable properties on
 * a builder, then call build, which creates a fresh default for each one left null. Most defaults
 * need the builder's context, and the handler defaults to one bound to the main looper. The
 * builder keeps its properties after build, so a second call reuses any instance the caller set
 * while creating new defaults for the rest.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.util.Clock
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import effects.Effects
import images.DefaultImageLoader
import images.ImageLoader
import mediasession.MediaSessionConfig
import mediasession.MediaSessionHandler
import media.renderers.RendererFactory
import subtitles.SubtitleDecoderFactory
import tracking.PlaybackTracker

/**
 * Player builder.
 *
 * @param context Context.
 */
class PlayerBuilder(
    private val context: Context,
) {
    /**
     * Each property is an optional override read only by build, so setting it after build does not
     * affect players already created.
     */
    var handler: Handler? = null
    var effects: Effects? = null
    var renderersFactory: RenderersFactory? = null
    var analyticsCollector: AnalyticsCollector? = null
    var bandwidthMeter: BandwidthMeter? = null
    var playbackTracker: PlaybackTracker? = null
    var mediaSessionHandler: MediaSessionHandler? = null
    var loadControl: LoadControl? = null
    var mediaSessionConfig: MediaSessionConfig? = null
    var subtitleDecoder: SubtitleDecoderFactory? = null
    var mediaSourceFactory: MediaSource.Factory? = null
    var imageLoader: ImageLoader? = null

    /**
     * Builds [AppPlayer].
     *
     * @return Player.
     */
    @OptIn(UnstableApi::class)
    fun build(): AppPlayer {
        // The default handler posts to the main thread, whatever thread build runs on.
        val mainHandler = handler ?: Handler(Looper.getMainLooper())
        val ac = analyticsCollector ?: DefaultAnalyticsCollector(Clock.DEFAULT)
        // RendererFactory here is the app's own media.renderers class, not the media3 interface
        // type declared on the property.
        val rf = renderersFactory ?: RendererFactory(context)
        val effect = effects ?: Effects()
        val bm = bandwidthMeter ?: DefaultBandwidthMeter.Builder(context).build()
        val tracker = playbackTracker ?: PlaybackTracker(context)
        val sessionHandler = mediaSessionHandler ?: MediaSessionHandler(context)
        val loadController = loadControl ?: DefaultLoadControl()
        val mediaConfig = mediaSessionConfig ?: MediaSessionConfig()
        val subtitleDecoderInstance = subtitleDecoder ?: SubtitleDecoderFactory()
        val mediaSourceFactoryInstance = mediaSourceFactory ?: DefaultMediaSourceFactory(context)
        val imageLoaderInstance = imageLoader ?: DefaultImageLoader()

        // All thirteen arguments are passed by name, and none of the resolved values reaching
        // AppPlayer is null.
        return AppPlayer(
            context = context,
            handler = mainHandler,
            renderersFactory = rf,
            analyticsCollector = ac,
            bandwidthMeter = bm,
            playbackTracker = tracker,
            mediaSessionHandler = sessionHandler,
            loadControl = loadController,
            mediaSessionConfig = mediaConfig,
            subtitleDecoderFactory = subtitleDecoderInstance,
            mediaSourceFactory = mediaSourceFactoryInstance,
            imageLoader = imageLoaderInstance,
            effects = effect,
        )
    }
}

/*
 * Turns a VideoView's XML attributes into a VideoViewAttributes value. parseAttributes opens the
 * styled attributes and reads the flags and scale type. It then builds the player and controls
 * providers by reflection from class names given as attribute strings, falling back to default
 * instances. It recycles the array before returning.
 */
package video.attributes

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import actions.ActionCallback
import app.player.DefaultPlayerProvider
import app.player.PlayerProvider
import app.res.Styleable
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import video.controls.VideoControlsProvider

internal class VideoViewAttrParser {

    /**
     * Reads a class name from the attribute and calls its public no-argument constructor. A
     * missing or blank name yields default(), and a class that can't be found or built is logged
     * and also yields default().
     */
    private fun instantiateFromAttribute(
        typedArray: android.content.res.TypedArray,
        attr: Int,
        default: ActionCallback,
    ): Any? = typedArray.getString(attr)
        ?.takeUnless { it.isBlank() }
        ?.let {
            try {
                Class.forName(it).getConstructor().newInstance()
            } catch (e: Exception) {
                Log.e("VideoViewAttrParser", "Unable to construct class for name $it", e)
                return default()
            }
        }
        ?: default()

    fun parseAttributes(context: Context, attrs: AttributeSet?): VideoViewAttributes {
        // Without attributes the result is all defaults, and no TypedArray is obtained or
        // recycled.
        if (attrs == null) return VideoViewAttributes()

        val ta = context.obtainStyledAttributes(attrs, Styleable.VideoView)

        val useTextureView =
            ta.getBoolean(Styleable.VideoView_useTextureViewBacking, false)
        // scaleType stays null unless the attribute is set, so an absent attribute is told apart
        // from any set value.
        val scaleType = if (ta.hasValue(Styleable.VideoView_videoScale)) {
            val typeId = ta.getInt(Styleable.VideoView_videoScale, -1)
            ScaleType.Companion.a(typeId)
        } else {
            null
        }
        // An absent attribute and an explicit false both yield false here.
        val measureBasedOnAspectRatio = if (ta.hasValue(Styleable.VideoView_measureBasedOnAspectRatio)) {
            ta.getBoolean(
                Styleable.VideoView_measureBasedOnAspectRatio,
                false
            )
        } else {
            false
        }

        // The cast throws ClassCastException if the named class builds but is not a
        // PlayerProvider, and the fallback does not apply then.
        val playerConfigProvider =
            instantiateFromAttribute(ta, Styleable.VideoView_playerConfigProvider) {
                DefaultPlayerProvider()
            } as PlayerProvider

        val videoControlsProvider =
            instantiateFromAttribute(ta, Styleable.VideoView_videoControlsProvider) {
                VideoControlsProvider()
            } as VideoControlsProvider

        // The array is recycled only after every read, and the result holds the extracted values,
        // not the array.
        ta.recycle()

        return VideoViewAttributes(
            useTextureViewBacking = useTextureView,
            scaleType = scaleType,
            measureBasedOnAspectRatio = measureBasedOnAspectRatio,
            playerConfigProvider = playerConfigProvider,
            videoControlsProvider = videoControlsProvider
        )
    }

    companion object
}

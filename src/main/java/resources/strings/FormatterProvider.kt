/*
 * Turns a ResourceText's id into a string through the Context that Koin injects. get() and
 * getInstance() both return the same instance, created lazily.
 */
package resources.strings

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uitext.ResourceText

/**
 * Turns a ResourceText into its words with the Android Context injected through Koin; one shared
 * instance, reached through get().
 */
class FormatterProvider : KoinComponent {

    /**
     * Injected lazily, so Koin must have a Context bound before the first format call, not before
     * construction.
     */
    private val context: Context by inject()

    fun format(text: ResourceText): String = context.getString(text.id)

    companion object {
        private val shared by lazy { FormatterProvider() }

        @JvmStatic
        fun get(): FormatterProvider = shared

        @JvmStatic
        fun getInstance(): FormatterProvider = shared
    }
}

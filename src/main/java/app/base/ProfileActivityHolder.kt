/*
 * Exposes the given Context as a FragmentActivity, cast on first access of activity; a
 * non-activity Context throws ClassCastException then with a clearer message.
 */
package app.base

import android.content.Context
import androidx.fragment.app.FragmentActivity

class ProfileActivityHolder(private val context: Context) {
    val activity: FragmentActivity by lazy {
        resolveActivity()
    }

    private fun resolveActivity(): FragmentActivity {
        return try {
            context as FragmentActivity
        } catch (ex: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid FragmentActivity")
        }
    }
}

/*
 * Lets the feeling button hand navigation back to its host activity, with a callback for after
 * sending.
 */
package app.home.feeling

import android.content.Intent

/**
 * The activity that shows the feeling button (the home): it opens the intent the button builds
 * (home with the feeling flow's extra) and calls afterFeelingSent once a feeling has been sent.
 */
interface FeelingButtonListener {
    fun openActivity(intent: Intent, afterFeelingSent: () -> Unit)
}

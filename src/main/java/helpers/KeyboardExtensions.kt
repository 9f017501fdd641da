package helpers

import android.app.Activity
import utils.KeyboardUtils

/** Hides the soft keyboard from the activity's focused view. */
fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

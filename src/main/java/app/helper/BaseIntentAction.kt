/*
 * Base for launchers that start intents from the activity they hold.
 */
package app.helper

import android.app.Activity

abstract class BaseIntentAction(val activity: Activity)

package events

import android.app.Application

/**
 * Asks UserSync to refresh the signed-in person; the application is used to sign out.
 */
class UserRefreshRequest(val application: Application)

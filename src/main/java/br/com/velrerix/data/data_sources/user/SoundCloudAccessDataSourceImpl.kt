/*
 * Keeps the SoundCloud access token and the time it was last updated in the shared UserSession
 * store under fixed keys, and saving always writes both values together.
 */
package br.com.velrerix.data.data_sources.user

import analytics.UserSession

class SoundCloudAccessDataSourceImpl : SoundCloudAccessDataSource {
    override fun getAccessToken(): String {
        // Returns an empty string when no token has been stored yet.
        return UserSession.instance.getString("br.com.velrerix.user_soundcloud_access_token", "")
    }

    override fun saveAccessToken(token: String, updateTime: Long) {
        UserSession.instance.putString(
            "br.com.velrerix.user_soundcloud_access_token",
            token
        )

        UserSession.instance.putLong(
            "br.com.velrerix.user_soundcloud_access_update_time",
            updateTime
        )
    }

    override fun getAccessUpdateTime(): Long {
        return UserSession.instance.getLong("br.com.velrerix.user_soundcloud_access_update_time")
    }
}

/*
 * Contract for a locally kept token: saveAccessToken stores the token and its time together, and
 * the two getters read them back.
 */
package br.com.velrerix.data.data_sources.user

/**
 * The SoundCloud access token kept on the device, with the time it was last saved.
 */
interface SoundCloudAccessDataSource {
    fun getAccessToken(): String
    fun saveAccessToken(token: String, updateTime: Long)
    fun getAccessUpdateTime(): Long
}

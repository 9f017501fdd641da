/*
 * Adds fixed channel, app id, version and language headers to every outgoing request. It then
 * attaches one identity header taken from the preferences of the UserSession singleton.
 * Authorization wins when both values are present, and if both are blank no identity header is
 * sent.
 */
package net.landevex

import analytics.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val userSession = UserSession.getInstance()

        // header() replaces any same-named header already on the request. Accept-Language carries
        // only the language code, such as "pt" for a Brazilian Portuguese locale.
        val builder =
            original
                .newBuilder()
                .header("Channel", "android")
                .header("AppId", userSession.bundleId)
                .header("Version", "47.3.0")
                .header("Accept-Language", Locale.getDefault().language)
                .method(original.method, original.body)

        val authorization =
            userSession.getPreference("PREFERENCES_AUTHORIZATION_KEY")

        val welleLixId =
            userSession.getPreference("PREFERENCES_TERTIARY_GROUP_ID")

        // The tertiary group header is only sent when there is no authorization
        when {
            authorization.isNotBlank() -> {
                builder.header("Authorization", authorization)
            }
            welleLixId.isNotBlank() -> {
                builder.header("WelleLix", welleLixId)
            }
        }

        return chain.proceed(builder.build())
    }
}

/*
 * Rewrites every outgoing OkHttp request so its URL keeps a single api segment, keeps the method
 * and body, then sends it on.
 */
package net.landevex

import okhttp3.Interceptor
import okhttp3.Response

class ApiPathInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Collapse a duplicated "/api" path segment into a single one
        val url = request.url.toString()
        // Both forms match, so /api//api/users and /api/api/users each become /api/users.
        val pathFixedUrl = url.replace("(/api//api|/api/api)".toRegex(), "/api")

        return chain.proceed(
            request
                .newBuilder()
                .url(pathFixedUrl)
                .method(request.method, request.body)
                .build(),
        )
    }
}

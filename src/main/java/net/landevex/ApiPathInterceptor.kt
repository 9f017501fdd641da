package net.landevex

import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLDecoder

class ApiPathInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Collapse a duplicated "/api" path segment into a single one
        val url = URLDecoder.decode(request.url.toString(), "UTF-8")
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

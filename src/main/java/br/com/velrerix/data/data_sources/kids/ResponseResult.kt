/*
 * Turns a Retrofit Response into its body, or throws.
 */
package br.com.velrerix.data.data_sources.kids

import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response; a non-2xx status throws HttpException.
 */
internal fun <T> Response<T>.getResult(): T {
    if (!isSuccessful) {
        throw HttpException(this)
    }
    // A 2xx response with a null body throws NullPointerException here.
    return body()!!
}

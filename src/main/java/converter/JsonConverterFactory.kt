/*
 * A Retrofit converter factory for plain String bodies.
 */
package converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands a response body declared as String over as its raw text; every other type is left to the
 * next converter factory.
 */
class JsonConverterFactory : Converter.Factory() {

    /**
     * Returning null lets Retrofit try the next registered factory. string() reads the whole body
     * into memory at once.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
}

/*
 * Builds the shared HTTP and Retrofit setup for API services. Every request passes through an
 * interceptor that adds client headers and, where stored, credentials. The static block then adds
 * logging and timeouts, builds the client once and hands it to a Retrofit builder whose base URL
 * comes from a Koin property. Services are created from that builder on demand.
 */
package network;

import converter.JsonConverterFactory;

import analytics.TextUtils2;
import analytics.UserSession;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang.StringUtils;
import org.koin.java.KoinJavaComponent;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    public static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // Headers are rebuilt on each call, so a changed session or device language
                // applies to the next request without rebuilding the client.
                Request original = chain.request();
                UserSession session = UserSession.getInstance();

                // Each header call replaces any same-named header the caller set, and the method
                // and body are carried over unchanged.
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Channel", "android")
                        .header("AppId", session.getAppId())
                        .header("Version", "47.3.0")
                        .header("Accept-Language", Locale.getDefault().getLanguage())
                        .method(original.method(), original.body());

                String auth = session.getString("PREFERENCES_AUTHORIZATION_KEY");
                String welleLixId = session.getString("PREFERENCES_TERTIARY_GROUP_ID");

                // The tertiary group header is only sent when there is no authorization
                if (StringUtils.isNotBlank(auth)) {
                    requestBuilder.header("Authorization", auth);
                } else if (TextUtils2.isNotBlank(welleLixId)) {
                    requestBuilder.header("WelleLix", welleLixId);
                }

                return chain.proceed(requestBuilder.build());
            });

    public static final Retrofit.Builder retrofitBuilder;

    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // This runs after the field initializer, so the logging interceptor comes after the header
        // interceptor; at level NONE it logs nothing.
        httpClientBuilder.addInterceptor(interceptor)
                .connectTimeout(25, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS);


        // Converter factories are tried in order, so JsonConverterFactory gets the first chance at
        // each type before Gson. Callbacks run on the main thread, as Retrofit's Android platform
        // runs them on a phone (a JVM host would otherwise run them on OkHttp's threads).
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(KoinJavaComponent.getKoin().<String>getProperty("api.base.url"))
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .client(httpClientBuilder.build())
                .addConverterFactory(new JsonConverterFactory())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Builds a fresh Retrofit from the shared builder on every call, all using the one
     * OkHttpClient built in the static block, so later changes to httpClientBuilder do not reach
     * them.
     */
    public static <S> S createService(final Class<S> serviceClass) {
        return buildRetrofit().create(serviceClass);
    }

    public static Retrofit buildRetrofit() {
        return retrofitBuilder.build();
    }
}

package solnono.bdy.guangzhou.base.request;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client and the Retrofit instance behind CommonApi.
 */
public class HttpUtils {

    /** The server the app talks to. */
    public static final String BASE_URL = "https://www.shop.example/app.php/";

    /**
     * The one setting: the system property "guangzhou.server" (a base URL such as
     * http://127.0.0.1:8080/app.php/) points every call to BASE_URL at another server. It is read
     * on each request, so it also covers clients built earlier.
     */
    public static final String SERVER_PROPERTY = "guangzhou.server";

    public static OkHttpClient getOkhttp() {
        // Each call builds a new client with its own connection pool and timeouts.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read on every request, so setting or clearing the property takes effect on
                    // the next call.
                    String server = System.getProperty(SERVER_PROPERTY);
                    String url = request.url().toString();
                    // A plain prefix match on the whole URL. Requests to any other host pass
                    // through unchanged.
                    if (server != null && url.startsWith(BASE_URL)) {
                        request = request.newBuilder().url(HttpUrl.get(server + url.substring(BASE_URL.length()))).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static Retrofit getRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

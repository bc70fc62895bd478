/*
 * OkHttp interceptor that logs each outgoing request's URL and headers, sends the request down the
 * chain, and logs the response status code before returning that response unchanged.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Classes:
//      class LoggingInterceptor implements Interceptor

public final class LoggingInterceptor implements Interceptor {
    public LoggingInterceptor() {
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() called");
        Request request = chain.request();
        Request.Builder reqBuilder = request.newBuilder();

        // newBuilder already copies the URL and headers, and this line keeps the original method
        // and body, so the request sent on matches the incoming one.
        reqBuilder.method(request.method(), request.body());

        String urlPath = request.url().toString();
        Log.d(logging.LogTags.tagOf(this), "[App->Api]Url String:" + urlPath);

        Request finalRequest = reqBuilder.build();
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() finalRequest head:\n" + finalRequest.headers());

        // An IOException from proceed reaches the caller; nothing is logged for it.
        Response faceFeatureState = chain.proceed(finalRequest);
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() firstResCode:" + faceFeatureState.code());

        return faceFeatureState;
    }
}

package app.network;

import android.util.Log;

import chain.InterceptorChain;

import http.FaceFeatureState;
import http.HeaderSet;
import http.RequestInterceptor;
import http.RequestPayload;
import http.WebAddress;

import app.ui.binding.MediaItemBinding;

import vault.ItemVaultAlbumBinding;

// Classes:
//      class LoggingInterceptor implements RequestInterceptor

public final class LoggingInterceptor implements RequestInterceptor {
    public LoggingInterceptor() {
    }

    @Override
    public final FaceFeatureState intercept2(InterceptorChain chain) {
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() called");
        MediaItemBinding request = chain.request;
        ItemVaultAlbumBinding reqBuilder = request.newBuilder();

        reqBuilder.setMethod((String) request.method, (RequestPayload) request.body);

        String urlPath = ((WebAddress) request.url).urlString;
        Log.d(logging.LogTags.tagOf(this), "[App->Api]Url String:" + urlPath);

        MediaItemBinding finalRequest = reqBuilder.build();
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() finalRequest head:\n" + ((HeaderSet) finalRequest.headers));

        // The response is returned as received; this interceptor makes no retry.
        FaceFeatureState faceFeatureState = chain.proceed(finalRequest);
        Log.d(logging.LogTags.tagOf(this), "RetrofitClient - intercept() firstResCode:" + faceFeatureState.code);

        return faceFeatureState;
    }
}

/*
 * Builds an ImagePipelineFactory builder whose network fetcher is an OkHttpNetworkFetcher wrapping
 * the supplied OkHttpClient.
 */
package app.image.network;

import app.image.pipeline.ImagePipelineFactory;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import okhttp3.OkHttpClient;

public class OkHttpFetcherFactory {
    public static ImagePipelineFactory.Builder createPipelineConfigBuilder(Context context, OkHttpClient okHttpClient) {
        AppMethodBeat.i(4564246);
        // Only the network fetcher is set here; every other builder option stays as
        // newBuilder(context) produced it.
        ImagePipelineFactory.Builder builder = ImagePipelineFactory.newBuilder(context).setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
        AppMethodBeat.o(4564246);
        return builder;
    }
}

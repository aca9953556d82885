/*
 * Takes a loader and a fetcher from the builder once, at construction, and keeps them in final
 * fields; the builder's fetcher is wrapped in a new Fetcher.
 */
package app.bitmappool;

import pipeline.AddExtraCostModelContract;
import pipeline.ResultListener;

import webp.DecodeListener;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LoaderHolder implements DecodeListener {
    public final AddExtraCostModelContract loader;
    public final Fetcher fetcher;

    public LoaderHolder(ResultListener builder) {
        AppMethodBeat.i(4828371);
        loader = builder.createLoader();
        fetcher = new Fetcher(builder.createFetcher());
        AppMethodBeat.o(4828371);
    }
}

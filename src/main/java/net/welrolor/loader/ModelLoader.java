/*
 * Defines a loader that turns a model into something fetchable: handles() says whether the loader
 * accepts a model, and buildLoadData() returns a LoadData pairing cache keys with the DataFetcher
 * that obtains the data, or null.
 */
package net.welrolor.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

import lib.image.loader.load.Key;
import lib.image.loader.load.Options;
import lib.image.loader.load.data.DataFetcher;
import lib.image.loader.util.Checks;

public interface ModelLoader<Model, Data> {

    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // The short form supplies an empty alternate-key list, so alternateKeys is set to a
            // list by both constructors.
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
            AppMethodBeat.i(1923322168);
            AppMethodBeat.o(1923322168);
        }

        public LoadData(@NonNull Key sourceKey,
                        @NonNull List<Key> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            AppMethodBeat.i(4550897);
            // Each argument goes through Checks.checkNotNull before it is stored in its final
            // field.
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
            AppMethodBeat.o(4550897);
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options options);

    boolean handles(@NonNull Model model);
}

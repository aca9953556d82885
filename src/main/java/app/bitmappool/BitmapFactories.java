/*
 * Builds the pooled bitmap factory: the builder supplies the pool, and the returned factory pairs
 * each allocated bitmap with that pool through the given reference factory.
 */
package app.bitmappool;

import pipeline.BaseImageRequestListener;
import pipeline.ResultListener;

import pool.ReferenceFactory;

import com.facebook.imagepipeline.platform.OO00_2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BitmapFactories {

    public static BitmapFactory2 create(ResultListener builder, OO00_2 bitmapCounter, ReferenceFactory bitmapReferenceFactory) {
        AppMethodBeat.i(4367982);
        // createPool is called once for every call to create.
        BaseImageRequestListener pool = builder.createPool();
        BitmapFactory2 bitmapFactory2 = new PooledBitmapFactory(pool, bitmapReferenceFactory);
        AppMethodBeat.o(4367982);
        return bitmapFactory2;
    }
}

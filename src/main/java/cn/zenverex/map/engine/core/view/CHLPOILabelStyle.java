/*
 * Builds a native POI label style from top and bottom background assets, an icon asset and a text
 * style. `create` passes an `Initializer` to `nativeCreate`. `callInitializer` runs the
 * initializer on a `Setter` bound to a native context and zeroes that context afterwards. Each
 * `Setter` method forwards one value straight to native code and stores nothing in Java. `create`
 * may return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

/**
 * POI风格
 */
public class CHLPOILabelStyle extends CObject
{
    public interface Initializer
    {
        void work(CHLPOILabelStyle.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * The bottom background is a separate source from the top one, and each is forwarded on
         * its own call.
         */
        public void setBottomBackgroundSource(CAssetSource bottomBackgroundSource)
        {
            nativeSetBottomBackgroundSource(mContext, bottomBackgroundSource);
        }

        public void setIconSource(CAssetSource iconSource)
        {
            nativeSetIconSource(mContext, iconSource);
        }

        /**
         * Takes a text style built by `CHLTextStyle.create`; it is passed on as given.
         */
        public void setTextStyle(CHLTextStyle textStyle)
        {
            nativeSetTextStyle(mContext, textStyle);
        }

        public void setTopBackgroundSource(CAssetSource topBackgroundSource)
        {
            nativeSetTopBackgroundSource(mContext, topBackgroundSource);
        }

        private Setter(long context)
        {
            mContext = context;
        }


        private native void nativeSetBottomBackgroundSource(long context, CAssetSource bottomBackgroundSource);

        private native void nativeSetIconSource(long context, CAssetSource iconSource);

        private native void nativeSetTextStyle(long context, CHLTextStyle textStyle);

        private native void nativeSetTopBackgroundSource(long context, CAssetSource topBackgroundSource);

    }

    @Nullable
    public static CHLPOILabelStyle create(CHLPOILabelStyle.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * After the initializer runs, the context becomes 0, so only calls made inside the initializer
     * reach the native object being built.
     */
    private static Object callInitializer(CHLPOILabelStyle.Initializer initializer, long context)
    {
        CHLPOILabelStyle.Setter setter = new CHLPOILabelStyle.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLPOILabelStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLPOILabelStyle nativeCreate(CHLPOILabelStyle.Initializer initializer);

}

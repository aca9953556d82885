/*
 * Builds a native POI forbid style whose single property is an icon asset source. `create` passes
 * an `Initializer` to `nativeCreate`. `callInitializer` lets that initializer set the icon through
 * a `Setter` bound to a native context, then zeroes the context. `create` may return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

/**
 * POI风格
 */
public class CHLPOIForbidStyle extends CObject
{
    public interface Initializer
    {
        void work(CHLPOIForbidStyle.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * Forwards the asset source to native code; the `Setter` keeps no Java copy.
         */
        public void setIconSource(CAssetSource iconSource)
        {
            nativeSetIconSource(mContext, iconSource);
        }

        private Setter(long context)
        {
            mContext = context;
        }


        private native void nativeSetIconSource(long context, CAssetSource iconSource);

    }

    @Nullable
    public static CHLPOIForbidStyle create(CHLPOIForbidStyle.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Runs the initializer, then sets the context to 0 so a kept `Setter` sends 0 on later calls.
     */
    private static Object callInitializer(CHLPOIForbidStyle.Initializer initializer, long context)
    {
        CHLPOIForbidStyle.Setter setter = new CHLPOIForbidStyle.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLPOIForbidStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLPOIForbidStyle nativeCreate(CHLPOIForbidStyle.Initializer initializer);

}

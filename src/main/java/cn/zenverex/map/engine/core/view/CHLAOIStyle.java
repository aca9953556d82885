/*
 * Builds a native AOI style through an `Initializer` that receives a `Setter`. `create` hands the
 * initializer to `nativeCreate`. `callInitializer` wraps the native context in a `Setter`, runs
 * the initializer and then zeroes the context. Fill color, stroke color, stroke width and POI
 * styles keyed by an outline number are each passed straight to native code, with nothing stored
 * on the Java side. `create` may return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

public class CHLAOIStyle extends CObject
{
    public interface Initializer
    {
        void work(CHLAOIStyle.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * Each call forwards one outline-and-style pair; repeated calls are all forwarded, as Java
         * keeps no map of them.
         */
        public void insertPOIStyle(int outline, CHLPOIStyle poiStyle)
        {
            nativeInsertPOIStyle(mContext, outline, poiStyle);
        }

        public void setFillColor(int color)
        {
            nativeSetFillColor(mContext, color);
        }

        public void setStrokeColor(int color)
        {
            nativeSetStrokeColor(mContext, color);
        }

        public void setStrokeWidth(float width)
        {
            nativeSetStrokeWidth(mContext, width);
        }

        private Setter(long context)
        {
            mContext = context;
        }


        private native void nativeInsertPOIStyle(long context, int outline, CHLPOIStyle poiStyle);

        private native void nativeSetFillColor(long context, int color);

        private native void nativeSetStrokeColor(long context, int color);

        private native void nativeSetStrokeWidth(long context, float width);

    }

    @Nullable
    public static CHLAOIStyle create(CHLAOIStyle.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Same sequence as the other builders: wrap the context, run the initializer, then set the
     * context to 0 before returning the `Setter`.
     */
    private static Object callInitializer(CHLAOIStyle.Initializer initializer, long context)
    {
        CHLAOIStyle.Setter setter = new CHLAOIStyle.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLAOIStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLAOIStyle nativeCreate(CHLAOIStyle.Initializer initializer);

}

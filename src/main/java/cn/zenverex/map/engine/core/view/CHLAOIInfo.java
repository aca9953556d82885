/*
 * Builds a native AOI info object with the initializer-and-setter pattern. `create` passes the
 * `Initializer` to `nativeCreate`. `callInitializer` wraps a native context in a `Setter`, runs
 * the initializer and then sets the context to 0. Each `Setter` method forwards its value straight
 * to native code with that context and keeps nothing in Java. No getters exist, so the values live
 * only in the native object. `create` is marked as possibly returning null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

/**
 * @brief 图面AOI属性信息
 */
public final class CHLAOIInfo extends CObject
{
    public interface Initializer
    {
        void work(Setter setter);
    }

    public static class Setter
    {
        /**
         * Context used by every native setter; zeroed by `callInitializer` after the initializer
         * finishes.
         */
        private long mContext;

        public void setGeo(String geo)
        {
            nativeSetGeo(mContext, geo);
        }

        public void setID(String id)
        {
            nativeSetID(mContext, id);
        }

        public void setKind(String kind)
        {
            nativeSetKind(mContext, kind);
        }

        public void setName(String name)
        {
            nativeSetName(mContext, name);
        }

        /**
         * Attaches a POI info object, itself built through `CHLPOIInfo.create`, to this AOI.
         */
        public void setPOIInfo(CHLPOIInfo poiInfo)
        {
            nativeSetPOIInfo(mContext, poiInfo);
        }

        private Setter(long context)
        {
            mContext = context;
        }

        private native void nativeSetGeo(long context, String geo);

        private native void nativeSetID(long context, String iD);

        private native void nativeSetKind(long context, String kind);

        private native void nativeSetName(long context, String name);

        private native void nativeSetPOIInfo(long context, CHLPOIInfo poiInfo);

    }

    @Nullable
    public static CHLAOIInfo create(CHLAOIInfo.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Runs the initializer against a `Setter` on the given context, then sets the context to 0 so
     * a kept `Setter` passes 0 on later calls.
     */
    private static Object callInitializer(CHLAOIInfo.Initializer initializer, long context)
    {
        CHLAOIInfo.Setter setter = new CHLAOIInfo.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLAOIInfo(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLAOIInfo nativeCreate(CHLAOIInfo.Initializer initializer);

}

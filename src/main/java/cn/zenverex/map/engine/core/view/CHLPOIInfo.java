/*
 * Builds a native POI info object holding an ID and any number of child POI infos. `create` passes
 * an `Initializer` to `nativeCreate`. `callInitializer` runs that initializer on a `Setter` bound
 * to a native context, then zeroes the context. Nothing is kept on the Java side, and `create` may
 * return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

public class CHLPOIInfo extends CObject
{
    public interface Initializer
    {
        void work(CHLPOIInfo.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * Each call forwards one child, so several children can be attached; null is not filtered
         * in Java.
         */
        public void addChildPOIInfo(CHLChildPOIInfo childPOIInfo)
        {
            nativeAddChildPOIInfo(mContext, childPOIInfo);
        }

        public void setID(String id)
        {
            nativeSetID(mContext, id);
        }

        private Setter(long context)
        {
            mContext = context;
        }

        private native void nativeAddChildPOIInfo(long context, CHLChildPOIInfo childPOIInfo);

        private native void nativeSetID(long context, String iD);

    }

    @Nullable
    public static CHLPOIInfo create(CHLPOIInfo.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Context is zeroed after the initializer so a kept `Setter` cannot reach the native object
     * with the old context.
     */
    private static Object callInitializer(CHLPOIInfo.Initializer initializer, long context)
    {
        CHLPOIInfo.Setter setter = new CHLPOIInfo.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLPOIInfo(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLPOIInfo nativeCreate(CHLPOIInfo.Initializer initializer);

}

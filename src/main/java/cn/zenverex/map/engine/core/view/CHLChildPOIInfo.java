/*
 * Builds a native child POI info object. The `Initializer` receives a `Setter` whose methods send
 * gate property, geometry, ID, label, name, priority, rate and type to native code. `create`
 * passes the initializer to `nativeCreate`. `callInitializer` binds the `Setter` to a native
 * context, runs the initializer and zeroes the context afterwards. No value is kept on the Java
 * side and no getter exists, so the built object is read only through native code. `create` may
 * return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

public class CHLChildPOIInfo extends CObject
{
    public interface Initializer
    {
        void work(CHLChildPOIInfo.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * The int is passed through unchanged; no allowed values are defined in Java.
         */
        public void setGateProperty(int gateProperty)
        {
            nativeSetGateProperty(mContext, gateProperty);
        }

        public void setGeo(String geo)
        {
            nativeSetGeo(mContext, geo);
        }

        public void setID(String id)
        {
            nativeSetID(mContext, id);
        }

        public void setLabel(String label)
        {
            nativeSetLabel(mContext, label);
        }

        public void setName(String name)
        {
            nativeSetName(mContext, name);
        }

        public void setPriority(int priority)
        {
            nativeSetPriority(mContext, priority);
        }

        /**
         * Float passed unchanged; Java applies no range check.
         */
        public void setRate(float rate)
        {
            nativeSetRate(mContext, rate);
        }

        /**
         * The int type is forwarded as given, with no check on the Java side.
         */
        public void setType(int type)
        {
            nativeSetType(mContext, type);
        }

        private Setter(long context)
        {
            mContext = context;
        }

        private native void nativeSetGateProperty(long context, int gateProperty);

        private native void nativeSetGeo(long context, String geo);

        private native void nativeSetID(long context, String iD);

        private native void nativeSetLabel(long context, String label_);

        private native void nativeSetName(long context, String name);

        private native void nativeSetPriority(long context, int priority);

        private native void nativeSetRate(long context, float rate);

        private native void nativeSetType(long context, int type);

    }

    @Nullable
    public static CHLChildPOIInfo create(CHLChildPOIInfo.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * After the initializer returns, the context is set to 0 so later calls on a kept `Setter`
     * send 0 to native code.
     */
    private static Object callInitializer(CHLChildPOIInfo.Initializer initializer, long context)
    {
        CHLChildPOIInfo.Setter setter = new CHLChildPOIInfo.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    /**
     * Private, so instances come only from within this class, such as through `nativeCreate`.
     */
    private CHLChildPOIInfo(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLChildPOIInfo nativeCreate(CHLChildPOIInfo.Initializer initializer);

}

/*
 * Builds a native POI style from an icon source, a text style, a label style and a forbid style.
 * Each is set through a `Setter` whose methods forward straight to native code. `create` passes an
 * `Initializer` to `nativeCreate`. `callInitializer` runs that initializer on a `Setter` bound to
 * a native context and zeroes the context afterwards. The nested styles come from their own
 * `create` methods, so a full POI style is built bottom-up. `create` may return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

/**
 * POI风格
 */
public class CHLPOIStyle extends CObject
{
    public interface Initializer
    {
        void work(CHLPOIStyle.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * Takes a style made by `CHLPOIForbidStyle.create`.
         */
        public void setForbidStyle(CHLPOIForbidStyle forbidStyle)
        {
            nativeSetForbidStyle(mContext, forbidStyle);
        }

        public void setIconSource(CAssetSource iconSource)
        {
            nativeSetIconSource(mContext, iconSource);
        }

        /**
         * Takes a style made by `CHLPOILabelStyle.create`, which can hold its own text style
         * separate from the one set here.
         */
        public void setLabelStyle(CHLPOILabelStyle labelStyle)
        {
            nativeSetLabelStyle(mContext, labelStyle);
        }

        public void setTextStyle(CHLTextStyle textStyle)
        {
            nativeSetTextStyle(mContext, textStyle);
        }

        private Setter(long context)
        {
            mContext = context;
        }

        private native void nativeSetForbidStyle(long context, CHLPOIForbidStyle forbidStyle);

        private native void nativeSetIconSource(long context, CAssetSource iconSource);

        private native void nativeSetLabelStyle(long context, CHLPOILabelStyle labelStyle);

        private native void nativeSetTextStyle(long context, CHLTextStyle textStyle);

    }

    @Nullable
    public static CHLPOIStyle create(CHLPOIStyle.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Binds a `Setter` to the context, runs the initializer, then sets the context to 0 before
     * returning it.
     */
    private static Object callInitializer(CHLPOIStyle.Initializer initializer, long context)
    {
        CHLPOIStyle.Setter setter = new CHLPOIStyle.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLPOIStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLPOIStyle nativeCreate(CHLPOIStyle.Initializer initializer);

}

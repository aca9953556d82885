/*
 * Builds a native text style from a font, text color, stroke color and stroke rate. `create`
 * passes an `Initializer` to `nativeCreate`. `callInitializer` runs the initializer on a `Setter`
 * bound to a native context and then zeroes that context. Every `Setter` method forwards straight
 * to native code with no Java copy, and `create` may return null.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.Nullable;

/**
 * 文本风格
 */
public class CHLTextStyle extends CObject
{
    public interface Initializer
    {
        void work(CHLTextStyle.Setter setter);
    }

    public static class Setter
    {
        private long mContext;

        /**
         * The font is forwarded as given; a null font is not rejected in Java.
         */
        public void setFont(CUIFont font)
        {
            nativeSetFont(mContext, font);
        }

        public void setStrokeColor(int strokeColor)
        {
            nativeSetStrokeColor(mContext, strokeColor);
        }

        /**
         * Float passed unchanged; Java applies no range check.
         */
        public void setStrokeRate(float strokeRate)
        {
            nativeSetStrokeRate(mContext, strokeRate);
        }

        public void setTextColor(int textColor)
        {
            nativeSetTextColor(mContext, textColor);
        }

        private Setter(long context)
        {
            mContext = context;
        }


        private native void nativeSetFont(long context, CUIFont font);

        private native void nativeSetStrokeColor(long context, int strokeColor);

        private native void nativeSetStrokeRate(long context, float strokeRate);

        private native void nativeSetTextColor(long context, int textColor);

    }

    @Nullable
    public static CHLTextStyle create(CHLTextStyle.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Zeroing the context after the initializer returns means later calls on a kept `Setter` pass
     * 0 to native code.
     */
    private static Object callInitializer(CHLTextStyle.Initializer initializer, long context)
    {
        CHLTextStyle.Setter setter = new CHLTextStyle.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    private CHLTextStyle(long mapObject)
    {
        super(mapObject);
    }

    private static native CHLTextStyle nativeCreate(CHLTextStyle.Initializer initializer);

}

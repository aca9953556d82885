/*
 * Builds native-backed style-span arrays for color indexes, colors or textures through a callback
 * round trip. Each create method passes its handler to native code. The private static
 * call*Handler methods, not called from Java here, take a handler and a long context, wrap the
 * context in a new accessor, and return the result of the handler's work. Within work, the handler
 * adds spans through the accessor, and each add sends that same context plus a count to native
 * code.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>
 * 分段样式数组，由引擎侧的原生对象支撑。
 * </p>
 */
public final class CStyleSpanArray extends CObject {

    /**
     * 创建颜色索引点的处理器。
     */
    public static interface ColorIndexAccessorHandler {
        /**
         * Its boolean result is returned unchanged by callColorIndexAccessorHandler.
         */
        boolean work(CStyleSpanArray.ColorIndexAccessor accessor);
    }

    /**
     * 颜色索引点。 点的方式颜色提供的接口。
     */
    public static class ColorIndexAccessor {

        /**
         * 向颜色索引数组中添加一个或多个颜色索引点。
         *
         * @param count 数量
         * @param colorIndex 颜色索引
         * @return 是否添加成功
         */
        public boolean addColorIndexSpan(int count, int colorIndex) {
            AppMethodBeat.i(4566715);
            // count and colorIndex go to native code unchanged alongside the stored context; no
            // Java check rejects zero or negative counts.
            boolean added = nativeAddColorIndexSpan(mContext, count, colorIndex);
            AppMethodBeat.o(4566715);
            return added;
        }

        /**
         * 向颜色索引数组中添加一个颜色索引点。
         *
         * @param colorIndex 颜色索引
         * @return 是否添加成功
         */
        public boolean addColorIndexSpan(int colorIndex) {
            AppMethodBeat.i(4847142);
            // Shorthand for the two-argument form with count 1; addColorIndexSpan(4) sends count 1
            // and index 4.
            boolean added = nativeAddColorIndexSpan(mContext, 1, colorIndex);
            AppMethodBeat.o(4847142);
            return added;
        }

        /**
         * Only callColorIndexAccessorHandler constructs these, so an accessor always wraps a
         * context that came into that method.
         */
        private ColorIndexAccessor(long context) {
            mContext = context;
        }

        private native boolean nativeAddColorIndexSpan(long context, int count, int colorIndex);

        /**
         * The accessor's only state; every add call forwards it as the first native argument.
         */
        private final long mContext;
    }

    /**
     * 创建 颜色 自定义接口。
     */
    public static interface ColorAccessorHandler {
        boolean work(CStyleSpanArray.ColorAccessor accessor);
    }

    /**
     * 可输入颜色时的提供接口。
     *
     */
    public static class ColorAccessor {

        /**
         * 向颜色数组中添加一个或多个颜色点。
         *
         * @param count 数量
         * @param color 颜色点
         * @return 是否添加成功
         */
        public boolean addColorSpan(int count, int color) {
            AppMethodBeat.i(1259668560);
            // Same shape as ColorIndexAccessor, but the int is a color value rather than an index.
            boolean added = nativeAddColorSpan(mContext, count, color);
            AppMethodBeat.o(1259668560);
            return added;
        }

        /**
         * 向颜色数组中添加一个颜色点。
         *
         * @param color 颜色点
         * @return 是否添加成功
         */
        public boolean addColorSpan(int color) {
            AppMethodBeat.i(1871975134);
            boolean added = nativeAddColorSpan(mContext, 1, color);
            AppMethodBeat.o(1871975134);
            return added;
        }

        private ColorAccessor(long context) {
            mContext = context;
        }

        private native boolean nativeAddColorSpan(long context, int count, int color);

        private final long mContext;
    }

    /**
     * 创建 贴图 处理器。
     */
    public static interface TextureAccessorHandler {
        boolean work(CStyleSpanArray.TextureAccessor accessor);
    }

    /**
     * 添加贴图分段的提供接口。
     */
    public static class TextureAccessor {

        /**
         * 向贴图数组中添加一个或多个贴图数据。
         *
         * @param count 数量
         * @param texture 贴图
         * @return 是否添加成功
         */
        public boolean addTextureSpan(int count, CAssetSource texture) {
            AppMethodBeat.i(4617558);
            // The texture reference is forwarded as given, with no null check here.
            boolean added = nativeAddTextureSpan(mContext, count, texture);
            AppMethodBeat.o(4617558);
            return added;
        }

        /**
         * 向贴图数组中添加一个贴图数据。
         *
         * @param texture 贴图
         * @return 是否添加成功
         */
        public boolean addTextureSpan(CAssetSource texture) {
            AppMethodBeat.i(4515155);
            boolean added = nativeAddTextureSpan(mContext, 1, texture);
            AppMethodBeat.o(4515155);
            return added;
        }

        /**
         * Created only by callTextureAccessorHandler, one per call.
         */
        private TextureAccessor(long context) {
            mContext = context;
        }

        private native boolean nativeAddTextureSpan(long context, int count, CAssetSource texture);

        private final long mContext;
    }

    /**
     * 创建颜色索引分段样式
     * @param accessor 颜色索引访问器
     * @return 创建成功的颜色索引分段样式
     */
    public static CStyleSpanArray createColorIndex(CStyleSpanArray.ColorIndexAccessorHandler accessor) {
        AppMethodBeat.i(4486736);
        // The handler is handed to native code without a null check; the returned array is
        // whatever native code builds.
        CStyleSpanArray array = nativeCreateColorIndex(accessor);
        AppMethodBeat.o(4486736);
        return array;
    }

    /**
     * 创建颜色分段样式
     *
     * @param accessor 颜色访问器
     * @return 创建成功的分段样式
     */
    public static CStyleSpanArray createColor(CStyleSpanArray.ColorAccessorHandler accessor) {
        AppMethodBeat.i(633065454);
        CStyleSpanArray array = nativeCreateColor(accessor);
        AppMethodBeat.o(633065454);
        return array;
    }

    /**
     * 创建贴图分段样式
     *
     * @param accessor 贴图访问器
     * @return 创建成功的分段样式
     */
    public static CStyleSpanArray createTexture(CStyleSpanArray.TextureAccessorHandler accessor) {
        AppMethodBeat.i(4462931);
        CStyleSpanArray array = nativeCreateTexture(accessor);
        AppMethodBeat.o(4462931);
        return array;
    }

    /**
     * Private, and not called from Java here; instances come only from the three static native
     * factories.
     */
    private CStyleSpanArray(long obj) {
        super(obj);
    }

    private static native CStyleSpanArray nativeCreateColorIndex(CStyleSpanArray.ColorIndexAccessorHandler accessor);

    private static native CStyleSpanArray nativeCreateColor(CStyleSpanArray.ColorAccessorHandler accessor);

    private static native CStyleSpanArray nativeCreateTexture(CStyleSpanArray.TextureAccessorHandler accessor);

    /**
     * A new accessor is made on each call, so nothing from an earlier call carries over on the
     * Java side; a null handler throws NullPointerException here.
     */
    private static boolean callColorIndexAccessorHandler(CStyleSpanArray.ColorIndexAccessorHandler handler, long context) {
        AppMethodBeat.i(4492514);
        boolean result = handler.work(new ColorIndexAccessor(context));
        AppMethodBeat.o(4492514);
        return result;
    }

    /**
     * Same wrapping for the plain color variant.
     */
    private static boolean callColorAccessorHandler(CStyleSpanArray.ColorAccessorHandler handler, long context) {
        AppMethodBeat.i(4507276);
        boolean result = handler.work(new ColorAccessor(context));
        AppMethodBeat.o(4507276);
        return result;
    }

    /**
     * Texture variant; returns the handler's boolean unchanged.
     */
    private static boolean callTextureAccessorHandler(CStyleSpanArray.TextureAccessorHandler handler, long context) {
        AppMethodBeat.i(4484929);
        boolean result = handler.work(new TextureAccessor(context));
        AppMethodBeat.o(4484929);
        return result;
    }
}

package cn.zenverex.map.engine.core.view;

/**
 * 路径对象，由一组经纬度点构成的线性数据集合
 * 构建完成后为只读对象，点的添加通过AccessorHandler在创建时完成
 */
public final class CPath extends CObject {


    /**
     * 能够实现AccessorHandler来完成对CPath元素的设置
     * 示例：
     * CPath path = CPath.create(new CPath.AccessorHandler(){
     *                 public boolean work(CPath.Accessor mine){
     *                     int count = 10;
     *                     boolean result = true;
     *
     *                     for(int i=0; i<count; ++i){
     *                         result = result && mine.addLatLng(1.2f, 1.24f);
     *                     }
     *                     return result;
     *                 }
     *             });
     */
    public interface AccessorHandler{
        /**
         * 通过Accessor向路径中添加元素
         * @param mine 用于构建路线的操作者，其封装了一些数据操作权限
         * @return 需要告知Path的值是否被成功构建
         */
        boolean work(CPath.Accessor mine);
    }

    /**
     * 创建一个Path对象
     * @param handler 注入的构建逻辑
     * @return 返回可用的Path对象 或者 null
     */
    public static CPath create(AccessorHandler handler){
        // The handler runs while the native side builds the path, through callAccessorHandler. A
        // null return means no path was made.
        return nativeCreate(handler);
    }

    /**
     * 创建一个Path对象
     * @param handler 注入的构建逻辑
     * @param type 类型
     * @return 返回可用的Path对象 或者 null
     */
    public static CPath create(AccessorHandler handler, int type){
        return nativeCreate(handler, type);
    }


    /**
     * 获取当前Path的点的个数
     * @return 点的个数
     */
    public int getCount() {
        return nativeGetCount(getMapObject());
    }

    /**
     * 获取指定位置的点的坐标
     * @param index 点的索引
     * @return 点的经纬度坐标
     */
    public CLatLng getLatLng(int index) {
        // The index should be within 0 to getCount() - 1.
        return nativeGetLatLng(getMapObject(), index);
    }

    /**
     * 获取指定点的纬度坐标值
     * @param index 点的索引
     * @return 纬度坐标值
     */
    public double getLatitude(int index) {
        return nativeGetLatitude(getMapObject(), index);
    }

    /**
     * 获取指定点的经度坐标值
     * @param index 点的索引
     * @return 经度坐标值
     */
    public double getLongitude(int index) {
        return nativeGetLongitude(getMapObject(), index);
    }

    /**
     * CPath通过传入一个Accessor将赋予使用者向路径添加点的能力
     * 注意：不应当在回调之外保存和访问Accessor
     */
    public static class Accessor {
        /**
         * 增加一个点
         * @param value 纬度坐标
         * @param intercept 经度坐标
         * @return 添加操作是否成功
         */
        public boolean addLatLng(double value, double intercept){
            // Arguments reach native in latitude, longitude order.
            return nativeAddLatLng(mContext, value, intercept);
        }

        /**
         * 增加一个点
         * @param in （latitude，longitude）生成的点的坐标
         * @return 添加操作是否成功，in为null时返回false
         */
        public boolean addLatLng(CLatLng in){
            // A null point returns false with no native call. In a handler that combines results
            // with && as in the example, one false stops every later add.
            if(in == null){
                return false;
            }else{
                return nativeAddLatLng(mContext, in.getLatitude(), in.getLongitude());
            }
        }

        /**
         * The native build context, valid only during the handler callback.
         */
        private final long mContext;
        /**
         * Private, so Accessors come only from callAccessorHandler and user code cannot make one.
         */
        private Accessor(long context){
            mContext = context;
        }
        private native boolean nativeAddLatLng(long object, double value, double intercept);
    }

    /**
     * The only constructor is private, so a CPath comes from create, not from new.
     */
    private CPath(long mapObject) {
        super(mapObject);
    }

    private native int nativeGetCount(long object);
    private native CLatLng nativeGetLatLng(long object, int index);
    private native double nativeGetLatitude(long object, int index);
    private native double nativeGetLongitude(long object, int index);

    private static native CPath nativeCreate(AccessorHandler handler);
    private static native CPath nativeCreate(AccessorHandler handler, int type);

    // 由native层在构建路径时回调
    private static boolean callAccessorHandler(AccessorHandler handler, long context) {
        CPath.Accessor param = new CPath.Accessor(context);
        return handler.work(param);
    }

}

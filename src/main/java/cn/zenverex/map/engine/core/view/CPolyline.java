/*
 * Wraps a native map-engine polyline overlay. Static factories get new instances from native code,
 * and every setter and getter forwards to a native function together with getMapObject(). A line
 * is built or switched either in a plain style (create, changeToNormalLine) or in a traffic style
 * that also takes style spans, special and navigate points, road-name data and asset sources; the
 * deprecated traffic overloads pass null for the road-name pair. Coordinates, style spans and
 * texture are also kept in Java fields, which setters write and getters replace with whatever the
 * native getter returns. Every public method is bracketed by matching AppMethodBeat.i and
 * AppMethodBeat.o calls.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CPolyline extends COverlay {
    /**
     * Private, and no code in this file calls it; instances come back from the static native
     * factories, and mapObj is handed on to COverlay.
     */
    private CPolyline(long mapObj) {
        super(mapObj);
    }

    /**
     * 创建线原始样式。
     *
     * @param coordinates 坐标点集合
     * @param coordinateType 坐标点集合中的坐标点坐标系类型
     * @return 创建的线
     */
    public static CPolyline create(CPath coordinates, int coordinateType) {
        // Every public method here opens with AppMethodBeat.i and closes with AppMethodBeat.o
        // using the same id, and any early return has to call o first to keep the pair matched.
        AppMethodBeat.i(1437540629);
        CPolyline result = nativeCreate(coordinates, coordinateType);
        // When nativeCreate returns null, caching is skipped and null is returned as is, so
        // callers must check for null.
        if (result != null) {
            // Keeping the caller's path gives getCoordinates() an object to hand to the native
            // getter later.
            result.mCoordinates = coordinates;
        }
        AppMethodBeat.o(1437540629);
        return result;
    }

    /**
     * 创建线交通样式。
     *
     * @param coordinates 坐标点集合
     * @param coordinateType 坐标点集合中的坐标点坐标系类型
     * @param spans 颜色等分段信息
     * @param segmentOffsets 特殊点
     * @param segmentSource0 导航点
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource 交通样式
     * @return 创建的线
     * @deprecated 请使用 {@link #createTraffic(CPath, int, CStyleSpanArray, CSpecialPoint, CNavigatePoint, CDynamicRoadName, CDynamicRoadNameStyle, CAssetSource, CAssetSource)} 替代
     */
    @Deprecated
    public static CPolyline createTraffic(CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(4594169);
        // Uses the same native factory as the newer overload, but passes null for segmentName and
        // segmentNameTex, so no road-name data or style is sent.
        CPolyline result = nativeCreateTraffic(coordinates, coordinateType, spans, segmentOffsets, segmentSource0, null, null, segmentCoverSource, trafficSource);
        if (result != null) {
            result.mCoordinates = coordinates;
        }
        AppMethodBeat.o(4594169);
        return result;
    }

    /**
     * 改为原始线样式
     *
     * @param coordinates 坐标点集合
     * @param coordinateType 坐标点集合中的坐标点坐标系类型
     */
    public void changeToNormalLine(CPath coordinates, int coordinateType) {
        AppMethodBeat.i(4773667);
        // The cache is set before the native call, so the next getCoordinates() passes this path
        // to the native getter.
        mCoordinates = coordinates;
        nativeChangeToNormalLine(getMapObject(), coordinates, coordinateType);
        AppMethodBeat.o(4773667);
    }

    /**
     * 改为交通样式
     *
     * @param coordinates 坐标点集合
     * @param coordinateType coordinates的坐标系类型
     * @param spans 颜色等分段信息
     * @param segmentOffsets 特殊点
     * @param segmentSource0 导航点
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource 交通样式
     * @deprecated 请使用 {@link #changeToTrafficLine(CPath, int, CStyleSpanArray, CSpecialPoint, CNavigatePoint, CDynamicRoadName, CDynamicRoadNameStyle, CAssetSource, CAssetSource)} 替代
     */
    @Deprecated
    public void changeToTrafficLine(CPath coordinates, int coordinateType, CStyleSpanArray spans, CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(4798518);
        mCoordinates = coordinates;
        // Nulls fill the road-name pair, as in the deprecated createTraffic; the change targets
        // this line through getMapObject().
        nativeChangeToTrafficLine(getMapObject(), coordinates, coordinateType, spans, segmentOffsets, segmentSource0, null, null, segmentCoverSource, trafficSource);
        AppMethodBeat.o(4798518);
    }

    /**
     * 创建线交通样式。
     *
     * @param coordinates     坐标点集合
     * @param coordinateType  坐标点集合中的坐标点坐标系类型
     * @param spans           颜色分段信息
     * @param segmentOffsets  特殊点
     * @param segmentSource0  导航点
     * @param segmentName     交通信息中的路名
     * @param segmentNameTex  交通信息中的路名的样式
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource   交通样式
     * @return 创建的线
     */
    public static CPolyline createTraffic(CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(4563498);
        // Only the coordinates are cached. Spans and asset sources are not copied into mStyleSpans
        // or mTexture, so getStyleSpans() and getTexture() on a fresh line start from null.
        CPolyline result = nativeCreateTraffic(coordinates, coordinateType, spans, segmentOffsets, segmentSource0, segmentName, segmentNameTex, segmentCoverSource, trafficSource);
        if (result != null) {
            result.mCoordinates = coordinates;
        }
        AppMethodBeat.o(4563498);
        return result;
    }

    /**
     * 改为交通样式
     *
     * @param coordinates 坐标点集合
     * @param coordinateType coordinates的坐标系类型
     * @param spans 颜色分段信息
     * @param segmentOffsets 特殊点
     * @param segmentSource0 导航点
     * @param segmentName 交通信息中的路名
     * @param segmentNameTex 交通信息中的路名的样式
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource 交通样式
     */
    public void changeToTrafficLine(CPath coordinates, int coordinateType, CStyleSpanArray spans, CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(1316706805);
        // As in createTraffic, only mCoordinates is updated on the Java side; mStyleSpans keeps
        // whatever setStyleSpans last set or getStyleSpans last read.
        mCoordinates = coordinates;
        nativeChangeToTrafficLine(getMapObject(), coordinates, coordinateType, spans, segmentOffsets, segmentSource0, segmentName, segmentNameTex, segmentCoverSource, trafficSource);
        AppMethodBeat.o(1316706805);
    }

    /**
     * 导航点
     */
    public static class CNavigatePoint extends CObject {

        /**
         * No code in this file calls it and CNavigatePoint has no factory, so no method here can
         * produce the navigate point that the traffic methods accept.
         */
        private CNavigatePoint(long object) {
            super(object);
        }
    }

    /**
     * 特殊点
     */
    public static class CSpecialPoint extends CObject {
        /**
         * 创建特殊点实例
         *
         * @return 创建成功，返回一个CSpecialPoint实例，创建失败，返回null
         */
        public static CSpecialPoint create() {
            AppMethodBeat.i(4843915);
            // The no-argument native factory takes no coordinate, index or type; failure shows up
            // as a null return.
            CSpecialPoint point = nativeCreate();
            AppMethodBeat.o(4843915);
            return point;
        }

        /**
         * 创建特殊点实例
         *
         * @param coordinate 特殊点坐标
         * @param coordinateType 特殊点坐标系类型
         * @param index 坐标索引点
         * @param type 点类型
         * @return 创建成功，返回一个CSpecialPoint实例，创建失败，返回null
         */
        public static CSpecialPoint create(CLatLng coordinate, int coordinateType, int index, int type) {
            AppMethodBeat.i(4800559);
            // A null coordinate returns null without reaching native code; o is called before this
            // early return so the i/o pair still matches.
            if (coordinate == null) {
                AppMethodBeat.o(4800559);
                return null;
            }
            // The native factory takes primitives, so the CLatLng is unpacked into latitude and
            // longitude doubles; coordinateType, index and type pass through unchanged.
            CSpecialPoint point = nativeCreate(coordinate.getLatitude(), coordinate.getLongitude(), coordinateType, index, type);
            AppMethodBeat.o(4800559);
            return point;
        }

        /**
         * 获取特殊点的坐标
         *
         * @return 特殊点的坐标
         */
        public CLatLng getCoordinate() {
            AppMethodBeat.i(1076216264);
            // Read from native state on every call; CSpecialPoint keeps no Java-side fields,
            // unlike the cached path in CPolyline.
            CLatLng coordinate = nativeGetCoordinate(getMapObject());
            AppMethodBeat.o(1076216264);
            return coordinate;
        }

        /**
         * 获取特殊点的坐标系类型
         *
         * @return 特殊点的坐标系类型
         */
        public int getCoordinateType() {
            AppMethodBeat.i(244609470);
            int coordinateType = nativeGetCoordinateType(getMapObject());
            AppMethodBeat.o(244609470);
            return coordinateType;
        }

        /**
         * 获取特殊点对应轨迹点的索引
         *
         * @return 特殊点的索引
         */
        public int getIndex() {
            AppMethodBeat.i(747864407);
            int index = nativeGetIndex(getMapObject());
            AppMethodBeat.o(747864407);
            return index;
        }

        /**
         * 获取点的类型
         *
         * @return 点的类型
         */
        public int getType() {
            AppMethodBeat.i(1039128834);
            int type = nativeGetType(getMapObject());
            AppMethodBeat.o(1039128834);
            return type;
        }

        private CSpecialPoint(long object) {
            super(object);
        }

        private static native CSpecialPoint nativeCreate();

        /**
         * Shares its name with the no-argument factory and differs only by parameter list; the
         * Java wrapper unpacks CLatLng before calling it.
         */
        private static native CSpecialPoint nativeCreate(double latitude, double longitude, int coordinateType, int index, int type);

        /**
         * Instance natives still receive the handle explicitly, and the getters above always
         * supply it through getMapObject().
         */
        private native CLatLng nativeGetCoordinate(long mapObj);

        private native int nativeGetCoordinateType(long mapObj);

        private native int nativeGetIndex(long mapObj);

        private native int nativeGetType(long mapObj);
    }

    /**
     * 获取线的线型。
     *
     * @return 线的线型。
     */
    public int getLineType() {
        AppMethodBeat.i(1786519941);
        // No Java field records which style the create and change methods chose, so the line type
        // can only be read from native code.
        int lineType = nativeGetLineType(getMapObject());
        AppMethodBeat.o(1786519941);
        return lineType;
    }

    /**
     * 设置线的坐标数据。
     *
     * @param coordinates 坐标点集合。
     * @param coordinateType 坐标点集合中的坐标点坐标系类型。
     */
    public void setCoordinates(CPath coordinates, int coordinateType) {
        AppMethodBeat.i(4807268);
        // The path is cached before it is sent to native code, which makes it the starting object
        // for the next getCoordinates().
        mCoordinates = coordinates;
        nativeSetCoordinates(getMapObject(), coordinates, coordinateType);
        AppMethodBeat.o(4807268);
    }

    /**
     * 获取线上的坐标点集合。
     *
     * @return 坐标点集合。
     */
    public CPath getCoordinates() {
        AppMethodBeat.i(4848011);
        // The cached path (null if never set) is passed to the native getter, and the returned
        // path both replaces the cache and is returned. For example, after setCoordinates(p, t), p
        // goes in and whatever comes back becomes mCoordinates.
        CPath coordinates = mCoordinates = nativeGetCoordinates(getMapObject(), mCoordinates);
        AppMethodBeat.o(4848011);
        return coordinates;
    }

    /**
     * 获取点集合中的坐标所属坐标系类型。
     *
     * @return 点集合中的坐标所属坐标系类型。
     */
    public int getCoordinateType() {
        AppMethodBeat.i(1599231656);
        // The coordinateType given to setCoordinates and the other path setters is not kept in
        // Java, so this always asks native code.
        int coordinateType = nativeGetCoordinateType(getMapObject());
        AppMethodBeat.o(1599231656);
        return coordinateType;
    }

    /**
     * 设置绘制宽度。
     *
     * @param lineWidth 绘制宽度。
     */
    public void setLineWidth(float lineWidth) {
        AppMethodBeat.i(4812830);
        // No range check is made here; the width reaches the native setter exactly as given.
        nativeSetLineWidth(getMapObject(), lineWidth);
        AppMethodBeat.o(4812830);
    }

    /**
     * 获取绘制宽度。
     *
     * @return 绘制宽度。
     */
    public float getLineWidth() {
        AppMethodBeat.i(4461650);
        // Read back from native code rather than remembered from setLineWidth.
        float lineWidth = nativeGetLineWidth(getMapObject());
        AppMethodBeat.o(4461650);
        return lineWidth;
    }

    /**
     * 设置描边宽度。
     *
     * @param outlineWidth 描边宽度。
     */
    public void setOutlineWidth(float outlineWidth) {
        AppMethodBeat.i(4613949);
        nativeSetOutlineWidth(getMapObject(), outlineWidth);
        AppMethodBeat.o(4613949);
    }

    /**
     * 获取描边宽度。
     *
     * @return 描边宽度。
     */
    public float getOutlineWidth() {
        AppMethodBeat.i(752455812);
        float outlineWidth = nativeGetOutlineWidth(getMapObject());
        AppMethodBeat.o(752455812);
        return outlineWidth;
    }

    /**
     * 设置线的虚线类型。
     *
     * @param dashType 线的虚线类型。
     */
    public void setDashType(int dashType) {
        AppMethodBeat.i(4461253);
        // dashType, like capType and joinType below, is passed unchanged with no check against any
        // set of values.
        nativeSetDashType(getMapObject(), dashType);
        AppMethodBeat.o(4461253);
    }

    /**
     * 获取线的虚线类型。
     *
     * @return 线的虚线类型。
     */
    public int getDashType() {
        AppMethodBeat.i(4792038);
        int dashType = nativeGetDashType(getMapObject());
        AppMethodBeat.o(4792038);
        return dashType;
    }

    /**
     * 设置线端点类型。
     *
     * @param capType 线端点类型。
     */
    public void setCapType(int capType) {
        AppMethodBeat.i(4792025);
        // Passed unchanged; getCapType() reads it back from native code.
        nativeSetCapType(getMapObject(), capType);
        AppMethodBeat.o(4792025);
    }

    /**
     * 获取线端点类型。
     *
     * @return 线端点类型。
     */
    public int getCapType() {
        AppMethodBeat.i(1659869263);
        int capType = nativeGetCapType(getMapObject());
        AppMethodBeat.o(1659869263);
        return capType;
    }

    /**
     * 设置线连接点类型。
     *
     * @param joinType 线连接点类型。
     */
    public void setJoinType(int joinType) {
        AppMethodBeat.i(4461192);
        nativeSetJoinType(getMapObject(), joinType);
        AppMethodBeat.o(4461192);
    }

    /**
     * 获取线连接点类型。
     *
     * @return 线连接点类型。
     */
    public int getJoinType() {
        AppMethodBeat.i(1078008397);
        int joinType = nativeGetJoinType(getMapObject());
        AppMethodBeat.o(1078008397);
        return joinType;
    }

    /**
     * 设置绘制颜色。
     *
     * @param strokeColor 绘制颜色。
     */
    public void setStrokeColor(int strokeColor) {
        AppMethodBeat.i(1376808089);
        // The color int goes to native code unchanged, with no conversion or validation.
        nativeSetStrokeColor(getMapObject(), strokeColor);
        AppMethodBeat.o(1376808089);
    }

    /**
     * 获取绘制颜色。
     *
     * @return 绘制颜色。
     */
    public int getStrokeColor() {
        AppMethodBeat.i(4592601);
        int strokeColor = nativeGetStrokeColor(getMapObject());
        AppMethodBeat.o(4592601);
        return strokeColor;
    }

    /**
     * 设置描边颜色。
     *
     * @param outlineColor 描边颜色。
     */
    public void setOutlineColor(int outlineColor) {
        AppMethodBeat.i(700756563);
        nativeSetOutlineColor(getMapObject(), outlineColor);
        AppMethodBeat.o(700756563);
    }

    /**
     * 获取描边颜色。
     *
     * @return 描边颜色。
     */
    public int getOutlineColor() {
        AppMethodBeat.i(4477509);
        int outlineColor = nativeGetOutlineColor(getMapObject());
        AppMethodBeat.o(4477509);
        return outlineColor;
    }

    /**
     * 设置绘制分段颜色信息。
     * @param spans 颜色分段信息集合。
     */
    public void setStyleSpans(CStyleSpanArray spans) {
        AppMethodBeat.i(4792373);
        // Cached first so that getStyleSpans() later hands this array to the native getter.
        mStyleSpans = spans;
        nativeSetStyleSpans(getMapObject(), spans);
        AppMethodBeat.o(4792373);
    }

    /**
     * 获取绘制分段颜色信息。
     *
     * @return 绘制分段颜色信息。
     */
    public CStyleSpanArray getStyleSpans() {
        AppMethodBeat.i(4595690);
        // Same pattern as getCoordinates(): the cached array (null on a fresh line) goes in, and
        // the native result replaces it.
        CStyleSpanArray spans = mStyleSpans = nativeGetStyleSpans(getMapObject(), mStyleSpans);
        AppMethodBeat.o(4595690);
        return spans;
    }

    /**
     * 设置贴图。
     *
     * @param picture 贴图。
     */
    public void setTexture(CAssetSource picture) {
        AppMethodBeat.i(1061509298);
        // Cached so that getTexture() can pass it back to native code.
        mTexture = picture;
        nativeSetTexture(getMapObject(), picture);
        AppMethodBeat.o(1061509298);
    }

    /**
     * 获取绘制贴图。
     *
     * @return 绘制贴图。
     */
    public CAssetSource getTexture() {
        AppMethodBeat.i(4480920);
        // The cached texture is handed to native code, and the returned asset becomes the new
        // cache even when it is a different object or null.
        CAssetSource texture = mTexture = nativeGetTexture(getMapObject(), mTexture);
        AppMethodBeat.o(4480920);
        return texture;
    }

    /**
     * 获取交通模式图片。
     *
     * @return 贴图。
     */
    public CAssetSource getTrafficSource() {
        AppMethodBeat.i(1720274840);
        // No Java field backs this, so the trafficSource given to createTraffic,
        // changeToTrafficLine or updateTrafficInfo is read back from native code on each call.
        CAssetSource trafficSource = nativeGetTrafficSource(getMapObject());
        AppMethodBeat.o(1720274840);
        return trafficSource;
    }

    /**
     * 获取交通模式遮罩图片
     *
     * @return 交通模式遮罩图片
     */
    public CAssetSource getCoverSource() {
        AppMethodBeat.i(1668704);
        // Like getTrafficSource(), this is not cached; segmentCoverSource is read back from native
        // code each time.
        CAssetSource coverSource = nativeGetCoverSource(getMapObject());
        AppMethodBeat.o(1668704);
        return coverSource;
    }

    /**
     * 设置透明度。
     *
     * @param alpha 透明度
     */
    public void setAlpha(float alpha) {
        AppMethodBeat.i(4558497);
        // The alpha value is not clamped here and reaches the engine unchanged.
        nativeSetAlpha(getMapObject(), alpha);
        AppMethodBeat.o(4558497);
    }

    /**
     * 获取透明度
     *
     * @return alpha 透明度
     */
    public float getAlpha() {
        AppMethodBeat.i(4800216);
        float alpha = nativeGetAlpha(getMapObject());
        AppMethodBeat.o(4800216);
        return alpha;
    }

    /**
     * 启用/禁用简化模式。
     *
     * @param enable 是否启用。
     */
    public void setSimplifyEnabled(boolean enable) {
        AppMethodBeat.i(4534624);
        // Only a flag goes to native code and Java keeps no copy, so isSimplifyEnabled() asks
        // native code.
        nativeSetSimplifyEnabled(getMapObject(), enable);
        AppMethodBeat.o(4534624);
    }

    /**
     * 返回是否启用简化模式。
     *
     * @return 是否启用简化模式
     */
    public boolean isSimplifyEnabled() {
        AppMethodBeat.i(4799072);
        boolean enabled = nativeIsSimplifyEnabled(getMapObject());
        AppMethodBeat.o(4799072);
        return enabled;
    }

    /**
     * 设置是否可以点击。
     *
     * @param clickable 是否可以点击。
     */
    public void setClickable(boolean clickable) {
        AppMethodBeat.i(71756275);
        // Clickability lives only in native state; getClickable() reads it back.
        nativeSetClickable(getMapObject(), clickable);
        AppMethodBeat.o(71756275);
    }

    /**
     * 返回线是否可点击
     *
     * @return 是否可点击
     */
    public boolean getClickable() {
        AppMethodBeat.i(1002472081);
        boolean clickable = nativeGetClickable(getMapObject());
        AppMethodBeat.o(1002472081);
        return clickable;
    }

    /**
     * 更新交通信息。
     *
     * @param coordinates 坐标点集合
     * @param coordinateType 坐标点集合中的点坐标系类型。
     * @param spans 颜色等分段信息
     * @param segmentOffsets 特殊点
     * @param segmentSource0 导航点
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource 交通样式
     * @deprecated 请使用 {@link #updateTrafficInfo(CPath, int, CStyleSpanArray, CSpecialPoint, CNavigatePoint, CDynamicRoadName, CDynamicRoadNameStyle, CAssetSource, CAssetSource)} 替代
     */
    @Deprecated
    public void updateTrafficInfo(CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CPolyline.CNavigatePoint segmentSource0, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(4833876);
        // Deprecated form: caches the path, then sends nulls for segmentName and segmentNameTex to
        // the shared native updater.
        mCoordinates = coordinates;
        nativeUpdateTrafficInfo(getMapObject(), coordinates, coordinateType, spans, segmentOffsets, segmentSource0, null, null, segmentCoverSource, trafficSource);
        AppMethodBeat.o(4833876);
    }

    /**
     * 更新交通信息。
     *
     * @param coordinates        坐标点集合
     * @param coordinateType     坐标点集合中的点坐标系类型。
     * @param spans              颜色分段信息
     * @param segmentOffsets     特殊点
     * @param segmentSource0     导航点
     * @param segmentName        交通信息中的路名
     * @param segmentNameTex     交通信息中的路名的样式
     * @param segmentCoverSource 遮罩样式
     * @param trafficSource      交通样式
     */
    public void updateTrafficInfo(CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CPolyline.CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource) {
        AppMethodBeat.i(4816496);
        // Acts on this line through getMapObject(), whereas createTraffic builds a new one; only
        // mCoordinates is refreshed in Java.
        mCoordinates = coordinates;
        nativeUpdateTrafficInfo(getMapObject(), coordinates, coordinateType, spans, segmentOffsets, segmentSource0, segmentName, segmentNameTex, segmentCoverSource, trafficSource);
        AppMethodBeat.o(4816496);
    }

    /**
     * 设置是否隐藏导航点。
     *
     * @param hidden 是否隐藏。
     */
    public void setNavigatePointHidden(boolean hidden) {
        AppMethodBeat.i(4838880);
        // The hidden flag is not cached; getNavigatePointHidden() reads it back from native code.
        nativeSetNavigatePointHidden(getMapObject(), hidden);
        AppMethodBeat.o(4838880);
    }

    /**
     * 获取导航点是否隐藏
     *
     * @return 是否隐藏
     */
    public boolean getNavigatePointHidden() {
        AppMethodBeat.i(4821722);
        boolean hidden = nativeGetNavigatePointHidden(getMapObject());
        AppMethodBeat.o(4821722);
        return hidden;
    }

    /**
     * Static natives that return finished CPolyline objects; they are the only source of the
     * instances returned by the public create methods.
     */
    private static native CPolyline nativeCreate(CPath coordinates, int coordinateType);

    private static native CPolyline nativeCreateTraffic(CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource);

    private native void nativeChangeToNormalLine(long mapObj, CPath coordinates, int coordinateType);

    private native int nativeGetLineType(long mapObj);

    private native void nativeSetCoordinates(long mapObj, CPath coordinates, int coordinateType);

    /**
     * Takes the current cached path along with the handle; getCoordinates() stores whatever this
     * returns.
     */
    private native CPath nativeGetCoordinates(long mapObj, CPath coordinates);

    private native int nativeGetCoordinateType(long mapObj);

    private native void nativeSetLineWidth(long mapObj, float linewidth);

    private native float nativeGetLineWidth(long mapObj);

    private native void nativeSetOutlineWidth(long mapObj, float width);

    private native float nativeGetOutlineWidth(long mapObj);

    private native void nativeSetDashType(long mapObj, int dashtype);

    private native int nativeGetDashType(long mapObj);

    private native void nativeSetCapType(long mapObj, int captype);

    private native int nativeGetCapType(long mapObj);

    private native void nativeSetJoinType(long mapObj, int jointype);

    private native int nativeGetJoinType(long mapObj);

    private native void nativeSetStrokeColor(long mapObj, int color);

    private native int nativeGetStrokeColor(long mapObj);

    private native void nativeSetOutlineColor(long mapObj, int color);

    private native int nativeGetOutlineColor(long mapObj);

    private native void nativeSetStyleSpans(long mapObj, CStyleSpanArray segmentSpans);

    /**
     * Like nativeGetCoordinates, receives the cached span array and returns the one to cache next.
     */
    private native CStyleSpanArray nativeGetStyleSpans(long mapObj, CStyleSpanArray styleSpans);

    private native void nativeSetTexture(long mapObj, CAssetSource texture);

    private native CAssetSource nativeGetTexture(long mapObj, CAssetSource texture);

    private native CAssetSource nativeGetTrafficSource(long mapObj);

    private native CAssetSource nativeGetCoverSource(long mapObj);

    private native void nativeSetAlpha(long mapObj, float alpha);

    private native float nativeGetAlpha(long mapObj);

    private native void nativeSetSimplifyEnabled(long mapObj, boolean enable);

    private native boolean nativeIsSimplifyEnabled(long mapObj);

    private native void nativeSetClickable(long mapObj, boolean clickable);

    private native boolean nativeGetClickable(long mapObj);

    /**
     * Shared by both changeToTrafficLine overloads; the deprecated one passes null for segmentName
     * and segmentNameTex.
     */
    private native void nativeChangeToTrafficLine(long mapObj, CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource);

    /**
     * Likewise shared by both updateTrafficInfo overloads, with the same null road-name arguments
     * from the deprecated one.
     */
    private native void nativeUpdateTrafficInfo(long mapObj, CPath coordinates, int coordinateType, CStyleSpanArray spans, CPolyline.CSpecialPoint segmentOffsets, CNavigatePoint segmentSource0, CDynamicRoadName segmentName, CDynamicRoadNameStyle segmentNameTex, CAssetSource segmentCoverSource, CAssetSource trafficSource);

    private native void nativeSetNavigatePointHidden(long mapObj, boolean navigatePointHidden);

    private native boolean nativeGetNavigatePointHidden(long mapObj);

    /**
     * Java-side caches that all start null. Setters write them, and the matching getters pass them
     * to native code and replace them with the result; mCoordinates is also written by the create,
     * change and update methods.
     */
    private CAssetSource mTexture = null;
    private CPath mCoordinates = null;
    private CStyleSpanArray mStyleSpans = null;
}

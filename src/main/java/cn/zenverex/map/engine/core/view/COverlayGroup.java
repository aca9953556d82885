/*
 * Wraps a native group handle as a COverlay and adds no members of its own.
 */
package cn.zenverex.map.engine.core.view;

/**
 * 地图覆盖物复合类
 */
public class COverlayGroup extends COverlay {

    /**
     * 构造函数
     */
    public COverlayGroup(long mapObject) {
        super(mapObject);
    }
}

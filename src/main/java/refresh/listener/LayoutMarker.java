package refresh.listener;

/**
 * 布局标记接口
 */
public interface LayoutMarker {
}

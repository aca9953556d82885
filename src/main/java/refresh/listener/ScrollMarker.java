package refresh.listener;

/**
 * 滚动标记接口
 */
public interface ScrollMarker {
}

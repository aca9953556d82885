package refresh.listener;

/**
 * 嵌套滚动标记接口
 */
public interface NestedMarker {
}

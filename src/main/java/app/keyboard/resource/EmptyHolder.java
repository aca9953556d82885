package app.keyboard.resource;

/**
 * 仅用于区分构造方法的标记类型。
 */
public final class EmptyHolder {
}

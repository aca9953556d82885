package com.wellaria.zenverex.dragmap.component;

/**
 * 占位
 */
public class DragMapPlaceholder {
}

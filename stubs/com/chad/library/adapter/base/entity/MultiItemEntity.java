// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library; Maven Central serves only the
// 3.x/4.x API, whose classes and packages differ): an item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}

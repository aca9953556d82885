/*
 * Callback contract for loading more: enabling pushing and reacting to a load-more request.
 */
package com.wellaria.zenverex.common.refresh.contract;

public interface PushContract {

    void onPushEnable(boolean enable);

    void onLoadMore();
}

/*
 * Callback contract for a pull-to-refresh view: enabling pulling and reacting to a refresh.
 */
package com.wellaria.zenverex.common.refresh.contract;

public interface PullContract {

    void onPullEnable(boolean enable);

    void onRefresh();
}

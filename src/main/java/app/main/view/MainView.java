/*
 * Declares what a main screen view must offer: showing and selecting tabs, notice counts, state
 * restore, loading, login expiry and status.
 */
package app.main.view;

import android.app.Activity;
import android.os.Bundle;

import com.wellaria.zenverex.common.mvp.IView;

public interface MainView extends IView {
    void showTabs();

    Activity getActivity();

    void showNotice(int total, String unBiz, int unread1, String bidding, String bizOrder);

    void selectTab(int i);

    void restoreState(Bundle savedInstanceState);

    void hideLoading2();

    void onLoginExpired();

    void setStatus(int tabNav);
}

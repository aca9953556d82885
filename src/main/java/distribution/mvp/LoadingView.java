/*
 * View contract for pages that can show and hide a loading state and report request errors. It
 * also exposes its page title and its Activity.
 */
package distribution.mvp;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IView;

public interface LoadingView extends IView {
    /**
     * 显示加载中的UI
     */
    void showLoading3();

    /**
     * 隐藏加载中的UI
     */
    void hideLoading3();

    /**
     * 获取Page Title
     */
    String getPageTitle();

    /**
     * 显示请求错误的UI
     */
    void showRequestError(int errorCode, String errorMsg);

    /**
     * Gives presenters an Activity to use for context-bound work.
     */
    Activity getActivity();
}

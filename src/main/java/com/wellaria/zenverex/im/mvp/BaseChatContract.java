package com.wellaria.zenverex.im.mvp;

import android.app.Activity;

/**
 * What every chat contract shares: a view that hands out its activity, and a presenter that the screen ends with onDestroy
 * (its requests are cancelled).
 */
public class BaseChatContract {

    public interface IBaseView {

        /**
         * The screen's activity, for the dialogs that the presenter opens.
         */
        Activity getFragmentActivity();
    }

    public interface IBasePresenter {

        void onDestroy();
    }
}

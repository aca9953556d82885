/*
 * Callbacks from IM back to the app UI. HllUserAppImUIListenerImpl forwards each of its four
 * calls, with the same arguments, to the MemberStateObservable singleton. It first logs the method
 * name and asks SdkInitHelper whether the SDK is initialised; when it is not, the call is dropped
 * and the caller gets no error.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.im.bean.TitleBarConfig;
import com.wellaria.zenverex.im.observer.MemberStateObservable;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * IM给App层UI反馈
 */
public interface HllUserAppImUIListener {


	/**
	 * IM登录成功后，触发该方法，说明可以立即下单
	 */
	void enableOrderNow(boolean bSuc);

	/**
	 * 通知IM状态变更
	 */
	void notifyIm(int loginStatus, String token);

	/**
	 * 更新司机状态文案、颜色
	 */
	void updateDriverState(String content, @DrawableRes int iconRes, @ColorInt int bgColorRes);

	/**
	 * 更新右标题模式
	 */
	void updateRightTitleMode(int iTextIcon, String textContent, int textColorRes, TitleBarConfig.TitleBarListener titleBarListener);

	class HllUserAppImUIListenerImpl implements HllUserAppImUIListener {

		/**
		 * Passes the calling method's name to SdkInitHelper.checkNotInited; a true result means
		 * the caller must return without forwarding anything.
		 */
		private boolean checkNotInited (String sub) {
			AppMethodBeat.i(2076764844);
			boolean notInited = SdkInitHelper.getInstance().checkNotInited(sub);
			AppMethodBeat.o(2076764844);
			return notInited;
		}
		@Override
		public void enableOrderNow(boolean bSuc) {
			AppMethodBeat.i(601125259);
			// The log line is written before the init check, so it appears even when the call is
			// then dropped.
			HllChatLogUtil.printLog("enableOrderNow...");
			if (checkNotInited("enableOrderNow")) {
				AppMethodBeat.o(601125259);
				return;
			}
			MemberStateObservable.getInstance().updateOrderNow(bSuc);
			AppMethodBeat.o(601125259);
		}

		@Override
		public void notifyIm(int loginStatus, String token) {
			AppMethodBeat.i(4481274);
			HllChatLogUtil.printLog("notifyIm...");
			if (checkNotInited("notifyIm")) {
				AppMethodBeat.o(4481274);
				return;
			}
			// loginStatus and token are passed through unchanged; nothing is validated here.
			MemberStateObservable.getInstance().notifyIm(loginStatus, token);
			AppMethodBeat.o(4481274);
		}

		@Override
		public void updateDriverState(String content, @DrawableRes int iconRes, @ColorInt int bgColorRes) {
			AppMethodBeat.i(4495537);
			HllChatLogUtil.printLog("updateDriverState...");
			if (checkNotInited("updateDriverState")) {
				AppMethodBeat.o(4495537);
				return;
			}
			MemberStateObservable.getInstance().updateStateContent(content, iconRes, bgColorRes);
			AppMethodBeat.o(4495537);
		}

		@Override
		public void updateRightTitleMode(int iTextIcon, String textContent, int textColorRes, TitleBarConfig.TitleBarListener titleBarListener) {
			AppMethodBeat.i(4550254);
			HllChatLogUtil.printLog("updateRightTitleMode...");
			if (checkNotInited("updateRightTitleMode")) {
				AppMethodBeat.o(4550254);
				return;
			}
			// The title bar listener is forwarded as is, along with the text, icon mode and colour
			// arguments.
			MemberStateObservable.getInstance().updateRightTitleMode(iTextIcon, textContent, textColorRes, titleBarListener);
			AppMethodBeat.o(4550254);
		}
	}
}

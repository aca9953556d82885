/*
 * Shows a consent dialog for the auto-reply feature through the dialog provider in the chat
 * helper's config, and reports the user's choice. show fetches the provider and hands it a request
 * built by buildRequest. When the returned handle is showing, it records an exposure event.
 * Otherwise it logs the failure and returns null. The request carries two agreement links whose
 * addresses usePreAgreementUrl picks per environment, and two buttons that record a click event
 * with the freight number before calling the caller's ActionListener.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.proxy.dialog.ImDialogAction;
import com.wellaria.zenverex.im.proxy.dialog.ImDialogHandle;
import com.wellaria.zenverex.im.proxy.dialog.ImDialogLink;
import com.wellaria.zenverex.im.proxy.dialog.ImDialogRequest;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AutoReplyAuthorizationDialogHelper {
    /**
     * Source codes for show. Here they appear only in the failure log messages and never reach the
     * request.
     */
    public static final int SOURCE_CHAT_ENTRY_RECONCILE = 2;
    public static final int SOURCE_SETTING_ENABLE = 1;

    /**
     * BUTTON_ACCEPT is the name reported in the click event, while the positive button displays
     * BUTTON_ACCEPT_TEXT.
     */
    private static final String BUTTON_ACCEPT = "同意";
    private static final String BUTTON_ACCEPT_TEXT = "同意并继续";
    private static final String BUTTON_REJECT = "不同意";
    private static final String PRIVACY_TITLE = "《示例AI智能助手隐私政策》";
    private static final String PRIVACY_URL_PRD = "https://web.example/uapp/#/agreements?type=hll-ai-assistant";
    private static final String PRIVACY_URL_PRE = "https://web-pre.example/uapp/#/agreements?type=hll-ai-assistant";
    private static final String SERVICE_TITLE = "《示例AI回复功能服务协议》";
    private static final String SERVICE_URL_PRD = "https://web.example/uapp/#/agreements?type=ai-reply-agreement";
    private static final String SERVICE_URL_PRE = "https://web-pre.example/uapp/#/agreements?type=ai-reply-agreement";

    /**
     * Returns null when the config or provider is missing, or when the provider's handle is null
     * or not showing, so callers must handle null. The listener is held only by the button
     * callbacks.
     */
    @Nullable
    public static ImDialogHandle show(@NonNull Activity activity,
                                      @NonNull String freightNo,
                                      int source,
                                      @NonNull ActionListener listener) {
        AppMethodBeat.i(1058215225);
        IMConfig config = HllChatHelper.get().getConfig();
        if (config == null || config.getDialogProvider() == null) {
            HllChatLogUtil.error("AutoReplyAuthorizationDialogHelper show failed, dialogProvider is null, source=" + source);
            AppMethodBeat.o(1058215225);
            return null;
        }
        ImDialogHandle handle = config.getDialogProvider().show(activity, buildRequest(freightNo, listener));
        // The exposure event is recorded only for a handle that reports it is showing, so a dialog
        // the provider did not display is logged as a failure and never counted as seen.
        if (handle != null && handle.isShowing()) {
            IMBuriedPointObservable.getInstance().buriedAuthorizationPageExpo(new Pair<>("freight_no", freightNo));
            AppMethodBeat.o(1058215225);
            return handle;
        }
        HllChatLogUtil.error("AutoReplyAuthorizationDialogHelper show failed, provider returned empty handle, source=" + source);
        AppMethodBeat.o(1058215225);
        return null;
    }

    /**
     * The message embeds both agreement titles verbatim, the same strings passed as the first
     * argument of each ImDialogLink below.
     */
    private static String buildContent() {
        return "统一回复功能需要您授权同意 " + SERVICE_TITLE + PRIVACY_TITLE + "，以便为您提供更智能省心的服务";
    }

    private static ImDialogRequest buildRequest(@NonNull String freightNo, @NonNull ActionListener listener) {
        AppMethodBeat.i(4552932);
        // The request asks for a non-cancelable dialog, so the two buttons are the intended ways
        // out.
        ImDialogRequest request = new ImDialogRequest.Builder()
                .setTitle("授权使用统一回复功能")
                .setMessage(buildContent())
                .setCancelable(false)
                .addLink(new ImDialogLink(SERVICE_TITLE, "服务协议", getServiceAgreementUrl()))
                .addLink(new ImDialogLink(PRIVACY_TITLE, "隐私政策", getPrivacyAgreementUrl()))
                .setNegativeAction(new ImDialogAction(BUTTON_REJECT, 0, false, () -> {
                    AppMethodBeat.i(4835805);
                    IMBuriedPointObservable.getInstance().buriedAuthorizationPageClick(
                            new Pair<>("button_name", BUTTON_REJECT),
                            new Pair<>("freight_no", freightNo));
                    listener.onReject();
                    AppMethodBeat.o(4835805);
                }))
                .setPositiveAction(new ImDialogAction(BUTTON_ACCEPT_TEXT, 1, false, () -> {
                    AppMethodBeat.i(1075463589);
                    IMBuriedPointObservable.getInstance().buriedAuthorizationPageClick(
                            new Pair<>("button_name", BUTTON_ACCEPT),
                            new Pair<>("freight_no", freightNo));
                    listener.onAccept();
                    AppMethodBeat.o(1075463589);
                }))
                .build();
        AppMethodBeat.o(4552932);
        return request;
    }

    /**
     * Both URL getters are public and reread the config on every call, so they follow the current
     * environment without caching.
     */
    public static String getPrivacyAgreementUrl() {
        AppMethodBeat.i(1494710);
        String result = usePreAgreementUrl() ? PRIVACY_URL_PRE : PRIVACY_URL_PRD;
        AppMethodBeat.o(1494710);
        return result;
    }

    public static String getServiceAgreementUrl() {
        AppMethodBeat.i(4779940);
        String result = usePreAgreementUrl() ? SERVICE_URL_PRE : SERVICE_URL_PRD;
        AppMethodBeat.o(4779940);
        return result;
    }

    // Environment types 1 and 2 use the pre-release agreement pages.
    private static boolean usePreAgreementUrl() {
        AppMethodBeat.i(4823894);
        IMConfig config = HllChatHelper.get().getConfig();
        // Without a config the production agreement pages are used.
        if (config == null) {
            AppMethodBeat.o(4823894);
            return false;
        }
        int eveType = HllChatHelper.get().getConfig().getEveType();
        boolean result = eveType == 1 || eveType == 2;
        AppMethodBeat.o(4823894);
        return result;
    }

    /**
     * Implemented by callers of show. The provider's button callbacks invoke onAccept for the
     * positive button and onReject for the negative one.
     */
    public interface ActionListener {
        void onAccept();

        void onReject();
    }
}

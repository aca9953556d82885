/*
 * Prepares the shared web container through three separate calls. init gives UniWebSetter the
 * commonWebModule and a debug flag from ENeedAbandonedUtil.isDebuggable, but only while
 * UniWebSetter reports no earlier init. preInitWebView builds a throwaway WebView and destroys it
 * at once. setUniwebJsBridge appends to the caller's list 45 fixed bridge factories, then the
 * offline-log upload factory, then whatever UniWebExternalJsBridges.factories holds at that
 * moment. These methods keep no state of their own: the only shared state is UniWebSetter's init
 * flag and the external factories list.
 */
package com.wellaria.zenverex.common.uniweb.utils

import android.content.Context
import android.webkit.WebView

import com.wellaria.zenverex.common.uniweb.bridge.BillConfirmJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CancelOrderJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.ChangeContactJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.ChangeDriverJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CheckLoacationAuthEnableJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CleanTokenJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.DisagreePrivacyJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.EpBrandTrialExpire
import com.wellaria.zenverex.common.uniweb.bridge.EpCreateSuccessJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetAppUIInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetCityNameJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetCurrentGpsJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetCurrentPositionJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetFullDataJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetPermissionListJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetSmsSignCodeJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetStartupParamsJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GetUserInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.GoStandardJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.HandlingPriceJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpToHomeJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpToLoginJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpToStaffManagementJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.ModifyConnectDriverJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.ModifyOtherInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenLocationSettingPageBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenNativeOrderJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenNativePageJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenNativePageNewJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenSystemSettingJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenWXMiniProgramJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OrderApprovalDetailJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OrderDetailJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OriginPageDataJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PassLoginInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PayerInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PorterageUserQuoteJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.RechargeAdJumpJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.RechargeSuccessJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.SaveEcSuccessJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.StartUsing
import com.wellaria.zenverex.common.uniweb.bridge.SuccessAppealJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.UserAgreementConfirmJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.VerifyTimeSuccessJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.WriteInvoiceJsBridge
import com.wellaria.zenverex.common.uniweb.OfflineLogUploadTask
import com.wellaria.zenverex.common.uniweb.module.commonWebModule
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.UploadAppOfflineLogJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.web.UniWebSetter

/**
 * Sets up the app's web container: the module every HllWeb page uses (commonWebModule) and the
 * app's JS bridges that no single screen registers.
 */
object HllUniwebUtils {

    /** Gives UniWebSetter the app's web module once; later calls keep it. */
    @JvmStatic
    fun init(context: Context) {
        // Only the first call takes effect, so a later call with another context neither replaces
        // the module nor changes the debug flag.
        if (!UniWebSetter.isInit()) {
            // The debug flag is judged from the context passed to this first call.
            UniWebSetter.init(commonWebModule, ENeedAbandonedUtil.isDebuggable(context))
        }
    }

    /** Creates one WebView so the system's WebView code is loaded before the first page. */
    @JvmStatic
    fun preInitWebView(context: Context) {
        // The application context keeps this WebView from holding on to an Activity. It is
        // destroyed straight after construction, so no instance outlives the call.
        WebView(context.applicationContext).destroy()
    }

    /** Adds the app's page-independent JS bridges to the module's list. */
    @JvmStatic
    fun setUniwebJsBridge(list: MutableList<JsBridgeHandlerFactory<WebViewOwner>>) {
        // The list is appended to, never cleared or checked, so calling this twice with the same
        // list adds every factory twice. The 45 fixed factories that start here are listed in
        // alphabetical order of their class names.
        list.add(BillConfirmJsBridge.factory())
        list.add(CancelOrderJsBridge.factory())
        list.add(ChangeContactJsBridge.factory())
        list.add(ChangeDriverJsBridge.factory())
        list.add(CheckLoacationAuthEnableJsBridge.factory())
        list.add(CleanTokenJsBridge.factory())
        list.add(DisagreePrivacyJsBridge.factory())
        // EpBrandTrialExpire, and StartUsing further down, lack the JsBridge suffix but are added
        // the same way, through their factory().
        list.add(EpBrandTrialExpire.factory())
        list.add(EpCreateSuccessJsBridge.factory())
        list.add(GetAppUIInfoJsBridge.factory())
        list.add(GetCityNameJsBridge.factory())
        list.add(GetCurrentGpsJsBridge.factory())
        list.add(GetCurrentPositionJsBridge.factory())
        list.add(GetFullDataJsBridge.factory())
        list.add(GetPermissionListJsBridge.factory())
        list.add(GetSmsSignCodeJsBridge.factory())
        list.add(GetStartupParamsJsBridge.factory())
        list.add(GetUserInfoJsBridge.factory())
        list.add(GoStandardJsBridge.factory())
        list.add(HandlingPriceJsBridge.factory())
        list.add(JumpToHomeJsBridge.factory())
        list.add(JumpToLoginJsBridge.factory())
        list.add(JumpToStaffManagementJsBridge.factory())
        list.add(ModifyConnectDriverJsBridge.factory())
        list.add(ModifyOtherInfoJsBridge.factory())
        list.add(OpenLocationSettingPageBridge.factory())
        list.add(OpenNativeOrderJsBridge.factory())
        list.add(OpenNativePageJsBridge.factory())
        list.add(OpenNativePageNewJsBridge.factory())
        list.add(OpenSystemSettingJsBridge.factory())
        list.add(OpenWXMiniProgramJsBridge.factory())
        list.add(OrderApprovalDetailJsBridge.factory())
        list.add(OrderDetailJsBridge.factory())
        list.add(OriginPageDataJsBridge.factory())
        list.add(PassLoginInfoJsBridge.factory())
        list.add(PayerInfoJsBridge.factory())
        list.add(PorterageUserQuoteJsBridge.factory())
        list.add(RechargeAdJumpJsBridge.factory())
        list.add(RechargeSuccessJsBridge.factory())
        list.add(SaveEcSuccessJsBridge.factory())
        list.add(StartUsing.factory())
        list.add(SuccessAppealJsBridge.factory())
        list.add(UserAgreementConfirmJsBridge.factory())
        list.add(VerifyTimeSuccessJsBridge.factory())
        list.add(WriteInvoiceJsBridge.factory())
        // This is the only factory here built with an argument, the OfflineLogUploadTask object,
        // and it comes after the alphabetical block.
        list.add(UploadAppOfflineLogJsBridge.factory(OfflineLogUploadTask))
        // addAll copies the factories present now, so anything added to
        // UniWebExternalJsBridges.factories after this call never reaches this list. Other modules
        // therefore have to register before this method runs, and their factories always come
        // after every built-in one.
        list.addAll(UniWebExternalJsBridges.factories)
    }
}

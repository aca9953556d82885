/*
 * Starts login screens by route path through RouteNavigator. Each method builds a Bundle, attaches
 * it and navigates, so arguments reach the target only as bundle extras whose keys must match what
 * that page reads. The methods are @JvmStatic so Java callers can use them without the object
 * instance.
 */
package com.wellaria.zenverex.eclient.module_login.manager

import router.RouteNavigator

import android.content.Intent
import android.os.Bundle

object LoginNavigation{
    @JvmStatic
    fun jumpPhoneBindActivity(phoneNo: String) {
        val bundle = Bundle()
        RouteNavigator.getInstance()
                .build("/login/PhoneBindActivity")
                .with(bundle)
                .navigation();
    }

    @JvmStatic
    fun jumpPhoneSmsLoginActivity(phoneNo: String) {
        val bundle = Bundle()
        bundle.putString("phone", phoneNo)
        RouteNavigator.getInstance()
                .build("/login/NewLoginOtherNumActivity")
                .with(bundle)
                .navigation();
    }

    @JvmStatic
    fun jumpPwdLoginActivity(phoneNo: String) {
        val bundle = Bundle()
        // The phone extra is added only for a non-empty number, so an empty input leaves the key
        // absent rather than empty.
        if (phoneNo.isNotEmpty()) {
            bundle.putString("intent_login_phone_input", phoneNo)
        }
        // FLAG_ACTIVITY_SINGLE_TOP reuses the password page if it is already on top instead of
        // stacking another copy.
        RouteNavigator.getInstance()
                .build("/login/NewLoginPsdActivity")
                .with(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * PhoneBindActivity calls this with "PhoneBindPage" and true once the bind code request
     * succeeds.
     */
    @JvmStatic
    fun jumpSmsCodeInputActivity(fromPageName: String, mPhone: String, isAgreementPhone: Boolean) {
        val bundle = Bundle()
        bundle.putString("phone", mPhone)
        bundle.putString("fromPage", fromPageName)
        bundle.putBoolean("isAgreementPhone", isAgreementPhone)
        RouteNavigator.getInstance()
                .build("/login/NewLoginInputCodeFragment")
                .with(bundle)
                .navigation();
    }
}

/*
 * View contract for a half-screen freight payment result page. It is initialised with a pay token,
 * the list container and a result listener. It then switches among loading, pay list, fetch error,
 * querying, success, unauthorized and close-questionnaire states, with visibility and skin setters
 * and an integer page status readback.
 */
package com.wellaria.zenverex.hllpaykit.presenter.feight

import android.view.ViewGroup
import com.wellaria.zenverex.hllpaykit.entity.RetainPopupEntity
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig
import com.wellaria.zenverex.hllpaykit.view.FreightHalfPayResultView
import com.wellaria.zenverex.hllpaykit.view.HalfPayCloseQuestionView

interface IFreightHalfPayResultView {
    fun initView(
        payToken: String,
        payListLayout: ViewGroup,
        iPayResultListener: FreightHalfPayResultView.IPayResultListener
    )

    fun dismissLoading()
    fun showLoading(tip: String)
    fun showPayList()
    fun showFetchErrorView(errorMsg: String)

    fun showQueryingLayout()
    fun showPaySuccessView()
    fun switchVisibility(isShow: Boolean)
    fun showQueryLoading(tip: String)
    fun showUnauthorizedView()
    fun getPageStatus(): Int
    /**
     * Questionnaire entries in the list may be null.
     */
    fun showCloseQuestionView(
        questionnaires: List<RetainPopupEntity.Questionnaires?>,
        closeQuestionListener: HalfPayCloseQuestionView.CloseQuestionListener
    )

    fun setSkinConfig(skinConfig: ISkinConfig)
}

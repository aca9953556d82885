/*
 * Mediates a cargo-type search screen between its view contract and a model that returns RxJava
 * streams of HttpResult wrappers. View clicks are forwarded straight to the view. Selecting a
 * search result, deleting history, searching a keyword and loading history each subscribe to a
 * model call, hide the loading indicator and, when ret is 0, parse the Gson payload and push it to
 * the view. Every subscription is registered in one shared CompositeDisposable so onDestroy can
 * drop them together, and a successful history add chains into a fresh history query.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchData
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract
import com.wellaria.zenverex.eclient.module_order.mvp.model.CargoInfoModel
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * @param mContext  this activity
 * @param mView     父类View 接口
 * @param mPageFrom 页面来源
 * @param mOrderUuid orderUuid
 */
class CargoInfoPresenter(
    val mContext: FragmentActivity,
    val mView: CargoInfoContract.View,
    private val mPageFrom: String?,
    private val mOrderUuid: String?
) : CargoInfoContract.Presenter {

    companion object {
        const val TAG = "CargoInfoPresenter"
    }

    /**
     * Created on first use, so the model is built only when a presenter method touches it;
     * onDestroy builds it if nothing else has.
     */
    private val mModel: CargoInfoContract.Model by lazy { CargoInfoModel() }
    /**
     * Collects the Disposable handed to each observer below, so all pending requests can be
     * cancelled together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onStart() {

    }

    override fun onDestroy() {
        mModel.onDestroy()
        // clear() disposes the collected subscriptions but leaves the container usable, so later
        // calls can still subscribe.
        compositeDisposable.clear()
    }

    override fun clickDeleteAllDataBtn() {
        mView.onDeleteAllHistoryData()
    }

    override fun clickHistoryViewItem(item: CargoInfoSearchItem) {
        mView.onClickHistoryViewItem(item)
    }

    override fun clickSearchViewItem(item: CargoInfoSearchItem) {
        mView.onClickSearchViewItem(item)
        // Only items with a third-level name are saved to history; the view is told about the
        // click either way.
        if (item.cargoThirdName == null) return
        mView.showLoading()
        mModel.addCargoTypeHistoryData(item).subscribe(object :
            Observer<HttpResult<JsonObject>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: HttpResult<JsonObject>) {
                mView.hideLoading()
                if (t.ret == 0) {
                    // Re-queries history so the newly saved item appears in the list.
                    queryHistoryData()
                }
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                mView.showMessage(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 删除所有的搜索历史记录
     */
    override fun deleteHistoryData() {
        mView.showLoading()
        mModel.deleteCargoTypeHistoryData().subscribe(object : Observer<HttpResult<JsonObject>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: HttpResult<JsonObject>) {
                mView.hideLoading()
                if (t.ret == 0) {
                    // The view gets true only when the server reports ret 0; a stream error is
                    // shown through showMessage instead.
                    mView.onDeleteAllHistoryShow(true)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                mView.showMessage(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 首次进入一直展示历史搜索记录
     */
    override fun getHistoryDataView(isFirst: Boolean): View? {
        val view = mView.getHistoryDataView()
        // The history request is sent only on first entry; the view is returned whether or not a
        // query was started.
        if (isFirst) {
            queryHistoryData()
        }
        return view
    }

    override fun getSearchResultView(): View {
        return mView.getSearchResultView()
    }

    override fun queryCargoType(keyword: String) {
        mModel.queryCargoType(keyword).subscribe(object :
            Observer<HttpResult<JsonObject>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: HttpResult<JsonObject>) {
                mView.hideLoading()
                if (t.ret == 0) {
                    // A null cargoTypeList is replaced by an empty mutable list so the fallback
                    // below can append to it.
                    val data = EGsonUtil.getGson().fromJson(t.data, CargoInfoSearchData::class.java)
                    var cargoTypeList: MutableList<CargoInfoSearchItem>? = data.cargoTypeList?.toMutableList()
                    if (cargoTypeList == null) {
                        cargoTypeList = ArrayList()
                    }
                    var isContraband = data.keywordContraband
                    if (cargoTypeList.isEmpty()) {
                        // no match: offer the typed keyword itself as a custom cargo type
                        isContraband = data.keywordContraband
                        val item = CargoInfoSearchItem()
                        item.cargoSecondName = "其他"
                        item.cargoSecondId = 9999
                        item.cargoThirdName = keyword
                        item.cargoThirdId = 9999
                        // Example: keyword "x" with no match and keywordContraband null yields one
                        // item, "其他"/9999 → "x"/9999, with contraband false; only an explicit true
                        // sets it.
                        item.contraband = isContraband == true
                        cargoTypeList.add(item)
                    }
                    // Passes a read-only copy, together with the raw keywordContraband value,
                    // which may still be null.
                    mView.onUpdateSearchResultView(keyword, cargoTypeList.toList(), isContraband)
                }
            }

            override fun onError(e: Throwable) {
                mView.showMessage(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

    override fun queryHistoryData() {
        mView.showLoading()
        mModel.queryCargoTypeHistoryList().subscribe(object : Observer<HttpResult<JsonArray>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: HttpResult<JsonArray>) {
                mView.hideLoading()
                if (t.ret == 0) {
                    // The TypeToken keeps the List element type, so Gson builds
                    // CargoInfoSearchItem objects despite generic erasure.
                    val saveModelList = EGsonUtil.getGson()
                        .fromJson<List<CargoInfoSearchItem>>(
                            t.data,
                            object : TypeToken<List<CargoInfoSearchItem>>() {}.type
                        )
                    mView.updateHistoryDataView(saveModelList)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                mView.showMessage(e.message ?: "")
            }

            override fun onComplete() {

            }

        })
    }

}

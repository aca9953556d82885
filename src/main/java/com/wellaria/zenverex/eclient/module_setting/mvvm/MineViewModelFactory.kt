/*
 * Supplies PrivacyViewModel instances to the ViewModelProvider. One shared factory holds an
 * Application, and create builds the view model and its PrivacyModel from that Application. Any
 * other requested class is rejected with an IllegalArgumentException.
 */
package com.wellaria.zenverex.eclient.module_setting.mvvm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.wellaria.zenverex.eclient.module_setting.mvvm.model.PrivacyModel
import com.wellaria.zenverex.eclient.module_setting.mvvm.viewmodel.PrivacyViewModel
import com.wp.apm.evilMethod.core.AppMethodBeat

class MineViewModelFactory(private val mApplication: Application?) :
    ViewModelProvider.NewInstanceFactory() {

    companion object {
        var sInstance: MineViewModelFactory? = null

        /**
         * Retrieve a singleton instance of MineViewModelFactory
         */
        @Synchronized
        fun getInstance(application: Application?): MineViewModelFactory? {
            AppMethodBeat.i(4355434)
            // The first call fixes the stored Application, so later calls return the same factory
            // and ignore their argument. @Synchronized keeps two threads from building two
            // instances.
            if (sInstance == null) {
                sInstance = MineViewModelFactory(application)
            }
            val mineViewModelFactory = sInstance
            AppMethodBeat.o(4355434)
            return mineViewModelFactory
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        AppMethodBeat.i(4447346)
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still yields
        // a PrivacyViewModel.
        return if (modelClass.isAssignableFrom(PrivacyViewModel::class.java)) {
            //noinspection unchecked
            val viewModel = PrivacyViewModel(mApplication!!, PrivacyModel(mApplication))
            AppMethodBeat.o(4447346)
            viewModel as T
        } else throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name).also {
            AppMethodBeat.o(
                4447346
            )
        }
    }
}

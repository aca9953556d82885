/*
 * Dagger module whose @Binds makes a request for PhoneBindContract.Model be served by the injected
 * PhoneBindModel.
 */
package com.wellaria.zenverex.eclient.module_login.di.module

import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract
import com.wellaria.zenverex.eclient.module_login.mvp.model.PhoneBindModel

import dagger.Binds
import dagger.Module

@Module
abstract class PhoneBindModule {

    @Binds
    abstract fun bindPhoneBindModel (model: PhoneBindModel?): PhoneBindContract.Model?
}

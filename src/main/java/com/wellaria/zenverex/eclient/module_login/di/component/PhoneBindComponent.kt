/*
 * Dagger component for the phone bind screen, scoped to the activity and built on AppComponent.
 * Its builder needs the app component and the view before build; inject then fills
 * PhoneBindActivity's injected fields.
 */
package com.wellaria.zenverex.eclient.module_login.di.component

import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.di.scope.ActivityScope
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.PhoneBindActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface PhoneBindComponent {

    fun inject(activity: PhoneBindActivity)

    @Component.Builder
    interface Builder {
        // The activity passes itself here, so anything injected that asks for
        // PhoneBindContract.View gets that same activity.
        @BindsInstance
        fun view(view: PhoneBindContract.View): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): PhoneBindComponent
    }
}

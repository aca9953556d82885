/*
 * Declares the activity-scoped component that injects ExtraPayActivity, whose builder takes an
 * ExtraPayViewContract and an AppComponent before build.
 */
package app.order.di;

import order.contract.ExtraPayViewContract;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.ExtraPayActivity;

@ActivityScope
public interface ExtraPayComponent {
  void inject(ExtraPayActivity activity);

  interface Builder {
    Builder module(ExtraPayViewContract module);

    Builder appComponent(AppComponent component);

    ExtraPayComponent build();
  }
}

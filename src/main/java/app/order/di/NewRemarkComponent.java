/*
 * Declares the activity-scoped component that injects NewRemarkActivity, whose builder takes a
 * RemarkView and an AppComponent before build returns it.
 */
package app.order.di;

import order.contract.RemarkView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;

@ActivityScope
public interface NewRemarkComponent {
  void inject(NewRemarkActivity activity);

  interface Builder {
    Builder module(RemarkView module);

    Builder appComponent(AppComponent component);

    NewRemarkComponent build();
  }
}

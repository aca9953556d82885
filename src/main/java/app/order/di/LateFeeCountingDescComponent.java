/*
 * Declares the activity-scoped component that injects LateFeeCountingDescActivity. Its builder
 * takes the View type nested in LateWaitFeeDetailContract and an AppComponent before build.
 */
package app.order.di;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_order.mvp.view.LateFeeCountingDescActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.waitfee.LateWaitFeeDetailContract;

@ActivityScope
public interface LateFeeCountingDescComponent {
  void inject(LateFeeCountingDescActivity activity);

  interface Builder {
    Builder module(LateWaitFeeDetailContract.View module);

    Builder appComponent(AppComponent component);

    LateFeeCountingDescComponent build();
  }
}

/*
 * Activity-scoped injector contract for NewLoginOtherNumActivity: its Builder takes a PlainView
 * and an AppComponent, and build() returns the component whose inject fills the activity.
 */
package app.login.component;

import distribution.mvp.PlainView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginOtherNumActivity;

@ActivityScope
public interface NewLoginOtherNumActivityComponent {
  void inject(NewLoginOtherNumActivity activity);

  interface Builder {
    Builder module(PlainView module);

    Builder appComponent(AppComponent appComponent);

    NewLoginOtherNumActivityComponent build();
  }
}

/*
 * Activity-scoped injector contract for NewLoginPsdActivity, implemented by
 * NewLoginPsdComponentImpl; its Builder takes a PlainView and an AppComponent before build().
 */
package app.login.component;

import distribution.mvp.PlainView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginPsdActivity;

@ActivityScope
public interface NewLoginPsdActivityComponent {
  void inject(NewLoginPsdActivity activity);

  interface Builder {
    Builder module(PlainView module);

    Builder appComponent(AppComponent appComponent);

    NewLoginPsdActivityComponent build();
  }
}

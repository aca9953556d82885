package app.login.component;

import distribution.mvp.LoadingView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginSetPsdActivity;

/**
 * Activity-scoped graph for NewLoginSetPsdActivity. Its Builder takes a LoadingView module and the
 * AppComponent before build.
 */
@ActivityScope
public interface NewLoginSetPsdActivityComponent {
  void inject(NewLoginSetPsdActivity activity);

  interface Builder {
    Builder module(LoadingView module);

    Builder appComponent(AppComponent appComponent);

    NewLoginSetPsdActivityComponent build();
  }
}

package com.wellaria.zenverex.common.base;

import android.content.Context;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.belrador.core.manager.HRNInstance;
import com.belrador.core.manager.HRNInstanceManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.wellaria.zenverex.common.delegate.AppDelegate;
import com.wellaria.zenverex.common.delegate.AppLifecycles;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.module.IAppProvider;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.Preconditions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

import com.facebook.react.ReactInstanceManager;
import app.startup.alpha.AlphaStarter;

public class BaseApplication extends MultiDexApplication implements App, IAppProvider, ReactApplication {

  private AppLifecycles mAppDelegate;

  /**
   * The React host: the instance manager of the HRN container's main instance, which the start's
   * HRN job makes; none before it.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost() {
    @Override
    public ReactInstanceManager getReactInstanceManager() {
      HRNInstance instance = HRNInstanceManager.INSTANCE.mainInstance();
      return instance == null ? null : instance.getReactInstanceManger();
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  /**
   * The delegate is created in the earliest callback, so onCreate and getAppComponent find it set.
   * MultiDex.install runs after the delegate's attachBaseContext. Without native multidex, that
   * delegate code runs before secondary dex classes load.
   */
  @Override public void attachBaseContext(Context base) {
    AppMethodBeat.i(4592259);
    super.attachBaseContext(base);
    // A repeated call keeps the existing delegate.
    if (mAppDelegate == null) {
      this.mAppDelegate = new AppDelegate(base);
    }
    this.mAppDelegate.attachBaseContext(base);
    MultiDex.install(this);
    AppMethodBeat.o(4592259);
  }

  @Override
  @NonNull
  public AppComponent getAppComponent() {
    AppMethodBeat.i(846853038);
    //必须确保转型的安全
    Preconditions.checkNotNull(this.mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
    // Checked before the cast below; the message names the delegate's class.
    Preconditions.checkState(this.mAppDelegate instanceof App, "%s must be implements %s",
            this.mAppDelegate.getClass().getName(), App.class.getName());

    AppComponent appComponent = ((App) this.mAppDelegate).getAppComponent();
    AppMethodBeat.o(846853038);
    return appComponent;
  }

  @Override public void onCreate() {
    AppMethodBeat.i(4517509);
    super.onCreate();
    // Runs before the delegate's onCreate; keep this order if delegate startup relies on
    // ZenverexUtils.
    ZenverexUtils.init(this);
    if (this.mAppDelegate != null)
      this.mAppDelegate.onCreate(this);
    // With the privacy terms accepted on an earlier run, the SDKs start now; otherwise
    // MainActivity calls initSdk once the user accepts them.
    if (KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class)) {
      initSdk(this);
    }
    AppMethodBeat.o(4517509);
  }

  /** The app's start-up jobs (AlphaStarter), once. */
  @Override public void initSdk(Application application) {
    AlphaStarter.start(application, ArrayList::new);
  }

  @Override public void onTerminate() {
    AppMethodBeat.i(4477424);
    super.onTerminate();
    // Android calls onTerminate only in emulated process environments, not on production devices.
    if (mAppDelegate != null)
      this.mAppDelegate.onTerminate(this);
    AppMethodBeat.o(4477424);
  }
}

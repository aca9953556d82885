package com.wellaria.zenverex.common.base;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * The manifest's Application as the start command and the tests get it: Robolectric creates the
 * class named Test + the manifest's Application, beside it, in its place. Android creates the
 * manifest's content providers before the Application's onCreate (razerdp's BasePopupInitializer
 * hands the popups their application context so); Robolectric creates one only when its authority
 * is first asked. This does Android's part: each provider, by its init order, before onCreate.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt(provider -> -provider.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

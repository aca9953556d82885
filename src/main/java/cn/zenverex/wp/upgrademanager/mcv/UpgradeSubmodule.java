/*
 * Abstract upgrade submodule that supplies this app's version details to outgoing requests and
 * starts an upgrade request, via the subclass's onRequest, when a different version is reported.
 * The anonymous VersionProvider does this: needCurrent decides whether a request gets the value,
 * onVersion compares versions, and provideValue serializes an AutoComposedVersion built from the
 * adapter with Gson. The fields counter and done are shared by the synchronized onFinish and
 * onResult and are read by the provider. Once done becomes true, the provider stops attaching
 * values and ignores reported versions.
 */
package cn.zenverex.wp.upgrademanager.mcv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import cn.zenverex.wp.common.BaseValueProvider;
import cn.zenverex.wp.foundation.Application;
import cn.zenverex.wp.foundation.Device;
import cn.zenverex.wp.mcv.Submodule;
import cn.zenverex.wp.mcv.VersionProvider;
import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.AutoUpgradeAdapter;
import cn.zenverex.wp.upgrademanager.UpgradeEnv;
import cn.zenverex.wp.upgrademanager.UpgradeRequest;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import okhttp3.Request;

public abstract class UpgradeSubmodule extends Submodule {

    public final Gson gson;

    @NonNull
    @Override
    public String name() {
        return "cn.zenverex.wp.upgrademanager";
    }

    @NonNull
    @Override
    public String version() {
        return "0.0.6";
    }

    /**
     * Read from Application at construction and sent as "ver"; onVersion returns early when a
     * reported version equals it.
     */
    public String mVersion = Application.getVersionName();

    public abstract void onRequest();

    public UpgradeSubmodule(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Counts only finished requests tagged with something other than this submodule; requests it
     * tagged itself leave counter unchanged.
     */
    public final synchronized void onFinish(@NonNull UpgradeRequest request) {
        if (request.tag() == this) return;
        ++counter;
    }

    /**
     * On the first call after at least one foreign request has finished, latches done and returns
     * false. Otherwise it returns true only for requests tagged with this submodule.
     */
    public final synchronized boolean onResult(@NonNull AppVersionInfo info, @NonNull UpgradeRequest request) {
        if (!done && counter > 0) {
            done = true;
            return false;
        }
        return request.tag() == this;
    }

    /**
     * Neither field is reset anywhere shown, so once done is true it stays true for the life of
     * the instance.
     */
    public int counter = 0;
    public boolean done = false;

    @Override
    public boolean acceptConfig() {
        return true;
    }

    @NonNull
    @Override
    public VersionProvider provider() {
        return provider;
    }

    public final Context context;

    @NonNull
    @Override
    public Context context() {
        return context;
    }

    public AutoUpgradeAdapter adapter;

    public void setAdapter(AutoUpgradeAdapter adapter) {
        this.adapter = adapter;
    }

    public AutoUpgradeAdapter getAdapter() {
        return adapter;
    }

    public VersionProvider provider = new VersionProvider() {
        @Override
        public boolean needCurrent(@NonNull Request request) {
            // Attaches the value only while not done, with an adapter set, and for URLs that
            // UpgradeEnv.match rejects.
            return !done && adapter != null && !UpgradeEnv.match(request.url());
        }

        @Override
        public void onVersion(@NonNull String version) {
            if (done || mVersion.equals(version)) return;
            onRequest();
        }

        @Override
        public String provideValue() {
            // fromAdapter calls adapter.path() and adapter.conditions(), so this throws a
            // NullPointerException if adapter is null.
            return gson.toJson(AutoComposedVersion.fromAdapter(adapter, mVersion));
        }
    };

    public static class AutoComposedVersion {
        @SerializedName("netType") public String netType;
        @SerializedName("loca") @Size(2) public float[] loca;
        @SerializedName("ver") public String ver;
        @SerializedName("path") public int path;
        @SerializedName("cusCons") public Map<String, String> cusCons;

        public static AutoComposedVersion fromAdapter(AutoUpgradeAdapter adapter, String version) {
            AutoComposedVersion instance = new AutoComposedVersion();
            instance.ver = version;
            // The enum constant's ordinal is sent, not its name, so the third constant is sent as
            // 2 and reordering the constants changes the wire value.
            instance.path = adapter.path().ordinal();
            instance.netType = Device.getNetworkTypeAsString();
            // The order is longitude then latitude, matching the two-element @Size(2) array
            // serialized as "loca".
            final float[] loca = new float[2];
            loca[0] = BaseValueProvider.getLastLongitude();
            loca[1] = BaseValueProvider.getLastLatitude();
            instance.loca = loca;
            instance.cusCons = adapter.conditions();
            return instance;
        }
    }

}

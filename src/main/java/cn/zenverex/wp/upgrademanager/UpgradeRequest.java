/*
 * Describes one upgrade or patch check and builds it. Builder gathers the options, and upgrade()
 * checks that an env is set, copies the app key into GlobalValue, freezes the builder's values
 * into a new UpgradeRequest and hands it to Mount.dispatchUpgrade, returning that call's
 * Cancellable. The request keeps the options it was built with, but it reads app and user identity
 * from Foundation on every getter call. Those values are therefore whatever Foundation holds when
 * the dispatcher asks, not when the request was built. Only patchVersion can change after
 * construction.
 */
package cn.zenverex.wp.upgrademanager;

import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.basic.data.WPFUserData;
import com.ellenia.wp.library.Cancellable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One upgrade (or patch) check. The app and user fields default to what Foundation knows.
 */
public class UpgradeRequest {
    private final UpgradeEnv env;
    private final UpgradeEnv.Path path;
    private final UpgradeTriggerType triggerType;
    private final boolean autoDownloadOnWifi;
    private final String pushId;
    private final Map<String, String> customConditions;
    private final String patchType;
    /**
     * The only non-final field: setPatchVersion can replace it after the request is built, and
     * patchVersion() and toString() report the new value from then on.
     */
    private String patchVersion;
    private final boolean mutiThread;
    /**
     * Boxed so it stays null when Builder.expireDate is never called, which is distinct from a
     * value of 0.
     */
    private final Long expireDate;
    /**
     * Null unless Builder.executorService was given one; nothing in this class uses it beyond
     * handing it out.
     */
    private final ExecutorService executorService;
    private final UpgradeListener listener;

    /**
     * Package-private: in this code only Builder.upgrade creates requests, taking the listener
     * from that call and every other value from the builder.
     */
    UpgradeRequest(Builder builder, UpgradeListener listener) {
        this.env = builder.env;
        this.path = builder.path;
        this.triggerType = builder.triggerType;
        this.autoDownloadOnWifi = builder.autoDownloadOnWifi;
        this.pushId = builder.pushId;
        // Copied and then wrapped, so addCondition calls on a reused builder do not reach an
        // already sent request, and callers of getCustomConditions cannot put into it (the wrapper
        // throws UnsupportedOperationException).
        this.customConditions = Collections.unmodifiableMap(new HashMap<>(builder.customConditions));
        this.patchType = builder.patchType;
        this.patchVersion = builder.patchVersion;
        this.mutiThread = builder.mutiThread;
        this.expireDate = builder.expireDate;
        this.executorService = builder.executorService;
        this.listener = listener;
    }

    public UpgradeEnv env() {
        return env;
    }

    public UpgradeEnv.Path path() {
        return path;
    }

    public UpgradeListener listener() {
        return listener;
    }

    public boolean autoDownloadOnWifi() {
        return autoDownloadOnWifi;
    }

    public String pushId() {
        return pushId;
    }

    public Map<String, String> getCustomConditions() {
        return customConditions;
    }

    /**
     * triggerType is never null here, because the Builder starts at DEFAULT and maps a null
     * argument to DEFAULT, so this returns 0 or 1.
     */
    public int getTriggerTypeValue() {
        return triggerType.getValue();
    }

    public String patchType() {
        return patchType;
    }

    public String patchVersion() {
        return patchVersion;
    }

    public void setPatchVersion(String patchVersion) {
        this.patchVersion = patchVersion;
    }

    public boolean isMutiThread() {
        return mutiThread;
    }

    public Long expireDate() {
        return expireDate;
    }

    public ExecutorService executorService() {
        return executorService;
    }

    /**
     * Like the other identity getters below, this asks Foundation on each call instead of caching,
     * so a user change between calls gives different answers.
     */
    public String appId() {
        return Foundation.getWPFUserData().getAppId();
    }

    public String appKey() {
        return Foundation.getWPFUserData().getAppKey();
    }

    public String appVersionName() {
        return Foundation.getWPFApplication().getVersionName();
    }

    /**
     * The int version code becomes text, e.g. 120 gives "120".
     */
    public String appVersionCode() {
        return String.valueOf(Foundation.getWPFApplication().getVersionCode());
    }

    public String platform() {
        return "android";
    }

    public String userId() {
        return Foundation.getWPFUserData().getUserId();
    }

    public String token() {
        return Foundation.getWPFUserData().getToken();
    }

    public String bizCityId() {
        return Foundation.getWPFUserData().getBizCityId();
    }

    public String city() {
        return Foundation.getWPFUserData().getBizCityName();
    }

    public String locCityId() {
        WPFUserData.Location location = Foundation.getWPFUserData().getLocation();
        // Null when Foundation has no location; otherwise the city id is whatever the location
        // holds, which may itself be null.
        return location == null ? null : location.locCityId;
    }

    /** The device's location (latitude, longitude, city), or null when unknown. */
    public Map<String, Object> getLocation() {
        WPFUserData.Location location = Foundation.getWPFUserData().getLocation();
        if (location == null) {
            return null;
        }
        // A fresh map on each call, so changing it affects neither Foundation nor later calls; the
        // two city keys sit beside the coordinates.
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", location.latitude);
        map.put("longitude", location.longitude);
        map.put("locCityId", location.locCityId);
        map.put("locCityName", location.locCityName);
        return map;
    }

    @Override
    public String toString() {
        // Leaves out pushId, expireDate, the executor, the listener and the identity values read
        // from Foundation.
        return "UpgradeRequest{env=" + env + ", path=" + path + ", triggerType=" + triggerType + ", autoDownloadOnWifi="
                + autoDownloadOnWifi + ", customConditions=" + customConditions + ", patchType='" + patchType
                + "', patchVersion='" + patchVersion + "'}";
    }

    public static class Builder {
        /**
         * The dispatcher that upgrade() passes the finished request to.
         */
        private final Mount mount;
        private UpgradeEnv env;
        /**
         * A new builder checks the latest path; latest(), stable() and patch() each overwrite it,
         * so the last one called wins.
         */
        private UpgradeEnv.Path path = UpgradeEnv.Path.LATEST;
        private UpgradeTriggerType triggerType = UpgradeTriggerType.DEFAULT;
        private boolean autoDownloadOnWifi;
        private String pushId;
        private final Map<String, String> customConditions = new HashMap<>();
        private String patchType;
        private String patchVersion;
        private boolean mutiThread;
        private Long expireDate;
        private ExecutorService executorService;

        public Builder(Mount mount) {
            this.mount = mount;
        }

        public Builder env(UpgradeEnv env) {
            this.env = env;
            return this;
        }

        public Builder triggerType(UpgradeTriggerType triggerType) {
            // Null falls back to DEFAULT, which keeps getTriggerTypeValue on the request from
            // dereferencing null.
            this.triggerType = triggerType == null ? UpgradeTriggerType.DEFAULT : triggerType;
            return this;
        }

        /** Asks for the latest version. */
        public Builder latest() {
            this.path = UpgradeEnv.Path.LATEST;
            return this;
        }

        /** Asks for the stable version. */
        public Builder stable() {
            this.path = UpgradeEnv.Path.STABLE;
            return this;
        }

        /** Asks for a patch of the given type, on top of the given patch version (may be empty). */
        public Builder patch(String patchType, String patchVersion) {
            // latest() or stable() called afterwards changes only the path; the patch type and
            // version stay set and are still copied into the request.
            this.path = UpgradeEnv.Path.PATCH_UPGRADE;
            this.patchType = patchType;
            this.patchVersion = patchVersion;
            return this;
        }

        public Builder degradeOldMdap(boolean degradeOldMdap) {
            // Writes the shared GlobalValue field at once rather than storing it in the builder,
            // so it takes effect even if upgrade() is never called and applies to every later
            // reader.
            GlobalValue.DEGRADE_OLD_MDAP = degradeOldMdap;
            return this;
        }

        public Builder autoDownloadOnWifi(boolean autoDownloadOnWifi) {
            this.autoDownloadOnWifi = autoDownloadOnWifi;
            return this;
        }

        public Builder pushId(String pushId) {
            this.pushId = pushId;
            return this;
        }

        public Builder addCondition(String key, String value) {
            // A null key is dropped silently; a repeated key replaces the earlier value, and a
            // null value is kept.
            if (key != null) {
                customConditions.put(key, value);
            }
            return this;
        }

        public Builder mutiThread(boolean mutiThread) {
            this.mutiThread = mutiThread;
            return this;
        }

        public Builder expireDate(Long expireDate) {
            this.expireDate = expireDate;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        /** Sends the check; the listener hears the answer on the main thread. */
        public Cancellable upgrade(UpgradeListener listener) {
            // Checked first, so a missing env leaves GlobalValue untouched and dispatches nothing.
            if (env == null) {
                throw new IllegalStateException("UpgradeEnv not set");
            }
            // Refreshed before each dispatch from Foundation's current user data.
            GlobalValue.MDAP_APP_KEY = Foundation.getWPFUserData().getAppKey();
            // The listener is passed on as given, with no null check here.
            return mount.dispatchUpgrade(new UpgradeRequest(this, listener));
        }
    }
}

/*
 * Forwards analytics events to a host-supplied IAnalyDelegate and filters them through a switch
 * configuration that ControlManager fetches once under switchKey. Each report call first loads the
 * switch, then stamps the SDK version into the property map, then asks shouldReport, which returns
 * true when the event must be blocked. shouldReport may also strip blacklisted properties from the
 * map in place before it is sent. matchesAll and numbersEqual decide whether a blacklist entry's
 * key/value conditions hold. Mob events and clicks bypass the switch and go straight to the
 * delegate.
 */
package map.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.IAnalyDelegate;
import com.wellaria.zenverex.map.common.model.AnalyReportSwitchBean;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 神策/友盟管理类
 */
public class AnalyticsManager {
  public static final String TAG = "AnalyManager";
  public final String switchKey = "map_sdk_indicator_report_switcher";
  public IAnalyDelegate delegate;
  public AnalyReportSwitchBean switchConfig;
  /**
   * Being volatile, this flag guarantees that a thread reading it as true in loadSwitchConfig also
   * sees the switchConfig written before it.
   */
  public volatile boolean switchLoaded;
  public static volatile AnalyticsManager instance;

  public static AnalyticsManager getInstance() {
    AppMethodBeat.i(4557014);
    if (instance == null) {
      synchronized (AnalyticsManager.class) {
        if (instance == null) {
          instance = new AnalyticsManager();
        }
      }
    }
    AnalyticsManager analyticsManager = instance;
    AppMethodBeat.o(4557014);
    return analyticsManager;
  }

  /**
   * 地图sdk埋点
   * @param postMap event为map_sdk
   */
  public void reportMapEvent(@NonNull String arg1, @NonNull String arg2,
      @NonNull String arg3, @NonNull Map<String, Object> postMap) {
    AppMethodBeat.i(4609328);
    // The switch is fetched lazily on the first report. If ControlManager has no delegate at that
    // moment, the null default is cached with switchLoaded set, so it is never refetched and every
    // event is reported unfiltered.
    loadSwitchConfig();
    if (delegate != null) {
      if (postMap == null) {
        postMap = new HashMap<>();
      }
      Map<String, Object> finalPostMap = postMap;
      // These puts overwrite any caller-supplied arg1, arg2, arg3 or sdkVer keys and mutate the
      // caller's own map.
      finalPostMap.put("arg1", arg1);
      finalPostMap.put("arg2", arg2);
      finalPostMap.put("arg3", arg3);
      finalPostMap.put("sdkVer", AppVersionUtil.getSdkVersion());

      // The negation is needed because shouldReport returns true to block the event.
      if (!shouldReport(switchConfig, "map_sdk", postMap)) {
        delegate.reportSensorsData("map_sdk", postMap);
        LogUtils.debug(TAG, "sendSensorsData postMap = " + postMap);
      }
    }
    AppMethodBeat.o(4609328);
  }

  public final void removeBlackProperties(AnalyReportSwitchBean.BlackBean bean,
      Map<String, Object> postMap) {
    AppMethodBeat.i(4807368);
    if (CollectionUtils.isNotEmpty(bean.getBlackProperties())) {
      for (String blackProperty : bean.getBlackProperties()) {
        if (!TextUtils.isEmpty(blackProperty) && postMap != null) {
          postMap.remove(blackProperty);
        }
      }
    }
    AppMethodBeat.o(4807368);
  }

  public void reportSensorsData(@NonNull String event, @NonNull Map<String, Object> postMap) {
    AppMethodBeat.i(1218964926);
    loadSwitchConfig();
    if (delegate != null) {
      if (null != postMap) {
        // Unlike reportMapEvent, an sdkVer value the caller already set is kept here.
        if (!postMap.containsKey("sdkVer")) {
          postMap.put("sdkVer", AppVersionUtil.getSdkVersion());
        }
      }
      if (!shouldReport(switchConfig, event, postMap)) {
        delegate.reportSensorsData(event, postMap);
        LogUtils.debug(TAG, "reportSensorsData event = " + event + ",args = " + postMap);
      }
    }
    AppMethodBeat.o(1218964926);
  }

  public final void loadSwitchConfig() {
    AppMethodBeat.i(4583698);
    // The outer check keeps later calls lock-free, and the inner check stops two first callers
    // from both fetching the config.
    if (!switchLoaded) {
      synchronized (this) {
        if (!switchLoaded) {
          switchConfig = ControlManager.getInstance()
              .getControlConfig(switchKey, AnalyReportSwitchBean.class, null);
          switchLoaded = true;
        }
      }
    }
    AppMethodBeat.o(4583698);
  }

  public void reportMobEventObject(String eventId, Map<String, Object> desc) {
    AppMethodBeat.i(4467527);
    if (delegate != null) {
      delegate.onMobEventObject(eventId, desc);
    }
    AppMethodBeat.o(4467527);
  }

  public final boolean matchesAll(ArrayList<String> matchKeys,
      ArrayList<Object> matchValues,
      Map<String, Object> postMap) {
    AppMethodBeat.i(4851381);
    // Keys and values are paired by index. Empty lists, or lists of different lengths, never
    // match.
    if (CollectionUtils.isEmpty(matchKeys) || CollectionUtils.isEmpty(matchValues)
        || matchKeys.size() != matchValues.size()) {
      AppMethodBeat.o(4851381);
      return false;
    }

    for (int i = 0; i < matchKeys.size(); i++) {
      String key = matchKeys.get(i);
      Object targetValue = matchValues.get(i);

      if (!postMap.containsKey(key)) {
        AppMethodBeat.o(4851381);
        return false;
      }

      Object postValue = postMap.get(key);

      // Example: a target of Integer 5 matches a post value of Long 5 or Double 5.0, since both
      // compare as 5.0. A target "5" does not match Integer 5. Targets that are neither Number nor
      // String never match.
      if (targetValue instanceof Number) {
        if (!numbersEqual(targetValue, postValue)) {
          AppMethodBeat.o(4851381);
          return false;
        }
      } else if (targetValue instanceof String) {
        if (!(postValue instanceof String) || !targetValue.equals(postValue)) {
          AppMethodBeat.o(4851381);
          return false;
        }
      } else {
        AppMethodBeat.o(4851381);
        return false;
      }
    }
    AppMethodBeat.o(4851381);
    return true;
  }

  public final boolean numbersEqual(Object a, Object b) {
    AppMethodBeat.i(4454736);
    if (!(b instanceof Number)) {
      AppMethodBeat.o(4454736);
      return false;
    }
    double x = ((Number) a).doubleValue();
    double y = ((Number) b).doubleValue();
    // 标准做法：用 compare 处理 NaN、±0.0 等边界
    boolean equal = Double.compare(x, y) == 0;
    AppMethodBeat.o(4454736);
    return equal;
  }

  /**
   * 返回 true 表示该事件被拦截，不上报
   */
  public final boolean shouldReport(AnalyReportSwitchBean switcher, String event,
      Map<String, Object> postMap) {
    AppMethodBeat.i(4585068);
    // With no config, every event is reported. With the global switch off, every event is blocked.
    if (switcher == null) {
      AppMethodBeat.o(4585068);
      return false;
    }

    if (!switcher.isGlobalSwitch()) {
      AppMethodBeat.o(4585068);
      return true;
    }

    // 1. 全局开关为 true 且 blacklist 为空 → 上报
    if (CollectionUtils.isEmpty(switcher.getBlacklist())) {
      AppMethodBeat.o(4585068);
      return false;
    }

    // 2. 遍历 blacklist
    for (AnalyReportSwitchBean.BlackBean bean : switcher.getBlacklist()) {
      if (bean == null || TextUtils.isEmpty(bean.getEvent())) {
        continue;
      }

      // 事件名必须匹配
      if (!TextUtils.equals(event, bean.getEvent())) {
        continue;
      }
      ArrayList<String> matchKeys = bean.getMatchKeys();
      ArrayList<Object> matchValues = bean.getMatchValues();
      boolean hashBlackPros = CollectionUtils.isNotEmpty(bean.getBlackProperties());

      // An entry with neither keys nor values applies to every occurrence of its event. With
      // blackProperties it only strips those keys and lets the event through; without them it
      // blocks the event. If only one of the two lists is empty, matchesAll returns false and the
      // entry is skipped.
      if (CollectionUtils.isEmpty(matchKeys) && CollectionUtils.isEmpty(matchValues)) {
        if (hashBlackPros) {
          removeBlackProperties(bean, postMap);
          AppMethodBeat.o(4585068);
          return false;
        } else {
          AppMethodBeat.o(4585068);
          return true;
        }
      }

      // The first matching entry decides, and later entries for the same event are not consulted.
      // Example: {event "map_sdk", matchKeys ["arg1"], matchValues ["x"]} with no blackProperties
      // blocks map_sdk events whose arg1 is "x".
      if (matchesAll(matchKeys, matchValues, postMap)) {
        if (hashBlackPros) {
          removeBlackProperties(bean, postMap);
          AppMethodBeat.o(4585068);
          return false;
        } else {
          AppMethodBeat.o(4585068);
          return true;
        }
      }
    }
    // 3. 其他情况 → 上报
    AppMethodBeat.o(4585068);
    return false;
  }


  /**
   * Click events are not checked against the switch config.
   */
  public void onMobClickEvent(String key) {
    AppMethodBeat.i(4478928);
    if (delegate != null) {
      delegate.onMobClickEvent(key);
    }
    AppMethodBeat.o(4478928);
  }

  public void setDelegate(IAnalyDelegate delegate) {
    this.delegate = delegate;
  }
}

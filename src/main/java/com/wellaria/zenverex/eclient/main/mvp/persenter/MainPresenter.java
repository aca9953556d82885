/*
 * Drives the startup screen: it decides whether a cached launch ad may be shown, runs the ad
 * countdown on a main-thread handler, and makes sure the open-city list and the order city's info
 * are cached before the view moves on. checkCityListCache either fetches the city list or goes
 * straight to checkOrderCity. checkOrderCity resolves the order city to an id and then either
 * reuses cached city info or calls requestCityInfoItem. Both network paths end in the view's
 * onLoginExpired or hideLoading2. Launch-ad settings come from the user key-value store, keyed by
 * city. The handler and calendar fields are shared across calls.
 */
package com.wellaria.zenverex.eclient.main.mvp.persenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apmSdk.HadesApm;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.main.view.MainModelContract;
import app.main.view.MainView;
import app.resources4.StringResourceIds;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainModelContract, MainView> {

    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Reused by isShownToday, which overwrites its time on every call, so its value between calls
     * carries no meaning.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * 判断是否过期
     *
     * @param expireDate  过期时间节点
     * @param curTimeStmp 当前时间戳(毫秒)
     */
    public final boolean isExpired(long expireDate, long curTimeStmp) {
        // A negative expiry, such as the -1 default when nothing is stored, means the ad never
        // expires.
        if (expireDate < 0) {
            return false;
        }
        // The check is inclusive: with expireDate 1000 and curTimeStmp 1000 the ad counts as
        // expired.
        return curTimeStmp >= expireDate ? true : false;
    }

    /**
     * Builds the parameter map for the cityInfo request: the city id plus three fetch flags, each
     * fixed at 1.
     */
    public static Map<String, Object> buildCityInfoParams(final int cityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("fetch_vehicle_price", 1);
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);
        return params;
    }

    /**
     * 今日是否已经展示过
     */
    public final boolean isShownToday(int id, String city) {
        // Stays -1 when the key is missing or the read throws; -1 lies before any day start, so
        // the result is then false.
        long lastShowTs = -1;
        try {
            lastShowTs = KVManager.getUserKV().get("launch_ad_show_ts", -1L);
        } catch (Exception e) {
            HllLog.e("isShownToday:" +e);
        }
        long now = System.currentTimeMillis();
        // Truncates the current local time to midnight to get the start of today.
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        // Adding one calendar day handles month and year rollover and days of unusual length,
        // which adding 86400000 ms would not.
        calendar.add(Calendar.DATE, 1);
        long nextDayStart = calendar.getTimeInMillis();
        // The range is half-open, so a show stamped exactly at the next midnight counts for
        // tomorrow.
        if (todayStart <= lastShowTs && lastShowTs < nextDayStart) {
            return true;
        }
        return false;
    }

    /**
     * 是否有开通城市列表数据缓存
     */
    public final boolean hasVanCityList() {
        List<OpenCityItem> list = ESharedUtil.getVanCityList();
        if (list != null && list.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 获取全屏广告背景图片计算后缩放的宽度
     */
    public int getFullWidgetWidth() {
        // Returns -1 when no width has been stored.
        int fullWidgetWidth = KVManager.getUserKV().get("launch_ad_full_widget_width", -1);
        return fullWidgetWidth;
    }

    /**
     * 获取全屏广告背景图片计算后缩放的高度
     */
    public int getFullWidgetHeight() {
        int fullWidgetHeight = KVManager.getUserKV().get("launch_ad_full_widget_height", -1);
        return fullWidgetHeight;
    }

    /**
     * 获取缩放的比例
     */
    public float getFullscreenScaleRatio() {
        // Defaults to 1f, i.e. no scaling, when nothing is stored.
        float scaleRatio = KVManager.getUserKV().get("launch_ad_fullscreen_scale_ratio", 1f);
        return scaleRatio;
    }

    /**
     * 恢复开屏广告状态
     */
    public void restoreLaunchAdState() {
        // Drops every pending countdown message first, so an old tick cannot reach the view after
        // the state is restored.
        handler.removeCallbacksAndMessages(null);
        if (mRootView != null) {
            Activity activity = mRootView.getActivity();
            // Restoring into a missing or finishing activity is skipped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // savedBundle stays null until setSavedBundle is called, and then nothing is restored.
            if (savedBundle != null) {
                mRootView.restoreState(savedBundle);
            }
        }
    }

    /**
     * 获取orderCityId
     */
    public String getOrderCityId() {
        Activity activity = mRootView.getActivity();
        // The stored order city name is mapped to its numeric id and returned as text, e.g. 5
        // becomes "5".
        int cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
        String orderCityId = cityId + "";
        return orderCityId;
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * presenter持有的bundle，用于恢复开屏广告
     */
    public Bundle savedBundle = null;

    /**
     * 设置bundle
     */
    public void setSavedBundle(Bundle bundle) {
        savedBundle = bundle;
    }

    /**
     * errorHandler is field-injected after this constructor runs, so it is usable only once
     * injection completes.
     */
    @Inject
    public MainPresenter(MainModelContract model, MainView rootView) {
        super(model, rootView);
    }

    // 100：开始倒计时，101：倒计时每秒一步
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 100 starts the countdown. Starting at 3, it calls setStatus(3), then 101
            // with 2 after 1s calls selectTab(2), then 101 with 1 calls selectTab(1), and 101 with
            // 0 at 3s calls showTabs.
            if (msg.what == 100) {
                if (mRootView != null) {
                    // msg.obj must hold an Integer, or the cast fails.
                    int seconds = (int) msg.obj;
                    mRootView.setStatus(seconds);
                    Message message = handler.obtainMessage(101, seconds - 1);
                    handler.sendMessageDelayed(message, 1000L);
                }
            } else if (msg.what == 101) {
                // If the view is gone, no next message is queued, so the countdown simply stops.
                if (mRootView != null) {
                    int seconds = (int) msg.obj;
                    if (seconds <= 0) {
                        mRootView.showTabs();
                    } else {
                        mRootView.selectTab(seconds);
                        Message message = handler.obtainMessage(101, seconds - 1);
                        handler.sendMessageDelayed(message, 1000L);
                    }
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which is empty for
            // a plain Handler.
            return false;
        }
    });

    /**
     * 获取全屏广告留给底栏距离
     */
    public int getFullscreenBottomPixel(String city) {
        // The bottom offset is keyed by the ad image URL stored for this city. A missing URL gives
        // an empty key suffix.
        String url = KVManager.getUserKV().get("launch_ad_fullscreen:" + city, "");
        Integer bottomPixel = KVManager.getUserKV().get("launch_ad_fullscreen_bottom_pixel:" + url, -1);
        if (bottomPixel != null && bottomPixel != -1) {
            return bottomPixel;
        }
        return -1;
    }

    /**
     * 检查orderCity
     */
    public void checkOrderCity() {
        HllLog.iOnline("LogStarter", "检查城市车型数据 checkOrderCity");
        String orderCity = ESharedUtil.getOrderCity();
        // An empty order city is replaced by 北京 and persisted before matching.
        if (EStringUtil.isEmpty(orderCity)) {
            orderCity = "北京";
            ESharedUtil.setOrderCity(orderCity);
            HllLog.iOnline("LogStarter", "checkOrderCity 没有orderCity，默认写入北京");
        }

        // Stays 0 when the city list is null or empty. The cache check below then fails, so the
        // request is made with id 0.
        int cityId = 0;
        List<OpenCityItem> list = ESharedUtil.getVanCityList();
        if (list != null && list.size() > 0) {
            // 遍历匹配
            boolean isContains = false;
            // The loop does not break, so the last item whose name contains the order city wins.
            // The match is a substring, so a name like 北京市 matches 北京.
            for (OpenCityItem item : list) {
                if (item.getName() != null && item.getName().contains(orderCity)) {
                    cityId = item.getCity_id();
                    isContains = true;
                }
            }
            // 定位的城市不在已开通的城市列表里面，取默认的第一个展示
            if (!isContains) {
                HllLog.iOnline("LogStarter", "checkOrderCity 定位或者选择的城市不在已开通的选择城市列表，取第一个兜底");
                // Stores the first item's name with the main_str_city string removed. This needs a
                // live view and a non-null first name.
                ESharedUtil.setOrderCity(list.get(0).getName().replaceAll(mRootView.getActivity().getString(StringResourceIds.main_str_city), ""));
                cityId = list.get(0).getCity_id();
            }
        }

        // 本地没有对应城市信息缓存时，去网络请求
        CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
        HllLog.iOnline("LogStarter", "checkOrderCity cityInfoItem.getCity_id()=" + (cityInfoItem != null ? cityInfoItem.getCity_id() : "空") + "    cityId=" + cityId);
        // Cached info is reused only when its id is non-zero and equals the resolved id.
        if (cityInfoItem != null && cityInfoItem.getCity_id() != 0 && cityInfoItem.getCity_id() == cityId) {
            HllLog.iOnline("LogStarter", "checkOrderCity 有城市信息缓存数据，直接跳转到app主页");
            mRootView.onLoginExpired();
        } else {
            HllLog.iOnline("LogStarter", "checkOrderCity 没有城市信息缓存数据，去发网络请求获取cityId=" + cityId);
            requestCityInfoItem(cityId);
        }
    }

    /**
     * 检查城市列表数据是否有缓存数据
     */
    public void checkCityListCache() {
        boolean isCityListCache = hasVanCityList();
        HllLog.iOnline("LogStarter", "开通的城市列表是否有缓存数据：isCityListCache=" + isCityListCache);
        if (!isCityListCache) { // 开通的城市列表如果没有缓存数据，则去网络请求开通的城市列表
            HllLog.iOnline("LogStarter", "没有开通的城市列表缓存");
            requestOpenCityList();
        } else { // 开通的城市列表如果有缓存数据，则检查orderCity
            checkOrderCity();
        }
    }

    public void requestOpenCityList() {
        Timber.tag(TAG).w("requestOpenCityList");
        HllLog.iOnline("LogStarter", "获取开通城市列表调用 requestOpenCityList");
        // Requests are retried via retry2. A final error goes through errorHandler and then hides
        // the loading view.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanCityList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading2();
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // On ret 0, the city_item array is parsed and cached both through
                        // ESharedUtil and EOrderFlowUtil before checkOrderCity runs, so that step
                        // finds the fresh list. Any other ret only hides the loading view.
                        if (result.getRet() == 0) {
                            List<OpenCityItem> list = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonArray("city_item"), new TypeToken<List<OpenCityItem>>() {
                            }.getType());
                            ESharedUtil.setVanCityList(list);
                            EOrderFlowUtil.savaAllItems(mRootView.getActivity(), list);
                            checkOrderCity();
                        } else {
                            mRootView.hideLoading2();
                        }
                    }
                });
    }

    /**
     * 是否应该展示开屏广告
     */
    public boolean shouldShowLaunchAd(String city) {
        // 是否已经登陆: ->如果未登录，则不展示启动页广告图
        Activity a = mRootView.getActivity();
        // Without a stored token, no ad settings are read and the ad is not shown.
        String token = KVManager.getDefaultKV().get("TOKEN", "");
        if (EStringUtil.isEmpty(token)) {
            HllLog.iOnline("launchAd>", "未登录不显示开屏广告图");
            return false;
        }

        HllLog.iOnline("launchAd>", "判断launchAd使用的cityId:" + city);

        int urlType = -1; // urlType：100是启动页点击没有跳转，300是启动页点跳h5链接
        try {
            // Each setting read falls back to -1 if the store throws, and -1 later fails the
            // enable checks.
            urlType = KVManager.getUserKV().get("launch_ad_urlType:" + city, -1);
        } catch (Exception e) {
            HllLog.eOnline("launchAd>", "launch_ad_urlTypeerror:" + e.getMessage());
        }

        int frequencyType = -1; // 500：每个自然日展示一次 501：不限制展示次数
        try {
            frequencyType = KVManager.getUserKV().get("launch_ad_frequencyType:" + city, -1);
        } catch (Exception e) {
            HllLog.eOnline("launchAd>", "launch_ad_frequencyTypeerror:" + e.getMessage());
        }

        String launchUrl = KVManager.getUserKV().get("launch_ad_launchUrl:" + city, "");

        int showSeconds = -1;
        try {
            showSeconds = KVManager.getUserKV().get("launch_ad_showseconds:" + city, -1);
        } catch (Exception e) {
            HllLog.eOnline("launchAd>", "launch_ad_showsecondserror:" + e.getMessage());
        }
        String fullImgUrl = KVManager.getUserKV().get("launch_ad_fullscreen:" + city, "");
        int id = KVManager.getUserKV().get("launch_ad_id", -1);
        // The expiry key combines the global ad id with the city.
        long expiredDate = KVManager.getUserKV().get("launch_ad_expire_date:" + id + ":" + city, -1L);

        HllLog.iOnline("launchAd>", "上次缓存的数据：id:" + id + ",expireDate:" + expiredDate + ",showSeconds:" + showSeconds + ",frequencyType:" + frequencyType + ",urlType:" + urlType + ",launchUrl:" + launchUrl + ",fullImgUrl:" + fullImgUrl);

        if (isExpired(expiredDate, System.currentTimeMillis())) {
            HllLog.iOnline("launchAd>", "过期了不展示");
            return false;
        }

        boolean isShownToday = isShownToday(id, city);
        HllLog.iOnline("launchAd>", "是否自然日展示过一次:" + isShownToday);

        // 500：每个自然日展示一次 501：不限制展示次数
        boolean checkFrequency = (frequencyType == 500) ? !isShownToday : (frequencyType == 501);
        // 如果checkFrequency为true且urlType为100或300，且[(urlType为300且url不为空或urlType为100)且showSeconds和fullImgUrl不为空,则最终为true
        boolean isEnable = false;
        // Example: frequencyType 501, urlType 300, a non-empty launchUrl, showSeconds 3 and an
        // image URL give true. urlType 300 with an empty launchUrl, or urlType 200, gives false.
        if (checkFrequency && urlType > 0 && (urlType == 300 ? (launchUrl != null && !"".equals(launchUrl)) : urlType == 100) && showSeconds > 0 && fullImgUrl != null && !"".equals(fullImgUrl)) {
            isEnable = true;
        }

        return isEnable;
    }

    public void requestCityInfoItem(final int cityId) {
        // The APM launch event and the start time are closed only in onNext, so an error leaves
        // the event open.
        HadesApm.startLaunchEvent(HadesApm.ApmInitLaunchParam.EventType.Config.type);
        final long startTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        Timber.tag(TAG).w("requestCityInfoItem");
        HllLog.iOnline("LogStarter", "获取城市车型调用 requestCityInfoItem cityId=" + cityId);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .cityInfo(buildCityInfoParams(cityId))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(errorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading2();
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // Logs the round-trip time in milliseconds, e.g. a start of 1000 and an
                        // end of 1350 logs 350.
                        long afterTime = ENeedAbandonedUtil.getCurrentTimeStamp();
                        HllLog.iOnline("LogStarter", "requestCityInfoItem【获取城市车型信息】执行耗时: " + (afterTime - startTime) + " 毫秒");
                        HadesApm.endLaunchEvent(HadesApm.ApmInitLaunchParam.EventType.Config.type);
                        // ret 0 parses and caches city_info_item before proceeding. ret 10008 only
                        // hides the loading view. Any other ret proceeds without caching.
                        if (result.getRet() == 0) {
                            CityInfoItem cityInfoItem = EGsonUtil.getEmptyGson().fromJson(result.getData().getAsJsonObject("city_info_item"), new TypeToken<CityInfoItem>() {
                            }.getType());
                            ESharedUtil.setCityInfoItem(cityInfoItem);
                            HllLog.iOnline("LogStarter", "requestCityInfoItem 获取城市车型信息成功后，跳转去app主页");
                            mRootView.onLoginExpired();
                        } else if (result.getRet() == 10008) {
                            mRootView.hideLoading2();
                        } else {
                            mRootView.onLoginExpired();
                        }
                    }
                });
    }

    public void startCountDownIfNeeded(String city) {
        // Defaults to one second, also when the read throws, unlike the -1 default used in
        // shouldShowLaunchAd.
        int showSeconds = 1;
        try {
            showSeconds = KVManager.getUserKV().get("launch_ad_showseconds:" + city, 1);
        } catch (Exception e) {
            HllLog.e("startCountDownIfNeeded:" +e);
        }
        // Queues message 100 at once, so the first setStatus runs on a later turn of the main
        // loop.
        handler.obtainMessage(100, showSeconds).sendToTarget();
    }

    public void showLaunchAd(String city) {
        String fullImgUrl = KVManager.getUserKV().get("launch_ad_fullscreen:" + city, "");
        int urlType = -1; // urlType：100是启动页点击没有跳转，300是启动页点跳h5链接
        try {
            urlType = KVManager.getUserKV().get("launch_ad_urlType:" + city, -1);
        } catch (Exception e) {

            HllLog.e("showLaunchAd:" +e);
        }
        String launchUrl = KVManager.getUserKV().get("launch_ad_launchUrl:" + city, "");

        // The ad id is one global key, not per city.
        int id = KVManager.getUserKV().get("launch_ad_id", -1);
        // 回显示开屏图
        mRootView.showNotice(id, fullImgUrl, urlType, launchUrl, city);
    }

    /**
     * Reruns the whole cache check. That check reads the order city from shared storage rather
     * than from the arguments.
     */
    public void onCityChanged(String city, Object obj) {
        // 更新城市列表缓存数据【执行】
        checkCityListCache();
    }
}

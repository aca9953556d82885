/*
 * Serves driver info for group ids from an in-memory LRU cache backed by a batch network query.
 * batchQueryDriverInfoById splits the requested ids into cached and uncached lists, and returns
 * the cache hits directly when every id hits. Otherwise it fetches the account info, requests only
 * the uncached ids and checks the response. It then stores the fetched entries through
 * patchSaveDriverInfoBean2Local and rebuilds the result in the caller's order through
 * mergerLocalAndRemoteData. The singleton shares one cache across callers, so entries fetched by
 * one call serve later calls until they are evicted.
 */
package com.wellaria.zenverex.im.net;

import android.util.LruCache;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.BatchQueryDriverInfosRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.DriverInfoBean;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机信息助手
 *
 */
public class DriverInfoHelper {
    public static final String TAG = DriverInfoHelper.class.getSimpleName();
    /**
     * Created lazily by getInstance; the constructor is public, so separate instances with their
     * own caches can also be made.
     */
    public static DriverInfoHelper sInstance;
    /**
     * Keyed by group id. LruCache counts each entry as size 1 by default, so it holds up to 100
     * ids and evicts the least recently used first.
     */
    public LruCache<String, DriverInfoBean> driverInfoBeanLruCache;

    /**
     * Checks for null once without locking and again inside the class lock, so concurrent first
     * calls create only one instance.
     */
    public static DriverInfoHelper getInstance() {
        if (sInstance == null) {
            synchronized (DriverInfoHelper.class) {
                if (sInstance == null) {
                    sInstance = new DriverInfoHelper();
                }
            }
        }
        return sInstance;
    }

    public DriverInfoHelper() {
        driverInfoBeanLruCache = new LruCache<>(100);
    }

    //把两种数据结合到一起（缓存中和网络中的数据）
    final List<DriverInfoBean> mergerLocalAndRemoteData(List<String> originGroupIds,
                                                        List<String> notCachedGroupIds,
                                                        List<String> cachedGroupIds,
                                                        List<DriverInfoBean> cacheDriverInfoBeans,
                                                        List<DriverInfoBean> driverInfoBeans){
        // Rebuilds the result in the order of originGroupIds. For each id, a match in
        // notCachedGroupIds gives the remote bean at the same index; otherwise a match in
        // cachedGroupIds gives the cached bean. Example: origin [A,B,C] with only B cached gives
        // notCached [A,C], remote [a,c] and cached [b], so the result is [a,b,c].
        int allCount = originGroupIds.size();
        LogUtils.i(TAG, "allGroupIds "+allCount);
        int cachedSize = cacheDriverInfoBeans.size();
        LogUtils.i(TAG,"cachedSize "+ cachedSize);
        int remoteSize = driverInfoBeans.size();
        LogUtils.i(TAG, "remoteSize "+remoteSize);
        //防护代码 全部从缓存中获取
        if (allCount == cachedSize){
            return cacheDriverInfoBeans;
        }
        //全部从云端中获取
        if (allCount == remoteSize){
            LogUtils.i(TAG,"全部从云端中获取");
            return driverInfoBeans;
        }

        List<DriverInfoBean> tmpDriverInfoBeans = new ArrayList<>(allCount);

        for (int i = 0; i < allCount; i++) {
            String groupId = originGroupIds.get(i);
            //从云端中获取
            boolean hasFound = false;
            // The loop is bounded by remoteSize but indexes notCachedGroupIds, which relies on the
            // caller's check that both lists have the same length.
            for (int j = 0; j < remoteSize; j++) {
                if (groupId.equals(notCachedGroupIds.get(j))){
                    tmpDriverInfoBeans.add(driverInfoBeans.get(j));
                    hasFound = true;
                    break;
                }
            }
            //从缓存中在获取
            if (!hasFound){
                for (int j = 0; j < cachedSize; j++) {
                    if (groupId.equals(cachedGroupIds.get(j))){
                        tmpDriverInfoBeans.add(cacheDriverInfoBeans.get(j));
                        break;
                    }
                }
            }
        }

        return tmpDriverInfoBeans;
    }

    //把司机的数据缓存到本地
    final void patchSaveDriverInfoBean2Local(List<String> keys, List<DriverInfoBean> driverInfoBeans){
        // Keys and beans are paired by index, and nothing is stored when ObjectUtils.isEmpty
        // reports either list empty.
        if (ObjectUtils.isEmpty(keys)){
            return;
        }

        if (ObjectUtils.isEmpty(driverInfoBeans)){
            return;
        }

        int keysSize = keys.size();
        int driverInfosSize = driverInfoBeans.size();
        //防护判断 数据不一致直接退出
        if (keysSize != driverInfosSize){
            return;
        }
        for (int i = 0; i < keysSize; i++) {
            String groupId = keys.get(i);
            DriverInfoBean driverInfoBean = driverInfoBeans.get(i);
            //更新到缓存中
            driverInfoBeanLruCache.put(groupId,driverInfoBean);
        }
    }

    //批量获取司机信息
    public Observable<List<DriverInfoBean>> batchQueryDriverInfoById(@NonNull List<String> originGroupIds) {
        // Starting from just(true) defers the cache lookup and the empty-id check until
        // subscription, and turns an empty list into an error event. Results and errors are
        // delivered on the Android main thread.
        return Observable.just(true)
                .flatMap(new Function<Boolean, ObservableSource<List<DriverInfoBean>>>() {
                    @Override
                    public ObservableSource<List<DriverInfoBean>> apply(@NonNull Boolean aBoolean) throws Exception {
                        if (ObjectUtils.isEmpty(originGroupIds)){
                            return Observable.error(ImException.getImNPE("群id数组为空"));
                        }

                        List<DriverInfoBean> cacheDriverInfoBeans = new ArrayList<>();

                        List<String> notCachedGroupIds = new ArrayList<>();

                        List<String> cachedGroupIds = new ArrayList<>();


                        //寻找在缓存中的数据
                        for (String groupId : originGroupIds) {
                            DriverInfoBean driverInfoBean = driverInfoBeanLruCache.get(groupId);
                            if (driverInfoBean != null){
                                cachedGroupIds.add(groupId);
                                cacheDriverInfoBeans.add(driverInfoBean);
                            }else {
                                notCachedGroupIds.add(groupId);
                            }

                        }

                        //判断是否全部是从缓存中获取的
                        if (cacheDriverInfoBeans.size() == originGroupIds.size()){
                            LogUtils.i(TAG,"全部从缓存中获取");
                            return Observable.just(cacheDriverInfoBeans);
                        }

                        //从云端中获取
                        return AccountInfoStore.getInstance().getMyAccountInfoObservable(UserInfoManager.getPhone(),UserInfoManager.getBizType())
                                .flatMap(new Function<AccountInfo, ObservableSource<List<DriverInfoBean>>>() {
                                    @Override
                                    public ObservableSource<List<DriverInfoBean>> apply(@NonNull AccountInfo accountInfo) throws Exception {
                                        BatchQueryDriverInfosRequest request = new BatchQueryDriverInfosRequest();
                                        request.setBizType(accountInfo.getBizType());
                                        request.setUserId(accountInfo.getAccountId());
                                        request.setGroupIdList(notCachedGroupIds);
                                        return RetrofitUtils.getInstance().getGroupChatService().batchQueryDriverInfoById(request)
                                                .map(new Function<BaseArrayResponse<DriverInfoBean>, List<DriverInfoBean>>() {
                                                    @Override
                                                    public List<DriverInfoBean> apply(@NonNull BaseArrayResponse<DriverInfoBean> driverInfoBeanBaseArrayResponse) throws Exception {
                                                        //校验数据
                                                        driverInfoBeanBaseArrayResponse.check(driverInfoBeanBaseArrayResponse, false);
                                                        List<DriverInfoBean> driverInfoBeans = driverInfoBeanBaseArrayResponse.getData();
                                                        //防护判断
                                                        if (driverInfoBeans.size() != notCachedGroupIds.size()){
                                                            throw ImException.getImIllegalException("driverInfos count is not match");
                                                        }
                                                        //保存到本地中
                                                        patchSaveDriverInfoBean2Local(notCachedGroupIds,driverInfoBeans);
                                                        //合并真实数据地址(缓存中和云端中的数据相结合)
                                                        return mergerLocalAndRemoteData(originGroupIds,notCachedGroupIds,cachedGroupIds,cacheDriverInfoBeans,driverInfoBeans);
                                                    }
                                                });
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }
}

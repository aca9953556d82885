/*
 * Keeps account profiles for the signed-in user and for chat peers. It serves them from an
 * in-memory LRU cache keyed by biz type plus phone, or fetches them over Retrofit on the io
 * scheduler. getAccountInfoByRequest is the single-account path: it checks the cache unless a
 * refresh is asked for, queries the self or target endpoint, fills in the phone, checks and caches
 * the result, then records it in myAccountInfo or otherAccountInfo. The batch paths build a
 * BatchQueryAccountRequest from getMyAccountInfo, which must not return the MY_ACCOUNTINFO_NULL
 * sentinel. Force-offline and signature-expiry events drop the current user's cached entry.
 */
package com.wellaria.zenverex.im.net;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.OnGetAccountInfoListener;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.request.AccountInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.BatchQueryAccountRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.account.QueryAccountInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.account.QuerySelfInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.request.account.QueryTargetInfoRequest;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.SimpleAccountInfo;
import com.wellaria.zenverex.im.db.AccountInfoDaoHelper;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.net.okhttputil.intercepter.RetrofitCustomTag;
import com.wellaria.zenverex.im.net.retrofit.RetrofitUtils;
import com.wellaria.zenverex.im.tuikit.base.IMEventListener;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 存储IMAccount信息，会从网络请求或者从内存缓存里面取，不一定是最新的用户信息
 */
public class AccountInfoStore extends IMEventListener {
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile AccountInfoStore instance;
    /**
     * Sentinel returned by getMyAccountInfo when neither the field nor the cache holds the current
     * user, so that method never returns null. Callers detect the miss by identity comparison
     * (==), not by equals.
     */
    public static final AccountInfo MY_ACCOUNTINFO_NULL = new AccountInfo(); //没查到自己 imId

    /**
     * Optional callback, set through setOnGetAccountInfoListener and possibly null. It is told
     * about the own account after a network fetch, and about both sides in the two-side zip
     * methods.
     */
    OnGetAccountInfoListener onGetAccountInfoListener;
    /**
     * Last target account emitted by getAccountInfoByRequest. It is read by getOtherAccountInfo
     * and reset only by clearOtherAccountInfo.
     */
    private AccountInfo otherAccountInfo = null;

    //key 为 bizType + 手机号
    public LruCache<String, AccountInfo> accountInfoMap = new LruCache<>(100);

    /**
     * Own account last emitted by getAccountInfoByRequest for a self request. getMyAccountInfo
     * prefers it over the cache, and clearCurrentAccountInfo resets it.
     */
    private AccountInfo myAccountInfo;


    /**
     * Lazy singleton: the first check avoids locking once the instance exists, and the second
     * check inside the lock stops two racing threads from each creating one.
     */
    public static AccountInfoStore getInstance() {
        if (instance == null) {
            synchronized (AccountInfo.class) {
                if (instance == null) {
                    instance = new AccountInfoStore();

                }
            }
        }
        return instance;
    }
    /**
     * True only when the current biz type equals one of the two literal values below.
     * getAccountInfosByImids uses it to send imIds unencrypted.
     */
    public boolean isLaApp() {
        String bizType = UserInfoManager.getBizType();
        return "la_u".equals(bizType) || "la_d".equals(bizType);
    }


    /**
     * 清楚手机号accountinfo缓存
     */
    public void clearAccountInfos() {
        // Fire-and-forget: the database clear and the LRU eviction run on the io scheduler.
        // Success or failure is only logged and no Disposable is returned, so the caller cannot
        // wait for completion.
        Observable.just(true)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        AccountInfoDaoHelper.getInstance().clearAllAccoutInfo();
                        accountInfoMap.evictAll();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        HllChatLogUtil.printLog("clearAccountInfos success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HllChatLogUtil.printLog("clearAccountInfos failed " + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the phone-based request used to form the memory-cache key for the current user in
     * getMyAccountInfo and clearCurrentAccountInfo.
     */
    private AccountInfoRequest getAccountInfoRequest(String phone, String bizType, boolean isSelfInfo) {
        AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
        accountInfoRequest.setPhone(phone);
        accountInfoRequest.setBizType(bizType);
        accountInfoRequest.setSelf(isSelfInfo);
        return accountInfoRequest;
    }

    private AccountInfoRequest getAccountInfoRequestById(String imId, String bizType, boolean isSelfInfo) {
        AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
        accountInfoRequest.setImId(imId);
        accountInfoRequest.setBizType(bizType);
        accountInfoRequest.setSelf(isSelfInfo);
        return accountInfoRequest;
    }

    private AccountInfo getLocalAccoutInfo(AccountInfoRequest accountInfoRequest) {
        if (accountInfoRequest == null) {
            return null;
        }
        return AccountInfoDaoHelper.getInstance().queryByPhone(accountInfoRequest.getPhone());
    }

    private String getRsaEncryptImId(String imId) {
        return Utils.rsaEncrypt(imId);
    }

    /**
     * Cache key is the biz type concatenated with the phone. For example, biz type "a" and phone
     * "138" give "a138". A null part is appended as the text "null", as Java string concatenation
     * does.
     */
    private String getkey(AccountInfoRequest accountInfoRequest) {
        return accountInfoRequest.getBizType() + accountInfoRequest.getPhone();
    }


    /**
     * 根据请求查询用户信息 但是不存msg数据库 增加强制刷新
     */
    public Observable<AccountInfo> getAccountInfoByRequest(QueryAccountInfoRequest accountInfoRequest, boolean isRefresh) {
        // Decides both the endpoint and the casts below. Any request that is not a
        // QuerySelfInfoRequest is cast to QueryTargetInfoRequest, so other subclasses would fail
        // with a ClassCastException on the network path.
        boolean isSelfInfo = accountInfoRequest instanceof QuerySelfInfoRequest;
        // Starting from just(isRefresh) and using flatMap delays the cache lookup until
        // subscription, so each subscriber sees the cache as it is at that moment.
        return Observable.just(isRefresh).flatMap(new Function<Boolean, ObservableSource<AccountInfo>>() {
                    @Override
                    public ObservableSource<AccountInfo> apply(@NonNull Boolean isRefresh) throws Exception {
                        AccountInfo accountInfo = null;
                        // Cache hit rule: a target entry is returned as is. A self entry is
                        // returned only when its sign is non-empty; otherwise it is fetched again
                        // even though it is cached.
                        if (!isRefresh) {
                            accountInfo = accountInfoMap.get(getkey(accountInfoRequest));
                            if (accountInfo != null) {
                                if (!isSelfInfo) {
                                    // 不是自己, 返回
                                    return Observable.just(accountInfo);
                                }

                                if (isSelfInfo && !TextUtils.isEmpty(accountInfo.getSign())) {
                                    //是自己 并且签名不是空的
                                    return Observable.just(accountInfo);
                                }
                            }
                        }

                        // Self requests go to querySelfInfo and target requests to
                        // queryTargetInfo, each with the remote form of the request.
                        return (isSelfInfo ? RetrofitUtils.getInstance().getCommonChatService().querySelfInfo(((QuerySelfInfoRequest) accountInfoRequest).getRemoteRequest()) :
                                RetrofitUtils.getInstance().getCommonChatService().queryTargetInfo(((QueryTargetInfoRequest) accountInfoRequest).getRemoteRequest())
                        ).doOnNext(new Consumer<BaseObjectResponse<AccountInfo>>() {
                            @Override
                            public void accept(BaseObjectResponse<AccountInfo> info) throws Exception {
                                // Checks the raw response before getData is read, so the phone
                                // handling below runs only on a response that passed this check.
                                info.check(info);
                                AccountInfo data = info.getData();

                                if (isSelfInfo) {
                                    // The self endpoint's phone is not used. The phone from the
                                    // request is written in, so the cache key and the stored data
                                    // agree.
                                    data.setPhone(((QuerySelfInfoRequest) accountInfoRequest).getPhone());
                                } else {
                                    //有目标手机号就直接用，否则解密接口返回的手机号
                                    String targetPhone = ((QueryTargetInfoRequest) accountInfoRequest).getTargetPhone();
                                    // A target phone given by the caller wins. Otherwise the phone
                                    // returned by the server is AES-decrypted; for example, a
                                    // lookup by imId with no target phone takes the decrypted
                                    // value.
                                    if (!TextUtils.isEmpty(targetPhone)) {
                                        data.setPhone(targetPhone);
                                    } else {
                                        data.setPhone(AESUtils.decrypt(data.getPhone()));
                                    }
                                }
                                // Checked only after the phone is set, with the self flag passed
                                // in.
                                data.check(isSelfInfo);
                                printAccountInfoLog(data, "success");

                            }
                        }).onErrorReturn(new Function<Throwable, BaseObjectResponse<AccountInfo>>() {
                            @Override
                            public BaseObjectResponse<AccountInfo> apply(@NotNull Throwable throwable) throws Exception {
                                // Any error from the call or the doOnNext above becomes a response
                                // object instead of an error signal. The ret and msg are taken
                                // from an ImException or ApiException when the error is one of
                                // those.
                                BaseObjectResponse<AccountInfo> response = new BaseObjectResponse<>();
                                if (throwable instanceof ImException) {
                                    ImException imException = ((ImException) throwable);
                                    response.setRet(imException.getErrorCode());
                                    response.setMsg(imException.getMessage());
                                } else if ((throwable instanceof ApiException)) {
                                    ApiException apiException = ((ApiException) throwable);;
                                    response.setRet(apiException.getErrorCode());
                                    response.setMsg(apiException.getMessage());
                                } else {
                                    // Every other Throwable gets the fixed code "-103" with its
                                    // own message.
                                    response.setRet("-103");
                                    response.setMsg(throwable.getMessage());
                                }
                                return response;
                            }
                        }).doOnNext(new Consumer<BaseObjectResponse<AccountInfo>>() {
                            @Override
                            public void accept(BaseObjectResponse<AccountInfo> accountInfoBaseObjectResponse) throws Exception {
                                // Runs the response check again, so errors turned into responses
                                // above pass through the same check as a normal reply, now
                                // carrying the original exception's code and message.
                                accountInfoBaseObjectResponse.check(accountInfoBaseObjectResponse);
                            }
                        }).map(new Function<BaseObjectResponse<AccountInfo>, AccountInfo>() {
                            @Override
                            public AccountInfo apply(@NotNull BaseObjectResponse<AccountInfo> queryAccountResponse) throws Exception {
                                AccountInfo data = queryAccountResponse.getData();
                                // The listener hears about the own account here only after a
                                // network fetch. Cache hits skip this map.
                                if (isSelfInfo && onGetAccountInfoListener != null) {
                                    onGetAccountInfoListener.onGetMyAccountInfo(data);
                                }
                                // Stored under getkey(QueryAccountInfoRequest), which uses the
                                // target biz type and target phone for target requests.
                                saveAccountInfoToMemory(data, accountInfoRequest);
                                return data;
                            }
                        })
                                .subscribeOn(Schedulers.io());
                    }
                })
                .doOnNext(new Consumer<AccountInfo>() {
                    // Runs for cache hits and network results alike, so the two fields always hold
                    // the last emitted value of each kind.
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        if (isSelfInfo)
                            myAccountInfo = accountInfo;
                        else
                            otherAccountInfo = accountInfo;
                    }
                });
    }


    /**
     * Overload for the query request types; it uses their getkey variant. A null account or
     * request is ignored, so null never enters the LRU.
     */
    private void saveAccountInfoToMemory(AccountInfo accountInfo, QueryAccountInfoRequest accountInfoRequest) {
        if (accountInfo == null || accountInfoRequest == null) {
            return;
        }
        accountInfoMap.put(getkey(accountInfoRequest), accountInfo);
    }

    private void saveAccoutInfoToLocal(AccountInfo acountInfo, AccountInfoRequest accountInfoRequest) {
    }

    /**
     * Overload for the plain AccountInfoRequest built in patchSave, keyed by that request's biz
     * type plus phone.
     */
    private void saveAccoutInfoToMemory(AccountInfo acountInfo, AccountInfoRequest accountInfoRequest) {
        if (acountInfo == null || accountInfoRequest == null) {
            return;
        }
        accountInfoMap.put(getkey(accountInfoRequest), acountInfo);
    }

    private void saveToDb(AccountInfo acountInfo) {
        AccountInfoDaoHelper.getInstance().insertAccountInfo(acountInfo);
    }


    /**
     * Batch lookup by imId. The whole body runs inside flatMap on the io scheduler, so the account
     * check and the encryption happen at subscription time.
     */
    @Deprecated
    public Observable<List<AccountInfo>> getAccountInfosByImids(List<String> imIds, String bizSrc) {
        return Observable.just(true).flatMap(new Function<Boolean, ObservableSource<List<AccountInfo>>>() {
            @Override
            public ObservableSource<List<AccountInfo>> apply(@NonNull Boolean aBoolean) throws Exception {
                // A null or empty id list completes with no item at all, not with an empty list.
                if (!ObjectUtils.isEmpty(imIds)) {
                    final List<AccountInfo> cacheAccountInfos = new ArrayList<>();
                    final List<String> queryList = new ArrayList<>();
                    queryList.addAll(imIds);
                    BatchQueryAccountRequest batchQueryAccountRequest = new BatchQueryAccountRequest();
                    AccountInfo account = getMyAccountInfo();
                    // Fails before any network call when the own account is unknown. Both the user
                    // id and the biz type of the batch request come from it.
                    if (account == MY_ACCOUNTINFO_NULL) {
                        throw ImException.getImIllegalException("账号异常，请尝试重新登陆手机号");
                    }
                    batchQueryAccountRequest.setUserId(account.getAccountId());
                    batchQueryAccountRequest.setBizType(account.getBizType());
                    List<String> list = new ArrayList<>(queryList.size());

                    // The biz type is read once. For the two biz types isLaApp accepts, imIds go
                    // out as they are; all others are RSA-encrypted one by one in the same order.
                    boolean la = isLaApp();
                    for (String imId : queryList) {
                        if (la) {
                            list.add(imId);
                        } else {
                            list.add(Utils.rsaEncrypt(imId));
                        }
                    }
                    batchQueryAccountRequest.setImIdList(list);
                    // The cache list starts empty and nothing here fills it, so the merge step
                    // downstream returns the server list as received.
                    return getAccountInfoFromServerAndLocal(batchQueryAccountRequest, cacheAccountInfos, imIds, bizSrc);
                } else {
                    return Observable.empty();
                }
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 会尝试查出包含本地和远程的账号信息，顺序和请求的id集合相同
     *
     * @param bizSrc                   发起方
     */
    private Observable<List<AccountInfo>> getAccountInfoFromServerAndLocal(@NonNull BatchQueryAccountRequest batchQueryAccountRequest, final List<AccountInfo> cacheAccountInfos, final List<String> imIds, String bizSrc) {
        // The tag carries the API path value, the biz type and the caller's bizSrc alongside the
        // request.
        RetrofitCustomTag retrofitTag = new RetrofitCustomTag();
        retrofitTag.setPathValue("account.batchQueryAccountInfo.v2");
        retrofitTag.setBizType(batchQueryAccountRequest.getBizType());
        retrofitTag.setBizSrc(bizSrc);


        return RetrofitUtils.getInstance().getCommonChatService().getAccountInfoByImIds(batchQueryAccountRequest, retrofitTag).map(new Function<BaseObjectResponse<List<AccountInfo>>, BaseObjectResponse<List<AccountInfo>>>() {
            @Override
            public BaseObjectResponse<List<AccountInfo>> apply(@NonNull BaseObjectResponse<List<AccountInfo>> listBaseObjectResponse) throws Exception {
                // Phones are decrypted only in a successful response and only when non-empty, so
                // patchSave caches by plain phone.
                if (listBaseObjectResponse.isSuccess()) {
                    List<AccountInfo> accountInfos = listBaseObjectResponse.getData();
                    if (accountInfos != null) {
                        for (AccountInfo info : accountInfos) {
                            String phone = info.getPhone();
                            if (!TextUtils.isEmpty(phone))
                                info.setPhone(AESUtils.decrypt(phone));
                            //TODO 看下imid要不要解密
                        }
                    }
                }
                return listBaseObjectResponse;
            }
        }).doOnNext(new Consumer<BaseObjectResponse<List<AccountInfo>>>() {
            @Override
            public void accept(BaseObjectResponse<List<AccountInfo>> listBaseObjectResponse) throws Exception {
                // Checked with false as the second argument. The list is then written to memory
                // and to the database before the merge.
                listBaseObjectResponse.check(listBaseObjectResponse, false);
                List<AccountInfo> list = listBaseObjectResponse.getData();
                patchSave(list);
            }
        }).map(new Function<BaseObjectResponse<List<AccountInfo>>, List<AccountInfo>>() {
            @Override
            public List<AccountInfo> apply(@NotNull BaseObjectResponse<List<AccountInfo>> queryAccountResponse) throws Exception {
                // The merge keeps the order of imIds. For each id, a cached entry is used first
                // and otherwise a remote one. An id found in neither list is dropped, so the
                // result can be shorter than imIds.
                List<AccountInfo> imIdforcontantList = queryAccountResponse.getData();
                //合并本地和远程
                if (ObjectUtils.isEmpty(cacheAccountInfos)) {
                    //没有本地的直接返回远程的数据
                    return imIdforcontantList;
                } else {
                    int size = imIds.size();
                    ArrayList<AccountInfo> infos = new ArrayList<>(size);
                    //每次遍历cacheAccountInfos集合得到imId对应的Account
                    for (int i = 0; i < size; i++) {
                        String imId = imIds.get(i);
                        //如果成功添加就不走远程到本地合并了
                        if (cacheToMergedAccountInfos(infos, imId, cacheAccountInfos)) {
                        } else {
                            remoteToMergedAccountInfos(infos, imId, imIdforcontantList);
                        }
                    }
                    return infos;
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The matched entry is removed from the source list. If an imId appears twice in imIds, the
     * second occurrence takes the next matching entry rather than the same one.
     */
    private boolean cacheToMergedAccountInfos(List<AccountInfo> mergedAccountInfos, final String imId, List<AccountInfo> cacheAccountInfos) {
        Iterator<AccountInfo> iterator = cacheAccountInfos.iterator();
        while (iterator.hasNext()) {
            AccountInfo infos = iterator.next();
            if (infos.getImId().equals(imId)) {
                mergedAccountInfos.add(infos);
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Same match-and-remove scan over the remote list. It empties the list returned by the server
     * as entries are taken.
     */
    private boolean remoteToMergedAccountInfos(List<AccountInfo> mergedAccountInfos, final String imId, List<AccountInfo> imIdforcontantList) {
        Iterator<AccountInfo> remoteAccountInfoIterator = imIdforcontantList.iterator();
        while (remoteAccountInfoIterator.hasNext()) {
            AccountInfo infos = remoteAccountInfoIterator.next();
            if (infos.getImId().equals(imId)) {
                mergedAccountInfos.add(infos);
                remoteAccountInfoIterator.remove();
                return true;
            }
        }
        return false;
    }




    /**
     * Drops the memory entry for the current phone and resets the myAccountInfo field. The
     * database is left as it is.
     */
    private void clearCurrentAccountInfo() {
        // The database rows and otherAccountInfo are left untouched. The next getMyAccountInfo
        // then falls back to the cache, which lost the current key below.
        myAccountInfo = null;
        // The key is rebuilt from the current phone and biz type, so only the entry for the user
        // now signed in is evicted.
        AccountInfoRequest myAccountInfoRequest = getAccountInfoRequest(UserInfoManager.getPhone(), UserInfoManager.getBizType(), true);
        if (myAccountInfoRequest != null) {
            accountInfoMap.remove(getkey(myAccountInfoRequest));
        }
    }

    /**
     * Phone-based target lookup. It may be answered from the cache under targetBizType plus
     * targetPhone.
     */
    public Observable<AccountInfo> getOtherAccountInfoObservable(String targetPhone, String targetBizType) {
        QueryTargetInfoRequest queryTargetInfoRequest = new QueryTargetInfoRequest(UserInfoManager.getBizType(), UserInfoManager.getAccountId());
        queryTargetInfoRequest.setTargetPhone(targetPhone);
        queryTargetInfoRequest.setTargetBizType(targetBizType);
        return getAccountInfoByRequest(queryTargetInfoRequest, false);
    }

    /**
     * Id-based target lookup. It always forces a network fetch, since no target phone is set to
     * form a useful cache key.
     */
    public Observable<AccountInfo> getOtherAccountInfoObservableById(String targetImId, String targetBizType) {
        QueryTargetInfoRequest queryTargetInfoRequest = new QueryTargetInfoRequest(UserInfoManager.getBizType(), UserInfoManager.getAccountId());
        queryTargetInfoRequest.setTargetImId(targetImId);
        queryTargetInfoRequest.setTargetBizType(targetBizType);
        return getAccountInfoByRequest(queryTargetInfoRequest, true);
    }

    /**
     * Tries the field first, then the LRU under the current biz type plus phone, then
     * MY_ACCOUNTINFO_NULL. It never hits the network or the database.
     */
    public AccountInfo getMyAccountInfo() {
        if (myAccountInfo != null) {
            return myAccountInfo;
        }
        AccountInfoRequest accountInfoRequest = getAccountInfoRequest(UserInfoManager.getPhone(), UserInfoManager.getBizType(), true);
        AccountInfo accountInfo = accountInfoMap.get(getkey(accountInfoRequest));
        return accountInfo == null ? MY_ACCOUNTINFO_NULL : accountInfo;
    }

    public Observable<AccountInfo> getMyAccountInfoObservable(String accountId, String bizType) {
        return getMyAccountInfoObservable(accountId, bizType, false);
    }

    /**
     * The refresh flag bypasses the cache, which is also needed when a cached self entry has an
     * empty sign.
     */
    public Observable<AccountInfo> getMyAccountInfoObservable(String accountId, String bizType, boolean refreash) {
        QuerySelfInfoRequest querySelfInfoRequest = new QuerySelfInfoRequest(bizType, accountId);
        return getAccountInfoByRequest(querySelfInfoRequest, refreash);
    }

    public void upDateMyAccountInfo(String accountId, String bizType) {
    }

    /**
     * Sends to the V3 endpoint when the own account, its config or its encrypt flag is missing or
     * false, and to V4 only when the flag is true. It reads the singleton's field directly, with
     * no cache fallback.
     */
    private Observable<List<SimpleAccountInfo>> getAccountInfoFromServer(@NonNull BatchQueryAccountRequest batchQueryAccountRequest, List<String> imIds) {

        AccountInfo myAccountInfo = getInstance().myAccountInfo;
        Observable<BaseObjectResponse<List<SimpleAccountInfo>>> baseObjectResponseObservable = null;
        if (myAccountInfo == null || myAccountInfo.getConfig() == null || !myAccountInfo.getConfig().getEncrypt()) {
            baseObjectResponseObservable = RetrofitUtils.getInstance().getCommonChatService().getAccountInfoByImIdsV3(getV3BatchQueryAccountRequest(batchQueryAccountRequest, imIds));
        } else {
            baseObjectResponseObservable = RetrofitUtils.getInstance().getCommonChatService().getAccountInfoByImIdsV4(getV4BatchQueryAccountRequest(batchQueryAccountRequest, imIds));
        }


        return baseObjectResponseObservable.map(new Function<BaseObjectResponse<List<SimpleAccountInfo>>, BaseObjectResponse<List<SimpleAccountInfo>>>() {
            @Override
            public BaseObjectResponse<List<SimpleAccountInfo>> apply(@NonNull BaseObjectResponse<List<SimpleAccountInfo>> queryAccountResponse) throws Exception {
                if (queryAccountResponse.isSuccess()) {
                    List<SimpleAccountInfo> data = queryAccountResponse.getData();
                }

                return queryAccountResponse;
            }
        }).doOnNext(new Consumer<BaseObjectResponse<List<SimpleAccountInfo>>>() {
            @Override
            public void accept(BaseObjectResponse<List<SimpleAccountInfo>> listBaseObjectResponse) throws Exception {
                // Checked with false as the second argument, the same as the batch path above.
                listBaseObjectResponse.check(listBaseObjectResponse, false);
                List<SimpleAccountInfo> data = listBaseObjectResponse.getData();
            }
        }).map(new Function<BaseObjectResponse<List<SimpleAccountInfo>>, List<SimpleAccountInfo>>() {
            @Override
            public List<SimpleAccountInfo> apply(@NotNull BaseObjectResponse<List<SimpleAccountInfo>> queryAccountResponse) throws Exception {
                // Returns a new list. A null data payload becomes an empty list, so subscribers
                // get a list even when the server sends none.
                List<SimpleAccountInfo> imIdforcontantList = queryAccountResponse.getData();
                List<SimpleAccountInfo> mergedAccountInfos = new ArrayList<>();
                if (imIdforcontantList != null)
                    mergedAccountInfos.addAll(imIdforcontantList);
                return mergedAccountInfos;
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * V3版本加密获取联系人
     */
    private BatchQueryAccountRequest getV3BatchQueryAccountRequest(BatchQueryAccountRequest batchQueryAccountRequest, List<String> imIds) {

        // Every imId is RSA-encrypted in order. The given request is changed in place and
        // returned.
        List<String> list = new ArrayList<>();
        for (String imId : imIds) {
            list.add(Utils.rsaEncrypt(imId));
        }
        batchQueryAccountRequest.setImIdList(list);
        return batchQueryAccountRequest;
    }

    /**
     * V4版本加密获取联系人
     */
    private BatchQueryAccountRequest getV4BatchQueryAccountRequest(BatchQueryAccountRequest batchQueryAccountRequest, List<String> imIds) {
        // Only ids that AESUtils.isPhoneImId accepts are AES-encrypted; all others are sent
        // unchanged. The request is changed in place, as in V3.
        List<String> list = new ArrayList<>();
        for (String imId : imIds) {
            String str_toencrypt = imId;
            if (AESUtils.isPhoneImId(str_toencrypt))
                str_toencrypt = AESUtils.encryptImId(str_toencrypt); //只加密 手机号的imid
            list.add(str_toencrypt);
        }
        batchQueryAccountRequest.setImIdList(list);
        return batchQueryAccountRequest;
    }

    /**
     * Same guard as the batch path: an empty list completes without emitting, and an unknown own
     * account fails with ImException before any call.
     */
    public Observable<List<SimpleAccountInfo>> getSimpleAccountInfoById(List<String> imids) {

        return Observable.just(true).flatMap(new Function<Boolean, ObservableSource<List<SimpleAccountInfo>>>() {
            @Override
            public ObservableSource<List<SimpleAccountInfo>> apply(@NonNull Boolean aBoolean) throws Exception {
                if (!ObjectUtils.isEmpty(imids)) {
                    final List<String> queryList = imids;
                    BatchQueryAccountRequest batchQueryAccountRequest = new BatchQueryAccountRequest();
                    AccountInfo account = getMyAccountInfo();
                    if (account == MY_ACCOUNTINFO_NULL) {
                        throw ImException.getImIllegalException("账号异常，请尝试重新登陆手机号");
                    }
                    batchQueryAccountRequest.setUserId(account.getAccountId());
                    batchQueryAccountRequest.setBizType(account.getBizType());
                    return getAccountInfoFromServer(batchQueryAccountRequest, queryList);
                } else {
                    return Observable.empty();
                }
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 获取双端数据
     *
     * @return 数据只有两个元素 0：自己 1：对方
     */
    public Observable<List<AccountInfo>> getTwoSideAccountInfoObservable(final String accountId, final String bizType, final String toChatAccountId, final String toChatBizType) {

        // Zip waits for both lookups and emits one list with the own account at index 0 and the
        // peer at index 1. An error in either lookup fails the whole result.
        return Observable.zip(getMyAccountInfoObservable(accountId, bizType), getOtherAccountInfoObservable(toChatAccountId, toChatBizType), new BiFunction<AccountInfo, AccountInfo, List<AccountInfo>>() {
            @NotNull
            @Override
            public List<AccountInfo> apply(@NotNull AccountInfo accountInfo, @NotNull AccountInfo accountInfo2) throws Exception {
                List<AccountInfo> list = new ArrayList(2);
                list.add(accountInfo);
                list.add(accountInfo2);
                // This notifies the listener again even when both sides came from the cache. After
                // a network fetch of the own account, the listener therefore hears about it twice.
                if (instance.onGetAccountInfoListener != null) {
                    instance.onGetAccountInfoListener.onGetMyAccountInfo(accountInfo);
                    instance.onGetAccountInfoListener.onGetToChatAccountInfo(accountInfo2);
                }
                return list;
            }
        });
    }

    /**
     * 获取双端数据
     *
     * @return 数据只有两个元素 0：自己 1：对方
     */
    public Observable<List<AccountInfo>> getTwoSideAccountInfoObservableById(final String accountId, final String bizType, final String toChatId, final String toChatBizType) {
        // Same pairing as above, but the peer is looked up by imId, so that side always goes to
        // the network.
        return Observable.zip(getMyAccountInfoObservable(accountId, bizType), getOtherAccountInfoObservableById(toChatId, toChatBizType), new BiFunction<AccountInfo, AccountInfo, List<AccountInfo>>() {
            @NotNull
            @Override
            public List<AccountInfo> apply(@NotNull AccountInfo accountInfo, @NotNull AccountInfo accountInfo2) throws Exception {
                List<AccountInfo> list = new ArrayList(2);
                list.add(accountInfo);
                list.add(accountInfo2);
                if (instance.onGetAccountInfoListener != null) {
                    instance.onGetAccountInfoListener.onGetMyAccountInfo(accountInfo);
                    instance.onGetAccountInfoListener.onGetToChatAccountInfo(accountInfo2);
                }
                return list;
            }
        });
    }

    /**
     * Self requests use biz type plus phone. Target requests use target biz type plus target
     * phone, which is null for id-based lookups. Any other subclass shares one fixed key.
     */
    private String getkey(QueryAccountInfoRequest accountInfoRequest) {
        if (accountInfoRequest instanceof QuerySelfInfoRequest) {
            QuerySelfInfoRequest querySelfInfoRequest = (QuerySelfInfoRequest) accountInfoRequest;
            return querySelfInfoRequest.getBizType() + querySelfInfoRequest.getPhone();
        } else if (accountInfoRequest instanceof QueryTargetInfoRequest) {
            QueryTargetInfoRequest queryTargetInfoRequest = (QueryTargetInfoRequest) accountInfoRequest;
            return queryTargetInfoRequest.getTargetBizType() + queryTargetInfoRequest.getTargetPhone();
        } else {
            return "";
        }
    }

    /**
     * Only the in-memory field is reset; the LRU entry for that peer stays.
     */
    public void clearOtherAccountInfo() {
        otherAccountInfo = null;
    }

    /**
     * Writes the same line to both loggers. The sign is masked, and the phone and name are written
     * in plain text.
     */
    private void printAccountInfoLog(AccountInfo acountInfo, String tag) {
        if (acountInfo == null) {
            LogUtils.i("getAccountInfoByRequest " + tag + " account is null");
            HllChatLogUtil.printLog("getAccountInfoByRequest " + tag + " account is null");
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("getAccountInfoByRequest ")
                    .append(tag)
                    .append(" ")

                    .append("accountId=")
                    .append(acountInfo.getAccountId())
                    .append(" , ")

                    .append("imId=")
                    .append(acountInfo.getImId())
                    .append(" , ")

                    .append("bizType=")
                    .append(acountInfo.getBizType())
                    .append(" , ")
                    .append("phone=")
                    .append(acountInfo.getPhone())
                    .append(" , ")

                    // 签名属于登录凭证，只记录是否为空
                    .append("sign=")
                    .append(TextUtils.isEmpty(acountInfo.getSign()) ? "empty" : "***")
                    .append(" , ")

                    .append("name=")
                    .append(acountInfo.getName())
                    .append(" , ")

                    .append("accountUrl=")
                    .append(acountInfo.getAccountUrl());
            // Config is appended only when present, so the line ends after accountUrl otherwise.
            if (acountInfo.getConfig() != null)
                builder.append(" , ")
                        .append("config=")
                        .append(acountInfo.getConfig());
            LogUtils.i(builder.toString());
            HllChatLogUtil.printLog(builder.toString());
        }
    }

    @Nullable
    public AccountInfo getOtherAccountInfo() {
        return otherAccountInfo;
    }

    public void setOnGetAccountInfoListener(OnGetAccountInfoListener onGetAccountInfoListener) {
        this.onGetAccountInfoListener = onGetAccountInfoListener;
    }


    /**
     * A forced offline clears only the current user's memory state, as in clearCurrentAccountInfo.
     */
    @Override
    public void onForceOffline() {
        clearCurrentAccountInfo();
    }

    /**
     * Signature expiry is handled the same way as a forced offline.
     */
    @Override
    public void onUserSigExpired() {

        clearCurrentAccountInfo();
    }

    /**
     * Each account is cached under its own biz type plus its already decrypted phone. Accounts
     * sharing the same key overwrite each other, and the last one wins.
     */
    private void patchSave(List<AccountInfo> accountInfos) {

        List<AccountInfo> list = new ArrayList<>(accountInfos.size());
        for (AccountInfo account : accountInfos) {
            AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
            accountInfoRequest.setBizType(account.getBizType());
            accountInfoRequest.setPhone(account.getPhone());
            saveAccoutInfoToMemory(account, accountInfoRequest);
            // The database receives clones, so the database write works on separate objects from
            // those placed in the cache and emitted downstream.
            list.add(account.clone());

        }
        AccountInfoDaoHelper.getInstance().insertAccountInfos(list);
    }


}

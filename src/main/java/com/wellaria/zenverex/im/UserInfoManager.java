/*
 * Holds the current user's phone and biz type in memory and persists them through SPUtils, so the
 * static getters fall back to the stored values when memory is empty. Account name and id come
 * from AccountInfoStore instead. upDateMyAccountInfo validates a new phone and biz type, then
 * writes memory, preferences and the account store, or throws. checkNotSetUserInfoAndThrow fills
 * missing fields from storage and reports validity as an Observable, which SdkInitHelper chains
 * after its init check.
 */
package com.wellaria.zenverex.im;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.utils.CheckUtil;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.SPUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

public class UserInfoManager implements ChatAccountChangeListener {

    /**
     * Volatile so that double-checked locking publishes a fully built instance.
     */
    private volatile static UserInfoManager instance;
    /**
     * Null until set by upDateMyAccountInfo or filled lazily by checkNotSetUserInfoAndThrow.
     */
    private String phone;
    private String bizType;

    public static UserInfoManager getInstance() {
        AppMethodBeat.i(4491548);
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        AppMethodBeat.o(4491548);
        return instance;
    }

    /**
     * Gives "" when no account info is stored; otherwise the name held by that info.
     */
    public static String getAccoutName() {
        AppMethodBeat.i(4468639);
        AccountInfo myAccountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (myAccountInfo == null) {
            AppMethodBeat.o(4468639);
            return "";
        } else {
            String name = myAccountInfo.getName();
            AppMethodBeat.o(4468639);
            return name;
        }
    }

    /**
     * TextUtils.isEmpty covers null, so an unset field falls through to the "my_phone" preference
     * that upDateMyAccountInfo writes.
     */
    public static String getPhone() {
        AppMethodBeat.i(4472040);
        String phone = getInstance().phone;
        if (TextUtils.isEmpty(phone)) {
            String string = SPUtils.getInstance().getString("my_phone");
            AppMethodBeat.o(4472040);
            return string;
        } else {
            AppMethodBeat.o(4472040);
            return phone;
        }
    }

    /**
     * Same fallback as getPhone, using the "my_biz_type" preference.
     */
    public static String getBizType() {
        AppMethodBeat.i(4831758);
        String bizType = getInstance().bizType;
        if (TextUtils.isEmpty(bizType)) {
            String string = SPUtils.getInstance().getString("my_biz_type");
            AppMethodBeat.o(4831758);
            return string;
        } else {
            AppMethodBeat.o(4831758);
            return bizType;
        }
    }

    /**
     * Returns null, not "", when no account info is stored; confirmLogin compares against this
     * value.
     */
    public static String getAccountId() {
        AppMethodBeat.i(4583343);
        AccountInfo myAccountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
        if (myAccountInfo != null) {
            String accountId = myAccountInfo.getAccountId();
            AppMethodBeat.o(4583343);
            return accountId;
        }
        AppMethodBeat.o(4583343);
        return null;
    }

    /**
     * 加密后的手机号码
     */
    public static String getEncryptPhone() {
        // Only a non-empty phone is encrypted; an empty or null phone gives "".
        AppMethodBeat.i(37374078);
        String phone = getPhone();
        if (!TextUtils.isEmpty(phone)) {
            String encrypt = Utils.rsaEncrypt(phone);
            AppMethodBeat.o(37374078);
            return encrypt;
        } else {
            AppMethodBeat.o(37374078);
            return "";
        }


    }

    public static boolean isDriver() {
        AppMethodBeat.i(4857120);
        // The literal is on the left, so a null biz type gives false; the match is case-sensitive.
        if ("d".equals(getBizType())) {
            AppMethodBeat.o(4857120);
            return true;
        } else {
            AppMethodBeat.o(4857120);
            return false;
        }
    }


    /***
     * 检查用户信息，未设置时从本地缓存读取
     */
    public Observable<Boolean> checkNotSetUserInfoAndThrow(String callMethod) {
        AppMethodBeat.i(4788478);
        // Only null fields are refilled, so an empty value assigned earlier is checked as it
        // stands; a refill also caches the stored value in memory.
        if (phone == null) {
            phone = getPhone();
        }
        if (bizType == null) {
            bizType = getBizType();
        }
        // An empty message means the pair is valid. Any other message, prefixed with the caller
        // name, becomes an ImException that is emitted as an error, not thrown.
        String error = CheckUtil.checkPhoneAndBizType(phone, bizType, true);
        if (TextUtils.isEmpty(error)) {
            Observable<Boolean> just = Observable.just(true);
            AppMethodBeat.o(4788478);
            return just;
        }
        Observable<Boolean> observable = Observable.error(ImException.getImIllegalException(callMethod + " " + error));
        AppMethodBeat.o(4788478);
        return observable;
    }


    @Override
    public void loginOut() {

    }

    /**
     * 更新用户信息
     */
    @Override
    public void upDateMyAccountInfo(@NonNull String currentUserPhone, @NonNull String currentBizType) throws Exception {
        AppMethodBeat.i(4490285);
        // Validation comes before any write, so invalid input leaves memory, preferences and the
        // account store unchanged.
        String error = CheckUtil.checkPhoneAndBizType(currentUserPhone, currentBizType, true);
        if (TextUtils.isEmpty(error)) {
            phone = currentUserPhone;
            bizType = currentBizType;
            // These keys are the ones the static getters read when memory is empty.
            SPUtils.getInstance().put("my_biz_type", currentBizType);
            SPUtils.getInstance().put("my_phone", currentUserPhone);
            AccountInfoStore.getInstance().upDateMyAccountInfo(currentUserPhone, currentBizType);
            AppMethodBeat.o(4490285);
        } else {
            // The error is logged with the method name, then thrown synchronously to the caller.
            error = "upDateMyAccountInfo " + error;
            HllChatLogUtil.printLog(error);
            ImException imIllegalException = ImException.getImIllegalException(error);
            AppMethodBeat.o(4490285);
            throw imIllegalException;
        }
    }
}

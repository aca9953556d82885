/*
 * Tracks one order attempt by accumulating error codes and the submit outcome in a
 * PerfectOrderBean held by a lazily created singleton. The bean is stored as JSON under a fixed KV
 * key and restored from that key when the singleton is first built. reportPerfectOrder sends the
 * result through PerfectOrderReport once a submit has succeeded or failed, then reset clears the
 * bean and writes the cleared state back. The submit methods change memory only, so saveCache must
 * run for their effect to survive a restart.
 */
package com.wellaria.zenverex.common.orderreport;

import android.text.TextUtils;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;

public class PerfectOrderHelper {
    private final static String CACHE_KEY = "perfect_order_cache";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished.
     */
    private static volatile PerfectOrderHelper sPerfectOrderHelper;
    private String orderProcessErrorCodeBlackList = "";


    private PerfectOrderBean mPerfectOrderBean;

    public static PerfectOrderHelper getInstance() {
        if (null == sPerfectOrderHelper) {
            synchronized (PerfectOrderHelper.class) {
                if (null == sPerfectOrderHelper) {
                    sPerfectOrderHelper = new PerfectOrderHelper();
                }
            }
        }
        return sPerfectOrderHelper;
    }

    private PerfectOrderHelper() {
        // Read only once here, so a change to this configured value affects only a newly created
        // instance.
        orderProcessErrorCodeBlackList = EUpgradeManager.getStringValue(
                "order_process_error_code_black_list", "");

        mPerfectOrderBean = getPerfectOrderBean();
    }

    /**
     * Loads the cached bean from the default KV store, or a fresh one if nothing is cached.
     */
    private PerfectOrderBean getPerfectOrderBean() {
        String cache = KVManager.getDefaultKV().get(CACHE_KEY, "");

        if (TextUtils.isEmpty(cache)) {
            return new PerfectOrderBean();
        } else {
            return EGsonUtil.getEmptyGson().fromJson(cache, PerfectOrderBean.class);

        }

    }

    public void submitSubmitOrderSuccess() {
        mPerfectOrderBean.isSubmitOrderSuccess = true;

    }

    public void submitSubmitOrderError(int errorCode) {
        String code = String.valueOf(errorCode);
        if (TextUtils.isEmpty(code) || isErrorCodeInBlackList(code)) {
            return;
        }
        // Each code is appended with a trailing comma, so two errors give "90113,90116,"; the
        // report side splits this string on commas.
        mPerfectOrderBean.errorCodeList = mPerfectOrderBean.errorCodeList + code + ",";
        mPerfectOrderBean.isOrderProcessError = true;
        mPerfectOrderBean.isSubmitOrderError = true;
    }

    private boolean isErrorCodeInBlackList(String code) {
        if (TextUtils.isEmpty(orderProcessErrorCodeBlackList)) {
            return false;
        }
        // This is a substring test: a code counts as blacklisted when its digits appear anywhere
        // in the configured string, such as "90116" inside "90101,90116".
        if (orderProcessErrorCodeBlackList.contains(code)) {
            return true;
        }
        return false;
    }


    public void submitErrorCode(int errorCode) {
        String code = String.valueOf(errorCode);
        if (TextUtils.isEmpty(code) || isErrorCodeInBlackList(code)) {
            return;
        }
        mPerfectOrderBean.errorCodeList = mPerfectOrderBean.errorCodeList + code + ",";
        mPerfectOrderBean.isOrderProcessError = true;
    }


    private void savePerfectOrderBean(PerfectOrderBean bean) {
        String cache = EGsonUtil.getEmptyGson().toJson(bean);
        KVManager.getDefaultKV().put(CACHE_KEY, cache);
    }

    public void reportPerfectOrder() {
        // Nothing is sent until a submit has succeeded or failed, so codes from earlier steps keep
        // accumulating across calls until then.
        if (!mPerfectOrderBean.isSubmitOrderError && !mPerfectOrderBean.isSubmitOrderSuccess) {
            return;
        }
        if (mPerfectOrderBean.isOrderProcessError) {
            PerfectOrderReport.reportErrorCount(true);
            PerfectOrderReport.reportErrorCode(mPerfectOrderBean.errorCodeList);
        } else {
            PerfectOrderReport.reportErrorCount(false);
        }
        reset();

    }


    public void reset() {
        mPerfectOrderBean.isOrderProcessError = false;
        mPerfectOrderBean.isSubmitOrderSuccess = false;
        mPerfectOrderBean.isSubmitOrderError = false;
        mPerfectOrderBean.errorCodeList = "";
        saveCache();

    }


    public void saveCache() {
        savePerfectOrderBean(mPerfectOrderBean);
    }


}

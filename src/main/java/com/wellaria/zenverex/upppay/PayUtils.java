/*
 * Thin static wrappers around the UnionPay UPPayAssistEx calls for checking the wallet, querying
 * its payment info and starting a payment. The class also holds the intent extra keys that
 * UppayActivity writes into its results. The overloaded getSEPayinfo turns the library's
 * two-method callback into a single PayInfo delivered through HllQuerySEPayInfoCallBack.
 */
package com.wellaria.zenverex.upppay;

import android.content.Context;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PayUtils {
    /**
     * 支付类型Key
     */
    public  static final String PayTypeKey = "PayTypeKey";
    /**
     * 来至那里的支付Key
     */
    public  static final String PayFromKey= "payFrom";

    /**
     * 支付类型
     */
    public  static final String PayType = "UpPay";





    /**
     * 检测银联支付环境
     *
     * @param context
     * @return
     */
    public static boolean checkWalletInstalled(Context context) {
        AppMethodBeat.i(4581963, "com.wellaria.zenverex.upppay.PayUtils.checkWalletInstalled");
        boolean installed = UPPayAssistEx.checkWalletInstalled(context);
        AppMethodBeat.o(4581963, "com.wellaria.zenverex.upppay.PayUtils.checkWalletInstalled (Landroid.content.Context;)Z");
        return installed;
    }

    /**
     * 查询银联钱包
     *
     * @param context
     * @param callback
     * @return
     */
    public static int getSEPayinfo(Context context, UPQuerySEPayInfoCallback callback) throws Throwable {
        // Prints and rethrows any Throwable from the library, so the caller still sees it; a
        // normal return passes the library's code through unchanged.
        AppMethodBeat.i(4789749, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo");
        int ret;
        try {
            ret = UPPayAssistEx.getSEPayInfo(context,callback);
        }  catch (Throwable e) {
            e.printStackTrace();
            AppMethodBeat.o(4789749, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo (Landroid.content.Context;Lcom.unionpay.UPQuerySEPayInfoCallback;)I");
            throw e;
        }
        AppMethodBeat.o(4789749, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo (Landroid.content.Context;Lcom.unionpay.UPQuerySEPayInfoCallback;)I");
        return ret;
    }

    /**
     * 启动银联钱包
     * @param activity
     * @param seName
     * @param state
     * @param tn       银联流水号
     * @param mode     交易环境
     * @param seType   钱包类型
     */
    public static int startSEPay(Context activity,String seName, String state, String tn, String mode, String seType) {
        AppMethodBeat.i(660210814, "com.wellaria.zenverex.upppay.PayUtils.startSEPay");
        // Returns the library's code as is and adds no checks on the arguments.
        int ret = UPPayAssistEx.startSEPay(activity,seName, state, tn, mode, seType);
        AppMethodBeat.o(660210814, "com.wellaria.zenverex.upppay.PayUtils.startSEPay (Landroid.content.Context;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)I");
        return ret;
    }

    /**
     * Builds one PayInfo per call, which both callback methods write into before handing it to
     * hllQuerySEPayInfoCallBack. Errors are also delivered through onResult, so a receiver tells
     * them apart by errorCode or errorDesc being non-null. A null hllQuerySEPayInfoCallBack still
     * runs the query, but its results are dropped.
     */
    public static void getSEPayinfo(Context context, HllQuerySEPayInfoCallBack hllQuerySEPayInfoCallBack) throws Throwable {
        AppMethodBeat.i(159483049, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo");
        final PayInfo payInfo = new PayInfo();
        UPQuerySEPayInfoCallback callback = new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String seName, String seType, int cardNumbers, Bundle extra) {
                AppMethodBeat.i(4808567, "com.wellaria.zenverex.upppay.PayUtils$1.onResult");
                if (hllQuerySEPayInfoCallBack!=null) {
                    payInfo.setSEName(seName);
                    payInfo.setSeType(seType);
                    payInfo.setCardNumbers(cardNumbers);
                    hllQuerySEPayInfoCallBack.onResult(payInfo);
                }
                AppMethodBeat.o(4808567, "com.wellaria.zenverex.upppay.PayUtils$1.onResult (Ljava.lang.String;Ljava.lang.String;ILandroid.os.Bundle;)V");
            }

            // cardNumbers is not set on this path and stays 0.
            @Override
            public void onError(String seName, String seType,
                                String errorCode, String errorDesc) {
                AppMethodBeat.i(4800386, "com.wellaria.zenverex.upppay.PayUtils$1.onError");
                if (hllQuerySEPayInfoCallBack!=null) {
                    payInfo.setSEName(seName);
                    payInfo.setSeType(seType);
                    payInfo.setErrorCode(errorCode);
                    payInfo.setErrorDesc(errorDesc);
                    hllQuerySEPayInfoCallBack.onResult(payInfo);
                }
                AppMethodBeat.o(4800386, "com.wellaria.zenverex.upppay.PayUtils$1.onError (Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
            }
        };
        int ret;
        try {
            ret = UPPayAssistEx.getSEPayInfo(context, callback);
        } catch (Throwable e) {
            e.printStackTrace();
            AppMethodBeat.o(159483049, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo (Landroid.content.Context;Lcom.wellaria.zenverex.upppay.PayUtils$HllQuerySEPayInfoCallBack;)V");
            throw e;
        }
        // ret is stored only after getSEPayInfo returns, so a callback that fires before that
        // point sees ret still 0. The value is not returned to the caller.
        payInfo.setRet(ret);
        AppMethodBeat.o(159483049, "com.wellaria.zenverex.upppay.PayUtils.getSEPayinfo (Landroid.content.Context;Lcom.wellaria.zenverex.upppay.PayUtils$HllQuerySEPayInfoCallBack;)V");
    }

    /**
     * One result method serves both success and error of the query.
     */
    public interface HllQuerySEPayInfoCallBack {
        void onResult(PayInfo payInfo);
    }
}

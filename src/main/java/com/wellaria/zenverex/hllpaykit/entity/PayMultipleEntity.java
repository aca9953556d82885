/*
 * Wraps one PayCashierBean as a row for a multi-type list adapter, where getItemType returns one
 * of the TYPE_ constants to pick the row layout. The predicates read the bean's pay_channel_id and
 * test it against groups of ids from the nested PayType table. Each of them returns false for a
 * null bean, except isBalancePayType, which hands the bean to PayUtils. compareTo orders rows by
 * the bean's rank, so an ascending sort puts lower ranks first. Both the item type and the bean
 * can be replaced later through setters.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Comparable is implemented raw, so compareTo(Object) has to cast its argument, and sorting a list
 * that contains other types throws ClassCastException.
 */
public class PayMultipleEntity implements MultiItemEntity, java.lang.Comparable {

    /**
     * These are the row kinds that getItemType returns. The constructor and setItemType accept any
     * int, so values outside 1 to 4 pass through unchecked.
     */
    public static final int TYPE_GROUPTITLE = 1;
    public static final int TYPE_REMARKS = 2;
    public static final int TYPE_CONTENT = 3;
    public static final int TYPE_MORE = 4;
    private int itemType;
    private PayOptions.DataBean.PayCashierBean payTypeInfo;

    public PayMultipleEntity(int itemType, PayOptions.DataBean.PayCashierBean payTypeInfo) {
        this.itemType = itemType;
        this.payTypeInfo = payTypeInfo;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        AppMethodBeat.i(4340130);
        // The cast makes overload resolution pick compareTo(PayMultipleEntity), so this call does
        // not recurse. An argument that is not a PayMultipleEntity throws ClassCastException here.
        int result = compareTo((PayMultipleEntity) o);
        AppMethodBeat.o(4340130);
        return result;
    }

    public boolean isAccountPeriodPayType(){
        AppMethodBeat.i(4496143);
        // A null bean has no channel id, so it belongs to no group. Each early return calls
        // AppMethodBeat.o with the same id as the i call at entry, and any new return path needs
        // the same call.
        if (payTypeInfo == null){
            AppMethodBeat.o(4496143);
            return false;
        }
        int pay_channel_id = payTypeInfo.getPay_channel_id();
        // True for ids 501, 502 and 1401. The shared id 2201 is checked separately by
        // isAccountPeriodPayTypeShare.
        boolean equals = pay_channel_id == PayMultipleEntity.PayType.EUSERWALLETPAY ||
                pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_502 ||
                pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_1401;
        AppMethodBeat.o(4496143);
        return equals;
    }

    public boolean isAccountPeriodPayTypeShare(){
        AppMethodBeat.i(4331489);
        if (payTypeInfo == null){
            AppMethodBeat.o(4331489);
            return false;
        }
        int pay_channel_id = payTypeInfo.getPay_channel_id();
        // Only 2201 matches, so isAccountPeriodPayType and this method are never both true for the
        // same row.
        boolean equals = pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_2201;
        AppMethodBeat.o(4331489);
        return equals;
    }

    public boolean isAndroidPayType(){
        AppMethodBeat.i(4613594);
        if (payTypeInfo == null){
            AppMethodBeat.o(4613594);
            return false;
        }
        int pay_channel_id = payTypeInfo.getPay_channel_id();
        // The list covers all 16 ids in PayType, so this is false only for a null bean or an id
        // outside that table. A new PayType constant has to be added here as well to count.
        final boolean equals = pay_channel_id == PayMultipleEntity.PayType.WECHATPAY ||
                pay_channel_id == PayMultipleEntity.PayType.ALIPAY ||
                pay_channel_id == PayMultipleEntity.PayType.COMPANY_WALLET ||
                pay_channel_id == PayMultipleEntity.PayType.DRIVER_WALLET_303 ||
                pay_channel_id == PayMultipleEntity.PayType.DRIVER_WALLET_305 ||
                pay_channel_id == PayMultipleEntity.PayType.USERWALLETPAY||
                pay_channel_id == PayMultipleEntity.PayType.DRIVERWALLETPAY ||
                pay_channel_id == PayMultipleEntity.PayType.EUSERWALLETPAY ||
                pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_502 ||
                pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_1401 ||
                pay_channel_id == PayMultipleEntity.PayType.ACCOUNT_PERIOD_2201 ||
                pay_channel_id == PayMultipleEntity.PayType.MOVEPAY||
                pay_channel_id == PayMultipleEntity.PayType.CMBPAY ||
                pay_channel_id == PayMultipleEntity.PayType.ANDROIDPAY ||
                pay_channel_id == PayMultipleEntity.PayType.UNIONPAY || pay_channel_id == PayMultipleEntity.PayType.UNIONPAY_NEW;
        AppMethodBeat.o(4613594);
        return equals;
    }

    public boolean isBalancePayType() {
        AppMethodBeat.i(4613263);
        // Unlike the id checks above, there is no null guard here, so a null bean goes straight to
        // the helper.
        boolean balancePayType = PayUtils.isBalancePayType(payTypeInfo);
        AppMethodBeat.o(4613263);
        return balancePayType;
    }

    public int compareTo(@NonNull PayMultipleEntity another) {
        AppMethodBeat.i(4485760);
        // A null bean on either side compares equal to anything, so such rows get no defined place
        // after a sort.
        if (this.getPayTypeInfo() == null || another.getPayTypeInfo() == null) {
            AppMethodBeat.o(4485760);
            return 0;
        }
        // Only the sign of the rank difference is kept. For example, ranks 5 and 2 give 3, which
        // returns 1, so the rank-2 row sorts first.
        int result = this.getPayTypeInfo().getRank() - another.getPayTypeInfo().getRank();
        if (result > 0) {
            AppMethodBeat.o(4485760);
            return 1;
        } else if (result < 0) {
            AppMethodBeat.o(4485760);
            return -1;
        } else {
            AppMethodBeat.o(4485760);
            return 0;
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PayOptions.DataBean.PayCashierBean getPayTypeInfo() {
        return payTypeInfo;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPayTypeInfo(PayOptions.DataBean.PayCashierBean payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }
    /**
     * These are the channel ids compared against PayCashierBean.pay_channel_id by the predicates
     * above.
     */
    public static class PayType {
        /*微信支付*/
        public static final int WECHATPAY = 203;
        /*支付宝支付*/
        public static final int ALIPAY = 113;
        /*银联支付*/
        public static final int UNIONPAY = 421;
        public static final int UNIONPAY_NEW = 444;
        /*安卓支付*/
        public static final int ANDROIDPAY = 424;
        /*招行支付*/
        public static final int CMBPAY = 603;
        /**
         * 司机钱包支付
         */
        public static final int DRIVERWALLETPAY = 304;

        /*司机货车钱包*/
        public static final int DRIVER_WALLET_303 = 303;/*包含原来逻辑价格*/
        public static final int DRIVER_WALLET_305 = 305;/*包含折叠逻辑价格*/


        /**
         * 货主钱包支付
         */
        public static final int USERWALLETPAY = 302;

        /**
         * 货主余额支付
         */
        public static final int EUSERWALLETPAY = 501;

        /**
         * 企业钱包支付
         */
        public static final int  COMPANY_WALLET= 301;

        /**
         * 司机移动支付
         */
        public static final int  MOVEPAY= 701;

        /**
         * 账期支付(企业账期支付)
         */
        public static final int ACCOUNT_PERIOD_1401 = 1401;
        /**
         * 账期支付(司机账期支付)
         */
        public static final int ACCOUNT_PERIOD_502 = 502;
        /**
         * 账期支付(共享账期)
         */
        public static final int ACCOUNT_PERIOD_2201 = 2201;
    }
}

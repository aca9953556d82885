/*
 * Models the pay-options response as a tree that Gson fills from JSON. PayOptions holds the ret
 * code, the message, a language tag and a DataBean. DataBean holds the balance, the combine-pay
 * flag, order info, skin config, display texts, recharge fields, the retain popup, the
 * channel-exception settings and two lists of pay channels. Field names are the JSON keys, except
 * mRetainPopup, which @SerializedName maps from retain_popup. The PayCashierBean rows are what
 * PayMultipleEntity wraps and sorts by rank. Only two getters do real work: getHoneyPayCashier
 * swaps a missing list for an empty one, and getPayCountdown parses a string and returns -1 when
 * parsing fails.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class PayOptions implements Serializable {

    /**
     * When the key is missing, Gson leaves primitive fields at their Java default, so ret reads 0.
     */
    private int ret;
    private DataBean data;
    private String msg;
    /**
     * This hlang is a separate field from OrderInfoBean.hlang, and each one is filled from its own
     * level of the JSON.
     */
    private String hlang;

    /**
     * Returns null when the response has no data object. Every nested bean is reached through this
     * value.
     */
    public DataBean getData() {
        return data;
    }

    public String getHlang() {
        return hlang;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHlang(String hlang) {
        this.hlang = hlang;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    @Keep
    public static class DataBean implements Serializable {

        /**
         * This balance belongs to the whole response. Each PayCashierBean has its own balance
         * field.
         */
        private long balance;
        private int allow_combine_pay;
        private OrderInfoBean orderInfo;
        private PayCashierSkinConfig payCashierSkinConfig;
        private TextDisplay text_display;
        private String recharge_text;
        private RechargeInfo recharge_info;
        private String recharge_url;
        /**
         * Can be null when the key is missing. getPay_cashier returns it as is, unlike
         * getHoneyPayCashier.
         */
        private List<PayCashierBean> pay_cashier;
        private List<HoneyPayCashierBean> honeyPayCashier;
        /**
         * The Java name differs from the JSON key, so this annotation is what lets Gson fill the
         * field. Without it, getRetainPopup returns null.
         */
        @SerializedName("retain_popup")
        private RetainPopupEntity mRetainPopup;
        /**
         * RechargeInfo is a non-static inner class, so each instance holds a hidden reference to
         * its enclosing DataBean, and Java serialization writes that DataBean along with it. The
         * same applies to PayCashierBean, OrderInfoBean and TextDisplay.
         */
        public class RechargeInfo implements Serializable {
            private int isShowBtn;
            private String text;
            private String url;

            public int getIsShowBtn() {
                return isShowBtn;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public void setIsShowBtn(int isShowBtn) {
                this.isShowBtn = isShowBtn;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
        /** 渠道异常ui配置 */
        public ChannelExceptionDTO channelExceptionDTO;

        /**
         * This class is static, so it carries no outer reference. Its fields are public with no
         * accessors, and when the JSON omits them they stay false and 0.
         */
        public static class ChannelExceptionDTO implements Serializable {
            public boolean channelExceptionSwitch;
            public int channelExceptionNum;
        }

        public List<HoneyPayCashierBean> getHoneyPayCashier() {
            AppMethodBeat.i(4491603);
            // A missing list gives a new empty list on each call, and that list is not stored, so
            // anything added to it is lost. Use setHoneyPayCashier to keep a list.
            if (honeyPayCashier == null) {
                AppMethodBeat.o(4491603);
                return new ArrayList<>();
            }
            AppMethodBeat.o(4491603);
            return honeyPayCashier;
        }

        /**
         * There is no setter for this field, so only deserialization fills it. The half-screen
         * check on 3 lives in PayExtraData, not here.
         */
        private int showCashier;

        public int getAllow_combine_pay() {
            return allow_combine_pay;
        }

        public long getBalance() {
            return balance;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public PayCashierSkinConfig getPayCashierSkinConfig() {
            return payCashierSkinConfig;
        }

        public List<PayCashierBean> getPay_cashier() {
            return pay_cashier;
        }

        public RechargeInfo getRecharge_info() {
            return recharge_info;
        }

        public String getRecharge_text() {
            return recharge_text;
        }

        public String getRecharge_url() {
            return recharge_url;
        }

        public RetainPopupEntity getRetainPopup() {
            return mRetainPopup;
        }

        public int getShowCashier() {
            return showCashier;
        }

        public TextDisplay getText_display() {
            return text_display;
        }
        /**
         * Defaults to false when the JSON omits it. Unlike showCashier, it can be changed locally
         * through setAbleDefaultOption.
         */
        private boolean ableDefaultOption;

        public boolean isAbleDefaultOption() {
            return ableDefaultOption;
        }

        public void setAbleDefaultOption(boolean ableDefaultOption) {
            this.ableDefaultOption = ableDefaultOption;
        }

        public void setAllow_combine_pay(int allow_combine_pay) {
            this.allow_combine_pay = allow_combine_pay;
        }


        public void setHoneyPayCashier(List<HoneyPayCashierBean> honeyPayCashier) {
            this.honeyPayCashier = honeyPayCashier;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setPay_cashier(List<PayCashierBean> pay_cashier) {
            this.pay_cashier = pay_cashier;
        }

        public void setRecharge_info(RechargeInfo recharge_info) {
            this.recharge_info = recharge_info;
        }

        public void setRecharge_text(String recharge_text) {
            this.recharge_text = recharge_text;
        }

        public void setRecharge_url(String recharge_url) {
            this.recharge_url = recharge_url;
        }

        public void setText_display(TextDisplay text_display) {
            this.text_display = text_display;
        }

        /**
         * This class is static, so, unlike PayCashierBean, it holds no reference to a DataBean
         * when serialized.
         */
        public static class HoneyPayCashierBean implements Serializable {

            private String honeyPayName;
            private String honeyPayType;
            private boolean selected;

            public String getHoneyPayName() {
                return honeyPayName;
            }

            public String getHoneyPayType() {
                return honeyPayType;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setHoneyPayName(String honeyPayName) {
                this.honeyPayName = honeyPayName;
            }

            public void setHoneyPayType(String honeyPayType) {
                this.honeyPayType = honeyPayType;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Represents one pay channel row. status and bgType use the codes in Constants, and rank
         * is the key PayMultipleEntity.compareTo sorts on.
         */
        public class PayCashierBean implements Serializable {
            /**
             * pay_name: 支付方式名称
             * pay_text: 支付显示文案
             * pay_channel_id: 支付渠道id
             * product_id: 商品ID
             * status: 1:可用；2:折叠可用；3: 不可用；4: 折叠不可用
             * defaultOption: 是否默认项
             * bgType: 1:上面圆角；2:上下圆角；3:上下无圆角；4:下面圆角
             * subscript_text: 角标文案（企业钱包折叠优惠）
             * activity_text: 活动文案（企业账期活动）
             */

            private int bgType;
            private String pay_name;
            private String pay_text;
            /**
             * This value is matched against the PayMultipleEntity.PayType ids by that class's
             * predicates.
             */
            private int pay_channel_id;
            private int product_id;
            /**
             * A lower rank sorts earlier. Two rows with equal rank compare as 0 and keep no fixed
             * order between them.
             */
            private int rank;
            private long balance;
            private int status;
            /**
             * This is an int, not a boolean. The values it can take are not listed in the doc
             * above.
             */
            private int defaultOption;
            private String subscript_text;
            private String activity_text;
            private boolean selected;
            // 送account的暗充额度
            private int presentAmount;

            public String getActivity_text() {
                return activity_text;
            }

            public long getBalance() {
                return balance;
            }

            public int getBgType() {
                return bgType;
            }

            public int getDefaultOption() {
                return defaultOption;
            }

            public int getPay_channel_id() {
                return pay_channel_id;
            }

            public String getPay_name() {
                return pay_name;
            }

            public String getPay_text() {
                return pay_text;
            }

            public int getPresentAmount() {
                return presentAmount;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getRank() {
                return rank;
            }

            public int getStatus() {
                return status;
            }

            public String getSubscript_text() {
                return subscript_text;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setActivity_text(String activity_text) {
                this.activity_text = activity_text;
            }

            public void setBgType(int bgType) {
                this.bgType = bgType;
            }

            public void setDefaultOption(int defaultOption) {
                this.defaultOption = defaultOption;
            }

            public void setPay_channel_id(int pay_channel_id) {
                this.pay_channel_id = pay_channel_id;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public void setPay_text(String pay_text) {
                this.pay_text = pay_text;
            }

            public void setPresentAmount(int presentAmount) {
                this.presentAmount = presentAmount;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubscript_text(String subscript_text) {
                this.subscript_text = subscript_text;
            }
        }

        /**
         * Every field here, including amount_fen and send_time, is a String kept exactly as sent.
         * Nothing in this class parses or checks them.
         */
        public class OrderInfoBean implements Serializable {

            private String b_order_no;
            private String send_time;
            private String amount_fen;
            private String htzone;
            private String hlang;
            private String hcurrency;
            private String hcountry;
            private String countryCode;
            private String client_ip;
            private String terminal;
            private String uid;
            private String open_id;
            private String app_key;

            public String getAmount_fen() {
                return amount_fen;
            }

            public String getApp_key() {
                return app_key;
            }

            public String getB_order_no() {
                return b_order_no;
            }

            public String getClient_ip() {
                return client_ip;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getHcountry() {
                return hcountry;
            }

            public String getHcurrency() {
                return hcurrency;
            }

            public String getHlang() {
                return hlang;
            }

            public String getHtzone() {
                return htzone;
            }

            public String getOpen_id() {
                return open_id;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getTerminal() {
                return terminal;
            }

            public String getUid() {
                return uid;
            }

            public void setAmount_fen(String amount_fen) {
                this.amount_fen = amount_fen;
            }

            public void setApp_key(String app_key) {
                this.app_key = app_key;
            }

            public void setB_order_no(String b_order_no) {
                this.b_order_no = b_order_no;
            }

            public void setClient_ip(String client_ip) {
                this.client_ip = client_ip;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setHcountry(String hcountry) {
                this.hcountry = hcountry;
            }

            public void setHcurrency(String hcurrency) {
                this.hcurrency = hcurrency;
            }

            public void setHlang(String hlang) {
                this.hlang = hlang;
            }

            public void setHtzone(String htzone) {
                this.htzone = htzone;
            }

            public void setOpen_id(String open_id) {
                this.open_id = open_id;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * Holds display texts taken from the response. Any of them is null when its key is absent.
         */
        public class TextDisplay implements Serializable {
            private String title;
            /**
             * 未完成支付时展示文案
             */
            private String successBtn;

            /**
             * 储值金额不足 单独文案：账户余额不足
             */
            private String balanceNotEnough;

            public String getBalanceNotEnough() {
                return balanceNotEnough;
            }

            public String getSuccessBtn() {
                return successBtn;
            }

            public String getTitle() {
                return title;
            }

            public void setBalanceNotEnough(String balanceNotEnough) {
                this.balanceNotEnough = balanceNotEnough;
            }

            public void setSuccessBtn(String successBtn) {
                this.successBtn = successBtn;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }

    }

    /**
     * This class is nested in PayOptions, not in DataBean, and is static, so it carries no outer
     * reference. DataBean names it by its simple name because both sit inside PayOptions.
     */
    public static class PayCashierSkinConfig implements Serializable {
        private String  colorStyle;
        private String  iconStyle ;
        private String payTitle;
        private String payDesc;
        private String  remark;
        private String  priceType;

        /**
         * Parses payCountdown on every call. For example, "30" gives 30, while null, "abc" or "30
         * " make parseInt throw and give -1, so a sent "-1" cannot be told apart from a bad value.
         */
        public int getPayCountdown() {
            AppMethodBeat.i(1682262184);
            try {
                int i = Integer.parseInt(payCountdown);
                AppMethodBeat.o(1682262184);
                return i;
            } catch (Exception e) {
                AppMethodBeat.o(1682262184);
                return -1;
            }
        }

        /**
         * Stored as a String, the same as the other skin fields. Read it through getPayCountdown
         * to get a number.
         */
        private String payCountdown;
        private String  cashierSkinCode;
        private String  buttonText;

        public String getButtonText() {
            return buttonText;
        }

        public String getCashierSkinCode() {
            return cashierSkinCode;
        }

        public String getColorStyle() {
            return colorStyle;
        }

        public String getIconStyle() {
            return iconStyle;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public String getPayTitle() {
            return payTitle;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getRemark() {
            return remark;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setCashierSkinCode(String cashierSkinCode) {
            this.cashierSkinCode = cashierSkinCode;
        }

        public void setColorStyle(String colorStyle) {
            this.colorStyle = colorStyle;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        public void setPayTitle(String payTitle) {
            this.payTitle = payTitle;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * data prints through Object.toString because DataBean does not override it, so the output
     * shows its class name and hash, not its fields.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(4324843);
        String str = "PayOptions{" +
                "ret=" + ret +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", hlang='" + hlang + '\'' +
                '}';
        AppMethodBeat.o(4324843);
        return str;
    }
}

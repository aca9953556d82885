/*
 * Holds the wallet detail data for one account as a Serializable bean. Most money amounts and
 * status codes are stored as raw strings and converted only when a getter is called. Amount
 * getters parse with Double.parseDouble and fall back to 0 when EStringUtil.isEmpty reports the
 * text empty, so "12345" reads as 12345.0 fen; status getters use Integer.parseInt the same way. A
 * few getters wrap parsing in a catch and return their own fallback instead of throwing. Static
 * nested types carry the two credit-account records and the two pending-bill counters, each
 * reached through its own getter and setter on the outer object.
 */
package com.wellaria.zenverex.common.entity.grayrelease;

import android.content.Context;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.io.Serializable;

/**
 * describe 我的钱包详情数据
 */
public class WalletDetailModel implements Serializable {

    /**
     * Amounts in this group are kept as the text received, while their getters return doubles, so
     * a set and a get don't round-trip: setBalance_fen("100") followed by getBalance_fen() gives
     * 100.0, not "100".
     */
    private String balance_fen;               //现金金额(元) 分为单位
    private String frozen_fen;                //冻结金额(元)   分为单位
    private String present_fen;                //赠送金额(元)   分为单位
    private String balance_warn_fen;
    private String avl_balance_fen;           //可用余额(元)   分为单位
    private String principal_fen;             //本金
    private String set_status;               //是否已设账号密码 1：未设置2：已设置

    private String phone_no; //手机号

    /**
     * pay_sort_type is declared further down; a method can refer to a field from anywhere in the
     * class, so the scattered order of declarations here has no effect on behaviour.
     */
    public String getPay_sort_type() {
        return pay_sort_type;
    }

    public void setPay_sort_type(String pay_sort_type) {
        this.pay_sort_type = pay_sort_type;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    private String email;     //邮箱

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    private String pay_sort_type;

    //针对货联星 企业用户查看货主看板
    private int own_period_status;//月结默认状态：1开通 2锁定  3未开通
    private int share_period_status;//合单月结默认状态：1开通 2锁定  3未开通
    private int account_period_type;//当前切换账户(0月结账户 1合单月结账户)
    /**
     * These int fields default to 0 when never set, which lies outside the 1 to 3 codes listed for
     * own_period_status and share_period_status; the argument-taking constructor leaves all four
     * at 0.
     */
    private int period_status;


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Neither constructor assigns this, so it stays 0 unless setEpVerifyStatus is called, and 0 is
     * the value the field comment gives for verification enabled.
     */
    private int epVerifyStatus; // ep验证通过 0验证开启 1验证通过

    public int getOwn_period_status() {
        return own_period_status;
    }

    public void setOwn_period_status(int own_period_status) {
        this.own_period_status = own_period_status;
    }

    public int getShare_period_status() {
        return share_period_status;
    }

    public void setShare_period_status(int share_period_status) {
        this.share_period_status = share_period_status;
    }

    public int getPeriod_status() {
        return period_status;
    }

    public void setPeriod_status(int period_status) {
        this.period_status = period_status;
    }

    public int getAccount_period_type() {
        return account_period_type;
    }

    public void setAccount_period_type(int account_period_type) {
        this.account_period_type = account_period_type;
    }

    public void setEpVerifyStatus(int epVerifyStatus){
        this.epVerifyStatus =epVerifyStatus;
    }

    public int getEpVerifyStatus() {
        return epVerifyStatus;
    }

    /**
     * Declared static, so an instance holds no reference to the enclosing WalletDetailModel and
     * serializes without dragging the outer object along. The three loan amounts start at -1
     * rather than 0, which lets a reader tell a never-assigned amount from a real zero; being int,
     * the largest fen amount they hold is Integer.MAX_VALUE, 21,474,836.47 yuan.
     */
    public static class SelfAccountInfo implements Serializable{

        private int applyStatus;
        private String applyStatusDis;
        private String applyUrl;
        private int loanCurrentAmountFen=-1;
        private int loanRemainingAmountFen=-1;
        private int loanTotalAmountFen=-1;


        public int getApplyStatus() {
            return applyStatus;
        }

        public String getApplyStatusDis() {
            return applyStatusDis;
        }

        public String getApplyUrl() {
            return applyUrl;
        }

        public int getLoanCurrentAmountFen() {
            return loanCurrentAmountFen;
        }

        public int getLoanRemainingAmountFen() {
            return loanRemainingAmountFen;
        }

        public int getLoanTotalAmountFen() {
            return loanTotalAmountFen;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setApplyStatusDis(String applyStatusDis) {
            this.applyStatusDis = applyStatusDis;
        }

        public void setApplyUrl(String applyUrl) {
            this.applyUrl = applyUrl;
        }

        public void setLoanCurrentAmountFen(int loanCurrentAmountFen) {
            this.loanCurrentAmountFen = loanCurrentAmountFen;
        }

        public void setLoanRemainingAmountFen(int loanRemainingAmountFen) {
            this.loanRemainingAmountFen = loanRemainingAmountFen;
        }

        public void setLoanTotalAmountFen(int loanTotalAmountFen) {
            this.loanTotalAmountFen = loanTotalAmountFen;
        }

        /**
         * Maps applyStatus to a color resource id and resolves it through the given Context, so
         * the result is a packed ARGB color, not an id. Codes 1 to 5 each pick their own
         * request_credit_state_color entry; every other value, including the field default 0,
         * keeps R.color.black. For example, applyStatus 3 resolves
         * request_credit_state_color_state_3, while 7 resolves black. The context must be non-null
         * because its resources are read on every call.
         */
        public int getStateColor(Context context){
            int color = R.color.black;
            switch (applyStatus){
                case 1:
                    color = R.color.request_credit_state_color_state_1;//待提交资料
                    break;
                case 2:
                    color = R.color.request_credit_state_color_state_2;//额度审核中
                    break;
                case 3:
                    color = R.color.request_credit_state_color_state_3;//请尽快还款，额度已冻结
                    break;
                case 4:
                    color = R.color.request_credit_state_color_state_4;//审核未通过
                    break;
                case 5:
                    color = R.color.request_credit_state_color_state_5;//已开通额度
                    break;
            }
            // The single-argument Resources.getColor takes no theme, so the color comes from the
            // resource definition alone.
            return context.getResources().getColor(color);
        }
    }


    public SelfAccountInfo getSelfAccountInfo() {
        return selfAccountInfo;
    }

    public void setSelfAccountInfo(SelfAccountInfo selfAccountInfo) {
        this.selfAccountInfo = selfAccountInfo;
    }

    /**
     * Has the same fields, -1 loan defaults and status-to-color mapping as SelfAccountInfo, but it
     * is a separate type. An edit to the codes or colors in one is not picked up by the other.
     * Instances are stored in shareAccountInfo, while SelfAccountInfo instances go in
     * selfAccountInfo.
     */
    public static class ShareAccountInfo implements Serializable{

        private int applyStatus;
        private String applyStatusDis;
        private String applyUrl;
        private int loanCurrentAmountFen=-1;
        private int loanRemainingAmountFen=-1;
        private int loanTotalAmountFen=-1;


        public int getApplyStatus() {
            return applyStatus;
        }

        public String getApplyStatusDis() {
            return applyStatusDis;
        }

        public String getApplyUrl() {
            return applyUrl;
        }

        public int getLoanCurrentAmountFen() {
            return loanCurrentAmountFen;
        }

        public int getLoanRemainingAmountFen() {
            return loanRemainingAmountFen;
        }

        public int getLoanTotalAmountFen() {
            return loanTotalAmountFen;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setApplyStatusDis(String applyStatusDis) {
            this.applyStatusDis = applyStatusDis;
        }

        public void setApplyUrl(String applyUrl) {
            this.applyUrl = applyUrl;
        }

        public void setLoanCurrentAmountFen(int loanCurrentAmountFen) {
            this.loanCurrentAmountFen = loanCurrentAmountFen;
        }

        public void setLoanRemainingAmountFen(int loanRemainingAmountFen) {
            this.loanRemainingAmountFen = loanRemainingAmountFen;
        }

        public void setLoanTotalAmountFen(int loanTotalAmountFen) {
            this.loanTotalAmountFen = loanTotalAmountFen;
        }

        /**
         * Same mapping as SelfAccountInfo.getStateColor: 1 to 5 select their own color, and any
         * other code, such as the default 0, gives black.
         */
        public int getStateColor(Context context){
            int color = R.color.black;
            switch (applyStatus){
                case 1:
                    color = R.color.request_credit_state_color_state_1;//待提交资料
                    break;
                case 2:
                    color = R.color.request_credit_state_color_state_2;//额度审核中
                    break;
                case 3:
                    color = R.color.request_credit_state_color_state_3;//请尽快还款，额度已冻结
                    break;
                case 4:
                    color = R.color.request_credit_state_color_state_4;//审核未通过
                    break;
                case 5:
                    color = R.color.request_credit_state_color_state_5;//已开通额度
                    break;
            }
            return context.getResources().getColor(color);
        }
    }



    public ShareAccountInfo getShareAccountInfo() {
        return shareAccountInfo;
    }

    public void setShareAccountInfo(ShareAccountInfo shareAccountInfo) {
        this.shareAccountInfo = shareAccountInfo;
    }

    /**
     * Both records stay null until their setters run, since neither constructor creates them, so
     * getSelfAccountInfo and getShareAccountInfo can return null.
     */
    private SelfAccountInfo selfAccountInfo;//月结账户数据
    private ShareAccountInfo shareAccountInfo;//合单月结账户数据

    /**
     * Counter pair for bills awaiting payment; total and remainDays are plain ints defaulting to
     * 0. WaitConfirmBillList below has the identical shape for bills awaiting confirmation.
     */
    public static class WaitPayBillList implements Serializable{
        private int total;
        private int remainDays;

        public int getTotal() {
            return total;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }
    }

    public static class WaitConfirmBillList implements Serializable{
        private int total;
        private int remainDays;

        public int getTotal() {
            return total;
        }

        public int getRemainDays() {
            return remainDays;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRemainDays(int remainDays) {
            this.remainDays = remainDays;
        }
    }

    /**
     * Like the account records, these are null unless set, so a getter result must be checked
     * before reading total or remainDays from it.
     */
    private WaitPayBillList waitPayBillList ; //待付款
    private WaitConfirmBillList waitConfirmBillList ; //待确认

    public WaitPayBillList getWaitPayBillList() {
        return waitPayBillList;
    }

    public void setWaitPayBillList(WaitPayBillList waitPayBillList) {
        this.waitPayBillList = waitPayBillList;
    }

    public WaitConfirmBillList getWaitConfirmBillList() {
        return waitConfirmBillList;
    }

    public void setWaitConfirmBillList(WaitConfirmBillList waitConfirmBillList) {
        this.waitConfirmBillList = waitConfirmBillList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name; //司机名字




    /**
     * mode is the only int among the constructor's otherwise all-String parameters and is stored
     * as given; the no-argument constructor leaves it at 0.
     */
    private int mode;
    public String getLoan_apply_status() {
        return loan_apply_status;
    }

    public void setLoan_apply_status(String loan_apply_status) {
        this.loan_apply_status = loan_apply_status;
    }

    /**
     * Returned as the raw string, unlike the amount getters, so a comparison against the codes 0
     * to 5 listed in the field comment must be done on text, for example "5" rather than 5.
     */
    private String loan_apply_status; //1：待提交资料2:审核中 收取款项申请状态（0 默认未申请 1：待提交资料 2:审核中 3:额度已冻结 4：审核未通过 5：已开通额度）

    /**
     * Returns 0 when EStringUtil.isEmpty reports the text empty; otherwise it parses, so "80000"
     * gives 80000.0. Non-numeric text such as "abc" throws NumberFormatException out of the
     * getter, because nothing here catches it.
     */
    public double getLoan_total_amount_fen() {
        if (!EStringUtil.isEmpty(loan_total_amount_fen)){
            return Double.parseDouble(loan_total_amount_fen);
        }
        return 0;
    }

    public void setLoan_total_amount_fen(String loan_total_amount_fen) {
        this.loan_total_amount_fen = loan_total_amount_fen;
    }

    /**
     * Same rule as getLoan_total_amount_fen: empty text gives 0, numeric text is parsed, and
     * malformed text throws.
     */
    public double getLoan_current_amount_fen() {
        if (!EStringUtil.isEmpty(loan_current_amount_fen)){
            return Double.parseDouble(loan_current_amount_fen);
        }
        return 0;
    }

    public void setLoan_current_amount_fen(String loan_current_amount_fen) {
        this.loan_current_amount_fen = loan_current_amount_fen;
    }

    /**
     * Same empty-to-0 and throw-on-malformed rule as the other two loan amount getters above.
     */
    public double getLoan_remaining_amount_fen() {
        if (!EStringUtil.isEmpty(loan_remaining_amount_fen)){
            return Double.parseDouble(loan_remaining_amount_fen);
        }
        return 0;
    }

    public void setLoan_remaining_amount_fen(String loan_remaining_amount_fen) {
        this.loan_remaining_amount_fen = loan_remaining_amount_fen;
    }

    private String loan_total_amount_fen;//借款总额度分
    private String loan_current_amount_fen;//已提现金额分
    private String loan_remaining_amount_fen;//剩余可提现金额分

    /**
     * The only quota amount returned as the stored string rather than a parsed double, so null or
     * empty text reaches the caller unchanged.
     */
    public String getQuota_total_fen() {
        return quota_total_fen;
    }

    public void setQuota_total_fen(String quota_total_fen) {
        this.quota_total_fen = quota_total_fen;
    }

    private String quota_total_fen; //月结总额度 分

    private String is_set_quota; //1_尚未设置过月结额度 2_已经设置过月结额度

    /**
     * Starts from 2 and keeps it whenever parsing fails. Null, "" and "abc" all make
     * Integer.parseInt throw, the catch swallows the exception, and the result is 2, the code the
     * field comment gives for a quota already set. Only parsable text replaces it: "1" returns 1,
     * and "7" returns 7 with no range check.
     */
    public int getIs_set_quota() {
        int res = 2;
        try {
            res = Integer.parseInt(is_set_quota);
        } catch (Exception e) {
        }
        return res;
    }

    public void setIs_set_quota(String is_set_quota) {
        this.is_set_quota = is_set_quota;
    }

    private String is_set_order_quota; //1_尚未设置过模式 2_已经设置过模式
    /**
     * Uses the same fallback as getIs_set_quota: a missing or malformed value reads as 2, already
     * set per the field comment, rather than 1.
     */
    public int getIs_set_order_quota() {
        int res = 2;
        try {
            res = Integer.parseInt(is_set_order_quota);
        } catch (Exception e) {
        }
        return res;
    }

    public void setIs_set_order_quota(String is_set_order_quota) {
        this.is_set_order_quota = is_set_order_quota;
    }


    private String order_quota_fen; //订单金额(分)   分为单位

    /**
     * Unlike the EStringUtil-guarded amount getters, this catches every exception. Null (a
     * NullPointerException from Double.parseDouble), "" and "abc" all return 0.0 instead of
     * throwing, while "1500.5" returns 1500.5.
     */
    public double getOrder_quota_fen() {
        double res = 0.0;
        try {
            res = Double.parseDouble(order_quota_fen);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Has the same catch-all fallback to 0.0 as getOrder_quota_fen; the setter below stores the
     * raw string.
     */
    public double getQuota_remaind_fen() {
        double res = 0.0;
        try {
            res = Double.parseDouble(quota_remaind_fen);
        } catch (Exception e) {
        }
        return res;
    }


    public void setQuota_remaind_fen(String quota_remaind_fen) {
        this.quota_remaind_fen = quota_remaind_fen;
    }

    private String quota_remaind_fen; //剩余月结额度 分

    public void setOrder_quota_fen(String order_quota_fen) {
        this.order_quota_fen = order_quota_fen;
    }

    private String wait_pay_price_fen_month_period; //月结待还 分

    /**
     * Empty text gives 0; otherwise the text is parsed without a catch, so malformed text throws
     * here, whereas getOrder_quota_fen would return 0.0 for the same input.
     */
    public double getWait_pay_price_fen_month_period() {
        if (!EStringUtil.isEmpty(wait_pay_price_fen_month_period)) {
            return Double.parseDouble(wait_pay_price_fen_month_period);
        }
        return 0;
    }


    public void setWait_pay_price_fen_month_period(String wait_pay_price_fen_month_period) {
        this.wait_pay_price_fen_month_period = wait_pay_price_fen_month_period;
    }

    /**
     * balance_warn_fen has no field comment, but it follows the same empty-to-0 parsing as the
     * balance amounts declared beside it.
     */
    public double getBalance_warn_fen() {
        if (!EStringUtil.isEmpty(balance_warn_fen)) {
            return Double.parseDouble(balance_warn_fen);
        }
        return 0;
    }

    public void setBalance_warn_fen(String balance_warn_fen) {
        this.balance_warn_fen = balance_warn_fen;
    }

    /**
     * Each amount in this block has a String field, a double getter that returns 0 for empty text
     * and throws on malformed text, and a String setter.
     */
    private String credit_fen;                //信用额度
    private String used_credit_fen;           //已用信用额度
    private String avl_credit_fen;            //可用信用额度
    private String rest_credit_fen;           //剩余可使用额度

    private String billing_amount_fen;        //已出账单金额
    private String billed_amount_fen;         //未到期金额
    /**
     * time_status, set_status and status are read back through Integer.parseInt, so unlike the
     * amount fields they reject decimal text: "2" gives 2, but "2.0" throws NumberFormatException.
     */
    private String time_status;               //是否已设安全密码 1：未设置2：已设置
    private String deposit_amount_fen;        //押金
    private String remain_payback_fen;        //剩余待归还押金
    private String status;                    //账户状态 1：正常2：冻结3：注销'
    private String wait_pay_price_fen;        //月结待还

    public double getCredit_fen() {
        if (!EStringUtil.isEmpty(credit_fen)) {
            return Double.parseDouble(credit_fen);
        }
        return 0;
    }

    public void setCredit_fen(String credit_fen) {
        this.credit_fen = credit_fen;
    }

    public double getRest_credit_fen() {
        if (!EStringUtil.isEmpty(rest_credit_fen)) {
            return Double.parseDouble(rest_credit_fen);
        }
        return 0;
    }

    public void setRest_credit_fen(String rest_credit_fen) {
        this.rest_credit_fen = rest_credit_fen;
    }

    public double getUsed_credit_fen() {
        if (!EStringUtil.isEmpty(used_credit_fen)) {
            return Double.parseDouble(used_credit_fen);
        }
        return 0;
    }

    public void setUsed_credit_fen(String used_credit_fen) {
        this.used_credit_fen = used_credit_fen;
    }

    public double getAvl_credit_fen() {
        if (!EStringUtil.isEmpty(avl_credit_fen)) {
            return Double.parseDouble(avl_credit_fen);
        }
        return 0;
    }

    public void setAvl_credit_fen(String avl_credit_fen) {
        this.avl_credit_fen = avl_credit_fen;
    }

    public double getPrincipal_fen() {
        if (!EStringUtil.isEmpty(principal_fen)){
            return Double.parseDouble(principal_fen);
        }
        return 0;
    }

    public void setPrincipal_fen(String principal_fen) {
        this.principal_fen = principal_fen;
    }

    public double getBalance_fen() {
        if (!EStringUtil.isEmpty(balance_fen)){
            return Double.parseDouble(balance_fen);
        }
        return 0;
    }

    public void setBalance_fen(String balance_fen) {
        this.balance_fen = balance_fen;
    }

    public double getPresent_fen() {
        if (!EStringUtil.isEmpty(present_fen)){
            return Double.parseDouble(present_fen);
        }
        return 0;
    }

    public void setPresent_fen(String present_fen) {
        this.present_fen = present_fen;
    }

    public double getFrozen_fen() {
        if (!EStringUtil.isEmpty(frozen_fen)){
            return Double.parseDouble(frozen_fen);
        }
        return 0;
    }

    public void setFrozen_fen(String frozen_fen) {
        this.frozen_fen = frozen_fen;
    }

    public double getAvl_balance_fen() {
        if (!EStringUtil.isEmpty(avl_balance_fen)){
            return Double.parseDouble(avl_balance_fen);
        }
        return 0;
    }

    public void setAvl_balance_fen(String avl_balance_fen) {
        this.avl_balance_fen = avl_balance_fen;
    }

    /**
     * Empty text returns 0, which is neither of the codes 1 and 2 in the field comment, so a
     * status that was never supplied shows up as 0.
     */
    public int getSet_status() {
        if (!EStringUtil.isEmpty(set_status)){
            return Integer.parseInt(set_status);
        }
        return 0;
    }

    public void setSet_status(String set_status) {
        this.set_status = set_status;
    }

    public double getBilling_amount_fen() {
        if (!EStringUtil.isEmpty(billing_amount_fen)){
            return Double.parseDouble(billing_amount_fen);
        }
        return 0;
    }

    public void setBilling_amount_fen(String billing_amount_fen) {
        this.billing_amount_fen = billing_amount_fen;
    }

    public double getBilled_amount_fen() {
        if (!EStringUtil.isEmpty(billed_amount_fen)){
            return Double.parseDouble(billed_amount_fen);
        }
        return 0;
    }

    public void setBilled_amount_fen(String billed_amount_fen) {
        this.billed_amount_fen = billed_amount_fen;
    }

    /**
     * Same as getSet_status: 0 for empty text, the parsed int otherwise, and a throw for
     * non-integer text.
     */
    public int getTime_status() {
        if (!EStringUtil.isEmpty(time_status)){
            return Integer.parseInt(time_status);
        }
        return 0;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public double getDeposit_amount_fen() {
        if (!EStringUtil.isEmpty(deposit_amount_fen)){
            return Double.parseDouble(deposit_amount_fen);
        }
        return 0;
    }

    public void setDeposit_amount_fen(String deposit_amount_fen) {
        this.deposit_amount_fen = deposit_amount_fen;
    }

    public double getRemain_payback_fen() {
        if (!EStringUtil.isEmpty(remain_payback_fen)){
            return Double.parseDouble(remain_payback_fen);
        }
        return 0;
    }

    public void setRemain_payback_fen(String remain_payback_fen) {
        this.remain_payback_fen = remain_payback_fen;
    }

    /**
     * Empty text gives 0, which is not one of the account states 1 to 3 listed for the field; "2"
     * gives 2, frozen per the field comment.
     */
    public int getStatus() {
        if (!EStringUtil.isEmpty(status)){
            return Integer.parseInt(status);
        }
        return 0;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads the same way as getWait_pay_price_fen_month_period, but from the separate
     * wait_pay_price_fen field, so the two can hold different amounts.
     */
    public double getWait_pay_price_fen() {
        if (!EStringUtil.isEmpty(wait_pay_price_fen)){
            return Double.parseDouble(wait_pay_price_fen);
        }
        return 0;
    }

    public void setWait_pay_price_fen(String wait_pay_price_fen) {
        this.wait_pay_price_fen = wait_pay_price_fen;
    }

    /**
     * Leaves every field at its Java default. Strings are null, so each EStringUtil-guarded getter
     * returns 0, getIs_set_quota and getIs_set_order_quota return 2, and the nested records and
     * bill counters stay null.
     */
    public WalletDetailModel() {
    }

    /**
     * Copies 28 values straight into fields with no parsing or checks, so malformed text only
     * surfaces later, when its getter runs. Fields outside the parameter list keep their defaults:
     * quota_total_fen, is_set_quota, is_set_order_quota, order_quota_fen, quota_remaind_fen, the
     * four period ints, epVerifyStatus, both account records and both bill counters.
     */
    public WalletDetailModel(String balance_fen, String principal_fen, String present_fen,
                             String frozen_fen, String avl_balance_fen, String balance_warn_fen,
                             String set_status, String phone_no, String email,
                             String pay_sort_type, String wait_pay_price_fen, String status,
                             String credit_fen, String used_credit_fen, String avl_credit_fen,
                             String name, String wait_pay_price_fen_month_period, String rest_credit_fen,
                             String billing_amount_fen, String billed_amount_fen, String time_status,
                             String deposit_amount_fen, String remain_payback_fen, int mode,
                             String loan_apply_status, String loan_total_amount_fen, String loan_current_amount_fen,
                             String loan_remaining_amount_fen) {
        this.balance_fen = balance_fen;
        this.principal_fen = principal_fen;
        this.present_fen = present_fen;
        this.frozen_fen = frozen_fen;
        this.avl_balance_fen = avl_balance_fen;
        this.balance_warn_fen = balance_warn_fen;
        this.set_status = set_status;
        this.phone_no = phone_no;
        this.email = email;
        this.pay_sort_type = pay_sort_type;
        this.wait_pay_price_fen = wait_pay_price_fen;
        this.status = status;
        this.credit_fen = credit_fen;
        this.used_credit_fen = used_credit_fen;
        this.avl_credit_fen = avl_credit_fen;
        this.name = name;
        this.wait_pay_price_fen_month_period = wait_pay_price_fen_month_period;
        this.rest_credit_fen = rest_credit_fen;
        this.billing_amount_fen = billing_amount_fen;
        this.billed_amount_fen = billed_amount_fen;
        this.time_status = time_status;
        this.deposit_amount_fen = deposit_amount_fen;
        this.remain_payback_fen = remain_payback_fen;
        this.mode = mode;
        this.loan_apply_status = loan_apply_status;
        this.loan_total_amount_fen = loan_total_amount_fen;
        this.loan_current_amount_fen = loan_current_amount_fen;
        this.loan_remaining_amount_fen = loan_remaining_amount_fen;
    }

}

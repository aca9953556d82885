package com.wellaria.zenverex.im.order.holder.before;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报价类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QuotationType {
    //默认
    int DEFAULT = -1;
    //无报价
    int QUOTATION_NONE = 0;
    //司机报价
    int QUOTATION_DRIVER = 1;
    //顾客报价
    int QUOTATION_USER = 2;
    //顾客司机报价
    int QUOTATION_USER_DRIVER = 3;


}

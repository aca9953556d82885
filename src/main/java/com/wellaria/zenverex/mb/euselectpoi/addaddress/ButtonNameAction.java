/*
 * Names of buttons as passed in analytics events. SOURCE retention drops the annotation after
 * compilation, but its fields remain ordinary String constants referenced by name.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ButtonNameAction {
    String BUTTON_NAME_BACK = "退出";
    String BUTTON_NAME_SMART_ADDRESS_CLEAR = "清空";
    String BUTTON_NAME_SMART_ADDRESS_IDENTIFY = "识别";
    String BUTTON_NAME_MAP_ICON = "地图icon";
    String BUTTON_NAME_ADDRESS_BOOK = "地址簿";
    String BUTTON_NAME_PHONE_BOOK = "通讯录";
    String BUTTON_NAME_SAVE_ADDRESS_BOOK = "存入地址簿";
    String BUTTON_NAME_HISTORY_ADDRESS = "历史地址";
    String BUTTON_NAME_SUBMIT = "提交";
}

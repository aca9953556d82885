/*
 * Holds a single integer pay-type field with a getter and setter; it reads 0 until set.
 */
package com.wellaria.zenverex.common.api.data;

public class ApproveFrontBean {

    private int user_selected_pay_type;

    public int getUser_selected_pay_type() {
        return user_selected_pay_type;
    }

    public void setUser_selected_pay_type(int user_selected_pay_type) {
        this.user_selected_pay_type = user_selected_pay_type;
    }
}

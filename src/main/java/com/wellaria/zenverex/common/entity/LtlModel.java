/*
 * Plain holder pairing an integer status with a jump URL, with no checks; unset values stay 0 and
 * null.
 */
package com.wellaria.zenverex.common.entity;

public class LtlModel {
    private String jump_url;
    private int status;

    public String getJump_url() {
        return this.jump_url;
    }

    public int getStatus() {
        return this.status;
    }

    public void setJump_url(String jumpUrl) {
        this.jump_url = jumpUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

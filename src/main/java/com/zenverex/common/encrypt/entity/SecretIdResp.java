/*
 * Holds a secret id, or an error message and code defaulting to -1.
 */
package com.zenverex.common.encrypt.entity;

public class SecretIdResp {
    public String secretId;
    public String errorMsg;
    public int errorCode = -1;
}

/*
 * A plain Gson-mapped holder of an account id, an IM id and a business type, with getters, setters
 * and a toString for logging.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class SimpleAccountInfo {
    /**
     * None of the three fields has a default, so each stays null until it is parsed or set.
     */
    private String accountId;
    private String bizType;
    private String imId;

    public String getAccountId() {
        return this.accountId;
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getImId() {
        return this.imId;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1667540);
        // Prints imId before bizType, which is not the order the fields are declared in.
        String str = "SimpleAccountInfo{" +
                "accountId='" + accountId + '\'' +
                ", imId='" + imId + '\'' +
                ", bizType='" + bizType + '\'' +
                '}';
        AppMethodBeat.o(1667540);
        return str;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }
}

package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class WebkitContactInfo implements Serializable {
    public String phoneNumber;
    public String phoneName;
    
    public WebkitContactInfo(String phoneNumber, String phoneName) {
        this.phoneNumber = phoneNumber;
        this.phoneName = phoneName;
    }
}

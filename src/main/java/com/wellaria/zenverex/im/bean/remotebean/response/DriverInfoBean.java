/*
 * Driver id and phone number returned by the batch driver-info query, with a check step that
 * rejects the data when the phone number fails RegexUtils.isMobileSimple.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.net.ApiException;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.utils.RegexUtils;

@Keep
public class DriverInfoBean implements Validate {
    public String driverId;
    public String driverPhone;


    public String getDriverId() {
        return driverId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    @Override
    public void check(BaseResponse baseResponse, boolean isNet) throws Exception {
        // Only driverPhone is checked; a failing number raises an ApiException with code -105 and
        // the enclosing response attached.
        if (!RegexUtils.isMobileSimple(driverPhone)){
            throw new ApiException("phone format is error", baseResponse, "-105");
        }
    }
}

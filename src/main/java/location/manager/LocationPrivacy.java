/*
 * Passes the user's privacy consent to the location library's client through its static flag.
 */
package location.manager;

import com.baidu.location.LocationClient;

public class  LocationPrivacy {

    public static void agreePrivacy() {
        LocationClient.setAgreePrivacy(true);
    }


}

/*
 * Reports device screen height and width through the phone delegate in KMP options, or fixed
 * defaults when options or delegate are null.
 */
package com.bellelor.map.kmp.common.core.delagate.phone

import com.bellelor.map.kmp.common.core.KMP

class PhoneUtils {
    companion object{

        fun getDeviceHeight():Int{
            KMP.options?.phoneDelegate?.let {
               return it.getDeviceHeight()
            }
            return 1920;
        }


        fun getDeviceWidth():Int{
            KMP.options?.phoneDelegate?.let {
                return it.getDeviceWidth()
            }
            return 1080;
        }

    }
}

/*
 * Serializable label entity, kept by @Keep, whose nullable labelCode and labelName can be assigned
 * only from inside the class.
 */
package com.wellaria.zenverex.eclient.main.mvvm.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class UsePowerLabelBean : Serializable {
    var labelCode: String? = null
        private set
    var labelName: String? = null
        private set
}

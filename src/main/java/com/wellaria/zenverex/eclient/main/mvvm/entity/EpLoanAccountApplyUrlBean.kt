/*
 * Serializable entity, kept from shrinking by @Keep, that carries one nullable url which outside
 * code can read but not set.
 */
package com.wellaria.zenverex.eclient.main.mvvm.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class EpLoanAccountApplyUrlBean : Serializable{
        var url: String? = null
            private set
}

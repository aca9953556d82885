/*
 * Holds the settings that control how pickup and receiving codes are shown, read by Gson from
 * snake_case JSON keys and Serializable so it can be stored or passed as a whole. The equals,
 * hashCode and toString overrides cover all four fields in declaration order. Each override is
 * wrapped in AppMethodBeat.i/o calls, and each method uses its own fixed id.
 */
package com.wellaria.zenverex.common.entity

import com.google.gson.annotations.SerializedName
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.Serializable

data class PickupReceivingCodeConfig(
    @SerializedName("pickup_code_status")
    var pickupCodeStatus: Int? = 0, //0-不展示  1-展示可复制  2-展示可点击
    @SerializedName("receiving_code_status")
    var receivingCodeStatus: Int? = 0,//0-不展示  1-展示可复制
    @SerializedName("pickup_receiving_code_show")
    var pickupReceivingCodeShow: Int = 0,//0 - 不展示； 1 - 展示；2-展示更多按钮；3 - 展示tips
    @SerializedName("pickup_receiving_code_link")
    var pickupReceivingCodeLink: String? = null//跳转链接，代表整个区域跳转，用于点击更多；
) : Serializable {


    /**
     * Fields are checked in declaration order and the method returns at the first mismatch. Each
     * exit calls AppMethodBeat.o with the same id passed to i, so any new return path must do the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(4525525)
        if (this === other) {
            AppMethodBeat.o(4525525)
            return true
        }
        if (other !is PickupReceivingCodeConfig) {
            AppMethodBeat.o(4525525)
            return false
        }

        if (pickupCodeStatus != other.pickupCodeStatus) {
            AppMethodBeat.o(4525525)
            return false
        }
        if (receivingCodeStatus != other.receivingCodeStatus) {
            AppMethodBeat.o(4525525)
            return false
        }
        if (pickupReceivingCodeShow != other.pickupReceivingCodeShow) {
            AppMethodBeat.o(4525525)
            return false
        }
        val areEqual = pickupReceivingCodeLink == other.pickupReceivingCodeLink

        AppMethodBeat.o(4525525)
        return areEqual
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(4493306)
        // pickupCodeStatus is a nullable Int, so this call resolves to Kotlin's Any?.hashCode(),
        // which gives 0 for null. Defaults (0, 0, 0, null) therefore hash to 0 at every step.
        var result = pickupCodeStatus.hashCode()
        result = 31 * result + receivingCodeStatus.hashCode()
        // The non-null Int is folded in as its own value. With show = 2 and every other field at
        // its default, the result is 2.
        result = 31 * result + pickupReceivingCodeShow
        result = 31 * result + (pickupReceivingCodeLink?.hashCode() ?: 0)
        AppMethodBeat.o(4493306)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(2091325411)
        val sb =
            "PickupReceivingCodeConfig(pickupCodeStatus=$pickupCodeStatus, receivingCodeStatus=$receivingCodeStatus, pickupReceivingCodeShow=$pickupReceivingCodeShow, pickupReceivingCodeLink=$pickupReceivingCodeLink)"
        AppMethodBeat.o(2091325411)
        return sb
    }

}

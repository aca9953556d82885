/*
 * These extensions on OrderDetailInfo decide which waiting-for-reply text to show while an order
 * waits for a driver. Per-order flags are read from a caches map under keys made of orderUuid plus
 * a suffix constant. A flag counts as set only when its toString() reads "true", ignoring case,
 * and a missing key reads as false. smallBWaitReplyTextMpaas joins these flags with the driver
 * count and the elapsed wait to pick a type code and a title/text pair. clearCacheFile wipes the
 * per-user SharedPreferences file named by diskCacheFileName.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import android.content.Context
import android.text.TextUtils
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ZenverexUtils

/**
 * Suffixes appended to orderUuid to form cache keys; the disk cache suffix is instead appended to
 * the stored user id in diskCacheFileName.
 */
const val CACHE_KEY_NOTIFYDRIVERNUM = "_notifyDriverNum" //司机通知数量
const val CACHE_KEY_IS_BEYOND_JUDGE = "_is_beyond_judge" //司机是否已经过队队列
const val CACHE_KEY_SMALL_B_COUNT_DOWN = "_small_b_count_down"//小B补偿超始倒计时
const val CACHE_KEY_PK_LEFT_TIME = "_pk_left_time"//PK距离关闭的时长
const val CACHE_KEY_PERQUISITE_FEN = "_perquisite_fen"//小B补偿组活动
const val CACHE_KEY_LIST_EVENTTYPES = "_eventTypes"//修改信息eventTypes
const val CACHE_KEY_DISK_CACHE_FILE_NAME = "_order_state"//磁盘缓存名称
const val CACHE_KEY_IS_GUIDE_ADD_TIPS = "_is_guide_add_tips" //是否已经进入过引导加价
const val CACHE_KEY_IS_ADD_TIPS_AFTER_GUIDED = "_is_add_tips_after_guided" //引导加价后，是否已经加过价
const val CACHE_KEY_IS_GUIDED_AND_ADDED_TIPS = "_is_guided_and_added_tips" //是否已经引导调整式加价，并且加过价了（用来展示引导完成文案）
const val CACHE_KEY_JUDGE_VALUE="_judge_value"

/**
 * Type codes placed first in the Triple from smallBWaitReplyTextMpaas, which returns codes 1 to 7
 * here, plus -1 for the guide-finished text.
 */
val WAIT_REPLY_TYPE_0 = 0 //老司机补偿表达
val WAIT_REPLY_TYPE_1 = 1 //正常补偿表达
val WAIT_REPLY_TYPE_2 = 2 //巴铁补偿
val WAIT_REPLY_TYPE_3 = 3 //小B女神
val WAIT_REPLY_TYPE_4 = 4 //小B已有司机应答
val WAIT_REPLY_TYPE_5 = 5 //小B默认车型-就近应答
val WAIT_REPLY_TYPE_6 = 6 //小B默认车型-引导加价
val WAIT_REPLY_TYPE_7 = 7 //小B默认车型-司机接单

//老司机补偿
val WAIT_REPLY_TYPE_8 = 8

//正常补偿
val WAIT_REPLY_TYPE_9 = 9

//小b等待应答时间 显示分秒
fun OrderDetailInfo.formatWaitReplyTime(unitMinutes2: String, unitMinutes1: String, unitSec: String): String {
    // The wait time is treated as seconds; for example, 150 gives s = 30 and returns "2",
    // unitMinutes1, "30", unitSec, while 120 gives "2" followed by unitMinutes2.
    val waitLeftSecond = waitReply.getWaitTime()

    val s = waitLeftSecond % 60

    if (s == 0) {
        return "${waitLeftSecond / 60}$unitMinutes2"
    }
    return "${waitLeftSecond / 60}$unitMinutes1${s}$unitSec"
}

fun OrderDetailInfo.isAddTipsAfterGuided(caches: Map<String, Any?>): Boolean {
    try {
        // A missing key returns false early; the catch only guards the toString conversion of the
        // stored value.
        val o = caches[orderUuid + CACHE_KEY_IS_ADD_TIPS_AFTER_GUIDED] ?: return false
        return o.toString().toBoolean()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Defaults to true (show the waiting text) when the event list is missing, not a List, or empty;
 * otherwise only the last entry is checked against the four edit types.
 */
fun OrderDetailInfo.isAfterNotOneOfEventType(caches: Map<String, Any?>): Boolean {
    val o = caches[orderUuid + CACHE_KEY_LIST_EVENTTYPES]
    if (o !is List<*>) {
        return true
    }
    if (o.isEmpty()) {
        return true
    }
    val lastOrNull = o.last()
    return !(//以下几类修改消息之后，不展示“等待应答”
            lastOrNull == "eventtype_add_cost" ||
                    lastOrNull == "eventtype_change_model" ||
                    lastOrNull == "eventtype_change_remark"
                    ||
                    lastOrNull == "eventtype_change_use_time"
            )
}

/**
 * Unlike isAfterNotOneOfEventType, a missing or empty list gives false; the result is true only
 * when the last entry equals eventType.
 */
fun OrderDetailInfo.isAfterOneEventType(eventType: String, caches: Map<String, Any?>): Boolean {
    val o = caches[orderUuid + CACHE_KEY_LIST_EVENTTYPES]
    if (o !is List<*>) {
        return false
    }
    if (o.isEmpty()) {
        return false
    }
    val lastOrNull = o.last()
    return eventType == lastOrNull
}

/**
 * Both collections must be non-null and empty to return true; if, say, requirementSize is empty
 * but vehicleStdPriceItem has one item, the result falls back to canStdTag == 0.
 */
val OrderDetailInfo.isDefaultVehicleStdMpaas: Boolean
    get() {
        if(requirementSize!=null&&vehicleStdPriceItem!=null
            &&requirementSize.isEmpty()&&vehicleStdPriceItem.isEmpty()

        ){
            return true
        }
        return canStdTag==0
    }


/**
 * Requires a vehicle that is not big and a non-null smallBWaitReply whose name is non-empty.
 */
val OrderDetailInfo.isOpenedSmallBWaitReplyMpaas: Boolean
    get() = !vehicleBig() && smallBWaitReply != null && !TextUtils.isEmpty(smallBWaitReply.getName())

/**
 * This and the next two Mpaas properties only forward to the existing members.
 */
val OrderDetailInfo.isOpenedWaitReplyMpaas: Boolean
    get() {
        return isOpenedWaitReply
    }


val OrderDetailInfo.isBreakMostTakeOrderTimeMpaas: Boolean
    get() {
        return isBreakMostTakeOrderTime
    }

val OrderDetailInfo.isNotifyingCollectedDriverMpaas: Boolean
    get() {
        return notifyCollectDriver()
    }

//新等待计时器
fun OrderDetailInfo.newWaitCountdownTimeStr(
    unitMinutes2: String,
    unitMinutes1: String,
    unitSec: String,
    caches:Map<String, Any>
    ): String {
    // An empty string means the countdown is hidden; unlike the Mpaas variant, it also hides after
    // the latest edit event is one of the four types checked in isAfterNotOneOfEventType.
    if (!isOpenedWaitReply ||
            isBreakMostTakeOrderTime || !isAfterNotOneOfEventType(caches)
    ) {
        return ""
    }
    return formatWaitReplyTime(unitMinutes2, unitMinutes1, unitSec)
}


/**
 * Uses fixed units: 61 seconds gives "1分1秒", and 120 gives "2分钟".
 */
fun OrderDetailInfo.newWaitCountdownTimeStrMpaas(): String {
    if (!isOpenedWaitReply || isBreakMostTakeOrderTime) {

        return ""
    }
    val waitLeftSecond: Int = waitReply.getWaitTime()
    val s = waitLeftSecond % 60
    if (s != 0) {
        return (waitLeftSecond / 60).toString() + "分" + s + "秒"
    }
    val i = waitLeftSecond / 60
    return (i.toString() + "分钟")
}

//是否有补贴特价单
fun OrderDetailInfo.isHasPerquisite(perquisite_fen: Int): Boolean {
    // perquisite_fen must be positive, so zero or a negative amount never counts as a subsidy.
    return perquisite_fen > 0 && isOpenedSmallBWaitReplyMpaas
}


/**
 * Precedence runs as follows: the guards return null, then pay type 1 gives startConf, then the
 * time and driver rules apply when there is no subsidy and the guide is not finished, then the
 * finished text, then the subsidy text, and finally startConf.
 */
fun OrderDetailInfo.smallBWaitReplyTextMpaas(
    perquisite_fen: Int,
    notifyDriverNum: Int,
    lastSecond: Int,
    caches: Map<String, Any?>
): Triple<Int, String, String>? {
    //大车、正在通知收藏司机或未开启小B等待应答时不展示
    return if (vehicleBig() ||
        isNotifyingCollectedDriverMpaas ||
        !isOpenedSmallBWaitReplyMpaas
    ) {
        null
    } else try {
        // Pay type 1 skips every other rule; the result is null when startConf is null.
        if (orderPayType == 1) {
            return smallBWaitReply.startConf?.let {
                Triple(WAIT_REPLY_TYPE_1, smallBWaitReply.startConf.title, smallBWaitReply.startConf.text)
            }
        }
        if (!isHasPerquisite(perquisite_fen) && !isGuidedAndAddedTips(caches)) {
            // lastSecond is added to whichever base is chosen; for example, sendAllDriverWaitTime
            // 0, timeDiff 40 and lastSecond 20 give waitTime 60.
            var waitTime = when {
                waitReply.sendAllDriverWaitTime > 0 -> waitReply.sendAllDriverWaitTime
                else -> timeDiff
            } + lastSecond
            if (isDefaultVehicleStdMpaas && smallBWaitReply.userCost != null) {
                // More notified drivers than the threshold, after driversGt.time seconds, selects
                // type 5.
                if (notifyDriverNum > smallBWaitReply.userCost.drivers.toInt()
                    && waitTime >= smallBWaitReply.userCost.driversGt.time.toInt()
                ) {
                    //小b默认车型-就近应答
                    return Triple(
                        WAIT_REPLY_TYPE_5,
                        smallBWaitReply.userCost.driversGt.title,
                        smallBWaitReply.userCost.driversGt.text
                    )
                }
                // With drivers 3 and driversLt.time 60, notifyDriverNum 2 and waitTime 90 give
                // type 6; waitTime 120 reaches type 7 below, and waitTime 30 matches none and
                // falls through.
                if (notifyDriverNum <= smallBWaitReply.userCost.drivers.toInt()
                    && waitTime >= smallBWaitReply.userCost.driversLt.time.toInt() &&
                    waitTime < 2 * smallBWaitReply.userCost.driversLt.time.toInt()
                ) {
                    //小b默认车型-引导加价
                    return Triple(
                        WAIT_REPLY_TYPE_6,
                        smallBWaitReply.userCost.driversLt.title,
                        smallBWaitReply.userCost.driversLt.text
                    )
                }
                if (notifyDriverNum <= smallBWaitReply.userCost.drivers.toInt()
                    && waitTime >= 2 * smallBWaitReply.userCost.driversLt.time.toInt()
                ) {
                    //小b默认车型-司机接单
                    return Triple(
                        WAIT_REPLY_TYPE_7,
                        smallBWaitReply.userCost.driversNotice.title,
                        smallBWaitReply.userCost.driversNotice.text
                    )
                }
            }
            //判断是否为小B女神（非小B默认车型）并且符合时间条件
            if (!isDefaultVehicleStdMpaas &&
                smallBWaitReply.modifyGuide != null &&
                waitTime >= smallBWaitReply.modifyGuide.time.toInt()
            ) {
                //小b已有司机应答
                if (smallBWaitReply.userCost != null) {
                    // Type 4 compares against modifyGuide.drivers but shows the userCost.driversGt
                    // texts.
                    if (notifyDriverNum > smallBWaitReply.modifyGuide.drivers.toInt()) {
                        return Triple(
                            WAIT_REPLY_TYPE_4,
                            smallBWaitReply.userCost.driversGt.title,
                            smallBWaitReply.userCost.driversGt.text
                        )
                    }
                }
                // Type 3 carries modifyGuide's driver count and time as strings instead of a title
                // and text.
                return Triple(
                    WAIT_REPLY_TYPE_3,
                    smallBWaitReply.modifyGuide.drivers.toString(),
                    smallBWaitReply.modifyGuide.time.toString()
                )
            }
        }
        //引导加价后已经加过价，展示引导完成文案
        if (!isHasPerquisite(perquisite_fen) && isGuidedAddTips(caches) && isGuidedAndAddedTips(caches) &&
            smallBWaitReply.userCost != null
        ) {
            // Requires both guide flags in the cache and no subsidy.
            return Triple(
                -1,
                smallBWaitReply.userCost.driversFinish.title,
                smallBWaitReply.userCost.driversFinish.text
            )
        }
        if (isHasPerquisite(perquisite_fen) && smallBWaitReply.platformSubsidy != null) {
            //小B巴铁补偿
            return Triple(
                WAIT_REPLY_TYPE_2,
                smallBWaitReply.platformSubsidy.title,
                smallBWaitReply.platformSubsidy.text
            )
        }
        // The value of this let is the result of the try expression, so a null startConf yields
        // null.
        smallBWaitReply.startConf?.let {
            Triple(WAIT_REPLY_TYPE_1, smallBWaitReply.startConf.title, smallBWaitReply.startConf.text)
        }
    } catch (e: Exception) {
        // Any exception thrown while reading the nested reply config yields null instead of
        // propagating.
        null
    }
}

fun OrderDetailInfo.isGuidedAddTips(caches: Map<String, Any?>): Boolean {
    try {
        val o = caches[orderUuid + CACHE_KEY_IS_GUIDE_ADD_TIPS] ?: return false
        return o.toString().toBoolean()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun OrderDetailInfo.isGuidedAndAddedTips(caches: Map<String, Any?>): Boolean {
    try {
        val o = caches[orderUuid + CACHE_KEY_IS_GUIDED_AND_ADDED_TIPS] ?: return false
        return o.toString().toBoolean()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Removes every entry with a synchronous commit and returns its result; on an exception it logs
 * the message and returns false.
 */
fun clearCacheFile(): Boolean {
    return try {
        ZenverexUtils.getContext()
            .getSharedPreferences(diskCacheFileName(), Context.MODE_PRIVATE)
            .edit().clear().commit()
    } catch (e: java.lang.Exception) {
        HllLog.dOnline("OrderDetailInfoMPaasHelper", "clearCacheFile:" + e.message)
        false
    }
}

/**
 * Prefixing the stored USER_FID keeps a separate cache file for each user.
 */
fun diskCacheFileName(): String =
    KVManager.getDefaultKV().get("USER_FID", "") + CACHE_KEY_DISK_CACHE_FILE_NAME

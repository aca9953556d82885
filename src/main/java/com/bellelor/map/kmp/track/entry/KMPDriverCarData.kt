/*
 * Holds the driver car's travel time, distance and hint message, and checks whether the formatted
 * eta/eda text or the hint is complete enough to show.
 */
package com.bellelor.map.kmp.track.entry

class KMPDriverCarData {
    var duration = 0
    var durationFormat = ""
    var durationHighlightText = ""
    var distance = 0.toDouble()
    var distanceFormat = ""
    var distanceHighlightText = ""

    /**
     * 文案种类，有效范围 1~3
     */
    var hintLevel = -1
    var hintMsg = ""


    /**
     * Valid when either formatted text is non-blank; the raw duration and distance numbers are not
     * checked.
     */
    fun isEtaEdaDataValid() =
        durationFormat.isNotBlank() || distanceFormat.isNotBlank()

    fun isHintMsgValid() =
        hintMsg.isNotBlank()

    fun isHintLevelValid() =
        hintLevel in 1..3

    /**
     * Needs both a level from 1 to 3 and non-blank text, so the default level of -1 always fails.
     */
    fun isHintDataValid() =
        isHintLevelValid() && isHintMsgValid()


    override fun toString(): String {
        return "KMPDriverCarData: " +
                "distance:$distance," +
                " distanceFormat:$distanceFormat," +
                " distanceHighlightText:$distanceHighlightText," +
                "duration:${duration}," +
                " durationFormat:$durationFormat," +
                " durationHighlightText:$durationHighlightText," +
                "hintLevel:${hintLevel}," +
                " hintMsg:$hintMsg"
    }
}

/*
 * Describes one interjection announcement: a type code from the companion constants plus the text,
 * resource id, tracking map and callback that the playback queue reads. The secondary constructors
 * call the primary one and then fill in the other fields, and equality and hashing use only the
 * type.
 */
package com.wellaria.zenverex.camera.smart

import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 插话播报类
 */
data class Voice(@JvmField var type:Int) {
    /**
     * Empty by default. For URL voices, VoiceUtil passes this to MediaPlayer as the data source.
     */
    var text:String = ""
    /**
     * -1 means no resource; only the second and third constructors set it.
     */
    var resId:Int = -1
    var trackData:Map<String, String?>? = null
    /**
     * Set after construction; VoiceUtil calls onStart, onEnd, onFinish and onStop on it.
     */
    var voiceCallback:VoiceCallback? = null

    @JvmOverloads
    constructor(type: Int, text: String?, trackData: Map<String, String?>? = null) : this(type) {
        AppMethodBeat.i(4512425);
        if (text != null) {
            this.text = text
        }
        this.trackData = trackData
        AppMethodBeat.o(4512425);
    }

    @JvmOverloads
    constructor(type: Int, text: String, resId: Int, trackData: Map<String, String?>? = null) : this(type) {
        AppMethodBeat.i(4488134);
        this.text = text
        this.resId = resId
        this.trackData = trackData
        AppMethodBeat.o(4488134);
    }

    @JvmOverloads
    constructor(type: Int, resId: Int, trackData: Map<String, String?>? = null) : this(type) {
        this.resId = resId
        this.trackData = trackData
    }
    companion object{            //插话类型：文字
        const val TTS: Int = 1
        //插话类型：音频
        const val AUDIO: Int = 2
        //插话类型：网络
        const val URL: Int = 3
        //插话类型：坐席tts
        const val AGENT_TTS: Int = 4
    }
    override fun toString(): String {
        AppMethodBeat.i(4803644);
        val voice =
            "Voice(type=" + type + ", text='" + text + "', resId=" + resId + "，trackData='" + trackData + "')"
        AppMethodBeat.o(4803644);
        return voice;
    }

    /**
     * Only type is compared, so two voices with different text or resId are equal; hashCode
     * returns type to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Voice) {
            return false
        }

        return type == other.type
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(1237713396);
        val i = type;
        AppMethodBeat.o(1237713396);
        return i;
    }


}

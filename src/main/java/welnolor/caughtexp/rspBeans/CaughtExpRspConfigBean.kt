/*
 * Holds the crash-reporting settings that Gson fills from JSON, namely an endpoint, batch size and
 * interval, and a list of key/value sample rates, and answers which sample rate applies to a given
 * subType. Each method body and setter is wrapped in an AppMethodBeat.i/o pair that uses one id.
 * Every return path calls o before it leaves.
 */
package welnolor.caughtexp.rspBeans

import com.google.gson.annotations.SerializedName
import com.wp.apm.evilMethod.core.AppMethodBeat

import welnolor.HadesCrash

import java.io.Serializable

/**
 * @Description: 关于CaughtException相关的配置，主要是采样率配置
 */
open class CaughtExpRspConfigBean : Serializable {

    /**
     * Init blocks run in declaration order, so this i and the o in the last init block enclose all
     * the property initializers between them.
     */
    init {
        AppMethodBeat.i(4825575)
    }

    @SerializedName("ossEndpoint")
    var ossEndpoint: String = ""
        set(value) {
            AppMethodBeat.i(4576672)
            field = value
            AppMethodBeat.o(4576672)
        }

    /**
     * The defaults 100 and 300 stay in place when the JSON lacks these keys, because the class can
     * be built without arguments.
     */
    @SerializedName("customBatchSize")
    var customBatchSize: Int = 100

    @SerializedName("customBatchInterval")
    var customBatchInterval: Int = 300

    @SerializedName("customSampleConfig")
    var customSampleConfigs: List<CustomSampleConfig> = emptyList()
        set(value) {
            AppMethodBeat.i(4548444)
            field = value
            AppMethodBeat.o(4548444)
        }

    init {
        AppMethodBeat.o(4825575)
    }

    /**
     * Returns the value of the first config whose key equals subType. The match is case-sensitive,
     * and duplicate keys resolve to the earliest entry. For configs [{key="a", value=0.1}], "a"
     * gives 0.1 and "b" gives 0f. An empty or null list gives UNKONWN_TYPE_SAMPLE_RATE, which is
     * 0.005.
     */
    fun getSampleRate(subType: String): Float {
        AppMethodBeat.i(1002130625)
        // Gson may leave the list null despite the declared type
        if (!customSampleConfigs.isNullOrEmpty()) {
            for (config in customSampleConfigs) {
                if (config.key.equals(subType)) {
                    AppMethodBeat.o(1002130625)
                    return config.value
                }
            }

            // A configured list with no matching key means the subType is reported as unsupported
            // and gets a rate of zero, not the default rate.
            HadesCrash.logger.e("HadesCrash", "not support subType :$subType", null)
            AppMethodBeat.o(1002130625)
            return 0f
        }

        AppMethodBeat.o(1002130625)
        return UNKONWN_TYPE_SAMPLE_RATE
    }

    class CustomSampleConfig : Serializable {

        @SerializedName(value = "value")
        var value: Float = 0f

        @SerializedName(value = "key")
        var key: String = ""
            set(value) {
                AppMethodBeat.i(1650528)
                field = value
                AppMethodBeat.o(1650528)
            }

        override fun toString(): String {
            AppMethodBeat.i(1678676)
            val string = "{ key='$key', value=$value}"
            AppMethodBeat.o(1678676)
            return string
        }
    }

    override fun toString(): String {
        AppMethodBeat.i(4509749)
        val string = "{ossEndpoint='$ossEndpoint'" +
                "customBatchSize='$customBatchSize'" +
                ", customBatchInterval=$customBatchInterval," +
                customSampleConfigs?.toString() +
                "}"
        AppMethodBeat.o(4509749)
        return string
    }

    companion object {
        init {
            AppMethodBeat.i(4357373)
        }

        val KEY_CONFIG: String = "mmkv_key_crash_config"
            get() {
                AppMethodBeat.i(4814511)
                val str = field
                AppMethodBeat.o(4814511)
                return str
            }
        /**
         * This is the fallback rate used only when no sample configs are present at all.
         */
        val UNKONWN_TYPE_SAMPLE_RATE: Float = 0.005F
            get() {
                AppMethodBeat.i(4854419)
                val sampleRate = field
                AppMethodBeat.o(4854419)
                return sampleRate
            }

        init {
            AppMethodBeat.o(4357373)
        }
    }
}

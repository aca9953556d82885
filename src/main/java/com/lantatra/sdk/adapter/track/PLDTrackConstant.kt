/*
 * Groups the string keys used when reporting: exception keys, a counter name and performance
 * timing event names. Each is a compile-time constant in the companion of a nested interface, so
 * callers write names such as PLDTrackConstant.Counter.PALADIN_LOAD_COUNT.
 */
package com.lantatra.sdk.adapter.track

class PLDTrackConstant {

    interface Exception {
        companion object {
            /**
             * TrackManager passes PLD_JS_EXCEPTION as the withKey of every JS exception report.
             */
            const val PLD_JS_EXCEPTION = "PaladinJSException"
            const val PLD_SDK_EXCEPTION = "PaladinSDKException"
        }
    }

    interface Counter {
        companion object {
            const val PALADIN_LOAD_COUNT = "paladin_load_count"
        }
    }

    interface Performance {
        companion object {
            const val PLD_P_MODEL_TO_NATIVE_MODEL_TIME = "paladin_pmodel_to_native_model_time"
            const val PLD_P_MODEL_TIME = "paladin_pmodel_time"
            const val PLD_INIT_TIME = "paladin_init_time"
            const val PLD_HOSTCREATE_TIME = "paladin_hostcreate_time"
            const val PLD_LAYOUT_TIME = "paladin_layout_time"
            const val PLD_FMP_TIME = "paladin_fmp_time"
            const val PLD_MODEL_PAINTING_TIME = "paladin_model_painting_time"
            const val PLD_PREINITJSENGINE_TIME = "paladin_preInitJSEngine_time"
        }
    }
}

package com.bellelor.map.kmp.common.core

class KMP{
    companion object{
        /**
         * Null until it is set. Setting null clears it again.
         */
        var options: KMPOptions? = null
    }
}

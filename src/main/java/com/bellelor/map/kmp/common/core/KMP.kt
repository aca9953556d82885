package com.bellelor.map.kmp.common.core

class KMP{
    companion object{
        /**
         * Null until setOptions runs. setOptions(null) clears it again.
         */
        private var options: KMPOptions? = null

        fun getOptions(): KMPOptions? {
            return options
        }

        fun setOptions(options: KMPOptions?){
            this.options = options
        }
    }
}

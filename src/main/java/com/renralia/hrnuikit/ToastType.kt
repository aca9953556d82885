package com.renralia.hrnuikit

/**
 * The kind of toast a page asks for; the host may show each kind in its own style.
 */
enum class ToastType(val typeString: String) {
    INFO("info"),
    SUCCESS("success"),
    WARNING("warning"),
    ERROR("error");

    companion object {
        /**
         * The type named by the page ("success", "warning", "error", "info"), ignoring case;
         * INFO for a missing or unknown name.
         */
        @JvmStatic
        fun fromTypeString(type: String?): ToastType =
            values().firstOrNull { it.typeString.equals(type, ignoreCase = true) } ?: INFO
    }
}

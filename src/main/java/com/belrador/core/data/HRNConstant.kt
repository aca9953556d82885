/*
 * Holds string constants shared across the program: the assets URL scheme and default bundle asset
 * name, navigation action names, Intent extra keys, and the file name and keys used with
 * InternalKVStorage.
 */
package com.belrador.core.data

object HRNConstant {
    const val ASSETS = "assets"
    const val ASSETS_PREFIX = "${ASSETS}://"
    const val DEFAULT_BUNDLE_ASSET_NAME = "hrn_main_hbc"

    const val PUSH = "push"
    const val CONTAINER_ID = "containerId"
    const val POP = "pop"
    /**
     * extras key
     */
    const val EXTRA_MODULE_NAME = "module_name"
    const val EXTRA_BUNDLE_NAME = "bundle_name"
    const val EXTRA_INITIAL_PROPS = "initial_props"
    const val EXTRA_LAUNCH_OPTIONS = "launch_options"
    const val EXTRA_DISABLE_HOST_LIFECYCLE_EVENTS = "disable_host_lifecycle_events"
    // keys for InternalKVStorage
    const val KV_STORE_FILE_NAME                                   = "hrn.KV_STORE_FILE_NAME"
    const val STORE_KEY_HRN_APP_VERSION_CODE                       = "hrn.STORE_KEY_HRN_APP_VERSION_CODE"
    const val STORE_KEY_HRN_BUNDLE_VERSION                         = "hrn.STORE_KEY_HRN_BUNDLE_VERSION"
    const val STORE_KEY_HRN_BUNDLE_PATH                            = "hrn.STORE_KEY_HRN_BUNDLE_PATH"
    const val STORE_KEY_HRN_MIN_BUNDLE_VERSION                     = "hrn.STORE_KEY_HRN_MIN_BUNDLE_VERSION"
    const val STORE_KEY_HRN_INVALID_ZIP_PATH_LIST                  = "hrn.STORE_KEY_HRN_INVALID_ZIP_PATH_LIST"
}

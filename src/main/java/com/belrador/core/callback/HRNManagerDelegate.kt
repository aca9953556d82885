/*
 * Declares what a host must supply: the ReactPackage list, a log sink and, optionally, a bundle
 * asset name.
 */
package com.belrador.core.callback

import com.facebook.react.ReactPackage

interface HRNManagerDelegate {
  /**
   * 返回ReactPackage列表
   */
  fun providerReactPackageList(): List<ReactPackage>

  /**
   * 返回bundle的assets名
   */
  fun bundleAssetName(): String {
    return "hrn_main_hbc"
  }

  /**
   * Receives log output as level, tag and message strings.
   */
  fun onLog(level: String, tag: String, message: String)

}

package com.belrador.core.callback

import O0oO0.OOO00O_2

interface HRNManagerDelegate {
  /**
   * 返回ReactPackage列表
   */
  fun providerReactPackageList(): List<OOO00O_2>

  /**
   * 返回bundle的assets名
   */
  fun bundleAssetName(): String {
    // Default bundle asset name; override to load a different bundle.
    return "hrn_main_hbc"
  }

  fun onLog(level: String, tag: String, message: String)

}

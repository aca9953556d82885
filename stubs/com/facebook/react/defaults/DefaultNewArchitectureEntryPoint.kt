/*
 * Stand-in for React Native's DefaultNewArchitectureEntryPoint (com.facebook.react.defaults): it
 * keeps which parts of the new architecture were asked for. No native code loads on this host.
 */
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
    var turboModulesEnabled: Boolean = false
        private set
    var fabricEnabled: Boolean = false
        private set
    var concurrentReactEnabled: Boolean = false
        private set

    @JvmStatic
    fun load(turboModulesEnabled: Boolean, fabricEnabled: Boolean) {
        this.turboModulesEnabled = turboModulesEnabled
        this.fabricEnabled = fabricEnabled
        this.concurrentReactEnabled = fabricEnabled
    }
}

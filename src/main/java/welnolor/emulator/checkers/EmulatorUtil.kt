/*
 * Reads the device's primary CPU ABI and maps it to one of the small integer codes in Arch.
 * getProperty reads the value by reflection on android.os.SystemProperties. getAbiType turns the
 * ABI string into a code, and isX86Abi checks that code. Every method calls AppMethodBeat.i on
 * entry and AppMethodBeat.o with the same number before each return.
 */
package welnolor.emulator.checkers

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wp.apm.evilMethod.core.AppMethodBeat

internal object EmulatorUtil {
  interface Arch {
    companion object {
      const val X86 = 0
      const val X86_64 = 1
      const val ARM32 = 2
      const val ARM64 = 3
    }
  }

  /**
   * Any ABI string not listed below falls into the last branch and reports ARM64. That includes
   * null from a failed property read. For example, "mips" gives ARM64, so isX86Abi returns false.
   */
  fun getAbiType(): Int {
    AppMethodBeat.i(4836003)
    val s = getProperty("ro.product.cpu.abi")
    return if ("armeabi-v7a" == s) {
      AppMethodBeat.o(4836003)
      Arch.ARM32
    } else if ("arm64-v8a" == s) {
      AppMethodBeat.o(4836003)
      Arch.ARM64
    } else if ("x86" == s) {
      AppMethodBeat.o(4836003)
      Arch.X86
    } else if ("x86_64" == s) {
      AppMethodBeat.o(4836003)
      Arch.X86_64
    } else {
      AppMethodBeat.o(4836003)
      Arch.ARM64
    }
  }

  /**
   * Returns null when the lookup yields null or throws anything, whether during reflection, the
   * invoke or the cast.
   */
  fun getProperty(propName: String): String? {
    AppMethodBeat.i(4461364)
    var property: String? = null
    try {
      // SystemProperties.get(String) is static, so it is invoked through HllPrivacyManager.invoke
      // with a null receiver and the property name as its only argument.
      val result = HllPrivacyManager.invoke(Class.forName("android.os.SystemProperties").getMethod("get", *arrayOf<Class<*>>(String::class.java)), null, *arrayOf<Any>(propName))
      if (result != null) {
        property = result as String?
      }
    } catch (e: Exception) {
      AppMethodBeat.o(4461364)
      return null
    } catch (e: Throwable) {
      AppMethodBeat.o(4461364)
      return null
    }
    AppMethodBeat.o(4461364)
    return property
  }

  fun isX86Abi(): Boolean {
    AppMethodBeat.i(4794550)
    val abiType = getAbiType()
    if (abiType == Arch.X86 || abiType == Arch.X86_64) {
      AppMethodBeat.o(4794550)
      return true
    }
    AppMethodBeat.o(4794550)
    return false
  }
}

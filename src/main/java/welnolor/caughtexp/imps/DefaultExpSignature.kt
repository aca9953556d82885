/*
 * Builds a grouping signature from a Throwable's printed stack trace or from a String. The text is
 * capped at 4096 characters, then the ignore substring, hex literals and digit runs are stripped,
 * and the result goes to CrashLogUtil.getSignature. The result is a Pair of the signature and the
 * capped but unstripped text. Stripping numbers lets reports that differ only in addresses, line
 * numbers or ids share one signature; any other type gives null.
 */
package welnolor.caughtexp.imps

import android.util.Pair
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.CrashLogUtil
import welnolor.caughtexp.interfaces.IExpSignature
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.text.Regex

class DefaultExpSignature<T> : IExpSignature<T> {

    private fun innerGenSignature(strIn: String, ignoreGroupingStr: String): Pair<String, String>? {
        AppMethodBeat.i(4535599)
        var str = strIn
        if (str.isEmpty()) {
            AppMethodBeat.o(4535599)
            return null
        }

        // A 5000-character trace keeps its first 4096 characters, both for the signature and for
        // the returned text.
        if (str.length > 4096) str = str.substring(0, 4096) //限制最大值

        var newStr = replaceSpecialChar(ignoreGroupingStr, str)
        // Text made only of digits, hex or the ignore string becomes empty and yields null rather
        // than a signature of nothing.
        return if (newStr.isEmpty()) {
            AppMethodBeat.o(4535599)
            null
        } else {
            //signature 使用Pair传递值
            val pair = Pair(CrashLogUtil.getSignature(newStr), str)
            AppMethodBeat.o(4535599)
            pair
        }
    }

    private fun replaceSpecialChar(ignoreGroupingStr: String, t: String): String {
        AppMethodBeat.i(4523986)
        var newStr: String
        newStr = if (ignoreGroupingStr.isNotEmpty()) t.replace(ignoreGroupingStr, "") else t
        newStr = Regex("0[xX][0-9a-fA-F]+").replace(newStr, "")
        newStr = Regex("\\d+").replace(newStr, "")
        AppMethodBeat.o(4523986)
        return newStr
    }

    override fun genSignatureForGrouping(t: T, ignoreStr: String): Pair<String, String>? {
        AppMethodBeat.i(4553021)
        if (t == null) {
            AppMethodBeat.o(4553021)
            return null
        }
        if (t is Throwable) {
            // The printed trace holds the class, message, frames and causes, so all of them feed
            // the signature.
            val sw: StringWriter = StringWriter() //用StringWriter输出的文本来做区分
            val e = t as Throwable
            e.printStackTrace(PrintWriter(sw));
            val pair = innerGenSignature(sw.toString(), ignoreStr);
            AppMethodBeat.o(4553021)
            return pair
        } else if (t is String) {
            val pair = innerGenSignature(t as String, ignoreStr);
            AppMethodBeat.o(4553021)
            return pair
        }
        AppMethodBeat.o(4553021)
        return null
    }
}

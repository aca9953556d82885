/*
 * Turns a LogRecord's performance extras into a serialized MonitorMetric.MetricItem protobuf, and
 * parses such bytes back. encodeToBytes reads each typed extra by key and converts the domain
 * objects with the companion helpers (toPbNetwork, toPbLaunch, toPbPage, toPbMetricType). It fills
 * a builder, serializes it, and checks the size against Glog.getSingleLogLimit(). The
 * Message-based encode and decode methods are not supported and always throw. The companion
 * converters copy only the non-null source fields and throw AssertionError when a method name or
 * enum number has no proto counterpart.
 */
package com.ellenia.wp.argus.android.performance

import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.monitor.model.MonitorMetric
import com.ellenia.wp.argus.monitor.model.MonitorMetric.MetricItem
import com.wp.apm.evilMethod.core.AppMethodBeat
import glog.android.Glog
import glog.android.Message
import java.io.IOException

class PerformancePbFormatter : Formatter<MonitorMetric.MetricItem> {
   
    /**
     * Always throws IllegalStateException through error(), so callers must use the byte-based
     * encode path.
     */
    override fun encodeToMessage(record: LogRecord): Message {
        AppMethodBeat.i(4489325)
        AppMethodBeat.o(4489325)
        error("Not allowed.")
    }

    @Throws(IOException::class)
    override fun encodeToBytes(record: LogRecord): ByteArray {
        AppMethodBeat.i(1655497)
        // Each extra is read with as?, so a missing value or one of the wrong type becomes null
        // and that proto section is left out.
        val os = (record.getExtra("argus.log.performance.extra.key.NETWORK", null) as? Network)
            ?.let { toPbNetwork(it) } // 网络类型
        val os2 = (record.getExtra("argus.log.performance.extra.key.LAUNCH", null) as? Launch)
            ?.let { toPbLaunch(it) } //启动类型
        val os3 = (record.getExtra("argus.log.performance.extra.key.PAGE", null) as? Page)
            ?.let { toPbPage(it) } //页面渲染类型
        // toPbMetricType throws AssertionError if the dataValue has no matching proto enum number,
        // which aborts the whole encode.
        val findExtra: Any? = record.getExtra("argus.log.performance.extra.key.METRICTYPE", null)
        val os4: com.ellenia.wp.argus.monitor.model.MonitorMetric.MetricItem.MetricType? =
            (findExtra as? MetricType)?.let { toPbMetricType(it) }
        // Unlike the other extras this uses as rather than as?, so a non-null value that is not a
        // Map throws ClassCastException; entry types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val map = record.getExtra("argus.log.performance.extra.key.LABELMAP", null) as Map<String, String>?
        val str = record.getExtra("argus.log.performance.extra.key.EXTRA", null) as? String
        val str2 = record.getExtra("argus.log.performance.extra.key.DESC", null) as? String
        // A local function, so the oversized fallback below gets exactly the same timestamp, type,
        // name and value as the full item.
        fun fillField(build: MetricItem.Builder) : MetricItem.Builder {
            return build.apply {
                timestamp =record.millis.toString()
                type = os4 ?: MetricItem.MetricType.Default
                // Types are compared by proto number. For any non-Default type, a missing name
                // becomes "" and a value that is not a boxed Float (for example a Double 1.5)
                // becomes 0.0f.
                if (type.number != MetricItem.MetricType.Default.number) {
                    name = record.getExtra("argus.log.performance.extra.key.NAME", null) as? String ?: ""
                    value = record.getExtra("argus.log.performance.extra.key.VALUE", null) as? Float ?: 0.0f
                }
            }
        }
        // Optional fields are set only when present, so absent ones keep their proto defaults.
        val npbItem = fillField(MetricItem.newBuilder()).apply {
            str2?.let { desc = it }
            map?.let { putAllLabelMap(it) }
            str?.let {
                extra = it
            }
            os?.let { network = it }
            os2?.let { launch = it }
            os3?.let { page = it }
        }
        val bytes = npbItem.build().toByteArray()

        // an oversized record is replaced by one with only the basic fields and a size warning
        val limitSize = Glog.getSingleLogLimit()
        // Example: with a limit of 4096 and a 5000-byte item, the result has desc "This log's
        // size:5000 exceed limit:4096," and no labels, extra, network, launch or page.
        val result = if (bytes.size <= limitSize) {
            bytes
        }  else {
            val newNpbItem = MetricItem.newBuilder()
            // The return value is not needed because fillField mutates the builder in place.
            fillField(newNpbItem)
            newNpbItem.desc = "This log's size:${bytes.size} exceed limit:$limitSize,"
            newNpbItem.build().toByteArray()
        }
        AppMethodBeat.o(1655497)
        return result
    }

    /**
     * Always throws IllegalStateException; use decodeFromBytes instead.
     */
    override fun decodeFromMessage(message: Message): MetricItem {
        AppMethodBeat.i(4836614)
        AppMethodBeat.o(4836614)
        error("Not allowed.")
    }

    @Throws(IOException::class)
    override fun decodeFromBytes(buffer: ByteArray): MetricItem? {
        AppMethodBeat.i(4492265)
        // parseFrom throws InvalidProtocolBufferException, an IOException, on malformed bytes, and
        // never returns null despite the nullable return type.
        val item = MetricItem.parseFrom(buffer)
        AppMethodBeat.o(4492265)
        return item
    }

    companion object {

        /**
         * Matches case-insensitively against seven verbs, so "get" maps to GET. Any other string,
         * such as "TRACE", throws AssertionError, which propagates out of toPbNetwork and
         * encodeToBytes.
         */
        private fun toHttpMethod(httpMethod: String): MonitorMetric.HttpMethod {
            AppMethodBeat.i(942785491)
            val method = when {
                httpMethod.equals("GET", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.GET
                }

                httpMethod.equals("POST", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.POST
                }

                httpMethod.equals("OPTIONS", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.OPTIONS
                }

                httpMethod.equals("HEAD", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.HEAD
                }

                httpMethod.equals("PATCH", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.PATCH
                }

                httpMethod.equals("PUT", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.PUT
                }

                httpMethod.equals("DELETE", ignoreCase = true) -> {
                    MonitorMetric.HttpMethod.DELETE
                }
                else -> {
                    // o is called before the throw so the i/o pair stays matched on this path as
                    // well.
                    AppMethodBeat.o(942785491)
                    throw AssertionError()
                }
            }
            AppMethodBeat.o(942785491)
            return method
        }

        /**
         * Maps by numeric value through forNumber, which returns null for an unknown number; that
         * null is turned into an AssertionError.
         */
        private fun toNetworkErrorType(errorType: NetworkErrorType): MonitorMetric.Network.NetworkErrorType {
            AppMethodBeat.i(4824622)
            val type = MonitorMetric.Network.NetworkErrorType.forNumber(errorType.value)
            if (type == null) {
                AppMethodBeat.o(4824622)
                throw AssertionError()
            }
            AppMethodBeat.o(4824622)
            return type
        }

        /**
         * Each null launch field is left unset; present values are converted with toFloat.
         */
        fun toPbLaunch(launch: Launch): MonitorMetric.Launch {
            AppMethodBeat.i(4881404)
            val result = MonitorMetric.Launch.newBuilder().apply {
                launch.dataPreMain?.let { setPreMain(it.toFloat()) }
                launch.dataMain?.let { setMain(it.toFloat()) }
            }.build()
            AppMethodBeat.o(4881404)
            return result
        }


        /**
         * Same forNumber lookup as toNetworkErrorType, but keyed on dataValue; an unknown number
         * throws AssertionError.
         */
        fun toPbMetricType(metricType: MetricType): MonitorMetric.MetricItem.MetricType {
            AppMethodBeat.i(4813928)
            val type = MonitorMetric.MetricItem.MetricType.forNumber(metricType.dataValue)
            if (type == null) {
                AppMethodBeat.o(4813928)
                throw AssertionError()
            }
            AppMethodBeat.o(4813928)
            return type
        }

        /**
         * Null source fields are skipped and keep their proto defaults. Only briefError is always
         * written.
         */
        fun toPbNetwork(network: Network): MonitorMetric.Network {
            AppMethodBeat.i(4829969)
            val result = MonitorMetric.Network.newBuilder().apply {
                network.success?.let { setSuccess(it) }
                network.host?.let { setHost(it) }
                network.path?.let { setPath(it) }
                network.httpCode?.let { setHttpCode(it) }
                // Size and timing values are narrowed with toInt to fit the setters' Int
                // parameters.
                network.totalTime?.let { setTotalTime(it.toInt()) }
                network.protocol?.let { setProtocol(it) }
                network.reqBodySize?.let { setReqBodySize(it.toInt()) }
                network.respBodySize?.let { setRespBodySize(it.toInt()) }
                network.tcpCostMs?.let { setTcpCostMs(it.toInt()) }
                network.dnsCostMs?.let { setDnsCostMs(it.toInt()) }
                network.tlsCostMs?.let { setTlsCostMs(it.toInt()) }
                setBriefError(network.briefError ?: "no error message")
                // An errorType whose value has no proto number throws AssertionError here.
                network.errorType?.let { setErrorType(toNetworkErrorType(it)) }
                network.gnet?.let {  setGNet(it) }
                network.netType?.let { setNetType(it)  }
                network.ttfbMs?.let { setTtfbMs(it.toInt()) }
                network.sendTime?.let { setSendTime(it.toInt()) }
                network.receiveTime?.let { setReceiveTime(it.toInt()) }
                // A method name outside the seven verbs handled by toHttpMethod throws and fails
                // the whole record encode.
                network.httpMethod?.let {
                    setHttpMethod(toHttpMethod(it))
                }
            }.build()
            AppMethodBeat.o(4829969)
            return result
        }


        /**
         * Copies success, page name and time (as toFloat) only when non-null.
         */
        fun toPbPage(page: Page): MonitorMetric.Page {
            AppMethodBeat.i(4774291)
            val result = MonitorMetric.Page.newBuilder().apply {
                page.dataSuccess?.let {  setSuccess(it) }
                page.dataPageName?.let { setPageName(it) }
                page.dataTime?.let {  setTime(it.toFloat()) }
            }.build()
            AppMethodBeat.o(4774291)
            return result
        }
         
    }
}

/*
 * Decides whether an OkHttp request or response body is collected by matching its content type
 * against allow-lists seeded in init and extended by setUp. Matching goes through filterType, so
 * only the part before the first semicolon counts. A missing body or content type means collect.
 */
package com.ellenia.wp.argus.android.utilities

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.Request
import okhttp3.Response

object FilterNetWorkBody {
    /**
     * Assigning replaces the whole set, defaults included, unlike setUp, which only adds.
     */
    var requestBodyCollector: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()
        set(value) {
            AppMethodBeat.i(4480464)
            field = value
            AppMethodBeat.o(4480464)
        }
    var responseBodyCollector: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()
        set(value) {
            AppMethodBeat.i(4510936)
            field = value
            AppMethodBeat.o(4510936)
        }

    init {
        AppMethodBeat.i(4481129)
        // Parameters after the semicolon are ignored in matching, so this entry also matches plain
        // application/json.
        requestBodyCollector.add("application/json; charset=utf-8")
        requestBodyCollector.add("application/x-www-form-urlencoded; charset=utf-8")
        responseBodyCollector.add("application/json")
        responseBodyCollector.add("text/html")
        AppMethodBeat.o(4481129)
    }

    /**
     * 是否收集请求体
     * @param request [Request]
     * @return Boolean 是的话返回 true
     */

    fun isCollectRequestBody(request: Request): Boolean {
        AppMethodBeat.i(4551747)
        val contentType = request.body()?.contentType() ?: return true
        // The return inside forEach leaves the whole function with true at the first match; run is
        // reached only if nothing matched and yields false. For example, a request of type
        // text/plain fails both request entries.
        return requestBodyCollector.forEach {
            if (it.filterType(contentType)) {
                AppMethodBeat.o(4551747)
                return true
            }
        }.run {
            AppMethodBeat.o(4551747)
            false
        }
    }

    fun isCollectResponseBody(response: Response): Boolean {
        AppMethodBeat.i(4856396)
        val contentType = response.body()?.contentType() ?: return true
        return responseBodyCollector.forEach {
            if (it.filterType(contentType)) {
                AppMethodBeat.o(4856396)
                return true
            }
        }.run {
            AppMethodBeat.o(4856396)
            false
        }
    }

    /**
     * 设置类型
     * @param requestBodyTypes Set<String>
     * @param responseBodyTypes Set<String>
     */
    fun setUp(
        requestBodyTypes: Set<String>, responseBodyTypes: Set<String>
    ) {
        AppMethodBeat.i(4322941)
        this.requestBodyCollector.addAll(requestBodyTypes)
        this.responseBodyCollector.addAll(responseBodyTypes)
        AppMethodBeat.o(4322941)
    }
}

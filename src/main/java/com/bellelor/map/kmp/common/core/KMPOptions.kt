/*
 * Holds the delegates a host app provides for base services, analytics, toasts, network, storage,
 * logging, time, phone, routing, location and control values. KMP.options keeps one instance as a
 * global that is null until set. Every field is a mutable var that starts null, so a host can fill
 * only the services it supports, and callers must handle any delegate being absent.
 */
package com.bellelor.map.kmp.common.core

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeDelegate
import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegate
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlDelegate
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogDelegate
import com.bellelor.map.kmp.common.core.delagate.net.KMPNetDelegate
import com.bellelor.map.kmp.common.core.delagate.phone.KMPPhoneDelegate
import com.bellelor.map.kmp.common.core.delagate.route.KMPRouterDelegate
import com.bellelor.map.kmp.common.core.delagate.storage.KMPStorageDelegate
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeDelegate
import com.bellelor.map.kmp.common.core.delagate.toast.KMPToastDelegate
import com.bellelor.map.kmp.common.core.location.KMPLocationDelegate

class KMPOptions {
    var baseDelegate: KMPBaseDelegate? = null
    var analyzeDelegate: KMPAnalyzeDelegate? = null
    var toastDelegate: KMPToastDelegate? = null
    var netDelegate: KMPNetDelegate? = null
    var storageDelegate: KMPStorageDelegate? = null
    var logDelegate: KMPLogDelegate? = null
    var timeDelegate: KMPTimeDelegate? = null
    var phoneDelegate: KMPPhoneDelegate? = null
    var routerDelegate: KMPRouterDelegate? = null
    var locationDelegate: KMPLocationDelegate? = null
    var controlDelegate: KMPControlDelegate? = null
}

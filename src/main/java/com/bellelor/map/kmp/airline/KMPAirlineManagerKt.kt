/*
 * Log tag used by the airline manager's offline log calls.
 */
package com.bellelor.map.kmp.airline

const val TAG = "KMPAirLineManager"

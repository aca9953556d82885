/*
 * Extends the push SDK's PushService as is, adding no fields or methods.
 */
package com.wellaria.zenverex.common.service;

import com.igexin.sdk.PushService;

public class HllAppService extends PushService {
}

// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, push service; not served by Maven Central).
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}

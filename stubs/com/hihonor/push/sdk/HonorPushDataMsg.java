// Stand-in for the Honor push SDK (push service; not served by Maven Central): a data message.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}

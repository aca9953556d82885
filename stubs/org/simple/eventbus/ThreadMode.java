// Stand-in for AndroidEventBus (org.simple:androideventbus, not served by Maven Central): the thread
// a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}

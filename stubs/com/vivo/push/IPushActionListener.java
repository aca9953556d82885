// Stand-in for the vivo push SDK (com.vivo.push, push service; not served by Maven Central).
// Told the state of a push request; 0 means it succeeded.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

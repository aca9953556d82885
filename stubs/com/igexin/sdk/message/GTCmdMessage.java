// Stand-in for the Getui push SDK (com.igexin, push service; not served by Maven Central).
// The result of a command sent to the push service; action names the command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

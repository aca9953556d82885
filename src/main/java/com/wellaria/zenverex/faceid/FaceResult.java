/*
 * Holds the ret code and message parsed from a verification response; when the JSON lacks them,
 * ret stays 0 and message null.
 */
package com.wellaria.zenverex.faceid;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FaceResult {
    private int ret;
    private String message;

    @Override
    public String toString() {
        // Enter and exit hooks use the same id around the string build.
        AppMethodBeat.i(4621813);
        String string= "FaceResult{" +
                "ret=" + ret +
                ", message='" + message + '\'' +
                '}';
        AppMethodBeat.o(4621813);
        return string;
    }

    public String getMessage() {
        return message;
    }

    public int getRet() {
        return ret;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}

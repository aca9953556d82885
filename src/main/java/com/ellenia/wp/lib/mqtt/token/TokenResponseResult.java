/*
 * Response envelope with a status code ret, a message and a typed payload; TokenConfigManager
 * reads it through a TypeToken so that data becomes a TokenConfigResult.
 */
package com.ellenia.wp.lib.mqtt.token;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class TokenResponseResult<T> implements Serializable {

    public int ret;
    public String msg;
    public T data;

    @Override
    public String toString() {
        AppMethodBeat.i(4814628);
        final StringBuilder sb = new StringBuilder("ResponseResult{");
        sb.append("ret=").append(ret);
        sb.append(", msg=").append(msg);
        // data prints through its own toString, so a TokenConfigResult here keeps its token
        // masked.
        sb.append(", data=").append(data);
        sb.append('}');
        String result = sb.toString();
        AppMethodBeat.o(4814628);
        return result;
    }
}

/*
 * Generic response envelope holding a numeric code, a message and a payload of type T.
 */
package com.ellenia.wp.lib.unilog.beans;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

@Keep
public class ResponseResult<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    /**
     * data is printed by its own toString, so a ConfigResult payload shows its fields here.
     */
    @Override
    public String toString() {
    	AppMethodBeat.i(4602003);
        String str = "ResponseResult{"
                + "code=" + code
                + ", msg=" + msg
                + ", data=" + data
                + "}";
        AppMethodBeat.o(4602003);
        return str;
    }
}

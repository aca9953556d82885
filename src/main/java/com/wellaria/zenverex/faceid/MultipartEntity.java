/*
 * Wraps an OkHttp multipart builder in form-data mode. Callers add string or binary fields one by
 * one, then call build to get the RequestBody that HttpRequestManager posts. Null values are
 * skipped, so optional fields need no checks at the call site.
 */
package com.wellaria.zenverex.faceid;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartEntity {

    private final MultipartBody.Builder builder;

    public MultipartEntity() {
        AppMethodBeat.i(4753456);
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        AppMethodBeat.o(4753456);
    }

    public void addBinaryPart(String name, byte[] content) {
        AppMethodBeat.i(4322040);
        if (content != null) {
            // The field name doubles as the filename, so OkHttp sends the part as a file upload
            // typed application/octet-stream.
            builder.addFormDataPart(name, name, RequestBody.create(MediaType.parse("application/octet-stream"), content));
        }
        AppMethodBeat.o(4322040);
    }

    public void addStringPart(String name, String value) {
        AppMethodBeat.i(4820933);
        if (value != null) {
            builder.addFormDataPart(name, value);
        }
        AppMethodBeat.o(4820933);
    }

    public RequestBody build() {
        AppMethodBeat.i(1362508675);
        RequestBody build = builder.build();
        AppMethodBeat.o(1362508675);
        return build;
    }
}

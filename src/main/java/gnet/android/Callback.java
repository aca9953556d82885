/*
 * Receives the outcome of a RawCall: either a failure with its IOException or a response.
 */
package gnet.android;

import java.io.IOException;

public interface Callback {
    void onFailure(RawCall call, IOException exception);

    void onResponse(RawCall call, RawResponse response) throws IOException;
}

/*
 * Stand-in for the Paladin engine's network error callback (its core is not in the tree): the net
 * adapter hands a failed request's errCode, errMsg and info back to the page with it.
 */
package callback;

import org.json.JSONObject;

public interface ErrorCallback {
    void onError(JSONObject error);
}

/*
 * Stand-in for the Paladin engine's network success callback (its core is not in the tree): the
 * net adapter hands a request's answer back to the page with it.
 */
package callback;

import org.json.JSONObject;

public interface SuccessCallback {
    void onSuccess(JSONObject result);
}

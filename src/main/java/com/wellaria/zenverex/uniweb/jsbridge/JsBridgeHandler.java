package com.wellaria.zenverex.uniweb.jsbridge;

import org.json.JSONObject;

/**
 * Handles one or more bridge actions that the page sends through "app.webcall".
 */
public interface JsBridgeHandler {

    /**
     * Returns true when the call was taken; false lets another handler try it.
     */
    boolean handler(String action, JSONObject data, JsBridgeCallback callBack);

    /**
     * Handlers run on the main thread unless they say otherwise.
     */
    default boolean isMain() {
        return true;
    }
}

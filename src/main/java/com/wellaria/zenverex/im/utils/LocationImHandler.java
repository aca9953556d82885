package com.wellaria.zenverex.im.utils;

import android.content.Intent;

/**
 * A location sending started from the chat (ImLocationUtil): it takes the result of the picking
 * screen that it opened, and tells whether the result was its own.
 */
public interface LocationImHandler {

    boolean handerOnActivityResult(int requestCode, int resultCode, Intent data);
}

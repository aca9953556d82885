/*
 * Opens CameraExampleActivity with an example URL built from a base path plus pageFrom and index
 * query parameters.
 */
package com.wellaria.zenverex.camera.smart.utils;

import android.content.Context;
import android.content.Intent;

import com.wellaria.zenverex.camera.smart.ui.card.CameraExampleActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 跳转入口示例Activity
 */
public class CameraExampleLauncher {

    public static void startExample(Context context, String examplePath, String pageFrom, int index, int cardPos) {
        AppMethodBeat.i(2060106185);

        // Parts are joined without encoding, e.g. path "p", pageFrom "home" and index 2 give
        // "p?pageFrom=home&index=2".
        String exampleUrl = examplePath + "?pageFrom=" + pageFrom + "&index=" + index;

        Intent intent = new Intent(context, CameraExampleActivity.class);
        intent.putExtra("extra_example_url", exampleUrl);
        context.startActivity(intent);
        AppMethodBeat.o(2060106185);
    }
}

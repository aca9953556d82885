/*
 * Construction asks the given context for its application context between trace markers; the
 * object keeps no fields.
 */
package client.core.app.modules.order.util;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AppContextHolder {

    public AppContextHolder(Context context) {
        AppMethodBeat.i(4484838);
        context.getApplicationContext();
        AppMethodBeat.o(4484838);
    }
}

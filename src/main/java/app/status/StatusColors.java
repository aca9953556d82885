/*
 * Maps status codes 1 to 7 to display colours in a static SparseIntArray, which is filled once
 * when the class loads. colorForStatus looks up a code.
 */
package app.status;

import android.graphics.Color;
import android.util.SparseIntArray;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StatusColors {
    public static final SparseIntArray statusColors;
    static {
        AppMethodBeat.i(4582804);
        statusColors = new SparseIntArray(7);
        // Keys are appended in ascending order, so append can add each one at the end.
        statusColors.append(1, Color.GRAY);
        statusColors.append(2, Color.RED);
        statusColors.append(3, Color.YELLOW);
        statusColors.append(4, Color.YELLOW);
        statusColors.append(5, Color.GREEN);
        statusColors.append(6, Color.GREEN);
        statusColors.append(7, Color.GREEN);
        AppMethodBeat.o(4582804);
    }

    public static int colorForStatus(int status) {
        AppMethodBeat.i(4810850);
        // Unknown codes fall back to white: status 0 or 8 gives Color.WHITE, while 3 and 4 both
        // give yellow.
        int color = statusColors.get(status, Color.WHITE);
        AppMethodBeat.o(4810850);
        return color;
    }
}

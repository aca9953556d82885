/*
 * Tests a float for NaN; Float.compare returns 0 for every NaN compared with Float.NaN.
 */
package yoga.layout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FloatUtils {
  public static boolean isNaN(final float to) {
    AppMethodBeat.i(4812248);
    boolean isEqual = Float.compare(to, Float.NaN) == 0;
    AppMethodBeat.o(4812248);
    return isEqual;
  }
}

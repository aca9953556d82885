package yoga.layout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MeasurePacker {
  /**
   * Packs the raw bits of the two floats into one long, the first in the upper 32 bits.
   */
  public static long packFloats(float first, float second) {
    AppMethodBeat.i(1953146773);
    int firstBits = Float.floatToRawIntBits(first);
    int secondBits = Float.floatToRawIntBits(second);

    long packed = (((long) firstBits) << 32) | secondBits;
    AppMethodBeat.o(1953146773);
    return packed;
  }

  /**
   * Each int is widened to a float before its bits are packed, e.g. 2 and 3 pack to
   * 0x4000000040400000.
   */
  public static long packInts(int w, int h) {
    AppMethodBeat.i(4808398);
    long sizes = packFloats(w, h);
    AppMethodBeat.o(4808398);
    return sizes;
  }
}

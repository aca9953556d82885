package app.codec;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HashUtils {

    /**
     * 攒一个Hash。
     */
    public static int hashPair(Object objA, Object objB) {
        // Order matters, and null counts as 0, so null collides with any object whose hash is 0.
        AppMethodBeat.i(1581052397);

        int result = mixHash(
                objA==null ? 0: objA.hashCode(),
                objB==null ? 0: objB.hashCode());
        AppMethodBeat.o(1581052397);
        return result;
    }
    /**
     * 攒一个Hash。
     */
    public static int hashSix(Object objA, Object objB, Object objC, Object objD, Object objE, Object objF) {
        AppMethodBeat.i(4867383);

        int result = mixSixHashes(
                objA==null ? 0: objA.hashCode(),
                objB==null ? 0: objB.hashCode(),
                objC==null ? 0: objC.hashCode(),
                objD==null ? 0: objD.hashCode(),
                objE==null ? 0: objE.hashCode(),
                objF==null ? 0: objF.hashCode());
        AppMethodBeat.o(4867383);
        return result;
    }

    /**
     * Mix 2 hashes
     */
    public static int mixHash(int h1, int h2) {
        int result;
        final int PRIME = 31;

        // Equals Objects.hash(a, b) for these hashes, for example mixHash(1, 2) = 31*32+2 = 994.
        // Overflow wraps silently.
        result = PRIME * (h1 + 31) + h2;
        return result;
    }

    /**
     * Mix 6 hashes.
     */
    public static int mixSixHashes(int h1, int h2, int h3, int h4, int h5, int h6) {
        int result;
        final int PRIME = 31;

        // The seed step matches mixHash, so the result equals Objects.hash over the six values, in
        // order.
        result = PRIME * (h1 + 31) + h2;
        result = PRIME * result + h3;
        result = PRIME * result + h4;
        result = PRIME * result + h5;
        result = PRIME * result + h6;
        return result;
    }
}

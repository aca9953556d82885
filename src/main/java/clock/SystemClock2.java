/*
 * Clock that answers now with System.currentTimeMillis(), shared as one instance created eagerly
 * in the static initializer.
 */
package clock;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SystemClock2 implements Clock
{

    public static final SystemClock2 INSTANCE;

    static
    {
        AppMethodBeat.i(4580138);
        INSTANCE = new SystemClock2();
        AppMethodBeat.o(4580138);
    }

    @Override
    public long now()
    {
        AppMethodBeat.i(4594418);
        long currentTimeMillis = System.currentTimeMillis();
        AppMethodBeat.o(4594418);
        return currentTimeMillis;
    }

    /**
     * Returns the same object held in INSTANCE.
     */
    public static SystemClock2 getInstance()
    {
        return INSTANCE;
    }
}

/*
 * Builds a road-name object from a caller-supplied Initializer. callInitializer wraps a native
 * context in a Setter, runs the initializer so it can add sections, then zeroes the context.
 * callIniterData copies the Setter's collected list into an array, which getSectionsCount and
 * getSection read without further native calls.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public final class CDynamicRoadName extends CObject {

    /**
     * Stays null until callIniterData copies a non-empty section list. While it is null, the
     * accessors report no sections.
     */
    private CDynamicRoadNameSection[] mDynamicRoadNameSection = null;

    private CDynamicRoadName(long mapObject) {
        super(mapObject);
    }

    /**
     * A null setter or an empty list leaves the array untouched, so getSectionsCount stays 0.
     * Three added sections become an array of length 3.
     */
    private void callIniterData(Setter setter) {
        AppMethodBeat.i(4589032);
        if (!(setter == null || setter.mDynamicRoadNameSection.isEmpty())) {
            this.mDynamicRoadNameSection = setter.mDynamicRoadNameSection.toArray(new CDynamicRoadNameSection[0]);
        }
        AppMethodBeat.o(4589032);
    }

    /**
     * Zeroing mContext after work() returns means any later addSection on a retained Setter passes
     * 0 to native code. A null initializer throws NullPointerException at work().
     */
    private static Object callInitializer(Initializer initializer, long mapObject) {
        AppMethodBeat.i(4511828);
        Setter setter = new Setter(mapObject);
        initializer.work(setter);
        setter.mContext = 0;
        AppMethodBeat.o(4511828);
        return setter;
    }

    public static class Setter {
        private final List<CDynamicRoadNameSection> mDynamicRoadNameSection;
        private long mContext;

        private Setter(long mapContext) {
            AppMethodBeat.i(4794006);
            this.mDynamicRoadNameSection = new ArrayList<>();
            this.mContext = mapContext;
            AppMethodBeat.o(4794006);
        }

        private native void nativeAddSection(long context, CDynamicRoadNameSection section);

        /**
         * Null sections are skipped. The native add runs before the list append, so if the native
         * call throws, the Java list is left unchanged. Adding the same section twice records it
         * twice.
         */
        public void addSection(CDynamicRoadNameSection section) {
            AppMethodBeat.i(4347550);
            if (!(section == null)) {
                nativeAddSection(mContext, section);
                this.mDynamicRoadNameSection.add(section);
            }
            AppMethodBeat.o(4347550);
        }
    }

    public interface Initializer {
        void work(Setter setter);
    }

    private static native CDynamicRoadName nativeCreate(Initializer initializer);

    public static CDynamicRoadName create(Initializer initializer) {
        AppMethodBeat.i(280178713);
        CDynamicRoadName nativeCreate = nativeCreate(initializer);
        AppMethodBeat.o(280178713);
        return nativeCreate;
    }

    public int getSectionsCount() {
        if (this.mDynamicRoadNameSection == null) {
            return 0;
        }
        return this.mDynamicRoadNameSection.length;
    }

    /**
     * Rejects out-of-range indices by returning null instead of throwing. With 3 sections,
     * getSection(-1) and getSection(3) both return null.
     */
    public CDynamicRoadNameSection getSection(int index) {
        if (this.mDynamicRoadNameSection == null || index < 0 || index >= this.mDynamicRoadNameSection.length) {
            return null;
        }
        return this.mDynamicRoadNameSection[index];
    }
}

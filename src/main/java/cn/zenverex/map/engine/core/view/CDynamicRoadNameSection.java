/*
 * Wraps a native dynamic road-name section. `create` passes an `Initializer` to `nativeCreate`.
 * `callInitializer` then builds a `Setter` on a native context, runs the initializer on it and
 * sets that context to 0. Every setter call goes to native code, while the `Setter` also keeps
 * Java copies of the name and the added sections. `callIniterData` moves those copies into this
 * object, so `getName` and the section getters answer from Java fields. The start, end and
 * priority getters instead query native code through `getMapObject`.
 */
package cn.zenverex.map.engine.core.view;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 动态路名截段信息。
 */
public final class CDynamicRoadNameSection extends CObject
{
    public interface Initializer
    {
        void work(Setter setter);
    }

    public static class Setter
    {
        /**
         * Native context passed to every native setter; `callInitializer` sets it to 0 once the
         * initializer returns, so calls on a kept `Setter` pass 0.
         */
        private long mContext;

        /**
         * Java-side record of added sections in the order added, later copied into the outer array
         * by `callIniterData`.
         */
        private final List<CDynamicRoadNameSection> mDynamicRoadNameSection = new ArrayList<>();

        /**
         * Last value given to `setName`, or null if `setName` was never called.
         */
        private String mName = null;

        public void addSection(CDynamicRoadNameSection section)
        {
            // Null sections are skipped, so neither native code nor the list sees them; duplicates
            // are not filtered and are added again.
            if (section != null)
            {
                nativeAddSection(mContext, section);
                mDynamicRoadNameSection.add(section);
            }
        }

        public void setEndPointIndex(int index)
        {
            nativeSetEndPointIndex(mContext, index);
        }

        public void setName(String name)
        {
            // Kept on the Java side as well, because `getName` returns the Java field rather than
            // asking native code.
            mName = name;
            nativeSetName(mContext, name);
        }

        public void setPriority(int priority)
        {
            nativeSetPriority(mContext, priority);
        }

        public void setStartPointIndex(int index)
        {
            nativeSetStartPointIndex(mContext, index);
        }

        /**
         * Private, so only the enclosing class can create a `Setter`, each bound to one context.
         */
        private Setter(long context)
        {
            mContext = context;
        }

        private native void nativeAddSection(long context, CDynamicRoadNameSection section);

        private native void nativeSetEndPointIndex(long context, int index);

        private native void nativeSetName(long context, String name);

        private native void nativeSetPriority(long context, int priority);

        private native void nativeSetStartPointIndex(long context, int index);

    }

    public static CDynamicRoadNameSection create(CDynamicRoadNameSection.Initializer initializer)
    {
        return nativeCreate(initializer);
    }

    /**
     * Wraps the context in a `Setter`, lets the initializer fill it, then sets the context to 0;
     * the returned `Setter` still holds its Java-side name and section list.
     */
    private static Object callInitializer(CDynamicRoadNameSection.Initializer initializer, long context)
    {
        CDynamicRoadNameSection.Setter setter = new CDynamicRoadNameSection.Setter(context);
        initializer.work(setter);
        setter.mContext = 0L;
        return setter;
    }

    /**
     * The name is always copied, even when null, but the array is replaced only if at least one
     * section was added; e.g. two `addSection` calls give an array of length 2 in that order.
     */
    private void callIniterData(CDynamicRoadNameSection.Setter setter)
    {
        if (setter != null)
        {
            mName = setter.mName;
            if(!setter.mDynamicRoadNameSection.isEmpty()){
                mDynamicRoadNameSection = setter.mDynamicRoadNameSection.toArray(new CDynamicRoadNameSection[0]);
            }
        }
    }

    /**
     * Reads the copy set by `callIniterData`, not native code; null until that runs or when no
     * name was set.
     */
    public String getName()
    {
        return mName;
    }

    public int getEndPointIndex()
    {
        return nativeGetEndPointIndex(getMapObject());
    }

    public int getPriority()
    {
        return nativeGetPriority(getMapObject());
    }

    /**
     * Returns null when there are no sections or the index is outside 0 to count−1; with 2
     * sections, both `getSection(2)` and `getSection(-1)` return null.
     */
    public CDynamicRoadNameSection getSection(int index)
    {
        if (mDynamicRoadNameSection == null) return null;
        if (index < 0 || index >= mDynamicRoadNameSection.length) return null;
        return mDynamicRoadNameSection[index];
    }

    /**
     * 0 when no sections were added, since the array then stays null.
     */
    public int getSectionsCount()
    {
        if (mDynamicRoadNameSection== null) return 0;
        return mDynamicRoadNameSection.length;
    }

    public int getStartPointIndex()
    {
        return nativeGetStartPointIndex(getMapObject());
    }

    /**
     * Private, so instances can only be made inside this class, such as the ones `nativeCreate`
     * returns, with the native handle kept by `CObject`.
     */
    private CDynamicRoadNameSection(long mapObject)
    {
        super(mapObject);
    }

    private static native CDynamicRoadNameSection nativeCreate(CDynamicRoadNameSection.Initializer initializer);

    private static native int nativeGetEndPointIndex(long mapObject);

    private static native int nativeGetPriority(long mapObject);

    private static native int nativeGetStartPointIndex(long mapObject);

    private CDynamicRoadNameSection[] mDynamicRoadNameSection = null;

    private String mName = null;

}

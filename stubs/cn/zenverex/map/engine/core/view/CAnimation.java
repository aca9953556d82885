/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

import android.view.animation.Interpolator;

public class CAnimation {
    private final CAnimation[] children;

    public CAnimation() {
        this(new CAnimation[0]);
    }

    private CAnimation(CAnimation[] children) {
        this.children = children;
    }

    /** Animations that run together. */
    public static CAnimation group(CAnimation[] animations) {
        return new CAnimation(animations == null ? new CAnimation[0] : animations.clone());
    }

    public static class Config {
        private Interpolator interpolator;
        private float duration;
        private int repeatCount;
        private boolean autoreverses;

        public static Config create() {
            return new Config();
        }

        public void setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
        }

        /** Seconds. */
        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        public void setAutoreverses(boolean autoreverses) {
            this.autoreverses = autoreverses;
        }
    }

    /** What the engine hands to a start listener. */
    public static class LTRStartIObj {
    }

    /** What the engine hands to a completion listener. */
    public static class LTRCompletionIObj {
    }

    public interface StartListener {
        void onStart(LTRStartIObj startObj);
    }

    public interface CompletionListener {
        void onCompletion(LTRCompletionIObj completionObj);
    }
}

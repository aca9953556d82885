/*
 * Declares a native-backed snapshot type whose Java content is a private constructor, a result
 * type and a completion callback interface; nothing here starts a snapshot or calls the listener.
 * The result object reads its state from native code on every call, but fetches its Bitmap only
 * until it gets a non-null one and then reuses it.
 */
package cn.zenverex.map.engine.core.view;

import android.graphics.Bitmap;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 快照对象，由引擎侧的原生对象支撑。
 */
public final class CSnapshot extends CObject
{
    /**
     * 快照结果对象，由引擎侧的原生对象支撑。
     */
    public static class LTRSnapshotIObj extends CObject
    {

        /**
         * 获取快照图片。
         */
        public Bitmap getImage() {
            AppMethodBeat.i(1900446081);
            // 首次获取后缓存图片
            if (this.image == null) {
                // If native code returns null, the field stays null and the next call asks again;
                // once it is non-null, later native changes to the image are never fetched.
                this.image = nativeGetImage(getMapObject());
            }
            Bitmap image = this.image;
            AppMethodBeat.o(1900446081);
            return image;
        }

        /**
         * 获取快照状态。
         */
        public int getState() {
            AppMethodBeat.i(2090597572);
            // State is read from native code on each call, while the image is fetched once.
            int state = nativeGetState(getMapObject());
            AppMethodBeat.o(2090597572);
            return state;
        }

        private LTRSnapshotIObj(long obj) {
            super(obj);
        }

        private native int nativeGetState(long obj);

        private native Bitmap nativeGetImage(long obj);

        private Bitmap image = null;
    }

    /**
     * 回调接口。
     */
    public interface CompletionListener
    {
        /**
         * 回调接口。
         * <p>
         * 当执行任务完成时被调用。
         * @param snapshot 对应的 LTRSnapshotIObj 实例。
         */
        void onCompletion(LTRSnapshotIObj snapshot);
    }

    private CSnapshot(long obj) {
        super(obj);
    }
}

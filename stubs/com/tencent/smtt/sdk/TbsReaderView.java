// Stand-in for the X5 browser engine's document reader (com.tencent.smtt.sdk.TbsReaderView): the
// reader is the engine's native document renderer, which this host doesn't have. The view is an
// empty frame; it opens no format (preOpen answers false), so nothing is drawn.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    /** Told of the reader's events; the stand-in sends none. */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether the reader can open files of this extension: no reader core is here, so none. */
    public boolean preOpen(String fileExtension, boolean download) {
        return false;
    }

    /** Opens the bundle's "filePath"; only called after preOpen accepted its format. */
    public void openFile(Bundle params) {
    }

    public void onStop() {
    }
}

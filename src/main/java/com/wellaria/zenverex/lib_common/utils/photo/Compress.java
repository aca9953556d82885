/*
 * Compresses an image, given as a File or a content Uri, to a requested width and height by
 * handing the work to ImageUtil along with an optional filePath. Settings are gathered in the
 * nested Builder (1000 by 1000 by default, no listener) and copied into the instance once, at
 * construction. With no listener, each compress method runs on the calling thread and returns the
 * bitmap. With a listener, it calls onCompressPrepare, runs the work on CompressThreadPool's
 * executor, posts onComplete to the main thread and returns null at once.
 */
package com.wellaria.zenverex.lib_common.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

public class Compress {


    public static final String TAG = Compress.class.getSimpleName();
    public Compress mCompress;
    public CompressListener mCompressListener;
    public int requestHeight, requestWidth;
    public String filePath;
    /**
     * Bound to the main looper, so the posted onComplete callbacks run on the main thread
     * whichever thread built this object or ran the task.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    public static class Builder{

        public CompressListener mCompressListener = null;

        /**
         * Used when the setter is never called; this class does no check for zero or negative
         * sizes, the values go straight to ImageUtil.
         */
        public int requestHeight = 1000;

        public int requestWidth = 1000;

        /**
         * Stays null unless setFilePath is called; it is passed as is to ImageUtil and handed back
         * as the second argument of onComplete.
         */
        public String filePath;


        {
            filePath = this.filePath;
        }

        public Builder setmCompressListener(CompressListener mCompressListener) {
            this.mCompressListener = mCompressListener;
            return this;
        }


        public Builder setRequestHeight(int requestHeight) {
            this.requestHeight = requestHeight;
            return this;
        }

        public Builder setRequestWidth(int requestWidth) {
            this.requestWidth = requestWidth;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * Copies the builder's current values, so setters called on the builder afterwards do not
         * change the returned Compress.
         */
        public Compress build() {
            AppMethodBeat.i(4763049, "com.wellaria.zenverex.lib_common.utils.photo.Compress$Builder.build");
            Compress compress = new Compress(this);
            AppMethodBeat.o(4763049, "com.wellaria.zenverex.lib_common.utils.photo.Compress$Builder.build ()Lcom.wellaria.zenverex.lib_common.utils.photo.Compress;");
            return compress;
        }
    }

    private Compress(Builder builder) {
        AppMethodBeat.i(774987367, "com.wellaria.zenverex.lib_common.utils.photo.Compress.<init>");
        this.requestHeight = builder.requestHeight;
        this.requestWidth = builder.requestWidth;
        this.filePath = builder.filePath;
        this.mCompressListener = builder.mCompressListener;
        AppMethodBeat.o(774987367, "com.wellaria.zenverex.lib_common.utils.photo.Compress.<init> (Lcom.wellaria.zenverex.lib_common.utils.photo.Compress$Builder;)V");
    }


    /**
     * Uses Builder defaults: 1000 by 1000, null filePath and no listener, so calls on this
     * instance run synchronously.
     */
    public Compress() {
        this(new Builder());
        AppMethodBeat.i(1212748567, "com.wellaria.zenverex.lib_common.utils.photo.Compress.<init>");
        AppMethodBeat.o(1212748567, "com.wellaria.zenverex.lib_common.utils.photo.Compress.<init> ()V");
    }


    /**
     * Returns the compressed bitmap only on the synchronous path; returns null after starting
     * async work, and also when an exception is thrown, which is logged.
     */
    public Bitmap compressWithFile(File file) {
        AppMethodBeat.i(722354962, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithFile");
        try {
            if(mCompressListener == null) {
                Bitmap bitmap = ImageUtil.getInstance().compressFromImageFile(file, requestWidth, requestHeight, filePath);
                AppMethodBeat.o(722354962, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithFile (Ljava.io.File;)Landroid.graphics.Bitmap;");
                return bitmap;
            }
            // The async path falls through to return null; the real result arrives later in the
            // listener's onComplete.
            asyncCompress(null, null, file, mCompressListener);
        }catch (Exception e){
            Log.e(TAG, Log.getStackTraceString(e));
        }
        AppMethodBeat.o(722354962, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithFile (Ljava.io.File;)Landroid.graphics.Bitmap;");
        return null;
    }


    /**
     * Same flow as compressWithFile, but ImageUtil needs the context to read the Uri.
     */
    public Bitmap compressWithUri(Context context, Uri uri) {
        AppMethodBeat.i(4809369, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithUri");
        try {
            if(mCompressListener == null) {
                Bitmap bitmap = ImageUtil.getInstance().compressFromImageUri(context, uri, requestWidth, requestHeight, filePath);
                AppMethodBeat.o(4809369, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithUri (Landroid.content.Context;Landroid.net.Uri;)Landroid.graphics.Bitmap;");
                return bitmap;
            }
            asyncCompress(context, uri, null, mCompressListener);
        }catch (Exception e){
            Log.e(TAG, Log.getStackTraceString(e));
        }
        AppMethodBeat.o(4809369, "com.wellaria.zenverex.lib_common.utils.photo.Compress.compressWithUri (Landroid.content.Context;Landroid.net.Uri;)Landroid.graphics.Bitmap;");
        return null;
    }


    /**
     * Reports onCompressPrepare on the caller's thread before the task is queued, so it always
     * runs before onComplete.
     */
    private void asyncCompress(Context context ,Uri uri, File file,CompressListener mCompressListener) {
        AppMethodBeat.i(4608910, "com.wellaria.zenverex.lib_common.utils.photo.Compress.asyncCompress");
        mCompressListener.onCompressPrepare();

        Runnable compressTask = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4804800, "com.wellaria.zenverex.lib_common.utils.photo.Compress$1.run");
                try {

                    Bitmap bitmap = null;

                    // A null uri selects the file branch, which is how compressWithFile, passing a
                    // null uri, reaches the file path.
                    if(uri == null) {
                        // requestWidth, requestHeight and filePath are the instance's public
                        // fields read when the task runs, so changing them before it starts
                        // changes the result.
                        bitmap =  ImageUtil.getInstance().compressFromImageFile(file, requestWidth, requestHeight, filePath);
                    }else{
                        bitmap =  ImageUtil.getInstance().compressFromImageUri(context, uri, requestWidth, requestHeight, filePath);
                    }

                    // Copied into a local that is never reassigned so the inner Runnable can
                    // capture it.
                    Bitmap finalBitmap = bitmap;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(986654106, "com.wellaria.zenverex.lib_common.utils.photo.Compress$1$1.run");
                            mCompressListener.onComplete(finalBitmap, filePath);
                            AppMethodBeat.o(986654106, "com.wellaria.zenverex.lib_common.utils.photo.Compress$1$1.run ()V");
                        }
                    });
                }catch (Exception e){
                    // On failure the listener still gets onComplete on the main thread, with a
                    // null bitmap, so it is not left waiting after onCompressPrepare.
                    Log.e(TAG, Log.getStackTraceString(e));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCompressListener.onComplete(null, filePath);
                        }
                    });
                }
                AppMethodBeat.o(4804800, "com.wellaria.zenverex.lib_common.utils.photo.Compress$1.run ()V");
            }
        };
        // Queues the task on the shared executor and returns without waiting for it to finish.
        CompressThreadPool.getInstance().getmThreadPoolExecutor().execute(compressTask);
        AppMethodBeat.o(4608910, "com.wellaria.zenverex.lib_common.utils.photo.Compress.asyncCompress (Landroid.content.Context;Landroid.net.Uri;Ljava.io.File;Lcom.wellaria.zenverex.lib_common.utils.photo.CompressListener;)V");
    }

}

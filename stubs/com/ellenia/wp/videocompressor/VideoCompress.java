/*
 * Stand-in for the video compressor library (com.ellenia.wp.videocompressor): it re-encodes a video
 * with the device's MediaCodec encoders, which this host does not have. A compression starts and
 * then fails, so callers take their fallback (the original file, or an error).
 */
package com.ellenia.wp.videocompressor;

import android.os.AsyncTask;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static VideoCompressTask compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, srcPath, destPath);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        public VideoCompressTask(CompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        /** No encoder: nothing is written to the destination. */
        @Override
        protected Boolean doInBackground(String... paths) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean compressed) {
            if (listener == null) {
                return;
            }
            if (compressed) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
    }
}

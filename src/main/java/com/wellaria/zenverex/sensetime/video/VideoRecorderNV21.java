/*
 * Encodes a stream of NV21 camera frames into an HEVC or AVC video track written to an MP4 file.
 * start picks an encoder, builds its format and opens the codec and muxer. offerFrame converts
 * each frame to NV12, queues it with a time relative to the first frame and drains whatever output
 * is ready. stopAndGetFile queues end-of-stream, drains to the end and releases everything. The
 * muxer track is added only when the encoder reports its output format, and the public methods are
 * synchronized, so frames and stop calls from different threads run one at a time.
 */
package com.wellaria.zenverex.sensetime.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Objects;

public class VideoRecorderNV21 {

    /**
     * Wait per dequeue call of 10 ms, used for both input and output buffers.
     */
    private static final long CODEC_BUFFER_TIMEOUT_US = 10_000L;
    /**
     * Total time of 500 ms allowed for getting a free input buffer to carry the end-of-stream
     * flag.
     */
    private static final long EOS_INPUT_TIMEOUT_NS = 500_000_000L;
    /**
     * Total time of 2 s allowed for draining output until the end-of-stream buffer appears.
     */
    private static final long EOS_OUTPUT_TIMEOUT_NS = 2_000_000_000L;

    private File outputFile;
    private int width;
    private int height;
    private int frameRate;
    private int bitRate;
    private int rotation;

    private MediaCodec encoder;
    private MediaMuxer muxer;

    /**
     * Track id returned by muxer.addTrack; -1 until the encoder reports its output format.
     */
    private int trackIndex = -1;
    private boolean muxerStarted = false;

    private byte[] nv12Buf;
    /**
     * This field is not reset by releaseQuietly, so a later start begins from whatever value the
     * previous start left.
     */
    private int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;

    /**
     * Capture time in microseconds of the first frame since start; -1 means no frame has arrived
     * yet.
     */
    private long ptsBaseUs = -1L;

    private boolean started = false;

    public synchronized void start(File output,
                                   int w,
                                   int h,
                                   int rotationDegrees,
                                   int fps,
                                   int bitrate) {

        // A second start while recording is ignored rather than reopening the codec.
        if (started) return;

        try {
            outputFile = output;
            width = w;
            height = h;
            frameRate = (fps <= 0) ? 24 : fps;

            // 码率策略：优先使用外部传入；传入值 <= 0 则用默认值
            bitRate = (bitrate > 0) ? bitrate : Math.max(800_000, width * height * 4);
            rotation = rotationDegrees;

            String mime = MediaFormat.MIMETYPE_VIDEO_HEVC;
            MediaCodecInfo vencInfo = selectEncoder(mime);
            if (vencInfo == null) {
                // HEVC 不可用则回退 AVC
                mime = MediaFormat.MIMETYPE_VIDEO_AVC;
                vencInfo = selectEncoder(mime);
            }
            if (vencInfo == null) {
                throw new RuntimeException("No hardware encoder available");
            }

            // 当前编码器不支持 CBR 而 AVC 编码器支持时，改用 AVC 编码器
            try {
                // If any capability lookup here throws, the catch keeps the encoder and mime
                // already chosen.
                MediaCodecInfo.CodecCapabilities caps0 = vencInfo.getCapabilitiesForType(mime);
                MediaCodecInfo.EncoderCapabilities ec0 = caps0 == null ? null : caps0.getEncoderCapabilities();
                boolean cbr0 = ec0 != null && ec0.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                if (!cbr0 && !MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime)) {
                    MediaCodecInfo avcInfo = selectEncoder(MediaFormat.MIMETYPE_VIDEO_AVC);
                    if (avcInfo != null) {
                        MediaCodecInfo.CodecCapabilities capsAvc = avcInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
                        MediaCodecInfo.EncoderCapabilities ecAvc = capsAvc == null ? null : capsAvc.getEncoderCapabilities();
                        boolean cbrAvc = ecAvc != null && ecAvc.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                        if (cbrAvc) {
                            vencInfo = avcInfo;
                            mime = MediaFormat.MIMETYPE_VIDEO_AVC;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            // Semi-planar YUV matches the NV12 layout written by nv21ToNv12; when the codec does
            // not list it, the flexible YUV420 format is requested instead.
            if (!supportsColorFormat(vencInfo, mime, colorFormat)) {
                colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
            }

            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);

            // 将码率限制在编码器支持的范围内
            try {
                MediaCodecInfo.CodecCapabilities cap = vencInfo.getCapabilitiesForType(mime);
                if (cap != null && cap.getVideoCapabilities() != null) {
                    Range<Integer> br = cap.getVideoCapabilities().getBitrateRange();
                    if (br != null) {
                        // For example a range of 64,000 to 40,000,000 leaves 3,686,400 unchanged
                        // but lifts 10,000 to 64,000.
                        if (bitRate < br.getLower()) bitRate = br.getLower();
                        if (bitRate > br.getUpper()) bitRate = br.getUpper();
                    }
                }
            } catch (Throwable ignored) {
            }
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            // 尝试设置 max-bitrate
            try {
                format.setInteger("max-bitrate", bitRate);
            } catch (Throwable ignored) {
            }

            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // The interval is in seconds, so a key frame is requested every 2 seconds of video.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);

            // Profile/Level
            try {
                if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime)) {
                    format.setInteger(MediaFormat.KEY_PROFILE,
                            MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                    format.setInteger(MediaFormat.KEY_LEVEL,
                            MediaCodecInfo.CodecProfileLevel.AVCLevel41);
                } else if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mime)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    format.setInteger(MediaFormat.KEY_PROFILE,
                            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
                    format.setInteger(MediaFormat.KEY_LEVEL,
                            MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4);
                }
            } catch (Throwable ignored) {
            }

            // 优先使用 CBR 码控（硬件不支持则回退 VBR）
            try {
                MediaCodecInfo.CodecCapabilities capMode = vencInfo.getCapabilitiesForType(mime);
                if (capMode != null) {
                    MediaCodecInfo.EncoderCapabilities ec = capMode.getEncoderCapabilities();
                    if (ec != null) {
                        if (ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)) {
                            format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                                    MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                        } else if (ec.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)) {
                            format.setInteger(MediaFormat.KEY_BITRATE_MODE,
                                    MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            // 查询能力摘要（结果未使用）
            try {
                MediaCodecInfo.CodecCapabilities capDbg = vencInfo.getCapabilitiesForType(mime);
                vencInfo.getName();
                if (capDbg != null && capDbg.getVideoCapabilities() != null) {
                    Range<Integer> brDbg = capDbg.getVideoCapabilities().getBitrateRange();
                    if (brDbg != null) {
                        Objects.toString(brDbg.getLower());
                        Objects.toString(brDbg.getUpper());
                    }
                }
            } catch (Throwable ignored) {
            }

            // 低延迟/实时性优先
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // In the Android API, priority 0 asks for real-time encoding and 1 for best
                // effort.
                format.setInteger(MediaFormat.KEY_PRIORITY, 0);
            }

            // The codec is created by the exact name picked above, so the capability checks apply
            // to the instance used.
            encoder = MediaCodec.createByCodecName(vencInfo.getName());
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            // 运行中同步目标码率
            try {
                Bundle params = new Bundle();
                params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitRate);
                encoder.setParameters(params);
            } catch (Throwable ignored) {
            }

            muxer = new MediaMuxer(outputFile.getAbsolutePath(),
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                // MediaMuxer accepts only 0, 90, 180 or 270 degrees; another value throws, and the
                // catch leaves the file with no orientation hint.
                muxer.setOrientationHint(rotation);
            } catch (Throwable ignored) {
            }

            muxerStarted = false;
            ptsBaseUs = -1L;

            // One full YUV420 frame: for 1280x720 this is 921,600 luma bytes plus 460,800
            // interleaved chroma bytes, 1,382,400 in all.
            nv12Buf = new byte[width * height * 3 / 2];
            started = true;

        } catch (Throwable t) {
            // Releases whatever was opened before the failure, so the object returns to the
            // not-started state and start can be called again.
            releaseQuietly();
            throw new RuntimeException("VideoRecorder start failed: " + t.getMessage(), t);
        }
    }

    public synchronized void offerFrame(byte[] nv21, long timestampNs) {
        if (!started || encoder == null) return;

        long ts = timestampNs / 1000L;
        // For example a first timestamp of 5,000,000,000 ns sets the base to 5,000,000 µs; a frame
        // at 5,033,333,333 ns then gets 33,333 µs.
        if (ptsBaseUs < 0) ptsBaseUs = ts;
        long ptsUs = ts - ptsBaseUs;

        nv21ToNv12(nv21, nv12Buf, width, height);

        try {
            // If no input buffer frees up within 10 ms, this frame is not queued and the call
            // moves straight on to draining.
            int inputIndex = encoder.dequeueInputBuffer(CODEC_BUFFER_TIMEOUT_US);
            if (inputIndex >= 0) {
                ByteBuffer in = getInputBuffer(encoder, inputIndex);
                in.clear();
                in.put(nv12Buf, 0, nv12Buf.length);
                encoder.queueInputBuffer(inputIndex, 0, nv12Buf.length, ptsUs, 0);
            }
        } catch (Throwable ignored) {
        }

        // Pulling ready output after each frame frees codec buffers so later frames can find an
        // input slot.
        drainEncoder(false);
    }

    public synchronized File stopAndGetFile() {
        // When not started this returns the file from the last start, or null if start never
        // succeeded.
        if (!started) return outputFile;

        Throwable t = null;
        try {
            long deadline = System.nanoTime() + EOS_INPUT_TIMEOUT_NS;
            boolean submitted = false;
            while (!submitted && System.nanoTime() < deadline) {
                int inputIndex = encoder.dequeueInputBuffer(CODEC_BUFFER_TIMEOUT_US);
                if (inputIndex >= 0) {
                    encoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    submitted = true;
                } else {
                    // While no input buffer is free, draining output lets the codec recycle
                    // buffers so the end-of-stream slot can open up.
                    drainEncoder(false);
                }
            }
            if (!submitted) {
                throw new RuntimeException("encoder EOS input timeout");
            }

            drainEncoder(true);

        } catch (Throwable e) {
            t = e;
        } finally {
            // Runs on success and failure alike, so the codec and muxer are always released and
            // the MP4 is finalized if the muxer was started.
            releaseQuietly();
        }

        if (t != null) {
            throw new RuntimeException("VideoRecorder stop failed", t);
        }
        return outputFile;
    }

    public synchronized void releaseQuietly() {
        try {
            if (encoder != null) encoder.stop();
        } catch (Throwable ignored) {
        }
        try {
            if (encoder != null) encoder.release();
        } catch (Throwable ignored) {
        }
        encoder = null;

        try {
            if (muxer != null) {
                // MediaMuxer.stop throws if start was never called, which happens when no output
                // format arrived before release.
                if (muxerStarted) muxer.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (muxer != null) muxer.release();
        } catch (Throwable ignored) {
        }
        muxer = null;

        started = false;
        muxerStarted = false;
        trackIndex = -1;
        ptsBaseUs = -1L;
        nv12Buf = null;
    }

    private void drainEncoder(boolean endOfStream) {
        if (encoder == null) return;

        // A deadline applies only to the final drain; normal drains return as soon as the codec
        // has nothing ready.
        final long deadlineNs = endOfStream ? (System.nanoTime() + EOS_OUTPUT_TIMEOUT_NS) : 0L;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        while (true) {
            if (endOfStream && System.nanoTime() >= deadlineNs) {
                throw new RuntimeException("encoder EOS output timeout");
            }

            int outIndex = encoder.dequeueOutputBuffer(info, CODEC_BUFFER_TIMEOUT_US);
            // In the final drain an empty poll keeps looping until end-of-stream or the deadline.
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return;
                continue;
            }

            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) throw new RuntimeException("format changed twice");
                MediaFormat newFormat = encoder.getOutputFormat();
                // The muxer can only start after its track is added, and that needs the format the
                // codec reports here, so this is the one place the muxer starts.
                trackIndex = muxer.addTrack(newFormat);
                muxer.start();
                muxerStarted = true;
                continue;
            }

            // Other negative codes, such as the older buffers-changed notice, carry no data and
            // are skipped.
            if (outIndex < 0) {
                continue;
            }

            if (!muxerStarted) throw new RuntimeException("muxer not started");

            ByteBuffer outBuf = getOutputBuffer(encoder, outIndex);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                // Codec config data such as parameter sets is already carried in the output format
                // given to addTrack, so it is released without being written as a sample.
                info.size = 0;
            }

            if (info.size > 0) {
                outBuf.position(info.offset);
                outBuf.limit(info.offset + info.size);
                muxer.writeSampleData(trackIndex, outBuf, info);
            }

            encoder.releaseOutputBuffer(outIndex, false);

            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    private static ByteBuffer getInputBuffer(MediaCodec codec, int index) {
        return codec.getInputBuffer(index);
    }

    private static ByteBuffer getOutputBuffer(MediaCodec codec, int index) {
        return codec.getOutputBuffer(index);
    }

    private static void nv21ToNv12(byte[] nv21, byte[] nv12, int width, int height) {
        final int ySize = width * height;
        System.arraycopy(nv21, 0, nv12, 0, ySize);
        // NV21 stores chroma as V,U pairs and NV12 as U,V pairs, so each pair is swapped; for 4x2
        // the luma is 8 bytes and i takes 0 and 2 over the 4 chroma bytes.
        for (int i = 0; i < ySize / 2; i += 2) {
            nv12[ySize + i] = nv21[ySize + i + 1];
            nv12[ySize + i + 1] = nv21[ySize + i];
        }
    }

    /**
     * Returns the first encoder in platform list order that names the mime type, compared without
     * regard to case, or null if none does.
     */
    private static MediaCodecInfo selectEncoder(String mime) {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo info : mcl.getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String t : info.getSupportedTypes()) {
                if (t.equalsIgnoreCase(mime)) return info;
            }
        }
        return null;
    }

    private static boolean supportsColorFormat(MediaCodecInfo info, String mime, int colorFormat) {
        try {
            // A failed lookup or a null capabilities object ends in the catch and reports the
            // format as unsupported.
            MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mime);
            for (int fmt : caps.colorFormats) {
                if (fmt == colorFormat) return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}

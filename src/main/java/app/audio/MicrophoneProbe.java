/*
 * Checks whether the microphone can really be opened and read by building a 44.1 kHz mono 16-bit
 * AudioRecord, starting it and reading one buffer. It returns 1 when a read gets data, -1 when the
 * recorder never enters the recording state, and -2 when starting throws or the read gets nothing.
 * Every exit releases the recorder and closes the AppMethodBeat trace opened at entry.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MicrophoneProbe {

    public static int probe() {
        AppMethodBeat.i(644071645);
        int sampleRate = 44100;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        int minBufferSize = AudioRecord.getMinBufferSize(
                sampleRate,
                channelConfig,
                audioFormat
        );
        int bufferSize = minBufferSize * 100;

        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
        );
        short[] buffer = new short[minBufferSize];

        try {
            audioRecord.startRecording();
        } catch (Exception e) {
            // Recording never started, so stop is skipped and release alone frees the recorder.
            audioRecord.release();
            AppMethodBeat.o(644071645);
            return -2;
        }

        // 判断是否启动成功
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            AppMethodBeat.o(644071645);
            return -1;
        }

        // 尝试读取一帧数据
        int bytesRead = audioRecord.read(buffer, 0, buffer.length);
        // With a short array, read returns a count of shorts rather than bytes. Zero means no
        // audio arrived and a negative value is an AudioRecord error code, and both count as
        // failure.
        if (bytesRead <= 0) {
            audioRecord.stop();
            audioRecord.release();
            AppMethodBeat.o(644071645);
            return -2; // 申请不到
        }

        audioRecord.stop();
        audioRecord.release();
        AppMethodBeat.o(644071645);
        return 1;
    }
}

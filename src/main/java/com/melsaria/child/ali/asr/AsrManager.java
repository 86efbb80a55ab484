package com.melsaria.child.ali.asr;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.idst.nls.NlsClient;
import com.alibaba.idst.nls.NlsListener;
import com.alibaba.idst.nls.StageListener;
import com.melsaria.child.log.Log;

import java.io.ByteArrayOutputStream;

/**
 * 语音识别：用 AudioRecord 录下 16000 Hz、单声道、16 位的 PCM，边录边送给识别客户端。
 *
 * start begins a take, stop ends it and asks the client for the recognised text, cancel ends it
 * without a result. The client reports to the two listeners (recording and recognising stages,
 * volume, result). getPcmFile holds the last take's audio once the take has ended.
 */
public class AsrManager {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /** 录音出错，识别结果的状态码 */
    private static final int STATUS_RECORD_ERROR = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final NlsListener recognizeListener;
    private final NlsClient client;

    private volatile boolean recording = false;
    private volatile byte[] pcm;
    /** 当前这一次录音的线程，以及被取消的那一次的线程 */
    private volatile Thread recordThread;
    private volatile Thread cancelledThread;

    public AsrManager(Context context, NlsListener recognizeListener, StageListener stageListener) {
        this.recognizeListener = recognizeListener;
        this.client = new NlsClient(context, recognizeListener, stageListener);
    }

    /**
     * Starts a take; does nothing while one is running. When the microphone cannot be opened the
     * listener gets status 2 (录音出错).
     */
    public void start() {
        if (recording) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5 * 2);   // at least 200 ms
        final AudioRecord recorder;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                recordError();
                return;
            }
            recorder.startRecording();
        } catch (Exception e) {
            Log.dd("AsrManager: " + e.getMessage());
            recordError();
            return;
        }
        final Thread previous = recordThread;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        Log.dd("AsrManager: " + e.getMessage());
                    }
                }
                client.start();
                record(recorder, bufferSize);
            }
        }, "asr-record");
        synchronized (this) {
            recordThread = thread;
            recording = true;
        }
        thread.start();
    }

    /**
     * Ends the take; the client then reports the recognised text.
     */
    public void stop() {
        recording = false;
    }

    /**
     * Ends the take without recognising it.
     */
    public void cancel() {
        cancelledThread = recordThread;
        recording = false;
    }

    /**
     * The PCM of the last ended take (16000 Hz, mono, 16-bit little-endian), or null before the
     * first take ends.
     */
    public byte[] getPcmFile() {
        return pcm;
    }

    /**
     * Runs on the recording thread until stop or cancel, then hands the take to the client.
     */
    private void record(AudioRecord recorder, int bufferSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        try {
            while (recording && recordThread == Thread.currentThread()) {
                int n = recorder.read(buffer, 0, buffer.length);
                if (n > 0) {
                    out.write(buffer, 0, n);
                    client.write(buffer, n);
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (Exception e) {
            Log.dd("AsrManager: " + e.getMessage());
        } finally {
            try {
                recorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            recorder.release();
        }
        pcm = out.toByteArray();
        synchronized (this) {
            if (recordThread == Thread.currentThread()) {
                recording = false;
            }
        }
        if (cancelledThread == Thread.currentThread()) {
            client.cancel();
        } else {
            client.stop();
        }
    }

    private void recordError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                recognizeListener.onRecognizingResult(STATUS_RECORD_ERROR, null);
            }
        });
    }
}

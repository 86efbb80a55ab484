// Stand-in for the cloud speech recogniser's NlsClient (com.alibaba.idst.nls): takes the app's audio; no recogniser is reachable here, so the text is what a test set.
package com.alibaba.idst.nls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

/**
 * The app records itself and streams 16-bit mono PCM through write between start and stop. There
 * is no speech service on this host: stop answers status 0 with the text in {@link #recognizedText}
 * (empty by default, which callers drop), and cancel answers nothing. Every listener call arrives
 * on the main thread, in the order start: onStartRecognizing, onStartRecording; write:
 * onVoiceVolume; stop: onStopRecording, onRecognizingResult, onStopRecognizing; cancel:
 * onStopRecording, onStopRecognizing.
 */
public class NlsClient {
    /** What stop reports as recognised; a test may set it. */
    public static volatile String recognizedText = "";

    private final NlsListener listener;
    private final StageListener stageListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean running = false;

    public NlsClient(Context context, NlsListener listener, StageListener stageListener) {
        this.listener = listener;
        this.stageListener = stageListener;
    }

    /** Returns false when already started. */
    public boolean start() {
        if (running) return false;
        running = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                stageListener.onStartRecognizing(NlsClient.this);
                stageListener.onStartRecording(NlsClient.this);
            }
        });
        return true;
    }

    /** Takes length bytes of 16-bit little-endian mono PCM and reports their volume. */
    public void write(byte[] pcm, int length) {
        if (!running || pcm == null || length < 2) return;
        double sum = 0;
        int samples = Math.min(length, pcm.length) / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / samples);
        // 30 dB and below reads as 0, 90 dB (full scale) as 100.
        double db = rms > 0 ? 20 * Math.log10(rms) : 0;
        final int volume = (int) Math.max(0, Math.min(100, (db - 30) * 100 / 60));
        main.post(new Runnable() {
            @Override
            public void run() {
                stageListener.onVoiceVolume(volume);
            }
        });
    }

    public void stop() {
        if (!running) return;
        running = false;
        final NlsListener.RecognizedResult result = new NlsListener.RecognizedResult();
        String text = recognizedText == null ? "" : recognizedText;
        JSONObject answer = new JSONObject();
        answer.put("status", 1);
        answer.put("result", text);
        result.asr_out = answer.toJSONString();
        main.post(new Runnable() {
            @Override
            public void run() {
                stageListener.onStopRecording(NlsClient.this);
                listener.onRecognizingResult(0, result);
                stageListener.onStopRecognizing(NlsClient.this);
            }
        });
    }

    public void cancel() {
        if (!running) return;
        running = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                stageListener.onStopRecording(NlsClient.this);
                stageListener.onStopRecognizing(NlsClient.this);
            }
        });
    }
}

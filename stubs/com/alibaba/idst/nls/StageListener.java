// Stand-in for the cloud speech recogniser's StageListener (com.alibaba.idst.nls): told when recording and recognising start and stop, and the voice volume.
package com.alibaba.idst.nls;

/**
 * All no-ops; callers override what they need.
 */
public class StageListener {

    public void onStartRecognizing(NlsClient recognizer) {
    }

    public void onStopRecognizing(NlsClient recognizer) {
    }

    public void onStartRecording(NlsClient recognizer) {
    }

    public void onStopRecording(NlsClient recognizer) {
    }

    /** volume 0..100 */
    public void onVoiceVolume(int volume) {
    }
}

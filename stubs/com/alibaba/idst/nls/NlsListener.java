// Stand-in for the cloud speech recogniser's NlsListener (com.alibaba.idst.nls): receives a recognition result.
package com.alibaba.idst.nls;

/**
 * status 0 means a result; asr_out is then JSON with "status" (non-zero: recognised) and "result"
 * (the text).
 */
public interface NlsListener {

    class RecognizedResult {
        public String asr_out;
    }

    void onRecognizingResult(int status, RecognizedResult result);
}

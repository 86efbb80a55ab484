/*
 * Push-to-talk button that drives speech recognition. Pressing starts AsrManager and a timer,
 * sliding outside the button arms cancelling, and releasing either keeps the result, cancels it,
 * or reports the recording as too short. A background thread adds 0.5 s to mTime every 500 ms and
 * posts messages to mStateHandler, which updates the AudioDialogManager dialog and ends the
 * recording once the maximum length is passed. Recognized text is parsed and passed to
 * onFinishedText, and when recognition stops the captured PCM is written to a uniquely named file
 * that is reported through onFinishFile. reset() returns the per-press state to idle.
 */
package com.melsaria.child.ui.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nls.NlsClient;
import com.alibaba.idst.nls.NlsListener;
import com.alibaba.idst.nls.StageListener;
import com.melsaria.child.ali.asr.AsrManager;
import com.melsaria.child.config.Files;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.AsrResult;
import com.melsaria.child.util.FileUtil;

import java.util.UUID;

public class AudioRecordButton extends AppCompatButton {

    private static final int STATE_NORMAL = 1;  //默认状态
    private static final int STATE_RECORDING = 2; //录音状态
    private static final int STATE_WANT_TO_CANCEL = 3;
    private static final int DISTANCE_Y_CANCEL = 50; //上滑Y方向距离到多大就取消
    private int mCurrentState = STATE_NORMAL; //当前状态
    private boolean isRecording = false;  //是否在录音
    private float mTime = 0; //录音时间
    /**
     * Current timer thread; volatile so a running timer sees when a newer press has replaced it.
     */
    private volatile Thread mTimerThread;
    /**
     * Set by the time-limit message; reset() in that same message clears it again.
     */
    private boolean isOverTime = false;
    Context mContext;
    private AudioDialogManager mDialogManager;
    private AsrManager asrManager;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_VOICE_STOP = 4;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private AudioFinishRecorderListener mListener;
    private int mMaxRecordTime = 60;//最大录制时长
    /**
     * The countdown tip and a single vibration start once fewer than this many seconds remain.
     */
    private int mRemainedTime = 10;//剩余录制时长
    private Vibrator vibrator;

    private boolean mReady;//是否已开始录音
    private boolean mHasRecordPromission = true;//获取的录音权限
    /**
     * Cleared on each accepted press and set again one second later by a helper thread, so presses
     * less than a second apart do not restart recognition.
     */
    private boolean canRecord = true;
    private boolean exist = false; // 标志是否写入pcm文件
    /**
     * Set when the finger is released in the cancel zone; stops onStopRecognizing from saving the
     * audio for that press.
     */
    private boolean isCancel = false;

    public boolean isHasRecordPromission() {
        return mHasRecordPromission;
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        mHasRecordPromission = hasRecordPromission;
    }

    /**
     * 录音计时线程
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // The limit is checked before sleeping, so with the default 60 s the stop message is
            // sent on the pass after mTime reaches 60.5.
            while (isRecording) {
                try {
                    if (mTime > mMaxRecordTime) {
                        mStateHandler.sendEmptyMessage(MSG_VOICE_STOP);
                        return;
                    }
                    Thread.sleep(500);
                    synchronized (AudioRecordButton.this) {
                        // Uses the same lock as reset(), so a timer that was reset or replaced by
                        // a newer press exits without changing mTime.
                        if (!isRecording || mTimerThread != Thread.currentThread()) {
                            return;
                        }
                        mTime += 0.5;
                    }
                    Log.dd("mTime : " + mTime);
                    mStateHandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created with no looper argument, so messages run on the thread that constructed the view;
     * the timer thread only posts here and never touches the dialog itself.
     */
    private Handler mStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    mDialogManager.showRecordingDialog();
                    isRecording = true;
                    mTimerThread = new Thread(mGetVoiceLevelRunnable);
                    mTimerThread.start();
                    break;
                case MSG_VOICE_CHANGE:
                    showRemainedTime();
                    break;
                // When the time limit is reached, recognition is stopped so its result is kept,
                // the elapsed time is reported, and the button goes idle. reset() clears mReady,
                // so the later ACTION_UP takes the not-ready branch.
                case MSG_VOICE_STOP:
                    isOverTime = true;
                    mDialogManager.dimissDialog();
                    asrManager.stop();
                    if (mListener != null) {
                        mListener.onFinishTime(mTime);
                    }
                    reset();
                    break;
                // Sent 1300 ms after a too-short release, so the warning stays visible for that
                // long before the dialog closes.
                case MSG_DIALOG_DIMISS:
                    mDialogManager.dimissDialog();
                    if (mListener != null) {
                        mListener.onFinishReset();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mDialogManager = new AudioDialogManager(getContext());
        asrManager = new AsrManager(mContext, mRecognizeListener, mStageListener);

    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    public interface AudioFinishRecorderListener {
        void onFinishTime(float seconds);

        void onFinishFile(String filePath);

        void onFinishReset();

        void onFinishedText(String text);
    }

    boolean isShcok;

    private void showRemainedTime() {
        // Whole seconds left, truncated. With the maximum at 60 and mTime at 50.5 this gives 9,
        // which is under 10, so the tip shows; isShcok limits the vibration to once per recording.
        int remainTime = (int) (mMaxRecordTime - mTime);
        if (remainTime < mRemainedTime) {
            if (!isShcok) {
                isShcok = true;
                doShock();
            }
            mDialogManager.getTipsTxt().setText("还可以说" + remainTime + "秒  ");
        }
    }

    private void doShock() {
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);           // -1 表示不重复
    }

    /**
     * 准备完毕开启线程
     */
    public void wellPrepared() {
        mStateHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Without permission, or within the one-second lockout, the press starts nothing,
                // yet the state below still becomes STATE_RECORDING; mReady stays false, so
                // ACTION_UP only resets.
                if (isHasRecordPromission() && isCanRecord()) {
                    setCanRecord(false);
                    mReady = true;
                    // 开启ASR
                    asrManager.start();
                    exist = false; // 每次启动后修改存储文件标记位
                    isCancel = false; //每次启动后修改取消标记位
                    //view显示
                    wellPrepared();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            setCanRecord(true);
                        }
                    }).start();
                }
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until the handler has set isRecording.
                if (isRecording) {
                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else if (!isOverTime) {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mReady) {
                    //没有获取到录音权限，不能进入录音，但是会有ACTION_UP出现
                    reset();
                    return super.onTouchEvent(event);
                }
                // A release before the prepared message has run, or with mTime under 0.8 s, counts
                // as too short. Because the timer ticks 0.5, 1.0, …, this covers any release
                // before the second tick at about 1 s.
                if (!isRecording || mTime < 0.8f) {
                    mDialogManager.tooShort();
                    asrManager.cancel();
                    mStateHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                } else if (mCurrentState == STATE_RECORDING) { //正常录制结束
                    if (isOverTime)
                        return super.onTouchEvent(event);
                    mDialogManager.dimissDialog();
                    asrManager.stop();
                    if (mListener != null) {
                        mListener.onFinishTime(mTime);
                    }
                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    // Setting isCancel keeps onStopRecognizing from writing a PCM file for this
                    // press.
                    asrManager.cancel();
                    isCancel = true;
                    mDialogManager.dimissDialog();
                }
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clearing isRecording under the lock ends the timer loop at its next check. mTime is cleared
     * in the same block, so the timer cannot add to it afterwards.
     */
    private void reset() {
        synchronized (this) {
            isRecording = false;
            mTime = 0;
        }
        changeState(STATE_NORMAL);
        mReady = false;
        isOverTime = false;
        isShcok = false;
    }

    /**
     * The cancel zone is anywhere left or right of the button, or more than DISTANCE_Y_CANCEL
     * pixels above or below it; e.g. on a 100 px tall button, y = -60 cancels and y = -40 does
     * not.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /**
     * The dialog is updated only on a real state change, and the recording look is shown only
     * while isRecording is true.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (mCurrentState) {
                case STATE_RECORDING:
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    public boolean isCanRecord() {
        return canRecord;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public int getMaxRecordTime() {
        return mMaxRecordTime;
    }

    /**
     * The timer loop and showRemainedTime read this on each pass, so a change also affects a
     * recording already running.
     */
    public void setMaxRecordTime(int maxRecordTime) {
        mMaxRecordTime = maxRecordTime;
    }

    // 录音文件保存路径
    private String recordPath;

    private NlsListener mRecognizeListener = new NlsListener() {
        @Override
        public void onRecognizingResult(int status, NlsListener.RecognizedResult result) {
            switch (status) {
                case 0:
                    /*
                     *result 包含句子文字信息
                     */
                    AsrResult ret = JSONObject.parseObject(result.asr_out, AsrResult.class);
                    if (ret != null && ret.getStatus() != 0) {
                        if (!TextUtils.isEmpty(ret.getResult()) && mListener != null) {
                            mListener.onFinishedText(ret.getResult());
                        }
                    } else {
                        ToastFactory.showToast(mContext, "语音解析失败");
                    }

                    break;
                case 1:
                    ToastFactory.showToast(mContext, "语音解析出错");
                    break;
                case 2:
                    ToastFactory.showToast(mContext, "录音出错");
                    break;
                case 3:
                    break;
                case 4:
                    ToastFactory.showToast(mContext, "未解析到有效语音");
                    break;
                default:
                    break;
            }
        }
    };

    private StageListener mStageListener = new StageListener() {

        @Override
        public void onStartRecognizing(NlsClient recognizer) {
            super.onStartRecognizing(recognizer);
        }

        @Override
        public void onStopRecognizing(NlsClient recognizer) {
            super.onStopRecognizing(recognizer);
            final byte[] pcm = asrManager.getPcmFile();
            // The file is written at most once per press: exist is cleared on each ACTION_DOWN and
            // set here, and cancelled presses are skipped.
            if (pcm != null && !exist && !isCancel) {
                exist = true;
                String uid = UUID.randomUUID().toString();
                recordPath = Files.PATH + uid + ".pcm";
                // The file write and the onFinishFile callback run on a new background thread, so
                // onFinishFile must not update views directly.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtil.writeFile(recordPath, pcm);
                        if (mListener != null) {
                            mListener.onFinishFile(recordPath);
                        }
                    }
                }).start();

            }
        }

        @Override
        public void onStartRecording(NlsClient recognizer) {
            super.onStartRecording(recognizer);
        }

        @Override
        public void onStopRecording(NlsClient recognizer) {
            super.onStopRecording(recognizer);
        }

        @Override
        public void onVoiceVolume(int volume) {
            super.onVoiceVolume(volume);
            // Converts volume into a level in steps of 20 plus one; e.g. volume 45 gives 45/20 + 1
            // = 3.
            int voiceLv = volume / 20 + 1;
            mDialogManager.updateVoiceLevel(voiceLv);
        }
    };
}

/*
 * Runs a bottom dialog where the user records a voice clip, gets recognized text, plays the clip
 * back, and passes audio path and text to a SaveRecordListener. Constructors can seed an existing
 * recording; onCreate then binds the state flags into the layout and listens to the
 * AudioRecordButton. That button fills bt with recognized text and hands over a PCM file, which a
 * worker thread converts to WAV before recordPath becomes playable. Presenter handles layout
 * clicks: play toggles MPlayer between states 1 and 3, and the save and delete actions call the
 * listener and dismiss. The UI callbacks, player callbacks and conversion thread all share state,
 * recordPath, pendingPath and mPlayer, and reset and onStop stop any running player.
 */
package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.databinding.WidgetDialogRecordBinding;
import com.melsaria.child.media.MPlayer;
import com.melsaria.child.util.PcmToWavUtil;

/**
 * 介绍：语音、文字窗
 */
public class DialogRecord extends Dialog {
    /**
     * Activity given to the constructor, used to inflate the layout and to show toasts.
     */
    private Context mContext;
    private WidgetDialogRecordBinding binding;
    private SaveRecordListener saveRecordListener;
    private MPlayer mPlayer;

    /**
     * Holds the recognized text; after each change it is set on the binding again so the layout
     * picks it up.
     */
    private BindingText bt = new BindingText();
    private String recordPath;
    /**
     * WAV path of the latest recording, written on the UI thread and read by the conversion
     * thread, hence volatile; a conversion whose path no longer matches (a newer recording, or
     * null after reset) does not publish.
     */
    private volatile String pendingPath;

    /**
     * Moves from 0 to 1 when a recording is ready, from 1 to 3 when the player prepares, and back
     * to 1 when playback ends or is stopped; every change is pushed to the layout with setState.
     */
    private int state = 0;//0,state默认; 1,state未播放; 3,state正在播放
    /**
     * True only when the dialog was opened with an existing recording; reset clears it.
     */
    private boolean playback = false;
    private boolean onlyPlay = false;//音频是否只能播放
    private boolean canDelete = false;//音频是否可以删除

    public DialogRecord(Activity mContext) {
        super(mContext, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = mContext;
    }

    /**
     * A null or empty path leaves state 0 and playback false, just as the one-argument constructor
     * does.
     */
    public DialogRecord(Activity context, String recordPath) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        if (!TextUtils.isEmpty(recordPath)) {
            this.recordPath = recordPath;
            this.state = 1;
            this.playback = true;
        }
    }

    public DialogRecord(Activity context, String recordPath, boolean onlyPlay) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        if (!TextUtils.isEmpty(recordPath)) {
            this.recordPath = recordPath;
            this.state = 1;
            this.playback = true;
        }
        this.onlyPlay = onlyPlay;
    }

    /**
     * Same seeding as the two-argument constructor, plus the two layout flags for play-only and
     * delete.
     */
    public DialogRecord(Activity context, String recordPath, boolean onlyPlay, boolean canDelete) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        if (!TextUtils.isEmpty(recordPath)) {
            this.recordPath = recordPath;
            this.state = 1;
            this.playback = true;
        }
        this.onlyPlay = onlyPlay;
        this.canDelete = canDelete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView on the next line attaches the
        // root to the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.widget_dialog_record, null, false);
        setContentView(binding.getRoot());
        binding.setPresenter(new Presenter());

        // Initial flags go to the layout before the dialog is first drawn, so a seeded recording
        // shows as ready to play at once.
        binding.setBt(bt);
        binding.setState(state);
        binding.setPlayback(playback);
        binding.setOnlyPlay(onlyPlay);
        binding.setCanDelete(canDelete);
        setLayout();

        AudioRecordButton audioRecordButton = (AudioRecordButton) binding.getRoot().findViewById(R.id.audioBtn);
        audioRecordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {

            @Override
            public void onFinishedText(String text) {
                // Recognized text replaces, not appends to, any earlier text.
                bt.text = text;
                binding.setBt(bt);
            }

            @Override
            public void onFinishTime(float seconds) {
            }

            @Override
            public void onFinishReset() {
                // The record button's reset clears the whole dialog, including any recording and
                // text.
                reset();
            }

            @Override
            public void onFinishFile(final String filePath) {
                // The path is switched to the .wav name, e.g. a.pcm becomes a.wav, only after the
                // conversion thread finishes, together with state 1, so play and save only see a
                // complete file.
                final String wavPath = filePath.replace(".pcm", ".wav");
                pendingPath = wavPath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PcmToWavUtil pcmToWavUtil = new PcmToWavUtil();
                        pcmToWavUtil.pcmToWav(filePath, wavPath);
                        if (wavPath.equals(pendingPath)) {
                            recordPath = wavPath;
                            state = 1;
                            binding.setState(state);
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
            state = 1;
            binding.setState(state);
        }
    }

    /**
     * Anchors the window to the bottom at full screen width, with height set by content and the
     * DialogAnimation style.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        windowManager.getDefaultDisplay();
        // 设置窗口宽度为充满全屏
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layout.windowAnimations = R.style.DialogAnimation;
        getWindow().setAttributes(layout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    public class Presenter {
        public void onClose() {
            dismiss();
        }

        public void onReset() {
            reset();
        }

        public void onPlay() {
            // State 1 means a playable file is in recordPath; the player is taken from the app
            // first, and a new one is created, given a listener and started only when that getter
            // returns null.
            if (state == 1) {
                mPlayer = QibuApp.getApp().getmPlayer();
                if (mPlayer == null) {
                    mPlayer = new MPlayer();
                    mPlayer.setStateListener(new MPlayer.OnStateListener() {

                        @Override
                        public void onPrepare() {
                            // Player prepared: the layout switches to the playing look.
                            state = 3;
                            binding.setState(state);
                        }

                        @Override
                        public void onFinished() {
                            // Natural end of playback drops the player and returns to
                            // ready-to-play.
                            mPlayer = null;
                            state = 1;
                            binding.setState(state);
                        }
                    });
                    mPlayer.start(recordPath);
                }
            } else if (state == 3) {
                // Tapping play again while playing stops the clip and returns to state 1.
                mPlayer.stop();
                mPlayer = null;
                state = 1;
                binding.setState(state);
            }
        }

        public void onSaveAll() {
            // Rejected only when both audio path and text are empty; either one alone is saved,
            // with the other passed as null or empty. setSaveRecordListener must have been called
            // before any save or delete click.
            if (TextUtils.isEmpty(recordPath) && TextUtils.isEmpty(bt.getText())) {
                ToastFactory.showToast(mContext, "音频和文字不能都是空的~");
            } else {
                saveRecordListener.saveFile(recordPath, bt.getText());
                dismiss();
            }
        }

        public void onSaveWords() {
            if (TextUtils.isEmpty(bt.getText())) {
                ToastFactory.showToast(mContext, "文字不能是空的~");
            } else {
                // Saves text only; the audio path is passed as null even if a recording exists.
                saveRecordListener.saveFile(null, bt.getText());
                dismiss();
            }
        }

        public void onDeleteFile() {
            // Both values are passed as null, which the listener receives as the delete signal.
            saveRecordListener.saveFile(null, null);
            dismiss();
        }
    }

    public void setSaveRecordListener(SaveRecordListener saveRecordListener) {
        this.saveRecordListener = saveRecordListener;
    }

    public interface SaveRecordListener {
        void saveFile(String recordPath, String words);
    }

    /**
     * Stops any player first, then clears pendingPath so a conversion still running will not
     * publish its path, and finally empties recordPath, text and flags, pushing each to the
     * layout.
     */
    public void reset() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
        state = 0;
        pendingPath = null;
        recordPath = null;
        binding.setState(state);
        playback = false;
        binding.setPlayback(playback);
        bt.setText("");
        binding.setBt(bt);
    }
}

package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsaria.child.R;

/**
 * The box shown while AudioRecordButton records: the microphone, the voice level (1 to 6) and a
 * hint that follows the finger (recording, release to cancel, too short, seconds left).
 */
public class AudioDialogManager {

    private static final String TIP_RECORDING = "手指上滑，取消发送";
    private static final String TIP_CANCEL = "松开手指，取消发送";
    private static final String TIP_TOO_SHORT = "录音时间过短";

    private Dialog mDialog;
    private ImageView mIcon;
    private ProgressBar mVoice;
    private TextView mTips;
    /**
     * The recognizer reports volume from its own thread, so level changes go through this.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AudioDialogManager(Context context) {
        // The views exist from the start, so getTipsTxt never returns null.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_audio, null);
        mIcon = (ImageView) view.findViewById(R.id.audio_icon);
        mVoice = (ProgressBar) view.findViewById(R.id.audio_voice);
        mTips = (TextView) view.findViewById(R.id.audio_tips);
        mDialog = new Dialog(context, R.style.dialogLoading);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
    }

    /**
     * 显示录音的对话框
     */
    public void showRecordingDialog() {
        mIcon.setVisibility(View.VISIBLE);
        mVoice.setVisibility(View.VISIBLE);
        mVoice.setProgress(1);
        mTips.setText(TIP_RECORDING);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 正在录音
     */
    public void recording() {
        if (mDialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mTips.setText(TIP_RECORDING);
        }
    }

    /**
     * 提示想要取消
     */
    public void wantToCancel() {
        if (mDialog.isShowing()) {
            mVoice.setVisibility(View.GONE);
            mTips.setText(TIP_CANCEL);
        }
    }

    /**
     * 提示录音时间过短; the button closes the box 1.3 s later.
     */
    public void tooShort() {
        mVoice.setVisibility(View.GONE);
        mTips.setText(TIP_TOO_SHORT);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dimissDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 更新音量显示
     *
     * @param level 1 to 6; larger values show as 6
     */
    public void updateVoiceLevel(final int level) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDialog.isShowing()) {
                    mVoice.setProgress(Math.max(1, Math.min(level, mVoice.getMax())));
                }
            }
        });
    }

    public TextView getTipsTxt() {
        return mTips;
    }
}

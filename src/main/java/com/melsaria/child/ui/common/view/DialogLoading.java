/*
 * Shows a spinning loading image in a dialog that an outside touch does not close. The rotation
 * animation is started when the dialog is built, before it is shown. dismiss acts only while the
 * owning activity still exists and the dialog is showing, so late or repeated calls do nothing.
 * showTimeout shows the dialog and dismisses it by itself after a given delay.
 */
package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.base.BaseActivity;

public class DialogLoading {

    public Dialog mDialog;

    private TextView text;
    private AnimationDrawable animationDrawable = null;
    private Activity activity;

    public DialogLoading(Activity avt,String message) {
        activity = avt;

        View view = LayoutInflater.from(activity).inflate(R.layout.widget_dialog_loading, null);
        ImageView loadingImage = (ImageView) view.findViewById(R.id.progress_view);

        Animation rotateAnimation = AnimationUtils.loadAnimation(activity,R.anim.loading);

        loadingImage.startAnimation(rotateAnimation);

        mDialog = new Dialog(activity, R.style.dialogLoading);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);

    }

    public void setMessage(String message) {
        text.setText(message);
    }

    public void show() {

        if (animationDrawable!=null) {
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
        mDialog.show();
    }

    /**
     *
     * 当前Loading框显示时间.
     * @param ms
     */
    public void showTimeout(long ms){

        mDialog.show();

        // The no-argument Handler posts to the calling thread's looper, so this must be called
        // from a looper thread such as the UI thread. The delayed call goes through the guarded
        // dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, ms);

    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void dismiss() {
        if (activityValid() && mDialog.isShowing()) {
            if (animationDrawable!=null) {
                animationDrawable.stop();
            }
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }


    public boolean activityValid(){
        // The activity must be a BaseActivity, or the cast throws; its isExist flag decides
        // whether dismissing is still allowed.
        if (activity !=null && ((BaseActivity)activity).isExist){
            return true;
        }else{
            return false;
        }

    }


}

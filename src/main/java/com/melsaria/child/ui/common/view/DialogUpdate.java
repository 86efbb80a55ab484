package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;

/**
 * Offers a downloaded new version with its notes. Callers attach their own click listeners to the
 * public positive (install) and negative (later) views; only those close the dialog, because a
 * forced update must not be skipped by a tap outside or the back key.
 */
public class DialogUpdate {

    private Dialog mDialog;
    public TextView positive, negative;
    private TextView message;

    /**
     * @param context
     * @param updateMsg 新版本的更新说明
     */
    public DialogUpdate(Context context, String updateMsg) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_update, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        // Back is consumed, so the answer comes only from the two buttons.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        message = (TextView) view.findViewById(R.id.update_message);
        message.setText(updateMsg);

        positive = (TextView) view.findViewById(R.id.update_confirm);
        // The theme colour must be a string Color.parseColor accepts, such as "#RRGGBB".
        positive.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        negative = (TextView) view.findViewById(R.id.update_cancel);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

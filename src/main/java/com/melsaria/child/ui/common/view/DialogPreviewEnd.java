package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.child.R;

/**
 * Tells that the album preview is about to end, with the text the server sends (ArchiveFragment
 * shows it once per remaining-days count). Close, the button, or back end it; a tap outside does
 * not, so the notice is not lost by accident.
 */
public class DialogPreviewEnd {

    private Dialog mDialog;
    private TextView text;
    private TextView done;
    private ImageView close;

    public DialogPreviewEnd(Activity mContext, String msgContent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_preview_end, null);

        text = (TextView) view.findViewById(R.id.preview_end_text);
        text.setText(msgContent);

        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        close = (ImageView) view.findViewById(R.id.preview_end_close);
        close.setOnClickListener(closeListener);
        done = (TextView) view.findViewById(R.id.preview_end_done);
        done.setOnClickListener(closeListener);

        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

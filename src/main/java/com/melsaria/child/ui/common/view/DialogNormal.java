/*
 * Builds a themed alert or confirmation dialog; every constructor chains into the six-argument one
 * with cancellation on by default. A blank title is replaced by an icon tinted with the app's
 * theme color. Both buttons show when confirm and cancel texts are given, and only the confirm
 * button when cancel is null. positive and negative are public so callers attach their own click
 * handling. canCancelAny controls both outside touches and the back key.
 */
package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;

public class DialogNormal {

    private Dialog mDialog;
    public TextView positive, negative;
    private TextView dialog_title;
    private ImageView dialog_icon;
    private View dialog_line;
    private TextView dialog_message;

    /**
     * 进行提示
     *
     * @param context
     * @param title   Dialog的title
     * @param message Dialog的message
     */
    public DialogNormal(Context context, String title, String message) {
        this(context, title, message, null, null, true);
    }

    /**
     * 进行选择（确定、取消）
     *
     * @param context
     * @param title   Dialog的title
     * @param message Dialog的message
     * @param confirm Dialog的确定键
     */
    public DialogNormal(Context context, String title, String message, String confirm) {
        this(context, title, message, confirm, null, true);
    }

    /**
     * 进行选择（确定、取消）
     *
     * @param context
     * @param title   Dialog的title
     * @param message Dialog的message
     * @param confirm Dialog的确定键
     * @param cancel  Dialog的取消键
     */
    public DialogNormal(Context context, String title, String message, String confirm, String cancel) {
        this(context, title, message, confirm, cancel, true);
    }

    /**
     * 主要用于提示
     *
     * @param context
     * @param title       Dialog的title
     * @param message     Dialog的message
     * @param confirm     Dialog的确定键
     * @param canCancelAny 是否可以进行点击取消(外面或者返回键)，默认可以
     */
    public DialogNormal(Context context, String title, String message, String confirm, boolean canCancelAny) {
        this(context, title, message, confirm, null, canCancelAny);
    }

    /**
     * 主要用于提示
     *
     * @param context
     * @param title       Dialog的title
     * @param message     Dialog的message
     * @param confirm     Dialog确定键的文本
     * @param cancel      Dialog取消键的内容
     * @param canCancelAny 是否可以进行点击取消(外面或者返回键)，默认可以
     */
    public DialogNormal(Context context, String title, String message, String confirm, String cancel, final boolean canCancelAny) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_normal, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(canCancelAny);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When not cancelable, returning true consumes back so the dialog stays. When
                // cancelable, it dismisses and still returns false, so default back handling also
                // runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!canCancelAny) {
                        return true;
                    } else {
                        dismiss();
                    }
                }
                return false;
            }
        });

        dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        dialog_message = (TextView) view.findViewById(R.id.dialog_message);
        dialog_icon = (ImageView) view.findViewById(R.id.icon);
        // The icon's background must be a GradientDrawable, and the theme color string must be one
        // Color.parseColor accepts, or this throws.
        GradientDrawable drawable = (GradientDrawable) dialog_icon.getBackground();
        drawable.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        // A title of only spaces, such as "  ", counts as missing: the title view is hidden and
        // the icon is shown.
        if (title != null && !title.trim().equals("")) {
            dialog_title.setVisibility(View.VISIBLE);
            dialog_title.setText(title);
        } else {
            dialog_title.setVisibility(View.GONE);
            dialog_icon.setVisibility(View.VISIBLE);
        }
        dialog_message.setText(message);
        positive = (TextView) view.findViewById(R.id.confirm);
        positive.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        negative = (TextView) view.findViewById(R.id.cancel);

        dialog_line = view.findViewById(R.id.line);

        dialog_line.setVisibility(View.VISIBLE);
        positive.setVisibility(View.VISIBLE);
        negative.setVisibility(View.VISIBLE);

        // When confirm is null neither branch runs, so both buttons stay visible with the layout's
        // own text, whatever cancel holds.
        if (confirm != null && cancel != null) {
            positive.setText(confirm);
            negative.setText(cancel);
        } else if (confirm != null && cancel == null) {
            dialog_line.setVisibility(View.GONE);
            negative.setVisibility(View.GONE);
            positive.setText(confirm);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

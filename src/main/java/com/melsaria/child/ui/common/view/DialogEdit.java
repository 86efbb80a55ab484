package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsaria.child.R;

/**
 * A title and one line of text to edit. Callers attach their own click listeners to the public
 * positive and negative views and read the text with getContent(); MessageNewActivity closes an
 * open one once its note is saved.
 */
public class DialogEdit {

    private Dialog mDialog;
    public TextView positive, negative;
    private TextView title;
    private EditText content;

    /**
     * @param context
     * @param title   Dialog的title
     * @param text    输入框的初始内容，可为空
     * @param hint    输入框的提示，可为空
     */
    public DialogEdit(Context context, String title, String text, String hint) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_edit, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);

        this.title = (TextView) view.findViewById(R.id.edit_title);
        this.title.setText(title);
        content = (EditText) view.findViewById(R.id.edit_content);
        content.setHint(hint);
        if (text != null) {
            content.setText(text);
            content.setSelection(text.length());
        }
        positive = (TextView) view.findViewById(R.id.edit_confirm);
        negative = (TextView) view.findViewById(R.id.edit_cancel);
    }

    public String getContent() {
        return content.getText().toString().trim();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

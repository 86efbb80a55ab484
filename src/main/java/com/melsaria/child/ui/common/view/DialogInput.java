/*
 * Collects one line of text in a full-width dialog anchored to the bottom of the screen. The
 * constructors only store the optional button text, hint and starting content; all views are
 * created in onCreate. Once the dialog is created, it focuses the field and raises the soft
 * keyboard. The send button rejects empty text, passes the text to the OnSaveListener, hides the
 * keyboard and dismisses.
 */
package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;

public class DialogInput extends Dialog implements View.OnClickListener {

    private EditText mEdittext;
    private TextView mTvSend;
    private LinearLayout comment_root;
    private String buttonText;
    private String hint;
    private String content;
    private Context mContext;
    private OnSaveListener onSaveListener;

    /**
     * Can be set before or after show; the listener is read only when send is tapped.
     */
    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public DialogInput(Context context) {
        super(context, R.style.dialog);
        // Window features must be requested before content is set, which is why this runs in the
        // constructor ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.buttonText = null;
        this.hint = null;
    }

    public DialogInput(Context context, String btn) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.buttonText = btn;
        this.hint = null;
    }

    public DialogInput(Context context, String btn, String hint) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.buttonText = btn;
        this.hint = hint;
    }

    /**
     * Only this constructor sets content; with the others it stays null and the field starts
     * empty.
     */
    public DialogInput(Context context, String btn, String content, String hint) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.buttonText = btn;
        this.content = content;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewGroup v = (ViewGroup) View.inflate(mContext, R.layout.widget_dialog_input, null);

        initView(v);

        setContentView(v);

        setLayout();

        // Defers focusing and opening the keyboard until after onCreate returns, once the content
        // has been set and the layout placed on the window.
        mEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput();
            }
        }, 1);
    }

    private void showSoftInput() {
        mEdittext.setFocusableInTouchMode(true);
        mEdittext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEdittext
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEdittext, 1);
    }

    private void initView(View v) {
        comment_root = (LinearLayout) v.findViewById(R.id.comment_root);
        mEdittext = (EditText) v.findViewById(R.id.et_comment);
        mTvSend = (TextView) v.findViewById(R.id.tv_send);
        mTvSend.setOnClickListener(this);
        // Null or empty button text and hint leave the layout's own values in place.
        if (!TextUtils.isEmpty(buttonText)) {
            mTvSend.setText(buttonText);
        }

        if (!TextUtils.isEmpty(content)) {
            mEdittext.setText(content);
        }

        if (!TextUtils.isEmpty(hint)) {
            mEdittext.setHint(hint);
        }
    }

    private void setLayout() {
        // Anchors the window to the bottom edge; the width and height set below make it span the
        // screen and fit its content.
        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        // 可以调整高度和宽度

        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p); // 设置生效

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_send:

                String content = mEdittext.getText().toString();
                // Only zero-length text is rejected: three spaces pass and are sent. Rejection
                // shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    ToastFactory.showToast(mContext, "内容不能为空哦");
                } else {
                    // Without a listener the text is discarded, but the keyboard is still hidden
                    // and the dialog still closes.
                    if (onSaveListener != null) {
                        onSaveListener.sendComment(content);
                    }
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEdittext.getWindowToken(),
                            0);
                    this.dismiss();
                }
                break;

            default:
                break;
        }

    }

    public interface OnSaveListener{

        void sendComment(String comment);

    }

}

/*
 * Shows a bottom, full-width share dialog from a data-bound layout. The layout calls
 * Presenter.onClick with a position, which goes to the optional OnClickListener. The dialog is
 * dismissed after every click, whether or not a listener is set.
 */
package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.melsaria.child.R;
import com.melsaria.child.databinding.WidgetDialogShareBinding;

public class DialogShare extends Dialog {
    /**
     * Receives the position value the layout passes for the tapped item.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    private Context mContext;
    private WidgetDialogShareBinding binding;
    private OnClickListener onClickListener;

    public DialogShare(Context mContext) {
        super(mContext, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.widget_dialog_share, null, false);
        setContentView(binding.getRoot());
        binding.setPresenter(new Presenter());
        setLayout();
    }

    /**
     * Bottom gravity, full width, content height and the DialogAnimation style, as in the record
     * dialog.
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
    }

    public class Presenter {
        /**
         * The listener is optional; with none set, a tap only closes the dialog.
         */
        public void onClick(int position) {
            if (onClickListener != null) {
                onClickListener.onClick(position);
            }
            dismiss();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

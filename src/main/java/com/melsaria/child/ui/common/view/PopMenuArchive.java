/*
 * Wraps a PopupWindow listing up to four template screens: statistics, history, preview and draft.
 * The constructor inflates the layout, builds the window with a transparent background, and
 * chooses the visible entries from the user's role. Presenter methods run when an entry is tapped;
 * each starts its screen or shows a toast, then closes the popup. showAsDropDown must be called to
 * show the menu under an anchor view.
 */
package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.PopupArchiveBinding;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.template.TemplateDraftActivity;
import com.melsaria.child.ui.template.TemplateHistoryActivity;
import com.melsaria.child.ui.template.TemplatePreviewActivity;
import com.melsaria.child.ui.template.TemplateStatisticsActivity;

public class PopMenuArchive implements PopupWindow.OnDismissListener {
    private Activity activity;
    private PopupWindow popupWindow;
    private PopupArchiveBinding binding;
    /**
     * All entries start visible; only the role check in the constructor hides some, and the layout
     * reads them through the binding.
     */
    private boolean showStatistics = true;
    private boolean showHistory = true;
    private boolean showPreview = true;
    private boolean showDraft = true;

    public PopMenuArchive(Activity activity) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_archive, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimPopup);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);

        // Parents lose statistics and draft, keeping history and preview; gardeners keep preview
        // only; any other role sees all four.
        if (Role.isParent()) {
            showStatistics = false;
            showDraft = false;
        } else if (Role.isGardener()) {
            showStatistics = false;
            showHistory = false;
            showDraft = false;
        }
        binding.setShowStatistics(showStatistics);
        binding.setShowHistory(showHistory);
        binding.setShowPreview(showPreview);
        binding.setShowDraft(showDraft);
        binding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void onStatistics() {
            activity.startActivity(new Intent(activity, TemplateStatisticsActivity.class));
            dismiss();
        }

        public void onHistory() {
            activity.startActivity(new Intent(activity, TemplateHistoryActivity.class));
            dismiss();
        }

        public void onPreview() {
            // Preview opens only when the app's start-book-edit value is exactly "1"; otherwise a
            // toast is shown, and the menu closes in both cases.
            if (QibuApp.getApp().getStartBookEdit().equals("1")) {
                activity.startActivity(new Intent(activity, TemplatePreviewActivity.class));
            } else {
                ToastFactory.showToast(activity, "本学期相册还未开始预览哦~");
            }
            dismiss();
        }

        public void onDraft() {
            activity.startActivity(new Intent(activity, TemplateDraftActivity.class));
            dismiss();
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Shown under the anchor and shifted up 20 pixels; focus and outside touch are set after
     * showing, so update() is called to apply them to the visible window.
     */
    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent, 0, -20);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}

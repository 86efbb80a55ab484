/*
 * Shows a bottom-anchored sheet with one button per map entry, a cancel button and an optional
 * title. A single static instance is held in customDialog. startDialog dismisses any previous
 * sheet, builds a new one through createDialog, adds buttons through addActionSheet, sizes the
 * window from the entry count, sets the title and shows it. stopDialog dismisses that instance and
 * clears it. setTitle and addActionSheet read customDialog, so they only work after a sheet has
 * been created.
 */
package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.util.DensityUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ActionSheet extends Dialog {

    /**
     * The one sheet shared by all the static methods; null while no sheet is open.
     */
    private static ActionSheet customDialog = null;

    public ActionSheet(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Inflates the sheet layout and wires its cancel view to stopDialog, so cancelling both
     * dismisses the shared instance and forgets it.
     */
    public static ActionSheet createDialog(Context context) {
        customDialog = new ActionSheet(context, R.style.ActionSheetDialogTheme);
        customDialog.setContentView(R.layout.widget_sheet_dialog);
        customDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.stopDialog();
            }
        });
        return customDialog;
    }

    public static void startDialog(Context context, Map<String, View.OnClickListener> actionSheetData) {
        startDialog(context, actionSheetData, "");
    }

    public static void startDialog(Context context, Map<String, View.OnClickListener> actionSheetData, String title) {
        // Dismissing first always leaves customDialog null, so the check below builds a fresh
        // dialog rather than adding buttons to an old one.
        stopDialog();
        if (customDialog == null) {
            customDialog = createDialog(context);
        }
        //添加Item动作
        Set<Map.Entry<String, View.OnClickListener>> actionSet = actionSheetData.entrySet();
        // Buttons are added in the map's iteration order, so callers need an ordered map such as
        // LinkedHashMap to get a fixed order.
        Iterator<Map.Entry<String, View.OnClickListener>> it = actionSet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, View.OnClickListener> action = it.next();
            customDialog.addActionSheet(context, action.getKey(), action.getValue());
        }

        //设置Dialog尺寸
        int buttonHeight = DensityUtil.dip2px(context, 50);
        int dividerHeight = DensityUtil.dip2px(context, 1);
        WindowManager.LayoutParams p = customDialog.getWindow().getAttributes();
        if (!TextUtils.isEmpty(title)) {
            // With a title the height holds n+1 rows with a divider each plus one more row for the
            // title; e.g. three actions at density 1 give 4*1 + 4*50 + 50 = 254 px.
            p.height = (actionSheetData.size() + 1) * dividerHeight + (actionSheetData.size() + 1) * buttonHeight + buttonHeight;

        } else {
            // Without a title the height holds the n action rows, the cancel row and one divider;
            // e.g. three actions at density 1 give 4*50 + 1 = 201 px.
            p.height = (actionSheetData.size() + 1) * buttonHeight + dividerHeight;
        }

        p.width = customDialog.getWindow()
                .getWindowManager().getDefaultDisplay().getWidth() * 1;
        customDialog.getWindow().setAttributes(p);

        //设置Title
        setTitle(context, title);

        //显示Dialog
        customDialog.show();
        // The animation and bottom gravity are set on the window after show(), once the window has
        // been shown.
        customDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        customDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public static void stopDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * Only a non-empty title is written and made visible; an empty title leaves the title view as
     * the layout defines it.
     */
    public static void setTitle(Context context, String title) {
        if (!TextUtils.isEmpty(title)) {
            //设置Title
            TextView titleTv = (TextView) customDialog.findViewById(R.id.title);
            titleTv.setText(title);
            customDialog.findViewById(R.id.title).setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each action gets its own inflated button layout, appended to the action_more container found
     * through the shared customDialog.
     */
    public void addActionSheet(Context context, String title, View.OnClickListener onClickListener) {
        LinearLayout buttonLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.widget_sheet_button, null);
        Button button = (Button) buttonLayout.findViewById(R.id.action_sheet_button);
        button.setText(title);
        button.setOnClickListener(onClickListener);
        LinearLayout actionLayout = (LinearLayout) customDialog.findViewById(R.id.action_more);
        actionLayout.addView(buttonLayout);
    }
}

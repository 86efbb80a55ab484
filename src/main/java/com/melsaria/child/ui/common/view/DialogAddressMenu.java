/*
 * Builds a centered, full-width dialog that lists addresses, one row per Address showing its name
 * and phone. Tapping a row reports that row's phone number to a MenuListener. The constructor
 * stores the list and builds all the rows at once, so later changes to the list do not appear in
 * the dialog. show() then applies the window size.
 */
package com.melsaria.child.ui.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.Address;

import java.util.List;

public class DialogAddressMenu {

    private Dialog mDialog;
    /**
     * Read when a row is tapped rather than when rows are built, so it can be set after
     * construction; taps are ignored while it is null.
     */
    public MenuListener listener;
    public List<Address> mDataList; //地址列表数据

    public DialogAddressMenu(Context context,List<Address> dataList) {
        this.mDataList = dataList;
        onCreate(context);
    }

    public void onCreate(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View popup = inflater.inflate(R.layout.widget_dialog_menu, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(popup);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout root= (LinearLayout) popup.findViewById(R.id.root);
        // dataList must be non-null; an empty list gives a dialog with no rows.
        for(final Address addr:mDataList) {
            View view = inflater.inflate(R.layout.widget_address, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView tel = (TextView) view.findViewById(R.id.tel);
            name.setText(addr.getName());
            tel.setText(addr.getPhone());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onClick(addr.getPhone());
                    }
                }
            });
            root.addView(view);
        }

    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Layout params are changed after show(), once the window exists, and the decor view padding
     * is cleared so the content spans the full width.
     */
    public void show() {
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mDialog.getWindow().setAttributes(layoutParams);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Receives the phone number of the chosen address.
     */
    public static interface MenuListener {
        void onClick(String str);
    }
}

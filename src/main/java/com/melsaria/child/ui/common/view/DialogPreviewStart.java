/*
 * Shows a notice dialog that cannot be closed by an outside touch. The close button dismisses it.
 * The done button opens the template gallery, passing the current child's student id and name when
 * the user is a parent, and then dismisses. Back dismisses when the key is released.
 */
package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.template.TemplateGalleryActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;

public class DialogPreviewStart implements SwipeItemClickListener {

    private Dialog mDialog;
    private Activity mContext;
    private TextView done;
    private TextView text;
    private ImageView close;

    public DialogPreviewStart(final Activity mContext) {

        this.mContext = mContext;

        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_preview_start, null);

        close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        done = (TextView) view.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started before dismiss, using the Activity passed in; a parent's
                // album is the current child's, as the archive's preview button opens it.
                Intent intent = new Intent(mContext, TemplateGalleryActivity.class);
                if (Role.isParent()) {
                    intent.putExtra("studentId", QibuApp.getApp().getChild().getStudentId());
                    intent.putExtra("studentName", QibuApp.getApp().getChild().getStudentName());
                }
                mContext.startActivity(intent);
                dismiss();
            }
        });

        text = (TextView) view.findViewById(R.id.text);
        // The leading spaces act as paragraph indents inside the text view.
        text.setText("        本学期的相册预览功能已经开启，请点击右上角菜单。相册的设计是根据幼儿园需求个性定制的，学期结束会根据预订自动打印成册。\n        请及时查看相册内容，如果您在使用中有任何疑问或建议，欢迎拨打技术服务热线： 12345678900\n        谢谢!");

        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Dismissing only on ACTION_UP closes once per press rather than on both the
                    // down and up events; returning false leaves default back handling in place.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

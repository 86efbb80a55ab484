/*
 * Shows a dialog listing templates as tappable rows, one row per entry in the list, all built once
 * in the constructor. Each row shows the template's icon, a badge when its parent change count is
 * above zero, and either a progress tip or a done mark. When versionId parses to a number above
 * zero, both progress views are hidden and opened screens get readOnly. A tap goes to clickItem,
 * which may refuse with a toast, picks a screen class from the base template id and starts it with
 * the template's fields as extras.
 */
package com.melsaria.child.ui.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.Upload;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.template.TemplateCommonActivity;
import com.melsaria.child.ui.template.TemplatePictureActivity;
import com.melsaria.child.ui.template.TemplateProfileActivity;
import com.melsaria.child.ui.template.TemplateReviewActivity;
import com.melsaria.child.ui.template.TemplateReviewGroupActivity;

import java.util.List;

public class DialogCuiYuan {

    private Dialog mDialog;
    private Activity context;
    private LinearLayout rootView;
    private List<Template> list;
    private String classesId,versionId;

    public DialogCuiYuan(final Activity mContext, List<Template> listTemplate, String classesId,String versionId) {
        this.context = mContext;
        this.list = listTemplate;
        this.classesId = classesId;
        this.versionId = versionId;

        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_cuiyuan, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        // Back dismisses the dialog and returns true so the key is consumed; other keys fall
        // through unhandled.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    flag = true;
                }
                return flag;
            }
        });

        rootView = (LinearLayout) view.findViewById(R.id.rootView);
        // Clears any children the layout already holds, so the container ends up with exactly one
        // row per template.
        rootView.removeAllViews();

        for (int i = 0; i < list.size(); i++) {

            // Inflating against rootView without attaching gives the row layout params for that
            // container; the row is attached later with addView.
            View cuiyuan = LayoutInflater.from(context).inflate(R.layout.widget_cuiyuan, rootView, false);
            ImageView icon = (ImageView) cuiyuan.findViewById(R.id.icon);
            View badge = cuiyuan.findViewById(R.id.badge);
            TextView tip = (TextView) cuiyuan.findViewById(R.id.tip);
            ImageView done = (ImageView) cuiyuan.findViewById(R.id.done);
            TextView name = (TextView) cuiyuan.findViewById(R.id.name);
            Glide.with(context).load(list.get(i).getIconImage()).fitCenter().placeholder(R.mipmap.pic_defalut_200).into(icon);
            if (list.get(i).getParentChangeNum() > 0) {
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }

            // A non-empty versionId that is not numeric makes Integer.valueOf throw here. An empty
            // or zero versionId shows progress instead: completeNum "5" with total "5" shows the
            // done mark, and "3" with "5" shows the tip "3/5".
            if (!TextUtils.isEmpty(versionId) && Integer.valueOf(versionId)>0){
                tip.setVisibility(View.GONE);
                done.setVisibility(View.GONE);
            }else{
                // equals compares the two values as objects, so they must match exactly, in both
                // type and form, for the row to count as done.
                if (list.get(i).getCompleteNum().equals(list.get(i).getTotal())) {
                    tip.setVisibility(View.GONE);
                    done.setVisibility(View.VISIBLE);
                } else {
                    tip.setVisibility(View.VISIBLE);
                    done.setVisibility(View.GONE);
                    tip.setText(list.get(i).getCompleteNum() + "/" + list.get(i).getTotal());
                }
            }

            name.setText(list.get(i).getShowName());
            // The row's index is stored as its tag so the one listener body can find the template
            // that was tapped.
            cuiyuan.setTag(i);
            cuiyuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItem(((Integer) v.getTag()).intValue());
                }
            });

            rootView.addView(cuiyuan);
        }
    }

    public void clickItem(int position) {

        //判断当前主题的数据是否正在上传
        if (Integer.valueOf(list.get(position).getBaseTemplateId()).intValue() == 27){
            List<Upload> uploadList = QibuApp.getApp().getUploadList();
            if (uploadList!=null && uploadList.size()>0) {
                for (int i = 0; i < uploadList.size(); i++) {
                    if ( uploadList.get(i).getSchoolTemplateId()!=null && uploadList.get(i).getSchoolTemplateId().equals(list.get(position).getSchoolTemplateId())){
                        ToastFactory.showToast(context,"当前主题数据正在上传，请稍候再试！");
                        return;
                    }
                }
            }
        }

        Intent i;
        // Ids 28, 30, 31, 12 and 26/29/27 each map to a screen class; any other id toasts and
        // returns before anything is started.
        if (list.get(position).getBaseTemplateId().equals("28")) {
            i = new Intent(context, TemplatePictureActivity.class);
        } else if (list.get(position).getBaseTemplateId().equals("30")) {
            i = new Intent(context, TemplateReviewActivity.class);
        } else if (list.get(position).getBaseTemplateId().equals("31")) {
            i = new Intent(context, TemplateReviewGroupActivity.class);
        } else if (list.get(position).getBaseTemplateId().equals("26") || list.get(position).getBaseTemplateId().equals("29") || list.get(position).getBaseTemplateId().equals("27")) {
            i = new Intent(context, TemplateCommonActivity.class);
        } else if (list.get(position).getBaseTemplateId().equals("12")){
            i = new Intent(context, TemplateProfileActivity.class);
        }else {
            ToastFactory.showToast(context, "主题类型不支持~");
            return;
        }

        // With no version, or version 0, a template whose total is exactly "0" only toasts, and
        // the intent built above is dropped. With versionId "2" the check is skipped and the
        // screen opens even when total is "0".
        if ((TextUtils.isEmpty(versionId) || (!TextUtils.isEmpty(versionId) && Integer.valueOf(versionId) == 0)) && list.get(position).getTotal().equals("0")){

            ToastFactory.showToast(context,"还没有分配学生哦~");

        }else{

            i.putExtra("title", list.get(position).getShowName());
            i.putExtra("iconImage", list.get(position).getIconImage());
            i.putExtra("schoolTemplateId", list.get(position).getSchoolTemplateId());
            i.putExtra("baseTemplateId", list.get(position).getBaseTemplateId());
            i.putExtra("classesId", classesId);
            i.putExtra("flag", list.get(position).getFlag());
            i.putExtra("textDesc", list.get(position).getDescribe());

            // readOnly is set only when the role check passes or versionId is above zero;
            // otherwise the extra is absent and the receiving screen uses its own default.
            if (Role.isGardener()) {
                i.putExtra("readOnly", true);
            }else if (!TextUtils.isEmpty(versionId)&&Integer.valueOf(versionId)>0){
                i.putExtra("readOnly", true);
            }

            context.startActivity(i);

        }

    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}

/*
 * Shows a dialog listing the denied permissions by the permission library's readable names. The
 * positive button opens the system settings page through the library's SettingService, and the
 * negative one cancels it. Because setCancelable(false) ignores back presses and outside taps, the
 * dialog can only be left by a button.
 */
package com.melsaria.child.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

/**
 * Once a permission is always denied the system no longer asks, so this offers to open the app's
 * page in the system settings, where the user can allow it.
 */
public class PermissionSetting {

    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(mContext, permissions);
        String message = "以下权限已被拒绝，请在设置中开启：\n\n" + TextUtils.join("、", permissionNames);

        // Made before the dialog and captured by both buttons, so either button ends the same
        // request, by opening settings or by cancelling.
        final SettingService settingService = AndPermission.permissionSetting(mContext);
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.cancel();
                    }
                })
                .show();
    }
}

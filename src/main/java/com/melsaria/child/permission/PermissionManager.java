/*
 * Requests Android runtime permissions through AndPermission and reports the result to the
 * caller's Handler as an empty message: 7001 when granted, 7002 when denied. Both overloads build
 * the same request and differ only in whether they take single permissions or groups. The Handler
 * decides which thread sees the message.
 */
package com.melsaria.child.permission;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionManager {

    private Context context;
    private Handler handler;

    public PermissionManager(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
    }

    /**
     * 动态权限申请
     */
    public void requestPermission(String... permissions){ //方法参数为可变,多个参数默认为数组结构
        // Until start() runs, nothing happens. Before the system prompt, DefaultRationale may
        // explain the request. Then exactly one of the two actions fires for the request.
        AndPermission.with(context).permission(permissions)
                .rationale(new DefaultRationale())
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        handler.sendEmptyMessage(7001);//权限申请成功
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        handler.sendEmptyMessage(7002);//权限申请失败
                        // The 7002 message goes out first in every case. The settings prompt is
                        // added only when AndPermission reports a permission as always denied,
                        // because the system will not ask for it again.
                        if (AndPermission.hasAlwaysDeniedPermission(context,permissions)){
                            new PermissionSetting(context).showSetting(permissions);
                        }
                    }
                }).start();
    }

    /**
     * 动态权限申请(多重分组)
     */
    public void requestPermission(String[]... permissions){
        // Each array is one group, and AndPermission asks for every permission in every group.
        AndPermission.with(context).permission(permissions)
                .rationale(new DefaultRationale())
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        handler.sendEmptyMessage(7001);//权限申请成功
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        handler.sendEmptyMessage(7002);//权限申请失败
                        if (AndPermission.hasAlwaysDeniedPermission(context,permissions)){
                            new PermissionSetting(context).showSetting(permissions);
                        }
                    }
                }).start();
    }

}

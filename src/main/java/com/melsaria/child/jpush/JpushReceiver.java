/*
 * Receives push broadcasts and routes two actions. An opened notification becomes a JpushEvent
 * posted on EventBus with the extras parsed as JSON. A custom message is re-sent as a local
 * MESSAGE_RECEIVED_ACTION broadcast. Any other action is ignored.
 */
package com.melsaria.child.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.melsaria.child.eventbus.JpushEvent;
import com.melsaria.child.log.Log;
import com.melsaria.child.ui.common.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 接收推送服务的广播：打开的通知交给 MainActivity（JpushEvent，推送的附加字段为 JSON），
 * 自定义消息在应用内转发为 MESSAGE_RECEIVED_ACTION。
 */
public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            try {
                // Blank or missing extras become "{}", so a notification opened without extras
                // still posts an event carrying an empty object.
                EventBus.getDefault().post(new JpushEvent(new JSONObject(JpushUtil.isEmpty(extras) ? "{}" : extras)));
            } catch (JSONException e) {
                // Extras that fail to parse are only logged, and no JpushEvent is posted for that
                // notification.
                Log.dd("push extras are not JSON: " + extras);
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            // KEY_EXTRAS is set only for non-blank extras, so listeners must allow for it being
            // absent.
            if (!JpushUtil.isEmpty(extras)) {
                msgIntent.putExtra(MainActivity.KEY_EXTRAS, extras);
            }
            // A LocalBroadcastManager broadcast is delivered only within this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}

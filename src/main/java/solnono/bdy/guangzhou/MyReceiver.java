/*
 * Handles push broadcasts from the JPush library by reading the intent's extras and branching on
 * the action string. A registration logs the registration id. A custom message is logged and shown
 * as a short toast. A received notification logs and toasts a fixed text. An opened notification
 * is ignored, and any other action is logged as unhandled.
 */
package solnono.bdy.guangzhou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import solnono.bdy.guangzhou.utils.util.ToastUtils;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static String TAG = "MyReceiver---";
	private String	title;
	private static int position;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + bundle.getString("cn.jpush.android.MESSAGE") + "gggg");

		//用于判断是否自定义通知还是收到服务器发送过来的id
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			// The registration id is only logged and toasted here; it is not stored anywhere.
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			ToastUtils.showShort("收到了通知+++");
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
			// The message text itself becomes the toast content.
			ToastUtils.showShort(bundle.getString("cn.jpush.android.MESSAGE"));
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "收到了通知");
			ToastUtils.showShort("收到了通知");
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			// 用户点击通知时不做处理
		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}

}

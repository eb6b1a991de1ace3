/*
 * Starts the billing interface, registers an MsdkCallback as the sign-in observer, then shows a
 * login choice that cannot be cancelled: QQ (platform 2) or WeChat (platform 1). Choosing one
 * shows a progress dialog and calls WGLogin. The callback's results come back through stopWaiting,
 * letUserLogin, letUserLogout and showDiffLogin. Those methods need onCreate to have run first,
 * because it creates loginDialog.
 */
package com.pelratix.djyx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import cn.yulefu.billing.api.YLInterface;

import com.pelratix.djyx.tencentLogin.MsdkCallback;
import com.tencent.msdk.api.WGPlatform;

/**
 * The launcher: registers the sign-in callback and lets the user log in with QQ or WeChat.
 */
public class AppActivity extends Activity {
	/** The platform of the current login, stored by MsdkCallback. */
	public static int platform;
	/**
	 * Built once and reused: letUserLogin hides it, and letUserLogout shows it again.
	 */
	private AlertDialog loginDialog;
	private ProgressDialog waiting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		YLInterface.init(this);
		WGPlatform.WGSetObserver(new MsdkCallback(this));
		loginDialog = new AlertDialog.Builder(this).setTitle("请选择登录方式").setCancelable(false)
				.setPositiveButton("QQ", (d, which) -> login(2))
				.setNegativeButton("微信", (d, which) -> login(1)).show();
	}

	private void login(int platform) {
		// Each login replaces the stored dialog, so stopWaiting dismisses only the latest one.
		waiting = ProgressDialog.show(this, null, "登录中，请稍候");
		WGPlatform.WGLogin(platform);
	}

	public void stopWaiting() {
		if (waiting != null) {
			waiting.dismiss();
		}
	}

	public void letUserLogin() {
		loginDialog.dismiss();
	}

	public void letUserLogout() {
		WGPlatform.WGLogout();
		stopWaiting();
		// The choice dialog reopens here after the waiting dialog is dismissed, so the user can
		// pick a platform again.
		loginDialog.show();
	}

	public void showDiffLogin() {
		// "切换" (switch) runs the full logout; "取消" (cancel) only closes this dialog.
		new AlertDialog.Builder(this).setMessage("游戏拉起的账号与当前登录的账号不同，是否切换账号？")
				.setPositiveButton("切换", (d, which) -> letUserLogout())
				.setNegativeButton("取消", null).show();
	}
}

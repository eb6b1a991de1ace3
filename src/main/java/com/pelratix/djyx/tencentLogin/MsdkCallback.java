/*
 * Receives MSDK login, wake-up, share, relation and crash callbacks and turns them into calls on
 * one AppActivity. Login and wake-up results log the user in or out, and login failures also show
 * a toast with the reason. Share results are broadcast locally as text, relation results are only
 * logged, and the crash hook returns a timestamped note. The constructor stores the activity and
 * the broadcast manager in static fields, so it must run before any callback or sendResult.
 */
package com.pelratix.djyx.tencentLogin;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.yulefu.billing.api.YLInterface;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;
import com.pelratix.djyx.AppActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 这是我们处理登录回包和分享回包的类，做了一些简单的处理
 */
public class MsdkCallback implements WGPlatformObserver {
	/**
	 * Action string used by sendResult; receivers must register for this exact action to get share
	 * results.
	 */
	public static final String LOCAL_ACTION = "com.pelratix.djyx";
	private static LocalBroadcastManager lbm;
	/**
	 * Static so other code can reach the activity; the constructor casts the given activity to
	 * AppActivity and fails for any other type.
	 */
	public static AppActivity mainActivity;

	public MsdkCallback(Activity activity) {
		mainActivity = (AppActivity) activity;
		lbm = LocalBroadcastManager.getInstance(activity);
	}

	@Override
	public void OnLoginNotify(LoginRet ret) {
		Logger.d("called");
		Logger.d("ret.flag" + ret.flag);
		// Flag 0 is success; every other flag, listed or not, shows a toast and logs the user out,
		// and the specific codes only change the toast text.
		switch (ret.flag) {
		case -2:
			YLInterface.Toast("登录失败，请重试");
			mainActivity.letUserLogout();
			Logger.d(ret.desc);
			break;
		// login succeeded
		case 0:
			mainActivity.stopWaiting();

			String open_id = ret.open_id;
			String pf = ret.pf;
			String pf_key = ret.pf_key;
			// Stored on AppActivity before letUserLogin runs, so that call can already read the
			// platform.
			AppActivity.platform = ret.platform;
			for (TokenRet tr : ret.token) {
				switch (tr.type) {
				case 3:
					String value = tr.value;
					long expiration = tr.expiration;
					break;
				case 5:
					String payToken = tr.value;
					long payTokenExpiration = tr.expiration;
					break;
				}
			}
			mainActivity.letUserLogin();
			break;
		case 1000:
			YLInterface.Toast("手Q登录失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 1001:
			YLInterface.Toast("已取消手Q授权登录");
			mainActivity.letUserLogout();
			break;
		case 1002:
			YLInterface.Toast("手Q登录失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 1003:
			YLInterface.Toast("网络连接失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 1004:
			YLInterface.Toast("未安装QQ，请先安装");
			mainActivity.letUserLogout();
			break;
		case 1005:
			YLInterface.Toast("请升级手Q客户端后重试");
			mainActivity.letUserLogout();
			break;
		case 1006:
			YLInterface.Toast("授权失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 1007:
			YLInterface.Toast("授权失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 2000:
			YLInterface.Toast("未安装微信，请先安装");
			mainActivity.letUserLogout();
			break;
		case 2001:
			YLInterface.Toast("请升级微信客户端后再进行登录");
			mainActivity.letUserLogout();
			break;
		case 2002:
			YLInterface.Toast("您已取消微信授权登录");
			mainActivity.letUserLogout();
			break;
		case 2003:
			YLInterface.Toast("您已拒绝微信授权登录");
			mainActivity.letUserLogout();
			break;
		case 2004:
			YLInterface.Toast("登录失败，请重试");
			mainActivity.letUserLogout();
			break;
		case 2006:
			YLInterface.Toast("登录失败，请重试");
			mainActivity.letUserLogout();
			break;
		default:
			YLInterface.Toast("登录失败，请重试");
			mainActivity.letUserLogout();
			break;
		}
	}

	/**
	 * Flag 0 counts as success; either way the text includes ret.toString() and is broadcast under
	 * the "result" extra.
	 */
	public void OnShareNotify(ShareRet ret) {
		Logger.d("called");
		String result;
		switch(ret.flag) {
		case 0:
			result = "Share success" + "\n" + ret.toString();
			break;
		default:
			Logger.d(ret.desc);
			result = "Share faild: " + "\n" + ret.toString();
			break;
		}
		sendResult(result);
	}


	/**
	 * Throws a NullPointerException if no MsdkCallback has been constructed yet, because lbm is
	 * only set in the constructor.
	 */
	public static void sendResult(String result) {
		lbm.sendBroadcast(new Intent(LOCAL_ACTION).putExtra("result", result));
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		Logger.d("called");
		Logger.d(ret.toString() + ":flag:" + ret.flag);
		Logger.d(ret.toString() + "desc:" + ret.desc);
		Logger.d(ret.toString() + "platform:" + ret.platform);

		// Set before branching, so the platform is updated even when the flag is ignored or leads
		// to logout.
		AppActivity.platform = ret.platform;
		// Flags 0 and 3004 log in, 3003 shows the different-account prompt, and any other flag
		// except 3002 logs out, 3001 included.
		if (ret.flag == 0 || 3004 == ret.flag) {
			Logger.d("login success flag:" + ret.flag);
			mainActivity.letUserLogin();
		} else if (3002 != ret.flag) {
			// flag 3002 is ignored
			if (3003 == ret.flag) {
				Logger.d("diff account");
				mainActivity.showDiffLogin();
				
			} else if (ret.flag == 3001) {
				Logger.d("need login");
				mainActivity.letUserLogout();
			} else {
				Logger.d("logout");
				mainActivity.letUserLogout();
			}
		}

	}

	@Override
	public void OnRelationNotify(RelationRet relationRet) {
		String result;
		result = relationRet.toString();
		switch (relationRet.flag) {
		case 0:
			// On success this reads the first person's profile, which assumes persons has at least
			// one entry; the result is logged either way.
			String gender = relationRet.persons.get(0).gender;
			String nickName = relationRet.persons.get(0).nickName;
			String openId = relationRet.persons.get(0).openId;
			String pictureLarge = relationRet.persons.get(0).pictureLarge;
			String pictureMiddle = relationRet.persons.get(0).pictureMiddle;
			String pictureSmall = relationRet.persons.get(0).pictureSmall;
			break;
		default:
			break;
		}
		Logger.d("OnRelationNotify" + result);
	}

	@Override
	public String OnCrashExtMessageNotify() {
		Logger.d("OnCrashExtMessageNotify called");

		// The timestamp uses the current local time in the pattern year-month-day
		// hour:minute:second.
		Date nowTime = new Date(System.currentTimeMillis());
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String retStrFormatNowDate = sdFormatter.format(nowTime);

		return "new Upload extra crashing message for bugly on " + retStrFormatNowDate;
	}

}

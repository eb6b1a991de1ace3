// Stand-in for the sign-in SDK (MSDK): keeps the observer and answers each login as a device
// without the platform's app does (QQ is platform 2, WeChat 1).
package com.tencent.msdk.api;

import android.os.Handler;
import android.os.Looper;

public class WGPlatform {
	public static WGPlatformObserver observer;

	public static void WGSetObserver(WGPlatformObserver o) {
		observer = o;
	}

	public static void WGLogin(int platform) {
		LoginRet ret = new LoginRet();
		ret.platform = platform;
		ret.flag = platform == 2 ? 1004 : 2000;
		ret.desc = "app not installed";
		new Handler(Looper.getMainLooper()).post(() -> observer.OnLoginNotify(ret));
	}

	public static void WGLogout() {}
}

// Stand-in for the sign-in SDK (MSDK): its logger, writing to android.util.Log.
package com.tencent.msdk.tools;

import android.util.Log;

public class Logger {
	public static void d(String msg) {
		Log.d("MSDK", msg);
	}
}

// Stand-in for the sign-in SDK (MSDK): the WeChat entry, which finishes once it has started.
package com.tencent.msdk.weixin;

import android.app.Activity;

public class BaseWXEntryActivity extends Activity {
	@Override
	protected void onStart() {
		super.onStart();
		finish();
	}
}

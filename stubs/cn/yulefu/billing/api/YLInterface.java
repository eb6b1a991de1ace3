// Stand-in for the billing SDK: keeps the activity and shows toasts on it.
package cn.yulefu.billing.api;

import android.app.Activity;
import android.widget.Toast;

public class YLInterface {
	private static Activity activity;

	public static void init(Activity a) {
		activity = a;
	}

	public static void Toast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}

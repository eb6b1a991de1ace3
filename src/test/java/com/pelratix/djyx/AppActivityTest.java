/*
 * Robolectric tests drive a fresh AppActivity by calling the sign-in observer it registered. They
 * check dialogs, toasts, the stored platform, broadcasts and logs. WGLogin posts its result to the
 * main looper, so the tests idle the looper before the login toast appears.
 */
package com.pelratix.djyx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.pelratix.djyx.tencentLogin.MsdkCallback;
import com.tencent.msdk.api.*;
import com.tencent.msdk.remote.api.*;
import com.tencent.tmgp.djyx.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);
	/**
	 * Read right after setup, this is the login choice that onCreate showed last.
	 */
	private final AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
	private final WGPlatformObserver observer = WGPlatform.observer;

	/**
	 * Setting platform to 1 lets the tests check that AppActivity.platform copies the result's
	 * platform.
	 */
	private static <T extends CallbackRet> T ret(T ret, int flag) {
		ret.flag = flag;
		ret.platform = 1;
		return ret;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsLoginChoiceAndQQLoginIsRefused() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(choice.isShowing());
		// The QQ button calls WGLogin(2), which posts flag 1004. The test expects a "not
		// installed" toast, no waiting dialog left on screen, and the choice still showing.
		choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("未安装QQ，请先安装", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
		assertTrue(choice.isShowing());
	}

	@Test
	public void loginResult() {
		choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).runOneTask();
		Dialog waiting = ShadowDialog.getLatestDialog();
		// Flag 0 counts as success: the waiting and choice dialogs close and platform becomes 1.
		observer.OnLoginNotify(ret(new LoginRet(), 0));
		assertFalse(waiting.isShowing());
		assertFalse(choice.isShowing());
		assertEquals(1, AppActivity.platform);
		// Each failure flag must show its paired toast and reopen the choice, which is dismissed
		// before the next round.
		int[] flags = {1001, 9999};
		String[] texts = {"已取消手Q授权登录", "登录失败，请重试"};
		for (int i = 0; i < flags.length; i++) {
			observer.OnLoginNotify(ret(new LoginRet(), flags[i]));
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
			assertTrue(choice.isShowing());
			choice.dismiss();
		}
		// Idling delivers the result that WeChat's WGLogin posted earlier, so its toast is the
		// last one checked.
		idle();
		assertEquals("未安装微信，请先安装", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wakeupFlags() {
		// Flags 3004 and 3002 keep the choice closed, and 3003 opens a separate switch dialog.
		// Switching reopens the choice, which flags 0 and 3001 then leave showing.
		observer.OnWakeupNotify(ret(new WakeupRet(), 3004));
		assertFalse(choice.isShowing());
		assertEquals(1, AppActivity.platform);
		observer.OnWakeupNotify(ret(new WakeupRet(), 3002));
		assertFalse(choice.isShowing());
		observer.OnWakeupNotify(ret(new WakeupRet(), 3003));
		AlertDialog diff = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(diff != choice && diff.isShowing());
		diff.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(choice.isShowing());
		observer.OnWakeupNotify(ret(new WakeupRet(), 0));
		observer.OnWakeupNotify(ret(new WakeupRet(), 3001));
		assertTrue(choice.isShowing());
	}

	@Test
	public void shareResultIsBroadcast() {
		ArrayList<String> got = new ArrayList<>();
		LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				got.add(i.getStringExtra("result"));
			}
		}, new IntentFilter(MsdkCallback.LOCAL_ACTION));
		// The results go out through LocalBroadcastManager under LOCAL_ACTION, and idle() lets
		// them reach the receiver in order.
		observer.OnShareNotify(ret(new ShareRet(), 0));
		observer.OnShareNotify(ret(new ShareRet(), -1));
		idle();
		assertTrue(got.get(0).startsWith("Share success\nflag:0"));
		assertTrue(got.get(1).startsWith("Share faild: \nflag:-1"));
	}

	@Test
	public void relationIsLoggedAndCrashNoteHasTime() {
		RelationRet r = ret(new RelationRet(), 0);
		r.persons.add(new PersonInfo());
		observer.OnRelationNotify(r);
		// A relation result is logged under the "MSDK" tag as "OnRelationNotify" followed by its
		// toString.
		assertTrue(ShadowLog.getLogsForTag("MSDK").stream().anyMatch(l -> l.msg.equals("OnRelationNotify" + r)));
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertTrue(observer.OnCrashExtMessageNotify().startsWith("new Upload extra crashing message for bugly on " + day));
	}

	@Test
	public void wxEntryFinishes() {
		assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
	}
}

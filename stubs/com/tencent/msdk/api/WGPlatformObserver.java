// Stand-in for the sign-in SDK (MSDK): the observer that the SDK hands its results to.
package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet ret);

	void OnShareNotify(ShareRet ret);

	void OnWakeupNotify(WakeupRet ret);

	void OnRelationNotify(RelationRet relationRet);

	String OnCrashExtMessageNotify();
}

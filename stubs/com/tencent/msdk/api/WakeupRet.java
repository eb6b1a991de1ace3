// Stand-in for the sign-in SDK (MSDK): a WakeupRet result.
package com.tencent.msdk.api;

public class WakeupRet extends CallbackRet {}

// Stand-in for the sign-in SDK (MSDK): a ShareRet result.
package com.tencent.msdk.api;

public class ShareRet extends CallbackRet {}

// Stand-in for the sign-in SDK (MSDK): what every result it hands back holds.
package com.tencent.msdk.api;

public class CallbackRet {
	public int flag;
	public String desc;
	public int platform;

	@Override
	public String toString() {
		return "flag:" + flag + " desc:" + desc + " platform:" + platform;
	}
}

// Stand-in for the sign-in SDK (MSDK): one token of a login.
package com.tencent.msdk.api;

public class TokenRet {
	public int type;
	public String value;
	public long expiration;
}

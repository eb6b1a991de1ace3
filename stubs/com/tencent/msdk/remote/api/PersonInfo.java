// Stand-in for the sign-in SDK (MSDK): one person of a RelationRet.
package com.tencent.msdk.remote.api;

public class PersonInfo {
	public String gender;
	public String nickName;
	public String openId;
	public String pictureLarge;
	public String pictureMiddle;
	public String pictureSmall;
}

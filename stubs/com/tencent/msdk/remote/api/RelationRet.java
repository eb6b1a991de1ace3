// Stand-in for the sign-in SDK (MSDK): a friends or profile result.
package com.tencent.msdk.remote.api;

import com.tencent.msdk.api.CallbackRet;

import java.util.ArrayList;

public class RelationRet extends CallbackRet {
	public ArrayList<PersonInfo> persons = new ArrayList<>();
}

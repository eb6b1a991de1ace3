/*
 * Fills order fields by position from one comma-separated string, stopping at the first missing
 * position, so later fields keep their previous values.
 */
package com.pelratix.djyx;

public class gameOrder
{
	public int    sdkType;
	public String billingIndex;
	public String orderId;
	public String billingNum;
	public String itemId;
	public String itemName;
	public String roleId;
	public String url;
	public void initData(String strParm)
	{
		
		// For "2,7,1" this sets sdkType 2, billingIndex "7" and billingNum "1", then returns;
		// split drops trailing empty fields, so only a string of commas gives zero words.
		String[] words=strParm.split(",");
        if(words.length==0)
        {
        	return;
        }
		
		sdkType = Integer.parseInt(words[0]);
		
		if(words.length == 1)
        {
        	return;
        }
		billingIndex = words[1];
		
		if(words.length == 2)
        {
        	return;
        }
		billingNum = words[2];
		
		if(words.length == 3)
        {
        	return;
        }
		roleId = words[3];
		
		if(words.length == 4)
        {
        	return;
        }
		itemId = words[4];
		
		if(words.length == 5)
        {
        	return;
        }
		itemName = words[5];
		
		if(words.length == 6)
        {
        	return;
        }
		orderId = words[6];
		
		if(words.length == 7)
        {
        	return;
        }
		url = words[7];
		
	}
	
}

/*
 * Checks that initData fills the order's fields in a fixed order from a comma-separated string. A
 * shorter string overwrites only the leading fields and keeps the rest. A non-numeric first value
 * throws NumberFormatException.
 */
package com.pelratix.djyx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class gameOrderTest {
	private static String[] fields(gameOrder o) {
		// sdkType is numeric, so it is turned into a String before comparison.
		return new String[] {"" + o.sdkType, o.billingIndex, o.billingNum, o.roleId, o.itemId, o.itemName, o.orderId, o.url};
	}

	@Test
	public void initDataSetsFieldsInOrderAndKeepsTheRest() {
		gameOrder o = new gameOrder();
		o.initData("1,2,3,4,5,6,7,8");
		assertArrayEquals(new String[] {"1", "2", "3", "4", "5", "6", "7", "8"}, fields(o));
		// "3,7,1" replaces only the first three fields; the other five keep the values from the
		// first call.
		o.initData("3,7,1");
		assertArrayEquals(new String[] {"3", "7", "1", "4", "5", "6", "7", "8"}, fields(o));
		assertThrows(NumberFormatException.class, () -> o.initData("x,1"));
	}
}

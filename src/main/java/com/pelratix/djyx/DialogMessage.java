/*
 * Plain holder pairing a dialog title with its message text.
 */
package com.pelratix.djyx;

public class DialogMessage {
	public String title;
	public String msg;
}

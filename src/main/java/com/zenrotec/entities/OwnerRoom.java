/*
 * Public-field record of an id and its first-letter abbreviation.
 */
package com.zenrotec.entities;

public class OwnerRoom {
	public String Id;
	public String Abbreviation; // 首字母
}

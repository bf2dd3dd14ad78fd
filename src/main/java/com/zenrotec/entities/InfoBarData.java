/*
 * Public-field record for one info bar entry; every field defaults to null.
 */
package com.zenrotec.entities;

public class InfoBarData {
	public String Id;
	public String Created;
	public String Cover;
	public String Title;
	public String Content;
	public String url;
}

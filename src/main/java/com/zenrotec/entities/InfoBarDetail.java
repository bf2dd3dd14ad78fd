/*
 * Public-field detail record for one info bar entry; BOWSERCOUNT defaults to 0 and the String
 * fields to null.
 */
package com.zenrotec.entities;

public class InfoBarDetail {
	public String Id;
	public String TypeName;
	public String CommunityName;
	public String BarTypeName;
	public String Content;
	public String Cover;
	public int BOWSERCOUNT;
	public String TEL;
	public String Created;
	public String Images;
	public String Title;
}

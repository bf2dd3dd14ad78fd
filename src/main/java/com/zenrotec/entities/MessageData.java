/*
 * Public-field message record; all six fields are Strings defaulting to null.
 */
package com.zenrotec.entities;

public class MessageData {
	public String Id;
	public String Title;
	public String Content;
	public String Created;
	public String TypeName;
	public String CommunityName;
}

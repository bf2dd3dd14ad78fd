package com.zenrotec.entities;

/**
 * Plain public fields, no accessors. ActivityImages is one string, not a list.
 */
public class CommunityServices {
    public String Title;
    public String ActivityImages;
    public String Address;
    public String Phone;
}

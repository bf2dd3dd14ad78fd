/*
 * Public-field holder for one published item, carrying two int type codes.
 */
package com.zenrotec.entities;

public class PublishEntity {
    public String Cover;
    public String Title;
    public String DateTime;
    public String Id;
    public int Type;
    public int BarType;
}

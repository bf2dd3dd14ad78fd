/*
 * Public-field holder for one information item; PreviewCnt is boxed and may be null.
 */
package com.zenrotec.entities;

public class Information {
    public String ID;
    public String TitleImageID;
    public String TypeName;
    public String ReleaseDate;
    public String Title;
    public Integer PreviewCnt;
}

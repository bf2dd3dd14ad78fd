/*
 * Holds one entry in a list of rental listings, with its review state kept both as an int code and
 * as display text, a boolean share flag and a single image path. Each String getter turns null
 * into "", while the int and boolean fields come back as stored and default to 0 and false. The
 * object carries no logic beyond these accessors and a debug string.
 */
package com.zenrotec.entities;

public class HouseMyRentEntity {

    /**
     * Id : 0b0ee050-96f8-4f25-9a37-748b6ef5396b
     * Title : 出租房子
     * RentalType : 1
     * CommunityName : 测试社区
     * Acreage : 100.00
     * Price : 123.00
     * PAuth : 30
     * StatusText : 审核中
     * IsShare : 是
     * Url : ProjectManager/ShowHouseById
     * Status : -1 审核中 1 审核通过 0 审核失败
     */

    private String Id;
    private String Title;
    /**
     * Stored as an int, so a value that was never set reads back as 0 rather than as an empty
     * string.
     */
    private int RentalType;
    private String CommunityName;
    private String Acreage;
    private String Price;
    private String PAuth;
    private String StatusText;
    private boolean IsShare;
    private String Url;
    private String image;
    /**
     * Defaults to 0 when never set; per the codes listed above, 0 is also a real status value, so
     * an unset object reads the same as one with that status.
     */
    private int Status;

    public HouseMyRentEntity() {
        super();
    }

    /**
     * Copies each argument into the field in the same position. The String parameters can be
     * swapped without a compile error, so the order must be kept exactly; this.PAuth and
     * this.image are needed because those parameter names match the fields.
     */
    public HouseMyRentEntity(String id, String title, int rentalType, String communityName, String acreage, String price, String PAuth, String statusText, boolean isShare, String url, String image, int status) {
        Id = id;
        Title = title;
        RentalType = rentalType;
        CommunityName = communityName;
        Acreage = acreage;
        Price = price;
        this.PAuth = PAuth;
        StatusText = statusText;
        IsShare = isShare;
        Url = url;
        this.image = image;
        Status = status;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getId() {
        // Each String getter follows this pattern: null becomes "" and any other value is returned
        // as is.
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getRentalType() {
        return RentalType ;
    }

    public void setRentalType(int rentalType) {
        RentalType = rentalType;
    }

    public String getCommunityName() {
        return CommunityName == null ? "" : CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getAcreage() {
        return Acreage == null ? "" : Acreage;
    }

    public void setAcreage(String acreage) {
        Acreage = acreage;
    }

    public String getPrice() {
        return Price == null ? "" : Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPAuth() {
        return PAuth == null ? "" : PAuth;
    }

    public void setPAuth(String PAuth) {
        this.PAuth = PAuth;
    }

    public String getStatusText() {
        return StatusText == null ? "" : StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    /**
     * The boolean accessor pair is named isShare/setShare; the value is returned with no
     * conversion.
     */
    public boolean isShare() {
        return IsShare;
    }

    public void setShare(boolean share) {
        IsShare = share;
    }

    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so an unset string prints as null; IsShare is printed inside quotes
        // as true or false.
        return "HouseMyRentEntity{" +
                "Id='" + Id + '\'' +
                ", Title='" + Title + '\'' +
                ", RentalType=" + RentalType +
                ", CommunityName='" + CommunityName + '\'' +
                ", Acreage='" + Acreage + '\'' +
                ", Price='" + Price + '\'' +
                ", PAuth='" + PAuth + '\'' +
                ", StatusText='" + StatusText + '\'' +
                ", IsShare='" + IsShare + '\'' +
                ", Url='" + Url + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

}

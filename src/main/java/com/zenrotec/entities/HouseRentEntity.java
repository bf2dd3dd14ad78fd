/*
 * Holds a rental listing summary in which every field is a String, including the rental type and
 * the share flag. Setters store values unchanged, and each getter returns "" in place of null. No
 * field is parsed or validated, so callers compare these values as text.
 */
package com.zenrotec.entities;

public class HouseRentEntity {


    /**
     * Id : 这个是Id
     * Title : 标题
     * RentalType : 出租方式
     * CommunityName : 社区名称
     * Acreage : 面积
     * Price : 价格
     * PAuth : 作者地址
     * StatusText : 状态文本
     * IsShare : 是否分享
     * Url : 点击访问的Url地址
     * image : 图片路径
     */

    private String Id;
    private String Title;
    /**
     * Kept as text rather than a number, so callers must compare strings, and an unset value reads
     * as "".
     */
    private String RentalType;
    private String CommunityName;
    private String Acreage;
    private String Price;
    private String PAuth;
    private String StatusText;
    /**
     * The share flag is kept as text, not a boolean, so its meaning depends on whatever string is
     * stored.
     */
    private String IsShare;
    private String Url;
    private String image;

    public HouseRentEntity() {
        super();
    }

    /**
     * Assigns each argument to the field in the same position. All eleven parameters are Strings,
     * so any reordering compiles silently and stores values in the wrong fields.
     */
    public HouseRentEntity(String id, String title, String rentalType, String communityName, String acreage, String price, String PAuth, String statusText, String isShare, String url, String image) {
        this.Id = id;
        this.Title = title;
        this.RentalType = rentalType;
        this.CommunityName = communityName;
        this.Acreage = acreage;
        this.Price = price;
        this.PAuth = PAuth;
        this.StatusText = statusText;
        this.IsShare = isShare;
        this.Url = url;
        this.image = image;
    }

    public String getId() {
        // Each getter below follows this pattern: only null is replaced by "", and other values
        // are returned unchanged.
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getRentalType() {
        return RentalType == null ? "" : RentalType;
    }

    public void setRentalType(String rentalType) {
        this.RentalType = rentalType;
    }

    public String getCommunityName() {
        return CommunityName == null ? "" : CommunityName;
    }

    public void setCommunityName(String communityName) {
        this.CommunityName = communityName;
    }

    public String getAcreage() {
        return Acreage == null ? "" : Acreage;
    }

    public void setAcreage(String acreage) {
        this.Acreage = acreage;
    }

    public String getPrice() {
        return Price == null ? "" : Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public String getPAuth() {
        return PAuth == null ?"" : PAuth;
    }

    public void setPAuth(String PAuth) {
        this.PAuth = PAuth;
    }

    public String getStatusText() {
        return StatusText == null ? "" : StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    /**
     * Returns the stored text, or "" when unset; it never turns the value into a boolean.
     */
    public String getIsShare() {
        return IsShare == null ? "" : IsShare;
    }

    public void setIsShare(String isShare) {
        this.IsShare = isShare;
    }

    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so an unset value prints as null here even though its getter would
        // return "".
        return "HouseRentEntity{" +
                "id='" + Id + '\'' +
                ", Title='" + Title + '\'' +
                ", RentalType='" + RentalType + '\'' +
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

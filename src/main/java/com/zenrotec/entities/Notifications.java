/*
 * Serializable news item record that mixes public fields with private ones behind getters. Every
 * getter turns null into an empty string, but the public fields can also be read directly, and
 * then null is returned as is. Two pairs of fields differ only in case: Id and ID, and Url and
 * URL. Each is a separate field with its own getter and setter, so setting one leaves the other
 * unchanged.
 */
package com.zenrotec.entities;

import java.io.Serializable;

// 新闻资讯
public class Notifications implements Serializable{
    public Notifications() {
    }
    public String Id;
    public String DateTime;
    public String Cover;// 封面
    public String Title; // 标题
    public String Url; // 地址
    public String Content;
    /**
     * Private, so only reachable through getShareURL and setShareURL.
     */
    private String ShareURL;
    public String ID;
    private String ReleaseDate;
    // 读取URl
    private String URL;

    /**
     * Reads Id, not ID; getID further down reads the other field.
     */
    public String getId() {
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDateTime() {
        return DateTime == null ? "" : DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Reads Url; getURL reads the separate private URL field.
     */
    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getShareURL() {
        return ShareURL == null ? "" : ShareURL;
    }

    public void setShareURL(String shareURL) {
        ShareURL = shareURL;
    }

    public String getID() {
        return ID == null ? "" : ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getReleaseDate() {
        return ReleaseDate == null ? "" : ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public String getURL() {
        return URL == null ? "" : URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    @Override
    public String toString() {
        // Prints raw field values, so unset fields show as null rather than the empty string the
        // getters give.
        return "Notifications{" +
                "Id='" + Id + '\'' +
                ", DateTime='" + DateTime + '\'' +
                ", Cover='" + Cover + '\'' +
                ", Title='" + Title + '\'' +
                ", Url='" + Url + '\'' +
                ", Content='" + Content + '\'' +
                ", ShareURL='" + ShareURL + '\'' +
                ", ID='" + ID + '\'' +
                ", ReleaseDate='" + ReleaseDate + '\'' +
                ", URL='" + URL + '\'' +
                '}';
    }
}

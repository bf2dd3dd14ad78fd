/*
 * Market listing with a public Id and read-only title, address, cover and price; the price is kept
 * as text, not as a number.
 */
package com.zenrotec.entities;

public class FreaMarket {
    public String Id;
    private String Title;
    private String Address;
    private String Cover;
    private String Price;

    public String getTitle() {
        return Title;
    }

    public String getAddress() {
        return Address;
    }

    public String getCover() {
        return Cover;
    }

    public String getPrice() {
        return Price;
    }
}

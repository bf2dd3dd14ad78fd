/*
 * Public-field record of an id, a name and a price held as a String.
 */
package com.zenrotec.entities;

// 账户类型
public class Item {
    public String Id;
    public String Name;
    public String Cost; // 账户类型对应的价格
}

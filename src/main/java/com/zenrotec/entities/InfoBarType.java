/*
 * Serializable value-and-name pair; the no-argument constructor leaves value at 0 and name null.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class InfoBarType implements Serializable{

    public InfoBarType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public InfoBarType() {
    }

    public int value; //类型值
    public String name; //类型名称
}

/*
 * Holds one integer type code in a public field with a getter and setter.
 */
package com.zenrotec.entities;

public class Type {
    public int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}

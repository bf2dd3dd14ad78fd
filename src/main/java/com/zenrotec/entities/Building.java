/*
 * Read-only pair of an id and a name, with getters only.
 */
package com.zenrotec.entities;

public class Building {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}

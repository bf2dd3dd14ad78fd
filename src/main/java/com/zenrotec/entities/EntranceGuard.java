package com.zenrotec.entities;

public class EntranceGuard {
    private String Id;
    private String Value;
    /**
     * Flag is a string, not a boolean; its values are not checked here.
     */
    private String Flag;

    public String getId() {
        return Id;
    }

    public String getValue() {
        return Value;
    }

    public String getFlag() {
        return Flag;
    }
}

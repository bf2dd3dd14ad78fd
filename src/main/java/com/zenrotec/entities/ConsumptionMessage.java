package com.zenrotec.entities;

public class ConsumptionMessage {
    public String OperSourceTitle;
    public String OperDay;
    /**
     * OperMoneys is a double, and OperDay stays as text, unparsed.
     */
    public double OperMoneys;

    public String getOperSourceTitle() {
        return OperSourceTitle;
    }
}

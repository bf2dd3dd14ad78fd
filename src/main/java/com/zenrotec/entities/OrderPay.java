/*
 * Mutable pair of a float amount and a pay-number string, with a getter and a setter for each.
 */
package com.zenrotec.entities;

public class OrderPay {
    private float Amount;
    private String OrderPayNumber;

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public String getOrderPayNumber() {
        return OrderPayNumber;
    }

    public void setOrderPayNumber(String orderPayNumber) {
        OrderPayNumber = orderPayNumber;
    }
}

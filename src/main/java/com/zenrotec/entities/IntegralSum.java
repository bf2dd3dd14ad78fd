/*
 * Wraps one Integer sum; the getter returns null until a value is set.
 */
package com.zenrotec.entities;

public class IntegralSum {

    public Integer Sum;

    public Integer getSum() {
        return Sum;
    }

    public void setSum(Integer Sum) {
        this.Sum = Sum;
    }
}

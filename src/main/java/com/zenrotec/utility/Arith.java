/*
 * Adds and subtracts floats through BigDecimal built from their shortest decimal strings, so 0.1f
 * + 0.2f is summed exactly as 0.3.
 */
package com.zenrotec.utility;

import java.math.BigDecimal;

/**
 * 精确的浮点数加减
 */
public class Arith {

    public static float add(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Float.toString(v2))).floatValue();
    }

    public static float sub(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).floatValue();
    }
}

/*
 * One shop's group in a cart, holding SD lines. TotalNumbers and TotalPrices count and price only
 * the lines whose IsChecked is set. The cart's own IsChecked flag is separate and does not select
 * its lines.
 */
package com.zenrotec.entities;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingCart {
    private String BID;
    private String BN;
    private boolean ISP;
    private boolean ISPH;
    private double MPE;
    private boolean IsChecked;
    public List<SD> SD;

    public String getBID() {
        return BID;
    }

    public String getBN() {
        return BN;
    }

    public boolean getISP() {
        return ISP;
    }

    public boolean getISPH() {
        return ISPH;
    }

    public double getMPE() {
        return MPE;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public List<SD> getSD() {
        return SD;
    }

    public int TotalNumbers() {
        int total = 0;
        if (SD != null) {
            for (SD sd : SD) {
                if (sd.IsChecked) {
                    // Checked lines with N of 2 and 3 plus an unchecked line with N of 5 give a
                    // total of 5.
                    total += sd.N;
                }
            }
        }
        return total;
    }

    public double TotalPrices() {
        BigDecimal total = BigDecimal.ZERO;
        if (SD != null) {
            for (SD sd : SD) {
                if (sd.IsChecked) {
                    // BigDecimal.valueOf goes through the double's shortest string, so 19.9 times
                    // 3 gives 59.7 rather than a drifted value; a null SD list gives 0.
                    total = total.add(BigDecimal.valueOf(sd.getGGP()).multiply(BigDecimal.valueOf(sd.N)));
                }
            }
        }
        return total.doubleValue();
    }
}

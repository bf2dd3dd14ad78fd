/*
 * One month's fee bill, holding its line items in lstAPPFees. UnpaidSum adds the payable amount of
 * each item whose Status is false, summing in BigDecimal. equals and hashCode treat two bills as
 * equal when year, month and the ordered list of item IDs match, ignoring amounts and flags.
 */
package com.zenrotec.entities;

import java.math.BigDecimal;
import java.util.List;

public class Fees {
    private int Year;
    private int Month;
    private float Sum;
    private float SumPaid;
    private float SumUnPaid;
    private boolean IsPaid;
    /**
     * Boxed, so it may be null; getIsChecked reads null as false.
     */
    public Boolean IsChecked;
    public List<lstAPPFees> lstAPPFees;

    public int getYear() {
        return Year;
    }

    public int getMonth() {
        return Month;
    }

    public float getSum() {
        return Sum;
    }

    public float getSumPaid() {
        return SumPaid;
    }

    public float getSumUnPaid() {
        return SumUnPaid;
    }

    public boolean isPaid() {
        return IsPaid;
    }

    public boolean getIsChecked() {
        return IsChecked != null && IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public List<lstAPPFees> getLstAPPFees() {
        return lstAPPFees;
    }

    public String DateTime() {
        // Month is printed without padding, so 3 shows as 3, not 03.
        return Year + "年" + Month + "月";
    }

    public Float UnpaidSum() {
        BigDecimal sum = BigDecimal.ZERO;
        if (lstAPPFees != null) {
            for (lstAPPFees fee : lstAPPFees) {
                if (!fee.Status) {
                    // Float.toString gives the shortest decimal form, so 0.1f adds as exactly 0.1;
                    // for example, unpaid items of 0.1 and 0.2 sum to 0.3 before the final
                    // floatValue.
                    sum = sum.add(new BigDecimal(Float.toString(fee.getPayable())));
                }
            }
        }
        // With no list, or no unpaid items, the result is 0.
        return sum.floatValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fees)) {
            return false;
        }
        Fees fees = (Fees) o;
        return Year == fees.Year && Month == fees.Month && ids().equals(fees.ids());
    }

    @Override
    public int hashCode() {
        return (Year * 31 + Month) * 31 + ids().hashCode();
    }

    /**
     * Joins item IDs, each followed by a comma, so items A and B give "A,B,". A null list and an
     * empty list both give "" and therefore compare equal.
     */
    private String ids() {
        StringBuilder sb = new StringBuilder();
        if (lstAPPFees != null) {
            for (lstAPPFees fee : lstAPPFees) {
                sb.append(fee.ID).append(',');
            }
        }
        return sb.toString();
    }
}

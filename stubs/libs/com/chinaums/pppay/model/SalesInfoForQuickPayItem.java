// Stand-in for the pay plugin, a billing service that is not rebuilt: a quick-pay discount.
package com.chinaums.pppay.model;

public class SalesInfoForQuickPayItem {
    public String discountAmt;
}

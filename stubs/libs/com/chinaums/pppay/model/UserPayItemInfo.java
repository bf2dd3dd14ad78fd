// Stand-in for the pay plugin, a billing service that is not rebuilt: one of the user's payment cards.
package com.chinaums.pppay.model;

public class UserPayItemInfo {
    public String paymentMedium;
    public String cardType;
    public String bankName;
    public String cardNum;
}

/*
 * Plain data holder for a flea-market item's details, with public fields that callers read and
 * write directly.
 */
package com.zenrotec.entities;

import java.util.List;

public class FreaMarketDetails {
    public String Id;
    public String CommunityId;
    public String Title;
    public String OrgPrice;
    public String Price;
    public String Memo;
    public String ResidentId;
    public String ContractTel;
    public String ContractName;
    public String Address;
    public String Updated;
    public String Url;
    public List<String> Img;

}

// Stand-in for the pay plugin, a billing service that is not rebuilt: the default payment card.
package com.chinaums.pppay.model;

public class DefaultPayInfo {
    public String seed;
    public String usrsysid;
    public String accountNo;
    public String obfuscatedId;
}

// Stand-in for the pay plugin, a billing service that is not rebuilt: POS information.
package com.chinaums.pppay.model;

public class PosInfo {
    public String payAmount;
    public String posCurrentTime;
    public String securityModuleNum;
    public String posVersionNum;
}

/*
 * Public-field order record that nests two lists: OD items, and ODSBean entries defined here.
 * Float amounts and plain ints sit beside many text fields, and there are no methods beyond the
 * nested class.
 */
package com.zenrotec.entities;

import java.util.List;

public class Orders {
    public String OID;
    public String ONB;
    public String BID;
    public String BN;
    public String BM;
    public String PD;
    public int OT;
    public int OVID;
    public int AC;
    public float AM;
    public float KM;
    public String ENumber;
    public String EName;
    public String CM;
    public String AN;
    public String AMP;
    public String AR;
    public String ACT;
    public String AA;
    public String AAD;
    public List<OD> OD;
    public List<ODSBean> ODS;

    public static class ODSBean {
        public String SN;
        public String SM;
        public String SI;
        public float P;
        public int T;
    }
}

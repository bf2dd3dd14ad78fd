// Stand-in for the pay plugin, a billing service that is not rebuilt: its card service (which pay-data format it uses).
package com.chinaums.pppay.service;

public class CardService {
    public static int dataFormat = 0;
}

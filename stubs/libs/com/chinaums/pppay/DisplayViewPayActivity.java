// Stand-in for the pay plugin, a billing service that is not rebuilt: its pay-code screen (the code it shows).
package com.chinaums.pppay;

import android.app.Activity;

public class DisplayViewPayActivity extends Activity {
    public static String payCode = "";
}

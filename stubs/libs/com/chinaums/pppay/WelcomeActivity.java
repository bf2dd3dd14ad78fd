// Stand-in for the pay plugin, a billing service that is not rebuilt: its entry screen (the order amount it was opened with).
package com.chinaums.pppay;

import android.app.Activity;

public class WelcomeActivity extends Activity {
    public static String orderAmount = "0";
}

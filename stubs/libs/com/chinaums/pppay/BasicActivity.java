// Stand-in for the pay plugin, a billing service that is not rebuilt: the plugin's base screen (its payment mode).
package com.chinaums.pppay;

import android.app.Activity;

public class BasicActivity extends Activity {
    public static String payMode = "";
}

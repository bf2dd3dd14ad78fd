// Stand-in for the pay plugin, a billing service that is not rebuilt: its pay dialog screen.
package com.chinaums.pppay;

import android.app.Activity;

public class DialogPayActivity extends Activity {
}

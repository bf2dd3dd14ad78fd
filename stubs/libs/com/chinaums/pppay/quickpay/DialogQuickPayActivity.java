// Stand-in for the pay plugin, a billing service that is not rebuilt: its quick-pay dialog screen.
package com.chinaums.pppay.quickpay;

import android.app.Activity;

public class DialogQuickPayActivity extends Activity {
}

// Stand-in for TalkingData analytics (TCAgent): accepts the app's events and records nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
    }

    public static void onPlaceOrder(String accountId, Order order) {
    }
}

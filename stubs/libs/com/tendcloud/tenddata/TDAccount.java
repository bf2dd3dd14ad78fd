// Stand-in for TalkingData's TDAccount: the account kinds passed to TCAgent.onLogin.
package com.tendcloud.tenddata;

public class TDAccount {
    public enum AccountType {
        REGISTERED
    }
}

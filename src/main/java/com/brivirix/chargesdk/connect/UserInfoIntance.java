/*
 * Lazily creates one shared holder, using double-checked locking with a volatile field, that
 * stores the current UserInfoModel. The model is null until setmLoginModel is called, and each
 * call replaces it rather than merging.
 */
package com.brivirix.chargesdk.connect;

import com.brivirix.chargesdk.bean.UserInfoModel;

public class UserInfoIntance {

    // 单例
    private UserInfoIntance() {

    }

    public static UserInfoIntance getInstance() {
        if (singleton == null) {
            synchronized (UserInfoIntance.class) {
                if (singleton == null) {
                    singleton = new UserInfoIntance();
                }
            }
        }
        return singleton;
    }

    private static volatile UserInfoIntance singleton;

    private UserInfoModel mUserIno;

    public void setmLoginModel(UserInfoModel model) {
        mUserIno = model;
    }

    public UserInfoModel getmLoginModel() {
        return mUserIno;
    }
}

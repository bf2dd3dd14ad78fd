package com.zenrotec.goldedstewardtwo;

import android.app.Application;

import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UserInformation.init(this);
    }
}

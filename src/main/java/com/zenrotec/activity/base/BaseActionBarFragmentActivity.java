/*
 * Registers each FragmentActivity subclass with ActivityUtil as soon as it is created and
 * unregisters it before destruction, so ActivityUtil's list tracks the activities that are alive.
 */
package com.zenrotec.activity.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenrotec.utility.ActivityUtil;

/**
 * 带 Fragment 的页面基类
 */
public class BaseActionBarFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }
}

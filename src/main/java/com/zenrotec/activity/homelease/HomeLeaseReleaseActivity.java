/*
 * Lets the user choose between publishing a rental or a sale listing. The first option opens
 * HomeLeaseRentActivity and the second HomeLeaseSellActivity, neither with the id and isEdit
 * extras that HomeLeaseMyRentFragment passes when editing.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

public class HomeLeaseReleaseActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeleaserelease);
        TextView pageTitle = findViewById(R.id.textview_info_title);
        pageTitle.setText("发布");
        // The back arrow only finishes this chooser. The listing screens are started on top of it,
        // so it stays beneath them.
        findViewById(R.id.imageView_info_back).setOnClickListener((view -> onBackClick(view)));
        findViewById(R.id.view_one).setOnClickListener((view -> openRentRelease(view)));
        findViewById(R.id.view_two).setOnClickListener((view -> openSellRelease(view)));

    }

    private void onBackClick(View v) {
        finish();
    }

    private void openRentRelease(View v) {
        startActivity(new Intent(this, HomeLeaseRentActivity.class));
    }

    private void openSellRelease(View v) {
        startActivity(new Intent(this, HomeLeaseSellActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking runs from onResume to onPause under one fixed label plus the class's
        // simple name.
        TCAgent.onPageStart(this, "房屋租赁-发布选择页：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋租赁-发布选择页：" + this.getClass().getSimpleName());
    }
}

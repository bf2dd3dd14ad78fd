/*
 * Entry screen for the cleaning service: the back image finishes it, and text_choose opens
 * HomeServiceListActivity, where the order is filled in.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

public class HomeServiceMainActivity extends BaseActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homeservice_main);
		findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
		((TextView)findViewById(R.id.text_title)).setText("保洁服务");
		findViewById(R.id.text_choose).setOnClickListener(this::openServiceList);
	}
	private void onBackClick(View v) {
		finish();
	}
	private void openServiceList(View v) {
		Intent intent = new Intent(this, HomeServiceListActivity.class);
		startActivity(intent);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Page start here and page end in onPause use the same label, so TCAgent can pair the two
		// events around each visible period.
		TCAgent.onPageStart(this,"保洁服务：" + getClass().getSimpleName());
	}
	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this,"保洁服务：" + getClass().getSimpleName());
	}
}

/*
 * Entry screen after login: with no stored user id it opens LoginActivity and closes. Otherwise it
 * holds three tab fragments in main_content, switched from the bottom bar. Each fragment is added
 * under the tag "tab" plus its index. After the activity is recreated, onCreate finds the existing
 * fragments by those tags and reuses them rather than adding second copies. showTab hides the
 * other tabs, adds or shows the chosen one, commits at once, then recolours the labels.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.databinding.MainBottomBinding;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class MainActivity extends BaseActionBarFragmentActivity implements View.OnClickListener {
    private MainBottomBinding bottom;
    /**
     * Index 0 is home, 1 is find and 2 is me, matching the tags and the label order in showTab.
     */
    private final Fragment[] tabs = new Fragment[3];
    /**
     * Starts at -1 so the first showTab(0) is never skipped as a repeat.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(UserInformation.getUserInfo().getUserId())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Returning here skips all layout setup for a screen that is already finishing.
            return;
        }
        setContentView(R.layout.activity_main);
        bottom = MainBottomBinding.bind(findViewById(R.id.main_bottom));
        bottom.viewOne.setOnClickListener(this);
        bottom.viewTwo.setOnClickListener(this);
        bottom.viewThree.setOnClickListener(this);
        bottom.textHome.setOnClickListener(this);
        bottom.textFind.setOnClickListener(this);
        bottom.textMe.setOnClickListener(this);
        for (int i = 0; i < tabs.length; i++) {
            // Picks up fragments the fragment manager restored. Any tab not yet created stays
            // null.
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_one || id == R.id.text_home) {
            showTab(0);
        } else if (id == R.id.view_two || id == R.id.text_find) {
            showTab(1);
        } else if (id == R.id.view_three || id == R.id.text_me) {
            showTab(2);
        }
    }

    private void showTab(int index) {
        // A tap on the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            // Each tab's fragment is created only the first time it is shown, then kept and
            // toggled with hide and show.
            tabs[index] = index == 0 ? new MainHomeFragment() : index == 1 ? new MainFindFragment() : new MainMeFragment();
            transaction.add(R.id.main_content, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the change before current and the label colours are updated.
        transaction.commitNow();
        current = index;
        TextView[] texts = {bottom.textHome, bottom.textFind, bottom.textMe};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(i == index ? getResources().getColor(R.color.green) : Color.GRAY);
        }
    }
}

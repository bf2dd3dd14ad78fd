/*
 * Lets the user pick the resident type for a room and, for type "2", a start and end date, then
 * forwards everything to VerifyOwnerInfoActivity. residentType starts at "1", where the confirm
 * button can be used without dates. Choosing tv_tenant switches to "2", clears both dates, shows
 * the date panel and disables confirm. Two TextWatchers keep isOne and isTwo in step with whether
 * each date label holds text, and confirm comes back only when both are filled. The date listeners
 * also parse the chosen text into Date fields, which confirm compares before moving on.
 */
package com.zenrotec.activity.communitymanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VerifyIdentityActivity extends BaseActionBarActivity {
    /**
     * Either "1" or "2"; it decides whether dates are required and is passed on as the
     * residentType extra.
     */
    private String residentType = "1";
    /**
     * In type "2", isOne and isTwo record whether the start and end labels hold text; apply is
     * only passed on.
     */
    private boolean apply, isOne = true, isTwo;
    private TextView tv_start, tv_end, enter;
    private ImageView img_tenant, img_family;
    /**
     * Starts as the current moment and is replaced by the parsed start date once one is picked.
     */
    private Date startDateClick = new Date();
    private Date endDateClick;
    private String roomId, roomName, comId, comName, from;
    private ConstraintLayout con;
    /**
     * Parses the yyyy-MM-dd text that the date listeners build.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identidy);
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        roomName = intent.getStringExtra("roomName");
        from = intent.getStringExtra("from");
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        apply = intent.getBooleanExtra("apply", false);
        initView();
    }

    private void initView() {
        getActionBar().hide();
        ((TextView) findViewById(R.id.title)).setText("选择身份信息");
        ((TextView) findViewById(R.id.text)).setText(comName + roomName);
        tv_start = findViewById(R.id.tv_start);
        tv_end = findViewById(R.id.tv_end);
        enter = findViewById(R.id.enter);
        img_tenant = findViewById(R.id.img_tenant);
        img_family = findViewById(R.id.img_family);
        con = findViewById(R.id.con);
        tv_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the label disables confirm in either type. Filling it enables confirm
                // only in type "2", and only when the end label is filled too.
                if (s.length() == 0) {
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    enter.setEnabled(false);
                    isOne = false;
                } else if ("2".equals(residentType)) {
                    isOne = true;
                    if (isTwo) {
                        enter.setBackgroundResource(R.drawable.back_button_login);
                        enter.setEnabled(true);
                    }
                }
            }
        });
        tv_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    enter.setEnabled(false);
                    isTwo = false;
                } else if ("2".equals(residentType)) {
                    isTwo = true;
                    if (isOne) {
                        enter.setBackgroundResource(R.drawable.back_button_login);
                        enter.setEnabled(true);
                    }
                }
            }
        });

        tv_start.setOnClickListener(this);
        tv_end.setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.tv_family).setOnClickListener(this);
        findViewById(R.id.tv_tenant).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this::closeActivity);
    }

    private void closeActivity(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_family:
                // Acts only when switching away from type "2" or from null; tapping it while
                // already in "1" does nothing.
                if (residentType != null && !"2".equals(residentType))
                    break;
                residentType = "1";
                img_family.setVisibility(View.VISIBLE);
                img_tenant.setVisibility(View.INVISIBLE);
                enter.setBackgroundResource(R.drawable.back_button_login);
                enter.setEnabled(true);
                // Type "1" needs no dates, so confirm is enabled at once and the date panel is
                // hidden.
                con.setVisibility(View.GONE);
                break;
            case R.id.tv_tenant:
                // Acts only when switching away from type "1" or from null.
                if (residentType != null && !"1".equals(residentType))
                    break;
                residentType = "2";
                img_tenant.setVisibility(View.VISIBLE);
                img_family.setVisibility(View.INVISIBLE);
                enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                enter.setEnabled(false);
                isOne = false;
                isTwo = false;
                // Clearing both labels also fires the watchers, which set isOne and isTwo false
                // again.
                tv_start.setText("");
                tv_end.setText("");
                con.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start: {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this,
                        startDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before now, so today stays selectable and earlier days
                // do not.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
            break;
            case R.id.tv_end: {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this,
                        endDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
            break;
            case R.id.enter:
                // The check uses >=, so a start equal to the end is rejected too; type "1" skips
                // the comparison.
                if ("2".equals(residentType) && startDateClick.getTime() >= endDateClick.getTime()) {
                    showToast("结束时间不能小于开始时间");
                } else {
                    Intent intent = new Intent(this, VerifyOwnerInfoActivity.class);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("roomName", roomName);
                    intent.putExtra("comId", comId);
                    intent.putExtra("comName", comName);
                    intent.putExtra("from", from);
                    intent.putExtra("residentType", residentType);
                    // Date strings are sent only for type "2"; type "1" sends empty strings.
                    intent.putExtra("residentDateStart", "2".equals(residentType) ? tv_start.getText().toString().trim() : "");
                    intent.putExtra("residentDateEnd", "2".equals(residentType) ? tv_end.getText().toString().trim() : "");
                    intent.putExtra("apply", apply);
                    startActivity(intent);
                }
                break;
            case R.id.close:
                finish();
        }
    }

    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String days;
            // monthOfYear is zero-based, hence the +1. Only the month is zero-padded, so
            // monthOfYear 2 with day 5 gives "Y-03-5", with the year in place of Y.
            if (monthOfYear + 1 < 10) {
                days = year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth;
            } else {
                days = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
            tv_start.setText(days);

            try {
                // If parsing fails, the label still shows the text but startDateClick keeps its
                // previous value.
                startDateClick = mFormatter.parse(days);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same as startDateListener, but fills the end date. If parsing fails, endDateClick keeps its
     * previous value, which may be null.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String days;
            if (monthOfYear + 1 < 10) {
                days = year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth;
            } else {
                days = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
            tv_end.setText(days);

            try {
                endDateClick = mFormatter.parse(days);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the page-tracking span covers the time the screen
        // is in the foreground.
        TCAgent.onPageStart(this, "绑定关系认证：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "绑定关系认证：" + getClass().getSimpleName());
    }
}

/*
 * Collects the second page of a house listing form, for rent or for sale, and submits it. onCreate
 * reads the property details gathered earlier from the launching Intent. In edit mode it also
 * reads the saved text fields and the record id, which initView then writes into the editors. On
 * submit, getData checks the required fields and copies the editor text into the fields.
 * HouseRentService.postHouseRent (new listing) or revise (edit, with id) then gets every field
 * plus the handler. MyHandler closes the progress dialog and either opens PublishSuccessActivity
 * or shows the error text.
 */
package com.zenrotec.activity.homelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;

import java.lang.ref.WeakReference;

public class HomeLeaseRentNextActivity extends BaseActionBarActivity {

    /**
     * "0" sets the action bar title to the rental heading and "1" to the sale heading; any other
     * value leaves the layout's title unchanged.
     */
    private String RentalType = "";
    private boolean isEdit;
    private String Title="" ;
    private String Abstract="";
    private String Room="";
    private String Hall="";
    private String Toilet="";
    private String Acreage="" ;
    private String Floor="" ;
    private String FloorCount="" ;
    private String Orientation="" ;
    private String FitmentType="" ;
    private String RoomType="" ;
    private String FitmentContent="" ;
    private String Price="" ;
    private String RentType="" ;
    private String Images="" ;
    private String Contact="";
    private String ContactTel="" ;
    private String PropertyType="";
    private String PropertyYear="";
    private String BuildDate="" ;
    /**
     * Set only in edit mode; otherwise it stays null and is used only by revise.
     */
    private String id;
    private boolean Elevator;
    private TextView tv_config,tv_details;


    private EditText et_title,et_config,et_details,et_name,et_phone;




    /**
     * Holds the activity through a WeakReference, so a reply that arrives late does not keep a
     * finished activity alive.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent_next);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which replaces the "" default; such
        // nulls are passed to the service unchanged.
        RentalType = intent.getStringExtra("RentalType");         //租赁方式
        RoomType = intent.getStringExtra("RoomType");             //房间类型
        Acreage = intent.getStringExtra("Acreage");               //面积
        Room = intent.getStringExtra("Room");                     //几个房间
        Hall = intent.getStringExtra("Hall");                     //几个厅
        // The extra key is "Toilets", not "Toilet", so the launching screen must use that
        // spelling.
        Toilet = intent.getStringExtra("Toilets");                //几个卫生间
        Orientation = intent.getStringExtra("Orientation");       //朝向
        Floor = intent.getStringExtra("Floor");                   //楼层
        FloorCount = intent.getStringExtra("FloorCount");         //楼总层数
        Elevator = intent.getBooleanExtra("Elevator",false);      //是否有电梯
        FitmentType = intent.getStringExtra("FitmentType");       //装修类型
        Price = intent.getStringExtra("Price");                   //价格
        RentType = intent.getStringExtra("RentType");             //支付方式
        // This key is lower-case "images", unlike the other capitalised keys.
        Images = intent.getStringExtra("images");                 //图片信息
        PropertyType = intent.getStringExtra("PropertyType");     //产权类型
        PropertyYear = intent.getStringExtra("PropertyYear");     //产权年份
        BuildDate = intent.getStringExtra("BuildDate");           //建造时间
        // Decides two things: whether the text editors are prefilled, and whether submit calls
        // revise or postHouseRent.
        isEdit = intent.getBooleanExtra("isEdit", false);
        if (isEdit){
            Title = intent.getStringExtra("title");               //标题
            FitmentContent = intent.getStringExtra("FitmentContent"); //配置
            Contact = intent.getStringExtra("Contact");           //联系人
            ContactTel = intent.getStringExtra("ContactTel");     //联系电话
            Abstract = intent.getStringExtra("Abstract");         //描述
            id = intent.getStringExtra("id");
        }
        // Must run after the extras are read, because it uses RentalType and the edit-mode fields.
        initView();
    }

    private void initView() {

        if ("0".equals(RentalType)){
            ((TextView)findViewById(R.id.text_action_bar_title)).setText("房屋出租");
        }  else  if ("1".equals(RentalType)){
            ((TextView)findViewById(R.id.text_action_bar_title)).setText("房屋出售");
        }

        et_title = findViewById(R.id.et_title);
        et_config= findViewById(R.id.et_config);
        tv_config = findViewById(R.id.text_config_number);
        et_details = findViewById(R.id.et_details);
        tv_details = findViewById(R.id.text_details_number);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);


        // Shows the current length in tv_config; for example, 12 typed characters show "12". At
        // 300 or more it hides the keyboard and shows a limit toast, and it does this again on
        // every later edit while the length stays at or above 300.
        et_config.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                tv_config.setText(String.valueOf(editable.length()));
                if ((editable.length())>=300){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入300个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                tv_details.setText(String.valueOf(editable.length()));
                if ((editable.length())>=300){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入300个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The title has no counter view; it only warns once the length reaches 25.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((editable.length())>=25){
                    hintKeyBoard();
                    Toast.makeText(HomeLeaseRentNextActivity.this,"最多输入25个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Method references keep the click handling in named methods; text_enter submits and the
        // close frame finishes the screen.
        findViewById(R.id.text_enter).setOnClickListener(this::submitRental);
        findViewById(R.id.frameLayout_action_bar_close).setOnClickListener(this::onCloseClick);

        // This runs after the watchers are attached, so these setText calls fire them and the
        // counters show the loaded lengths, e.g. a 40-character configuration shows "40". Loaded
        // text of 300 or more characters also triggers the warning toast on open.
        if (isEdit){

            et_title.setText(Title);
            et_config.setText(FitmentContent);
            et_details.setText(Abstract);
            et_name.setText(Contact);
            et_phone.setText(ContactTel);


        }



    }

    /**
     * Both branches run getData first, because it validates and also refreshes the text fields
     * sent to the service. The progress dialog opened here is closed in MyHandler.handleMessage.
     */
    private void submitRental(View v) {

        if (!isEdit) {
            if (getData()) {
                showProgressDialog1();
                HouseRentService service = new HouseRentService(this);
                service.postHouseRent(handler,RentalType,Title,Room,Hall,Toilet,Acreage,Floor,FloorCount,Orientation,FitmentType,RoomType,FitmentContent,Price,RentType,Images,Elevator,ContactTel,PropertyType,PropertyYear,Abstract,Contact,BuildDate);
            }
        } else {
            if (getData()){
                showProgressDialog1();
                HouseRentService service = new HouseRentService(this);
                service.revise(handler,RentalType,Title,Room,Hall,Toilet,Acreage,Floor,FloorCount,Orientation,FitmentType,RoomType,FitmentContent,Price,RentType,Images,Elevator,ContactTel,PropertyType,PropertyYear,Abstract,Contact,BuildDate,id);
            }
        }
    }

    private void onCloseClick(View v) {

        finish();
    }

//隐藏软键盘
    public void hintKeyBoard(){
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if(imm.isActive() && getCurrentFocus()!=null){
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken()!=null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Checks title, contact name and phone in that order and stops at the first empty one with a
     * toast. Configuration and details are optional and may be sent empty. Only "" fails, so
     * whitespace-only input passes.
     */
    public boolean getData() {

        if ("".equals(et_title.getText().toString())){
            Toast.makeText(this,"请输入标题",Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(et_name.getText().toString())){
            Toast.makeText(this,"请输入您的称呼",Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(et_phone.getText().toString())){
            Toast.makeText(this,"请输入您的联系电话",Toast.LENGTH_SHORT).show();
            return false;
        }
        // The fields are written only after every check passes, so a failed submit leaves them as
        // they were.
        Title =et_title.getText().toString();
        FitmentContent =et_config.getText().toString();
        Abstract = et_details.getText().toString();
        Contact =et_name.getText().toString();
        ContactTel =et_phone.getText().toString();

        return true;
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HomeLeaseRentNextActivity> mActivity;

        private MyHandler(HomeLeaseRentNextActivity activity) {

            mActivity = new WeakReference<>(activity);
        }

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            final HomeLeaseRentNextActivity activity = mActivity.get();
            // The reference is cleared once the activity is collected, and the message is then
            // dropped.
            if (activity == null) {
                return;
            }

            // Runs for every message code, including codes the switch does not handle, so the
            // dialog never stays open.
            activity.closeProgressDialog1();

            switch (msg.what){
                // The "from" extra is the simple class name, "HomeLeaseRentNextActivity".
                // Finishing afterwards means Back does not return to the submitted form.
                case 100:
                    Intent intent = new Intent(activity, PublishSuccessActivity.class);
                    intent.putExtra("isEdit",activity.isEdit);
                    intent.putExtra("from", activity.getClass().getSimpleName());
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                // Both error codes show the message object's text and leave the form open, so the
                // user can submit again.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }

    }

}

/*
 * Lets the user add, edit or delete one delivery address. onCreate parses the region tree from the
 * region.json asset, reads the "id" and "isNull" extras and binds the views; when an id is present
 * it also asks AddressService for that address, and the reply fills the form. The area picker
 * writes the chosen positions and the three level values into shared fields, and the save button
 * sends them with the trimmed text through AddressService, updating when id is non-null and adding
 * otherwise. Replies arrive at three static Handler subclasses that hold the activity weakly, act
 * on what 100 and show msg.obj as a toast for 101 and 102.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Address;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AddressService;
import com.zenrotec.view.dialog.AreaPickerDialog;
import com.zenrotec.view.dialog.MyDialog;
import com.tendcloud.tenddata.TCAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.List;

public class EditAddressActivity extends BaseActionBarActivity {
    private EditText name;
    private EditText phone;
    private TextView area;
    private EditText address;
    private Switch aSwitch;
    private boolean isCheck = false;
    private AreaPickerDialog areaPickerView;
    /**
     * One position per level of the region tree, set by updateArea and handed back to the picker
     * so it reopens on the last choice.
     */
    private int[] selectedIndexes = {0, 0, 0};
    /**
     * Values (not labels) of the three chosen levels, sent on save; they stay empty until the
     * picker or a loaded address fills them.
     */
    private String[] areaValues = {"", "", ""};
    private String id;
    /**
     * Read from the "isNull" extra; only the value 0 is acted on, in initView.
     */
    private int addressCount;

    private List<AddressBean> addressBeans;
    private AddressService addressService;

    private HandlerAddUpdateAddress handlerAddUpdateAddress = new HandlerAddUpdateAddress(this);
    private HandlerGetAddress handlerGetAddress = new HandlerGetAddress(this);
    private HandlerDeleteAddress handlerDeleteAddress = new HandlerDeleteAddress(this);
    private String name_str;
    private String phone_str;
    private String address_str;
    /**
     * Kept so the save reply can return it through setResult.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        Gson gson = new Gson();
        // The whole asset becomes one list of top-level regions, each holding its children, which
        // updateArea walks three levels deep.
        addressBeans = gson.fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        intent = getIntent();
        // A null id means add mode; any non-null id makes save call updateAddress.
        id = intent.getStringExtra("id");
        addressCount = intent.getIntExtra("isNull", 0);
        addressService = new AddressService(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right:
                // isComplete() returns true when every field is filled in, and it also copies the
                // trimmed text into name_str, phone_str and address_str. It must run before those
                // fields are sent.
                if (isComplete()) {
                    if (id != null) {
                        addressService.updateAddress(id, name_str, phone_str, "", "", "",
                                isCheck, address_str, areaValues[0], areaValues[1], areaValues[2], handlerAddUpdateAddress);
                    } else {
                        addressService.addAddress(name_str, phone_str, "", "",
                                "", isCheck, address_str, areaValues[0], areaValues[1], areaValues[2], handlerAddUpdateAddress);
                    }
                }
                break;
            case R.id.left:
                finish();
                break;
            // The picker is built in initView, so it normally exists; it is reopened on the
            // indexes of the last pick.
            case R.id.area:
                if (areaPickerView != null) {
                    areaPickerView.setSelect(selectedIndexes);
                    areaPickerView.show();
                }
                break;
            // This view only gets a listener in initView when id is non-null, so deletion always
            // has an id to send.
            case R.id.address_dete:
                MyDialog dialog = new MyDialog(EditAddressActivity.this, "是否确定删除");
                dialog.show();
                // Only the confirm callback deletes; dismissing the dialog leaves everything as it
                // was.
                dialog.setDialogCallback(new MyDialog.Dialogcallback() {
                    @Override
                    public void dialogdo() {
                        addressService.deleteAddress(id, handlerDeleteAddress);
                    }

                    @Override
                    public void dialogDismiss() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order name, phone, area, detail, and the first empty one shows its own
     * toast and stops, e.g. a name of "  " trims to "" and fails before the phone is looked at.
     * The area counts as chosen only by its last level, areaValues[2].
     */
    private boolean isComplete() {
        name_str = name.getText().toString().trim();
        phone_str = phone.getText().toString().trim();
        address_str = address.getText().toString().trim();
        if (name_str == null || "".equals(name_str)) {
            Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (phone_str == null || "".equals(phone_str)) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (areaValues[2] == null || "".equals(areaValues[2])) {
            Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(address_str)) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Lines are joined without newlines, which JSON does not need; on an IOException the text read
     * so far, possibly empty, is returned.
     */
    private String getCityJson() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private void initView() {
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        area = (TextView) findViewById(R.id.area);
        address = (EditText) findViewById(R.id.address);
        aSwitch = (Switch) findViewById(R.id.aswitch);
        // This runs before the listener is attached, so it does not go through onSwitchChanged.
        aSwitch.setChecked(isCheck);
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
        // addressCount defaults to 0 when the extra is missing, so a caller that sends nothing gets a
        // new address marked as the default.
        if (addressCount == 0) {
            isCheck = true;
            aSwitch.setChecked(true);
        }
        if (id != null && !"".equals(id)) {
            ((TextView) findViewById(R.id.title)).setText("编辑收货地址");
        } else {
            ((TextView) findViewById(R.id.title)).setText("添加收货地址");
        }
        area.setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
        findViewById(R.id.left).setOnClickListener(this);

        // The picker gets the tree parsed in onCreate, so initView must run after addressBeans is
        // set.
        areaPickerView = new AreaPickerDialog(this, R.style.Dialog, addressBeans);
        areaPickerView
                .setAreaPickerViewCallback(
                        value -> updateArea(value));

        // The address is fetched last, after every view is bound, because the reply writes
        // straight into those views.
        if (EditAddressActivity.this.id != null) {
            TextView tv = (TextView) findViewById(R.id.address_dete);
            tv.setText("删除本条");
            tv.setTextColor(Color.parseColor("#FF4D4D"));
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(this);
            addressService.getAddressById(EditAddressActivity.this.id, handlerGetAddress);
        }
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        isCheck = isChecked;
    }

    /**
     * Arrays of any other length are ignored. For value {1, 0, 2}, areaValues gets the value of
     * top-level entry 1, of its child 0 and of that child's child 2, and the text shows their
     * three labels joined with "-". The array itself is kept as selectedIndexes.
     */
    private void updateArea(int[] value) {
        if (value.length == 3) {
            selectedIndexes = value;
            areaValues[0] = addressBeans.get(value[0]).getValue();
            areaValues[1] = addressBeans.get(value[0]).getChildren().get(value[1]).getValue();
            areaValues[2] = addressBeans.get(value[0]).getChildren().get(value[1]).getChildren()
                    .get(value[2]).getValue();
            area.setText(addressBeans.get(value[0]).getLabel() + "-" + addressBeans.get(value[0]).getChildren().get(value[1])
                    .getLabel() + "-" + addressBeans.get(value[0]).getChildren().get(value[1]).getChildren()
                    .get(value[2]).getLabel());
        }
    }

    /**
     * Holding the activity weakly lets a reply that arrives after the screen is gone be dropped
     * instead of keeping the activity alive; the same pattern is used by the other two handlers.
     */
    private static class HandlerAddUpdateAddress extends Handler {
        private WeakReference<EditAddressActivity> mActivity;

        private HandlerAddUpdateAddress(EditAddressActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditAddressActivity ca = mActivity.get();
            if (ca == null) {
                return;
            }
            switch (msg.what) {
                // On success the intent that started this screen is returned with result code 1
                // before closing.
                case 100:
                    ca.setResult(1, ca.intent);
                    ca.finish();
                    break;
                case 101:
                case 102:
                    // For 101 and 102, msg.obj carries text to show.
                    ca.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    private static class HandlerGetAddress extends Handler {
        private WeakReference<EditAddressActivity> mActivity;

        private HandlerGetAddress(EditAddressActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditAddressActivity ca = mActivity.get();
            if (ca == null) {
                return;
            }
            switch (msg.what) {
                // For 100, msg.obj is the loaded Address.
                case 100:
                    Address mAddress = (Address) msg.obj;
                    Log.e("ssss", mAddress.toString());
                    ca.name.setText(mAddress.getN());
                    ca.phone.setText(mAddress.getMP());
                    ca.address.setText(mAddress.getAD());
                    ca.area.setText(mAddress.getPN() + "-" + mAddress.getCN() + "-" + mAddress.getAN());
                    // A new array of the stored values lets an edit be saved without opening the
                    // picker; selectedIndexes is not touched here.
                    ca.areaValues = new String[3];
                    ca.areaValues[0] = mAddress.getPID();
                    ca.areaValues[1] = mAddress.getCID();
                    ca.areaValues[2] = mAddress.getAID();
                    // isCheck is set directly as well as through the switch, whose listener would
                    // set it too.
                    ca.isCheck = mAddress.getISD();
                    ca.aSwitch.setChecked(mAddress.getISD());
                    break;
                case 101:
                case 102:
                    ca.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    private static class HandlerDeleteAddress extends Handler {
        private WeakReference<EditAddressActivity> mActivity;

        private HandlerDeleteAddress(EditAddressActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditAddressActivity ca = mActivity.get();
            if (ca == null) {
                return;
            }
            switch (msg.what) {
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                // AddressListActivity in the task, so this screen leaves without calling finish.
                case 100:
                    Intent intent = new Intent();
                    intent.setClass(ca, AddressListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ca.startActivity(intent);
                    break;
                case 101:
                case 102:
                    ca.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause builds the same label, so the analytics start and end calls name the same page.
        TCAgent.onPageStart(this, "编辑收货地址：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "编辑收货地址：" + this.getClass().getSimpleName());
    }
}

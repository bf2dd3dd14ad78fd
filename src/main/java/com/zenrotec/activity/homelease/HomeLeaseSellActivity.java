/*
 * Collects the details of a home offered for sale, either a new listing or an edit of a saved one,
 * checks them and passes them on to HomeLeaseRentNextActivity as intent extras. On create it asks
 * HouseRentService for the option maps and, in edit mode, for the saved listing. Each reply
 * arrives on its own Handler, and only when both have arrived (loadedCount reaches 2) does setData
 * fill the form. Option maps go from display label to code: pickers show the labels and store the
 * codes in the kv fields, and setData turns codes back into labels with getKey. Photos sit in
 * imageData as local paths until uploaded, when each is replaced by the file name the server
 * returns; submit keeps only entries without "jpg" or "png" in them and treats those as uploaded.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageBackActivity;
import com.zenrotec.view.dialog.MyDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the image adapter's item, delete and load listeners so taps in the photo grid come
 * back here. Form views register this activity through setOnClickListener(this) and are handled in
 * onClick.
 */
public class HomeLeaseSellActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener,
        ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {

    /**
     * Used only to hide the soft keyboard before a picker opens.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Labels showing the current choices; each opens its picker in onClick and is filled by that
     * picker's callback or by setData.
     */
    private TextView tv_class, tv_type, tv_orientation, tv_floor, tv_elevator, tv_style, tv_propertyType, tv_propertyYear,
            tv_buildDate;
    /**
     * The two typed inputs: et_class holds the area and et_money the price, both read trimmed on
     * submit.
     */
    private EditText et_money, et_class;
    /**
     * Read from the "isEdit" extra, defaulting to false; it decides whether the saved listing is
     * fetched and is forwarded on submit.
     */
    private boolean isEdit;
    /**
     * Built with a capacity of 10, which matches the 10 - imageData.size() limit used when picking
     * photos.
     */
    private ImageAdapter adapter;
    /**
     * Set by SelectInfoHandler and null until that reply arrives; picker callbacks and setData
     * read it, and both only exist or run after it is set.
     */
    private HouseSelectEntity selectEntity;
    /**
     * Stay null until the options reply builds them, so onClick checks for null and a tap before
     * then only hides the keyboard.
     */
    private OptionsPickerView pvOrientation, pvElevator, pvFitmentType, pvRoomType, pvFloor, pvPropertyType, pvPropertyYear;
    private TimePickerView pvBuild;
    /**
     * Three-column picker for room, hall and toilet counts, chosen together.
     */
    private OptionsPickerView pvRoom;

    /**
     * Shared by the back key and the title bar back button: confirming finishes the activity,
     * dismissing leaves the form as it is.
     */
    MyDialog.Dialogcallback dialogcallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            finish();
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * The kv fields hold codes (the values of the option maps), not the labels shown; an empty
     * string means nothing chosen and fails the submit checks.
     */
    private String kvOrientation = "";//朝向
    private String kvFitmentType = "";//装修类型
    private String kvRoomType = "";//房型
    private String kvFitmentContent = "";//装修内容
    private String kvPropertyType = "";//产权类型
    private String kvPropertyYear = "";//产权年限
    private String kvRoom = "";//几室
    private String kvHall = "";//厅
    private String kvToilets = "";//卫生间
    private String kvFloor = "";//楼层
    private String kvFloorCount = "";//总楼层
    /**
     * Acreage and price are taken from the text fields at submit time; EditHandler only uses them
     * to prefill the inputs.
     */
    private String kvAcreage = "";//面积
    private String kvPrice = "";//售价
    /**
     * Contact, phone, build date, abstract and title have no inputs on this screen apart from the
     * build date picker; they carry the saved listing's values through to the next screen and stay
     * empty for a new listing.
     */
    private String kvContact = "";
    private String kvContactTel = "";
    /**
     * Filled by the build date picker in yyyy-MM-dd form, or taken as stored from the saved
     * listing.
     */
    private String kvBuildDate = "";
    private String kvAbstract = "";
    private String kvTitle = "";
    /**
     * Defaults to false, so a new listing that never opens the elevator picker is submitted
     * without an elevator.
     */
    private boolean kvElevator = false;//电梯
    /**
     * Counts the replies that have arrived; 2 means both options and saved listing are in. In
     * non-edit mode only the options reply comes, so it stops at 1 and setData is not called.
     */
    private int loadedCount = 0;
    /**
     * Date-only pattern used by the build date picker.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Shared source for the six-digit nonce sent with each upload.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Empty for a new listing; in edit mode it comes from the "id" extra and is forwarded on
     * submit.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before the requests are made because the replies and the pickers they
        // build write to the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_sell);
        initView();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        HouseRentService service = new HouseRentService(this);
        // The options request is always made; the saved listing is fetched only in edit mode.
        service.getSelectInfo(selectInfoHandler);
        if(isEdit) {
            id = intent.getStringExtra("id");
            service.getHouseEditInfo(editHandler, id);
        }
    }

    private void initView() {
        ((TextView)findViewById(R.id.title_bar_title)).setText("房屋出售");
        tv_class = findViewById(R.id.text_class);
        tv_type = findViewById(R.id.text_type);
        tv_orientation = findViewById(R.id.text_orientation);
        tv_floor = findViewById(R.id.text_floor);
        tv_elevator = findViewById(R.id.text_elevator);
        tv_style = findViewById(R.id.text_style);
        tv_propertyType = findViewById(R.id.text_propertytype);
        tv_propertyYear = findViewById(R.id.text_year);
        tv_buildDate = findViewById(R.id.text_date);
        et_money = findViewById(R.id.et_money);
        et_class = findViewById(R.id.et_class);
        RecyclerView rv_image = findViewById(R.id.rv_image_sell);
        tv_class.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_orientation.setOnClickListener(this);
        tv_floor.setOnClickListener(this);
        tv_elevator.setOnClickListener(this);
        tv_style.setOnClickListener(this);
        findViewById(R.id.tv_enter).setOnClickListener(this);
        tv_propertyType.setOnClickListener(this);
        tv_propertyYear.setOnClickListener(this);
        tv_buildDate.setOnClickListener(this);
        // A three-column vertical grid holding up to 10 images.
        adapter = new ImageAdapter(this, 10);
        rv_image.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the grid scrolls with the rest of the page.
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        findViewById(R.id.title_bar_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the preview started in onItemClickListener, and result code 1
        // carries the index chosen as cover. The chosen entry moves to the front, e.g. [a, b, c]
        // with cover 2 becomes [c, a, b]; a missing extra defaults to 0 and leaves the order
        // unchanged.
        if (requestCode == 2 && resultCode == 1) {
            int cover = data.getIntExtra("cover", 0);
            String s1 = imageData.get(cover);
            imageData.remove(cover);
            imageData.addFirst(s1);
            // The image count is unchanged, so lastPosition stays as it is.
            adapter.setChange(imageData);
        }
    }

    @Override
    public void onClick(View view) {
        // Each picker case shows its picker if built and hides the keyboard from the tapped view.
        switch (view.getId()) {
            case R.id.text_class:
                if (pvRoomType != null) {
                    pvRoomType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_date:
                if (pvBuild != null) {
                    pvBuild.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_elevator:
                if (pvElevator != null) {
                    pvElevator.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_floor:
                if (pvFloor != null) {
                    pvFloor.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_orientation:
                if (pvOrientation != null) {
                    pvOrientation.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_propertytype:
                if (pvPropertyType != null) {
                    pvPropertyType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_style:
                if (pvFitmentType != null) {
                    pvFitmentType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_type:
                if (pvRoom != null) {
                    pvRoom.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_year:
                if (pvPropertyYear != null) {
                    pvPropertyYear.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_enter:
                // The text fields are read first so the checks below see what was typed.
                kvAcreage = et_class.getText().toString().trim();
                kvPrice = et_money.getText().toString().trim();

                // Keeps only entries treated as uploaded. Example: [name1, /x/a.jpg, name2] gives
                // 2 entries, which fails the three-image check.
                List<String> data = new ArrayList<>();
                for(String item : imageData) {
                    if(!item.contains("jpg") && !item.contains("png")) {
                        data.add(item);
                    }
                }

                // Checks run in a fixed order and the first missing value shows its toast and
                // stops. Of the layout columns only kvRoom is checked, since the layout picker
                // sets room, hall and toilets together.
                if (kvRoomType != null && !"".equals(kvRoomType)) {
                    if (kvAcreage != null && !"".equals(kvAcreage)) {
                        if (kvRoom != null && !"".equals(kvRoom)) {
                            if (kvOrientation != null && !"".equals(kvOrientation)) {
                                if (kvFloor != null && !"".equals(kvFloor)) {
                                    if (kvFitmentType != null && !"".equals(kvFitmentType)) {
                                        if (kvPropertyType != null && !"".equals(kvPropertyType)) {
                                            if (kvPropertyYear != null && !"".equals(kvPropertyYear)) {
                                                if (kvBuildDate != null && !"".equals(kvBuildDate)) {
                                                    // kvPrice comes from getText().toString().trim(), so
                                                    // it is never null and only the empty check is
                                                    // needed.
                                                    if ("".equals(kvPrice)) {
                                                        Toast.makeText(this, "请填写售价", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // At least three uploaded images are required; local
                                                        // paths still waiting to upload do not count.
                                                        if (data.size() < 3) {
                                                            Toast.makeText(this, "请至少上传三张图片", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Intent intent = new Intent(this, HomeLeaseRentNextActivity.class);
                                                            intent.putExtra("isEdit", isEdit);
                                                            intent.putExtra("RoomType", kvRoomType);
                                                            intent.putExtra("Acreage", kvAcreage);
                                                            intent.putExtra("Room", kvRoom);
                                                            intent.putExtra("Hall", kvHall);
                                                            intent.putExtra("Toilets", kvToilets);
                                                            intent.putExtra("Orientation", kvOrientation);
                                                            intent.putExtra("Floor", kvFloor);
                                                            intent.putExtra("FloorCount", kvFloorCount);
                                                            intent.putExtra("Elevator", kvElevator);
                                                            intent.putExtra("FitmentType", kvFitmentType);
                                                            intent.putExtra("Price", kvPrice);
                                                            // RentType "0" and RentalType "1" are fixed
                                                            // constants on this screen; everything else comes
                                                            // from the kv fields.
                                                            intent.putExtra("RentType", "0");
                                                            // Only the uploaded server names are joined, in the
                                                            // format Utility.ListToString produces.
                                                            intent.putExtra("images", Utility.ListToString(data));
                                                            intent.putExtra("id", id);
                                                            intent.putExtra("FitmentContent", kvFitmentContent);
                                                            intent.putExtra("title", kvTitle);
                                                            intent.putExtra("Contact", kvContact);
                                                            intent.putExtra("ContactTel", kvContactTel);
                                                            intent.putExtra("Abstract", kvAbstract);
                                                            intent.putExtra("PropertyType", kvPropertyType);
                                                            intent.putExtra("PropertyYear", kvPropertyYear);
                                                            intent.putExtra("BuildDate", kvBuildDate);
                                                            intent.putExtra("RentalType", "1");
                                                            startActivity(intent);
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(this, "选择建筑时间", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(this, "选择产权年限", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(this, "选择产权类型", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "请选择装修风格", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "请选择楼层", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择户型", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择房屋类型", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.title_bar_back:
                // Same confirm dialog as the hardware back key.
                MyDialog dialog = new MyDialog(this);
                dialog.show();
                dialog.setDialogCallback(dialogcallback);
                break;
            default:
                break;
        }
    }

    /**
     * TalkingData 页面统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The page label matches the one in onPause so each start is paired with an end.
        TCAgent.onPageStart(this, "房屋出售-主页：" + this.getClass().getSimpleName());
    }

    @Override
    public void onPause(){
        super.onPause();
        TCAgent.onPageEnd(this,"房屋出售-主页："+this.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是back
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For back the dialog is shown and super is skipped, so leaving the screen depends on
            // confirming the dialog.
            MyDialog dialog = new MyDialog(this);
            dialog.show();
            dialog.setDialogCallback(dialogcallback);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index of the last image in imageData, -1 while it is empty. Photo picks and deletes keep it
     * in step, and setData resets it from the saved images.
     */
    private int lastPosition = -1;
    /**
     * Field initializers run at construction, so both handlers exist before onCreate passes them
     * to the service.
     */
    private SelectInfoHandler selectInfoHandler = new SelectInfoHandler(this);

    @Override
    public void onItemClickListener(int position, TextView tv, View progress, ImageView image, boolean isAdd) {
        if (isAdd) {
            // Asks for at most 10 - imageData.size() photos, e.g. 7 existing images allow 3 more.
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultInfo) {
                    for (PhotoInfo item : resultInfo) {
                        imageData.add(item.getPhotoPath());
                    }
                    // The adapter receives the position before the new photos are added. Example:
                    // an empty list at -1 with 3 photos picked calls setData(list, -1), then
                    // lastPosition becomes 2.
                    adapter.setData(imageData, lastPosition);
                    lastPosition += resultInfo.size();
                }

                @Override
                public void choseFail() {

                }
            }, 10 - imageData.size());
        } else {
            // An entry still holding a local path is uploaded again, which is how a failed upload
            // is retried; an uploaded entry opens the preview, whose result comes back through
            // onActivityResult with request code 2.
            if (imageData.get(position).contains("jpg") || imageData.get(position).contains("png")) {
                progress.setVisibility(View.VISIBLE);
                progress.setScaleY(1f);
                tv.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), progress, tv, image, position);
            } else {
                Intent intent = new Intent(this, PreviewImageBackActivity.class);
                // The preview gets a copy of the list, not imageData itself.
                intent.putStringArrayListExtra("images", new ArrayList<>(imageData));
                intent.putExtra("page", position);
                startActivityForResult(intent, 2);
            }
        }
    }

    private void uploadImage(String imagePath, View view, TextView textView, ImageView image, int position) {
        // Picks where the compressed copy goes: on Android Q and later a "goldedsteward" folder in
        // the first app media directory, or the app files directory if it cannot be created;
        // before Q the external cache "picture" folder, or the public Pictures directory when
        // there is no external cache.
        File file = new File(imagePath);
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File tempFile = getExternalMediaDirs()[0];
            File folder = new File(tempFile, "goldedsteward" + "/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            if (!folder.exists()) {
                folder = getFilesDir();
            }
            path = folder.getAbsolutePath();
        } else {
            if (getExternalCacheDir() != null) {
                path = getExternalCacheDir().getAbsolutePath() + "/" + "picture";
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        // Writes a JPEG copy of at most 720x960 at quality 80 named "new" plus the original name,
        // so the original file is not changed and the copy is what gets uploaded.
        File newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720)  // 最大宽度720
                .setMaxHeight(960) // 最大高度960
                .setQuality(80)    // 压缩质量80
                .setFileName("new" + file.getName()) // 压缩后的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(path)
                .build().compressToFile(file);
        // nextInt(900000) gives 0 to 899999, so the nonce always falls in 100000 to 999999 and has
        // six digits.
        String nonce = "" + (100000 + NONCE_RANDOM.nextInt(900000));
        String timestamp = Services.timeFormat();
        // Phone, timestamp, nonce and Services.TOKEN are joined with no separator and passed to
        // Services.textToMD5L32 to make the signature header, sent along with the same phone,
        // timestamp and nonce.
        String newStr = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + Services.TOKEN;
        // Multipart upload whose file part is sent with a URL-encoded file name, using 5000 ms
        // read and connect timeouts.
        OkHttpUtils.post().url("https://api.example/API/File/UploadFile/").
                addHeader("phone", UserInformation.getUserInfo().getUserPhone()).
                addHeader("timestamp", timestamp).
                addHeader("nonce", nonce).
                addHeader("signature", Services.textToMD5L32(newStr)).
                addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo()).
                addParams("contentType", "image/jpeg").
                addFile(newFile.getName(), URLEncoder.encode(newFile.getName()), newFile).
                build().readTimeOut(5000).connTimeOut(5000).execute(new DataCallBack(this) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Shows the full overlay and retry text; the entry still holds its local path, so
                // tapping the item starts the upload again.
                view.setVisibility(View.VISIBLE);
                view.setScaleY(1f);
                textView.setVisibility(View.VISIBLE);
                textView.setText(" 上传失败     点击重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.e("image", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // The entry is replaced only when both Status and Data.Valid are true; every
                    // other answer shows the same failure state as onError.
                    if (object.optBoolean("Status")) {
                        JSONObject data = object.getJSONObject("Data");
                        if (data.optBoolean("Valid")) {
                            JSONObject objData = data.getJSONObject("Obj");
                            String obj = objData.optString("FileName");
                            textView.setVisibility(View.INVISIBLE);
                            // The entry is looked up by its local path when the upload ends, since
                            // deleting or reordering images while the upload is running shifts the list.
                            int index = imageData.indexOf(imagePath);
                            if (index >= 0) {
                                imageData.set(index, obj);
                            }
                        } else {
                            view.setVisibility(View.VISIBLE);
                            view.setScaleY(1f);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(" 上传失败     点击重新上传");
                        }
                    } else {
                        view.setVisibility(View.VISIBLE);
                        view.setScaleY(1f);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(" 上传失败     点击重新上传");
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the overlay stays as inProgress left it
                    // and the entry keeps its local path.
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // The overlay shrinks as the upload advances; e.g. progress 0.25 gives scale 0.75
                // and text "25.0%".
                view.setScaleY(1 - progress);
                textView.setText(progress * 100 + "%");
            }
        });
    }

    @Override
    public void onDeleteClick(int position, TextView textView) {
        // Removing shifts every later entry down by one, and lastPosition drops by one so it still
        // marks the last image.
        imageData.remove(position);
        lastPosition--;
        adapter.setChange(imageData);
    }

    @Override
    public void onLoadListener(int position, TextView tv, View progress, ImageView image, String imagePath) {
        // Called by the adapter for an image that needs uploading; unlike the tap retry, the text
        // stays visible so the percentage shows.
        progress.setVisibility(View.VISIBLE);
        progress.setScaleY(1f);
        tv.setVisibility(View.VISIBLE);
        uploadImage(imagePath, progress, tv, image, position);
    }

    /**
     * Holds the activity through a weak reference so a pending reply does not keep a closed
     * activity alive; if it is gone the message is dropped.
     */
    static class SelectInfoHandler extends Handler {
        private WeakReference<HomeLeaseSellActivity> mActivity;

        private SelectInfoHandler(HomeLeaseSellActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 100 carries the HouseSelectEntity; other codes are ignored.
                case 100:
                    activity.selectEntity = (HouseSelectEntity) msg.obj;
                    // Each picker lists a map's keys in map order; the chosen index gives back the
                    // label, and the label looks up the code stored in the kv field.
                    List<String> orientation = new ArrayList<>(activity.selectEntity.getOrientation().keySet());
                    activity.pvOrientation = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_orientation != null) {
                            activity.tv_orientation.setText(orientation.get(options1));
                            activity.kvOrientation = activity.selectEntity.getOrientation().get(orientation.get(options1));
                        }
                    }).setTitleText("选择朝向")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvOrientation.setPicker(orientation);

                    List<String> fitmentType = new ArrayList<>(activity.selectEntity.getFitmentType().keySet());
                    activity.pvFitmentType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_style != null) {
                            activity.tv_style.setText(fitmentType.get(options1));
                            activity.kvFitmentType = activity.selectEntity.getFitmentType().get(fitmentType.get(options1));
                        }
                    }).setTitleText("选择装修风格")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFitmentType.setPicker(fitmentType);

                    List<String> roomType = new ArrayList<>(activity.selectEntity.getRoomType().keySet());
                    activity.pvRoomType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_class != null) {
                            activity.tv_class.setText(roomType.get(options1));
                            activity.kvRoomType = activity.selectEntity.getRoomType().get(roomType.get(options1));
                        }
                    }).setTitleText("选择房屋类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoomType.setPicker(roomType);

                    List<String> room = new ArrayList<>(activity.selectEntity.getRoom().keySet());
                    List<String> hall = new ArrayList<>(activity.selectEntity.getHall().keySet());
                    List<String> toilets = new ArrayList<>(activity.selectEntity.getToilets().keySet());
                    // Room, hall and toilet columns are set as independent lists, so any
                    // combination can be chosen; the label shown is the three labels joined.
                    activity.pvRoom = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_type != null) {
                            activity.tv_type.setText(room.get(options1) + hall.get(option2) + toilets.get(options3));
                            activity.kvRoom = activity.selectEntity.getRoom().get(room.get(options1));
                            activity.kvHall = activity.selectEntity.getHall().get(hall.get(option2));
                            activity.kvToilets = activity.selectEntity.getToilets().get(toilets.get(options3));
                        }
                    }).setTitleText("选择户型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoom.setNPicker(room, hall, toilets);

                    List<String> floor = new ArrayList<>(activity.selectEntity.getFloor().keySet());
                    List<String> floorCount = new ArrayList<>(activity.selectEntity.getFloorCount().keySet());
                    // Both codes are parsed as integers, so the floor option codes must be
                    // numeric. Example: floor "12" with total "10" shows a toast and leaves the
                    // text and kv fields unchanged.
                    activity.pvFloor = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        String s1 = floor.get(options1);
                        String s2 = floorCount.get(option2);
                        String f = activity.selectEntity.getFloor().get(s1);
                        String fc = activity.selectEntity.getFloorCount().get(s2);
                        if (activity.tv_floor != null) {
                            if (Integer.valueOf(f) > Integer.valueOf(fc)) {
                                Toast.makeText(activity, "楼层不能大于总楼层", Toast.LENGTH_SHORT).show();
                            } else {
                                activity.tv_floor.setText(s1 + s2);
                                activity.kvFloor = f;
                                activity.kvFloorCount = fc;
                            }
                        }
                    }).setTitleText("选择楼层")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFloor.setNPicker(floor, floorCount, null);

                    // Fixed two-option list whose label sets kvElevator to true or false.
                    List<String> leve = new ArrayList<>();
                    leve.add("有");
                    leve.add("没有");
                    activity.pvElevator = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        activity.tv_elevator.setText(leve.get(options1));
                        if ("有".equals(leve.get(options1))) {
                            activity.kvElevator = true;
                        } else if ("没有".equals(leve.get(options1))) {
                            activity.kvElevator = false;
                        }
                    }).setTitleText("选择电梯")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvElevator.setPicker(leve);

                    Set<String> rentTypeSet = activity.selectEntity.getRentType().keySet();
                    String key = rentTypeSet.iterator().next();

                    List<String> propertyType = new ArrayList<>(activity.selectEntity.getPropertyType().keySet());
                    activity.pvPropertyType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_propertyType != null) {
                            activity.tv_propertyType.setText(propertyType.get(options1));
                            activity.kvPropertyType = activity.selectEntity.getPropertyType().get(propertyType.get(options1));
                        }
                    }).setTitleText("选择产权类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvPropertyType.setPicker(propertyType);

                    List<String> propertyYear = new ArrayList<>(activity.selectEntity.getPropertyYear().keySet());
                    activity.pvPropertyYear = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_propertyYear != null) {
                            activity.tv_propertyYear.setText(propertyYear.get(options1));
                            activity.kvPropertyYear = activity.selectEntity.getPropertyYear().get(propertyYear.get(options1));
                        }
                    }).setTitleText("选择产权年限")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvPropertyYear.setPicker(propertyYear);

                    // Only year, month and day columns are shown, and the date is stored and
                    // displayed in yyyy-MM-dd form.
                    activity.pvBuild = new TimePickerBuilder(activity, (date, v) -> {
                        activity.kvBuildDate = activity.format.format(date);
                        activity.tv_buildDate.setText(activity.kvBuildDate);
                    }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).build();
                    // Either reply may arrive first, so each one adds to the count and checks for
                    // 2.
                    activity.loadedCount++;

                    // 选项数据和编辑数据都加载完成后再回填
                    if(activity.loadedCount == 2) {
                        activity.setData();
                    }
            }
        }
    }

    private EditHandler editHandler = new EditHandler(this);

    /**
     * A LinkedList so the chosen cover can be moved to the front with addFirst; it holds local
     * paths before upload and server names after.
     */
    private LinkedList<String> imageData = new LinkedList<>();

    /**
     * Same weak-reference pattern as SelectInfoHandler, for the saved listing reply.
     */
    private static class EditHandler extends Handler {
        private WeakReference<HomeLeaseSellActivity> mActivity;

        private EditHandler(HomeLeaseSellActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Copies the saved codes and image names into the fields; nothing is shown
                    // until setData runs.
                    HouseEditInfo editInfo = (HouseEditInfo) msg.obj;
                    activity.kvOrientation = editInfo.getOrientation();//朝向
                    activity.kvFitmentType = editInfo.getFitmentType();//装修类型
                    activity.kvRoomType = editInfo.getRoomType();//房型
                    activity.kvFitmentContent = editInfo.getFitmentContent();//装修内容
                    activity.kvPropertyType = editInfo.getPropertyType();//产权类型
                    activity.kvPropertyYear = editInfo.getPropertyYear();//产权年限
                    activity.kvRoom = editInfo.getRoom();//几室
                    activity.kvHall = editInfo.getHall();//厅
                    activity.kvToilets = editInfo.getToilet();//卫生间
                    activity.kvFloor = editInfo.getFloor();//楼层
                    activity.kvFloorCount = editInfo.getFloorCount();//总楼层
                    activity.kvElevator = editInfo.getElevator();//电梯
                    activity.kvAcreage = editInfo.getAcreage();//面积
                    activity.kvPrice = editInfo.getPrice();//售价
                    // Saved images are appended as server names, so submit counts them as uploaded
                    // without uploading them again.
                    activity.imageData.addAll(editInfo.getImages());
                    activity.kvContact = editInfo.getContact();
                    activity.kvContactTel = editInfo.getContactTel();
                    activity.kvBuildDate = editInfo.getBuildDate();
                    activity.kvAbstract = editInfo.getAbstract();
                    activity.kvTitle = editInfo.getTitle();
                    activity.loadedCount++;

                    if(activity.loadedCount == 2) {
                        activity.setData();
                    }
                    break;
                // Codes 101 and 102 show the message text; loadedCount does not rise, so setData
                // never runs and the form stays empty.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Runs only once both replies are in, so selectEntity is set. Codes are turned back into
     * labels with getKey, and typed values and the build date are shown as stored.
     */
    private void setData() {
        et_money.setText(kvPrice);
        et_class.setText(kvAcreage);
        tv_class.setText(getKey(selectEntity.getRoomType(), kvRoomType));
        tv_type.setText(getKey(selectEntity.getRoom(), kvRoom) + getKey(selectEntity.getHall(), kvHall)
                + getKey(selectEntity.getToilets(), kvToilets));
        tv_orientation.setText(getKey(selectEntity.getOrientation(), kvOrientation));
        tv_floor.setText(getKey(selectEntity.getFloor(), kvFloor) + getKey(selectEntity.getFloorCount(), kvFloorCount));
        // kvElevator is a boolean, so the label is chosen directly instead of by lookup.
        tv_elevator.setText(kvElevator ? "有" : "没有");
        tv_style.setText(getKey(selectEntity.getFitmentType(), kvFitmentType));
        // Edit images are already uploaded server names, so the append marker is the last of them.
        // For example, with 4 saved images, lastPosition is 3.
        lastPosition = imageData.size() - 1;
        // Passes the last index of the saved images to the adapter, the same position that later
        // picks start from.
        adapter.setData(imageData, lastPosition);
        tv_propertyType.setText(getKey(selectEntity.getPropertyType(), kvPropertyType));
        tv_propertyYear.setText(getKey(selectEntity.getPropertyYear(), kvPropertyYear));
        tv_buildDate.setText(kvBuildDate);
    }

    /**
     * Takes labels, stores the matching codes in the layout kv fields and shows the labels joined,
     * as the pvRoom callback does.
     */
    void onLayoutSelect(HouseSelectEntity entity, String room, String hall, String toilets) {
        tv_type.setText(room + hall + toilets);
        kvRoom = entity.getRoom().get(room);
        kvHall = entity.getHall().get(hall);
        kvToilets = entity.getToilets().get(toilets);
    }

    /**
     * Reverse lookup from code to label: it scans every entry and keeps the last key whose value
     * equals the given code, or returns null if none does. Every map value must be non-null, since
     * equals is called on it. Example: {"A":"1","B":"2"} with value "2" returns "B".
     */
    private String getKey(LinkedHashMap<String, String> map, String value) {
        String key = null;
        for (String getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                key = getKey;
            }
        }
        return key;
    }
}

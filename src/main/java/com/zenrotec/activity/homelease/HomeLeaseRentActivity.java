/*
 * Collects the first page of a rent listing (property type, area, layout, orientation, floor,
 * elevator, decoration style, rent, rent type and photos) and passes every value to
 * HomeLeaseRentNextActivity as intent extras. On creation it requests the option dictionaries and,
 * in edit mode, the existing record. Two weak-reference handlers write the results into the
 * activity's kv fields, and a shared counter calls setData once both results have arrived. Pickers
 * and the rent-type list show the map keys as labels, while the kv fields keep the mapped values.
 * Photos in imageData start as local paths; each is compressed, uploaded in a signed multipart
 * POST, and replaced by the returned file name on success.
 */
package com.zenrotec.activity.homelease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.adapter.SingleSelectionRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.CashierInputFilter;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageBackActivity;
import com.zenrotec.view.dialog.MyDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房屋租赁-房屋出租
 */
public class HomeLeaseRentActivity extends BaseActionBarActivity implements SingleSelectionRecyclerAdapter.OnItemClickLitener, ImageAdapter.OnLoadListener,ImageAdapter.OnItemClickListener,ImageAdapter.OnDeleteClickListener {

    private TextView tv_class, tv_type, tv_orientation, tv_floor, tv_elevator, tv_style;

    private OptionsPickerView pvRoom, pvOrientation, pvFloor, pvElevator, pvRoomType, pvFitmentType;

    private EditText et_money, et_class;

    private ImageAdapter adapter;

    private SingleSelectionRecyclerAdapter singleAdapter;

    private HouseSelectEntity selectEntity;

    private boolean isEdit;

    private InputMethodManager inputMethodManager;

    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Used by both the title back button and the hardware back key. Confirming in the dialog
     * finishes the activity, and dismissing leaves the form as it is.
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
     * Each kv field holds a value from the option maps, not the label on screen. The edit record
     * fills them, the pickers update them, and the submit branch of onClick reads them.
     */
    private String kvOrientation = "";//朝向
    private String kvFitmentType = ""; //装修风格
    private String kvRoomType = ""; //房间类型
    private String kvFitmentContent = ""; //装修详情内容
    private String kvRoom = "";//户型(房屋结构)——室数量
    private String kvHall = "";//户型(房屋结构)——厅数量
    private String kvToilets = "";//户型(房屋结构)——卫数量
    private String kvFloor = ""; //楼层
    private String kvFloorCount = ""; //总楼层
    private String kvAcreage = ""; //建筑面积
    private String kvPrice = ""; //价格
    private String kvRentType = "";//租金类型
    private String kvContact = "";//联系人
    private String kvContactTel = "";//联系电话
    private String kvAbstract = "";//摘要
    private String kvTitle = "";//标题
    private boolean kvElevator = false; //是否有电梯

    // 选项数据与编辑数据都加载完成（计数为2）后才填充界面
    private int i = 0;

    /**
     * Stays empty for a new listing and is still forwarded as the id extra.
     */
    private String id = "";

    /**
     * Ordered photo list. Each entry is a local file path until its upload succeeds and
     * uploadImage swaps in the server file name. Index 0 is the cover, as onActivityResult shows.
     */
    private LinkedList<String> imageData=new LinkedList<>();

    /**
     * Index passed to the image adapter along with the list. It starts at -1, setData sets it to
     * size-1, each pick adds the number of photos chosen, and each delete subtracts one. Example:
     * with 3 photos it is 2, and after picking 2 more the adapter gets 2 and the field becomes 4.
     */
    private int lastPosition=-1;

    private SelectInfoHandler selectInfoHandler = new SelectInfoHandler(this);
    private EditHandler editHandler = new EditHandler(this);

    /**
     * The options request is sent every time, and the edit request only when the isEdit extra is
     * true. Both answer through handlers, so the pickers stay null until the options arrive, and
     * onClick checks for that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent);
        initView();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        HouseRentService houseRentService = new HouseRentService(this);
        houseRentService.getSelectInfo(selectInfoHandler);
        if (isEdit) {
            id = intent.getStringExtra("id");
            houseRentService.getHouseEditInfo(editHandler, id);
        }
    }

    /**
     * Binds the form views and routes every clickable field and the submit and back buttons to
     * onClick. It also wires the image grid and the rent-type list to this activity's listener
     * methods.
     */
    private void initView() {
        TextView titleTextTv = findViewById(R.id.title_name);
        titleTextTv.setText("房屋出租");
        tv_class = findViewById(R.id.text_class);
        tv_type = findViewById(R.id.text_type);
        tv_orientation = findViewById(R.id.text_orientation);
        tv_floor = findViewById(R.id.text_floor);
        tv_elevator = findViewById(R.id.text_elevator);
        tv_style = findViewById(R.id.text_style);
        et_money = findViewById(R.id.et_money);
        et_class = findViewById(R.id.et_class);

        // The rent field accepts only input that passes CashierInputFilter, which is built here
        // with 1000000.
        CashierInputFilter filter = new CashierInputFilter(1000000);
        InputFilter[] filters = {filter};
        et_money.setFilters(filters);
        RecyclerView rv_rent = findViewById(R.id.rv_rent_type);
        RecyclerView rv_image = findViewById(R.id.rv_image);

        findViewById(R.id.tv_enter).setOnClickListener(this);
        tv_class.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_orientation.setOnClickListener(this);
        tv_floor.setOnClickListener(this);
        tv_elevator.setOnClickListener(this);
        tv_style.setOnClickListener(this);

        // The image grid is built with 10, the same cap that onItemClickListener uses when it asks
        // the picker for at most 10 minus the current count.
        adapter = new ImageAdapter(this, 10);
        rv_image.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setAdapter(adapter);

        singleAdapter = new SingleSelectionRecyclerAdapter(this);
        rv_rent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_rent.setAdapter(singleAdapter);

        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        singleAdapter.setOnItemClickLitener(this);

        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (the preview screen) with result code 1 is handled. The chosen cover
        // index is moved to the front and the adapter is refreshed. Example: [a, b, c] with cover
        // 2 becomes [c, a, b]. A missing extra falls back to 0, which leaves the order unchanged.
        if(requestCode==1&&resultCode==1){
            int cover = data.getIntExtra("cover", 0);
            String imagePah=imageData.get(cover);
            imageData.remove(cover);
            imageData.addFirst(imagePah);
            adapter.setChange(imageData);
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_back:
                MyDialog myDialog = new MyDialog(HomeLeaseRentActivity.this);
                myDialog.show();
                myDialog.setDialogCallback(dialogcallback);
                break;
            case R.id.text_class:
                // Each picker stays null until SelectInfoHandler builds it, so a tap before the
                // options load only hides the keyboard.
                if (pvRoomType != null) {
                    pvRoomType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_type:
                if (pvRoom != null) {
                    pvRoom.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_orientation:
                if (pvOrientation != null) {
                    pvOrientation.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_floor:
                if (pvFloor != null) {
                    pvFloor.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_elevator:
                if (pvElevator != null) {
                    pvElevator.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_style:
                if (pvFitmentType != null) {
                    pvFitmentType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.tv_enter:

                // Area and rent are read from the text fields only at submit time. Every other
                // value was already stored by the pickers or the edit record.
                kvAcreage = et_class.getText().toString().trim();
                kvPrice = et_money.getText().toString().trim();

                // 只保留已上传成功的图片（本地路径带有jpg/png后缀）
                List<String> data=new ArrayList<>();

                // Keeps only entries that contain neither jpg nor png. A local path still holding
                // those letters is treated as not yet uploaded and left out of both the count and
                // the images extra.
                for (String s : imageData) {
                    if(!s.contains("jpg")&&!s.contains("png")){
                        data.add(s);
                    }
                }

                // Property type is checked first. After that the checks run in a fixed order, and
                // only the first missing item gets a toast. Example: with area and layout both
                // empty, only the area message appears. kvPrice comes from trim(), so it is never
                // null and only the empty check applies.
                if (kvRoomType != null && !"".equals(kvRoomType)) {
                    if (kvAcreage == null || "".equals(kvAcreage)) {
                        Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
                    } else if (kvRoom == null || "".equals(kvRoom)) {
                        Toast.makeText(this, "请选择户型", Toast.LENGTH_SHORT).show();
                    } else if (kvOrientation == null || "".equals(kvOrientation)) {
                        Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
                    } else if (kvFloor == null || "".equals(kvFloor)) {
                        Toast.makeText(this, "请选择楼层", Toast.LENGTH_SHORT).show();
                    } else if (kvFitmentType == null || "".equals(kvFitmentType)) {
                        Toast.makeText(this, "请选择装修风格", Toast.LENGTH_SHORT).show();
                    } else if ("".equals(kvPrice)) {
                        Toast.makeText(this, "请填写租金", Toast.LENGTH_SHORT).show();
                    } else if (kvRentType == null || "".equals(kvRentType)) {
                        Toast.makeText(this, "请选择租金类型", Toast.LENGTH_SHORT).show();
                    } else if(data.size()<3){
                        Toast.makeText(this, "请至少上传三张图片", Toast.LENGTH_SHORT).show();
                    }else {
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
                        intent.putExtra("RentType", kvRentType);
                        // Hall, toilets, floor count, elevator and the contact, title and abstract
                        // fields are not checked here. They are forwarded as they are, which is
                        // empty or false unless an edit record filled them.
                        intent.putExtra("images", Utility.ListToString(data));
                        intent.putExtra("id", id);
                        intent.putExtra("FitmentContent",kvFitmentContent);
                        intent.putExtra("title", kvTitle);
                        intent.putExtra("Contact", kvContact);
                        intent.putExtra("ContactTel", kvContactTel);
                        intent.putExtra("Abstract",kvAbstract);
                        //下面四个为固定值
                        intent.putExtra("PropertyType", "0");
                        intent.putExtra("PropertyYear", "0");
                        intent.putExtra("BuildDate", "1900-01-01");
                        intent.putExtra("RentalType", "0");//出租类型
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "请选择房屋类型", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same label is used in onPause, so each page-start event has a matching end.
        TCAgent.onPageStart(this, "房屋出租-主页："+this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋出租-主页："+this.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key event does not reach super.onKeyDown, so the default back handling there is
            // skipped. The activity closes only through the dialog's confirm callback.
            MyDialog myDialog = new MyDialog(HomeLeaseRentActivity.this);
            myDialog.show();
            myDialog.setDialogCallback(dialogcallback);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置数据
    private void setData() {
        et_money.setText(kvPrice);
        et_class.setText(kvAcreage);
        tv_class.setText(getKey(selectEntity.getRoomType(), kvRoomType));
        tv_type.setText(getKey(selectEntity.getRoom(), kvRoom) + getKey(selectEntity.getHall(), kvHall) + getKey(selectEntity.getToilets(), kvToilets));
        tv_orientation.setText(getKey(selectEntity.getOrientation(), kvOrientation));
        tv_floor.setText(getKey(selectEntity.getFloor(), kvFloor) + getKey(selectEntity.getFloorCount(), kvFloorCount));
        tv_elevator.setText(kvElevator ? "有" : "没有");
        tv_style.setText(getKey(selectEntity.getFitmentType(), kvFitmentType));
        // All loaded images are handed over as one batch, so the index of the last one is size-1.
        lastPosition=imageData.size()-1;
        adapter.setData(imageData,lastPosition);
        singleAdapter.setSelect(isEdit, getKey(selectEntity.getRentType(), kvRentType));
    }

    /**
     * Takes three labels, shows them joined, and stores their mapped values. This is the same
     * thing the layout picker's callback does. A label not in its map stores null.
     */
    void onLayoutSelect(HouseSelectEntity entity, String room, String hall, String toilets) {
        tv_type.setText(room + hall + toilets);
        kvRoom = entity.getRoom().get(room);
        kvHall = entity.getHall().get(hall);
        kvToilets = entity.getToilets().get(toilets);
    }

    /**
     * Reverse lookup from a stored value to its label. It scans every entry and keeps the last key
     * whose value equals the given one, so duplicate values resolve to the later label. It returns
     * null when nothing matches.
     */
    private String getKey(LinkedHashMap<String, String> hashMap, String value) {
        Set<String> keys = hashMap.keySet();
        String key = null;
        for (String s : keys) {
            String value1 = hashMap.get(s);
            if (value1.equals(value)) {
                key = s;
            }
        }
        return key;
    }

    /**
    * 加载回调，上传图片
    * */
    @Override
    public void onLoadListener(int position, TextView tv, View layer, ImageView iv,String content) {
        layer.setVisibility(View.VISIBLE);
        layer.setScaleY(1);
        tv.setVisibility(View.VISIBLE);
        uploadImage(content,layer,tv,iv,position);
    }

    /**
     * 上传图片
     * */
    private void uploadImage(String path, final View view, final TextView textView, ImageView image,int position) {
        // On Android 10 and later, the compressed copy goes to a folder in the first external
        // media directory, or to the internal files dir if that folder cannot be created. Before
        // Android 10, it goes to the external cache's picture folder, or the public Pictures
        // directory when there is no external cache.
        File file = new File(path);
        String target;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            File[] externals = getExternalMediaDirs();
            File picture = new File(externals[0], "goldedstewardTwo/");
            if (!picture.exists()) {
                picture.mkdirs();
            }
            picture = picture.exists() ? picture : this.getFilesDir();
            target=picture.getAbsolutePath();
        }else {
            target = this.getExternalCacheDir() != null ? this.getExternalCacheDir().getAbsolutePath() + "/picture" : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        // Scales the image to fit within 720x960, re-encodes it as JPEG at quality 80, and names
        // the copy "new" plus the original file name. Only this copy is uploaded.
        File compressFile = new CompressHelper.Builder(this)
                .setMaxWidth(720F)
                .setMaxHeight(960F)
                .setQuality(80)
                .setFileName("new" + file.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(target)
                .build()
                .compressToFile(file);
        // The nonce is a six-digit number: nextInt(900000) gives 0 to 899999, and adding 100000
        // moves that to 100000 to 999999.
        String secStr = Integer.toString(NONCE_RANDOM.nextInt(900000) + 100000);
        String timeStamp = Services.timeFormat();
        // The signature input is phone, timestamp, nonce and Services.TOKEN concatenated in that
        // order. The same phone, timestamp and nonce are also sent as headers. The concatenated
        // string is hashed with Services.textToMD5L32 and sent as the signature header.
        String fianlStr = UserInformation.getUserInfo().getUserPhone() + timeStamp + secStr + Services.TOKEN;
        OkHttpUtils.post()
                .url("https://files.example/API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeStamp)
                .addHeader("nonce", secStr)
                .addHeader("signature", Services.textToMD5L32(fianlStr))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile(compressFile.getName(), URLEncoder.encode(compressFile.getName()), compressFile)
                .build()
                .readTimeOut(5 * 1000)
                .connTimeOut(5 * 1000)
                .execute(new DataCallBack(this) {
                    // On a network error the overlay goes back to full height and the retry text
                    // is shown. The entry keeps its local path, so a tap on it goes through the
                    // re-upload branch of onItemClickListener.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.setVisibility(View.VISIBLE);
                        view.setScaleY(1);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(" 上传失败     点击重新上传");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject obj = new JSONObject(response);
                            boolean status = obj.optBoolean("Status");
                            if (status) {
                                JSONObject data = obj.getJSONObject("Data");
                                boolean valid = data.optBoolean("Valid");
                                if (valid) {
                                    JSONObject obj1 = data.getJSONObject("Obj");
                                    String filename = obj1.optString("FileName");
                                    textView.setVisibility(View.INVISIBLE);
                                    //用上传后的文件名替换本地路径
                                    int index = imageData.indexOf(path);
                                    if (index >= 0) {
                                        imageData.set(index, filename);
                                    }
                                } else {
                                    view.setVisibility(View.VISIBLE);
                                    view.setScaleY(1);
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(" 上传失败     点击重新上传");
                                }
                            } else {
                                view.setVisibility(View.VISIBLE);
                                view.setScaleY(1);
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(" 上传失败     点击重新上传");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        view.setScaleY(1 - progress);
                        textView.setText(100 * progress + "%");
                    }
                });
    }

    /**
     * 点击事件
     * */
    @Override
    public void onItemClickListener(int position,TextView tv, View layer, ImageView iv,boolean isAdd) {
        // The add cell opens the picker limited to 10 minus the current count. The new paths are
        // appended, and the adapter gets the old lastPosition before it is advanced by the number
        // chosen.
        if(isAdd){
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultInfo) {
                    for (PhotoInfo photoInfo : resultInfo) {
                        imageData.add(photoInfo.getPhotoPath());
                    }

                    adapter.setData(imageData,lastPosition);
                    lastPosition+=resultInfo.size();
                }

                @Override
                public void choseFail() {

                }
            }, 10 - imageData.size());
        }else {
            // An uploaded entry opens the preview with request code 1 and the current position,
            // which feeds onActivityResult. An entry that still holds a local path is uploaded
            // again.
            if(!imageData.get(position).contains("jpg")&&!imageData.get(position).contains("png")){
                Intent intent = new Intent(this, PreviewImageBackActivity.class);
                intent.putStringArrayListExtra("images", new ArrayList<>(imageData));
                intent.putExtra("page", position);
                startActivityForResult(intent, 1);
            }else {
                layer.setVisibility(View.VISIBLE);
                layer.setScaleY(1);
                tv.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position),layer,tv,iv,position);
            }
        }
    }

    //删除图片
    @Override
    public void onDeleteClick(int position,TextView position_tv) {
        // Removes by position, so any later upload callback still finds its entry by path.
        // lastPosition moves back by one to keep pace with the shorter list.
        imageData.remove(position);
        lastPosition-=1;
        adapter.setChange(imageData);
    }

    @Override
    public void onItemClick(TextView textView, int position, int ispostion, String content) {
        // The adapter is told the new position, and both the clicked and the previously selected
        // items are refreshed so the old highlight is cleared. The stored rent type becomes the
        // mapped value of the clicked label.
        textView.setBackgroundResource(R.drawable.ic_bg_corner_green);
        singleAdapter.setIsClick(position);
        singleAdapter.notifyItemChanged(position, SingleSelectionRecyclerAdapter.NOTIFY_CLICK);
        singleAdapter.notifyItemChanged(ispostion, SingleSelectionRecyclerAdapter.NOTIFY_CLICK);
        kvRentType = selectEntity.getRentType().get(content);
    }

    /**
     * Receives the edit record. The weak reference means a message that arrives after the activity
     * is gone is dropped and does not keep the activity alive.
     */
    private static class EditHandler extends Handler {

        private WeakReference<HomeLeaseRentActivity> mActivity;

        private EditHandler(HomeLeaseRentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeLeaseRentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 100 carries a HouseEditInfo whose fields overwrite the kv fields. This
                // includes any rent type already defaulted by the options handler, so the stored
                // choice wins regardless of which reply comes first.
                case 100:
                    HouseEditInfo houseEditInfo = (HouseEditInfo) msg.obj;
                    activity.kvOrientation = houseEditInfo.getOrientation();
                    activity.kvFitmentType = houseEditInfo.getFitmentType();
                    activity.kvRoomType = houseEditInfo.getRoomType();
                    activity.kvFitmentContent=houseEditInfo.getFitmentContent();
                    activity.kvRoom = houseEditInfo.getRoom();
                    activity.kvHall = houseEditInfo.getHall();
                    activity.kvToilets = houseEditInfo.getToilet();
                    activity.kvFloor = houseEditInfo.getFloor();
                    activity.kvFloorCount = houseEditInfo.getFloorCount();
                    activity.kvElevator = houseEditInfo.getElevator();
                    activity.kvAcreage = houseEditInfo.getAcreage();
                    activity.kvPrice = houseEditInfo.getPrice();
                    activity.kvRentType = houseEditInfo.getRentType();
                    // Server images are appended to any entries already present. They count as
                    // uploaded at submit time only if they contain neither jpg nor png.
                    activity.imageData.addAll(houseEditInfo.getImages());
                    activity.kvContact = houseEditInfo.getContact();
                    activity.kvContactTel = houseEditInfo.getContactTel();
                    activity.kvAbstract=houseEditInfo.getAbstract();
                    activity.kvTitle=houseEditInfo.getTitle();
                    activity.i = activity.i + 1;
                    if (activity.i == 2) {
                        activity.setData();
                    }
                    break;
                case 101:
                // Codes 101 and 102 only show the message object as a toast and do not advance the
                // load counter.
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Builds every picker from the option maps once they arrive and stores the maps in
     * selectEntity. Nothing here runs if the activity has already been collected.
     */
    static class SelectInfoHandler extends Handler {

        private WeakReference<HomeLeaseRentActivity> mActivity;

        private SelectInfoHandler(HomeLeaseRentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeLeaseRentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100://成功
                    HouseSelectEntity entity = (HouseSelectEntity) msg.obj;
                    activity.selectEntity = entity;
                    //朝向
                    List<String> orientation = new ArrayList<>(entity.getOrientation().keySet());
                    activity.pvOrientation = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_orientation != null) {
                            activity.tv_orientation.setText(orientation.get(options1));
                            activity.kvOrientation = entity.getOrientation().get(orientation.get(options1));
                        }
                    })
                            .setTitleText("选择朝向")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvOrientation.setPicker(orientation);
                    //装修风格
                    List<String> fitmentType = new ArrayList<>(entity.getFitmentType().keySet());
                    activity.pvFitmentType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_style != null) {
                            activity.tv_style.setText(fitmentType.get(options1));
                            activity.kvFitmentType = entity.getFitmentType().get(fitmentType.get(options1));
                        }
                    })
                            .setTitleText("选择装修风格")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFitmentType.setPicker(fitmentType);
                    //房间类型
                    List<String> roomType = new ArrayList<>(entity.getRoomType().keySet());
                    activity.pvRoomType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_class != null) {
                            activity.tv_class.setText(roomType.get(options1));
                            activity.kvRoomType = entity.getRoomType().get(roomType.get(options1));
                        }
                    })
                            .setTitleText("选择房屋类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoomType.setPicker(roomType);
                    //户型
                    List<String> rooms = new ArrayList<>(entity.getRoom().keySet());
                    List<String> hall = new ArrayList<>(entity.getHall().keySet());
                    List<String> toilets = new ArrayList<>(entity.getToilets().keySet());
                    // The three layout columns are independent (setNPicker), so any room, hall and
                    // toilet combination can be picked. The text shows the joined labels, and the
                    // three kv fields store their values.
                    activity.pvRoom = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        if (activity.tv_type != null) {
                            String room = rooms.get(options1);
                            String ting = hall.get(option2);
                            String wei = toilets.get(options3);
                            //设置数据
                            activity.tv_type.setText(room + ting + wei);
                            activity.kvRoom = entity.getRoom().get(room);
                            activity.kvHall = entity.getHall().get(ting);
                            activity.kvToilets = entity.getToilets().get(wei);
                        }
                    })
                            .setTitleText("选择户型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoom.setNPicker(rooms, hall, toilets);
                    //楼层
                    List<String> floor = new ArrayList<>(entity.getFloor().keySet());
                    List<String> floorCount = new ArrayList<>(entity.getFloorCount().keySet());
                    // Both selected values are parsed as integers. Example: a floor value of 5
                    // with a total of 3 gives the toast and leaves the earlier floor selection
                    // unchanged. Otherwise both values are stored and their labels are shown
                    // joined.
                    activity.pvFloor = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        String floorString = floor.get(options1);
                        String floorCountString = floorCount.get(option2);
                        String floor1 = entity.getFloor().get(floorString);
                        String floorCount1 = entity.getFloorCount().get(floorCountString);
                        if (activity.tv_floor != null) {
                            if (Integer.valueOf(floor1) > Integer.valueOf(floorCount1)) {
                                Toast.makeText(activity, "楼层不能大于总楼层", Toast.LENGTH_SHORT).show();
                            } else {
                                activity.tv_floor.setText(floorString + floorCountString);
                                activity.kvFloor = floor1;
                                activity.kvFloorCount = floorCount1;
                            }
                        }
                    })
                            .setTitleText("选择楼层")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFloor.setNPicker(floor, floorCount, null);
                    //电梯
                    List<String> elevator = new ArrayList<>();
                    elevator.add("有");
                    elevator.add("没有");
                    // The elevator picker uses a fixed two-item list, not server data: the first
                    // item sets true and the second sets false.
                    activity.pvElevator = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        activity.tv_elevator.setText(elevator.get(options1));
                        if ("有".equals(elevator.get(options1))) {
                            activity.kvElevator = true;
                        } else if ("没有".equals(elevator.get(options1))) {
                            activity.kvElevator = false;
                        }
                    })
                            .setTitleText("选择电梯")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvElevator.setPicker(elevator);
                    //租金
                    activity.singleAdapter.setData(new ArrayList<>(entity.getRentType().keySet()));
                    Set<String> ss = entity.getRentType().keySet();
                    //默认取第一个
                    if (activity.kvRentType == null || "".equals(activity.kvRentType)) {
                        String s = ss.iterator().next();
                        activity.kvRentType = entity.getRentType().get(s);
                    }

                    // This reply counts as one of the two loads. In edit mode, whichever handler
                    // arrives second triggers setData.
                    activity.i = activity.i + 1;
                    if (activity.i == 2) {
                        activity.setData();
                    }
                    break;
            }
        }
    }
}

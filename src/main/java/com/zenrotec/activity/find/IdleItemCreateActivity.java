/*
 * Lets a user publish a second-hand item listing, or edit an existing one, from a form with a
 * title, a description, an original and a current price, and up to five photos. When the intent
 * marks edit mode, the form is first filled from the detail request through HandlerGetDetail.
 * Picked photos go into imageData as local paths and are uploaded one by one, compressed and
 * signed; each successful upload replaces its local path with the server's FileName. The enter
 * button checks the fields and sends either a create or an update request. HandlerAdd or
 * HandlerUpdate then opens the success screen, and each handler reaches the activity only through
 * a weak reference.
 */
package com.zenrotec.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.FindService;
import com.zenrotec.utility.CashierInputFilter;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IdleItemCreateActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener, ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    private EditText et_title;

    private EditText et_start;

    private EditText et_end;

    private EditText et_details;

    /**
     * Ordered photo entries shown by the adapter: local file paths until uploaded, then server
     * file names; detail images loaded in edit mode are appended here as well.
     */
    private LinkedList<String> imageData = new LinkedList<>();

    private TextView tv_enter, tv_title;

    private FindService findService;

    private AcountService acountService;

    /**
     * The three handlers each hold this activity weakly, so a reply that arrives after the
     * activity is gone does not keep it alive and is simply dropped.
     */
    private HandlerGetDetail handlerGetDetail = new HandlerGetDetail(this);

    private HandlerAdd handlerAdd = new HandlerAdd(this);

    private HandlerUpdate handlerUpdate = new HandlerUpdate(this);

    private FreaMarketDetails details;

    private ImageAdapter adapter;

    /**
     * Listing id taken from the intent; it is used only in edit mode, for both the detail fetch
     * and the update call.
     */
    private String id;

    private boolean isEdit;

    /**
     * Index of the last photo in imageData, starting at -1 for an empty list; every add, delete or
     * detail load keeps it equal to imageData.size() - 1.
     */
    private int lastPosition = -1;

    /**
     * Feeds the per-request nonce in uploadImage.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_create);
        findService = new FindService(this);
        acountService = new AcountService(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("FREA_MARKET_ID");
        // A true FROM_PUBLISH extra switches the screen into edit mode; without it the extra
        // defaults to false and the screen creates a new listing.
        isEdit = intent.getBooleanExtra("FROM_PUBLISH", false);
        initView();
        // In edit mode the progress dialog stays up until HandlerGetDetail receives any reply,
        // because that handler closes the dialog before it checks the code.
        if (isEdit) {
            showProgressDialog();
            findService.getFreaMarketDetails(id, handlerGetDetail);
        }
    }

    private void initView() {
        tv_title = findViewById(R.id.text_title);
        tv_title.setText("发布");
        // Both price fields share one filter built with the 1000000 argument.
        InputFilter[] filters = {new CashierInputFilter(1000000)};
        TextView tv_config = findViewById(R.id.text_config_number);
        et_title = findViewById(R.id.et_title);
        et_details = findViewById(R.id.et_details);
        // The title gets WordInputFilter and a hard cap of 20 characters, so the watcher below
        // fires once the cap is reached.
        InputFilter[] filters2 = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        et_title.setFilters(filters2);
        et_end = findViewById(R.id.et_end_price);
        et_start = findViewById(R.id.et_start_price);
        et_start.setFilters(filters);
        et_end.setFilters(filters);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 20 characters, which the length filter makes the largest possible length, the
                // keyboard is hidden and a limit toast is shown.
                if (s.length() >= 20) {
                    hintKeyBoard();
                    Toast.makeText(IdleItemCreateActivity.this, "标题最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the visible character counter in step with the description on every edit.
                tv_config.setText(String.valueOf(s.length()));
                // Only a warning at 200 or more characters; no length filter for this field is set
                // in this method.
                if (s.length() >= 200) {
                    hintKeyBoard();
                    Toast.makeText(IdleItemCreateActivity.this, "最多输入200个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The adapter is built with a limit of 5, which matches the 5 - imageData.size() picker
        // allowance in onItemClickListener.
        adapter = new ImageAdapter(this, 5);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);

        tv_enter = findViewById(R.id.enter);
        tv_enter.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    /**
     * 隐藏键盘
     */
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists, so calling this with no focus does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter:
                String title = et_title.getText().toString().trim();
                String details = et_details.getText().toString().trim();
                String start = et_start.getText().toString().trim();
                String end = et_end.getText().toString().trim();
                // Only entries that contain neither "jpg" nor "png" are sent. A local path becomes
                // the server FileName after a successful upload, so photos still waiting for
                // upload are left out.
                List<String> list = new ArrayList<>();
                for (String s : imageData) {
                    if (!s.contains("jpg") && !s.contains("png")) {
                        list.add(s);
                    }
                }
                // Checks run in a fixed order and stop at the first failure: title, description,
                // at least one sent photo, current price (et_end), then original price (et_start).
                if ("".equals(title)) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                } else if ("".equals(details)) {
                    Toast.makeText(this, "请输入详情描述", Toast.LENGTH_SHORT).show();
                } else if (list.size() == 0) {
                    Toast.makeText(this, "请选择照片", Toast.LENGTH_SHORT).show();
                } else if ("".equals(end)) {
                    Toast.makeText(this, "请输入现价", Toast.LENGTH_SHORT).show();
                } else if ("".equals(start)) {
                    Toast.makeText(this, "请输入原价", Toast.LENGTH_SHORT).show();
                } else {
                    // The progress dialog is closed by HandlerUpdate or HandlerAdd whenever a
                    // message reaches it.
                    showProgressDialog();
                    if (isEdit) {
                        // Edit mode updates the listing under the existing id; otherwise a new
                        // listing is created. Both calls get the photo list joined by
                        // Utility.ListToString.
                        findService.updateUnUsedGoods(id, title, details, Utility.ListToString(list), start, end, handlerUpdate);
                    } else {
                        findService.FreaMarketCreate(title, details, Utility.ListToString(list), start, end, handlerAdd);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause pass the same page label, so each start event has a matching end
        // event.
        TCAgent.onPageStart(this, "闲置物品-添加：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "闲置物品-添加：" + getClass().getSimpleName());
    }

    @Override
    public void onItemClickListener(int position, TextView tv, View view, ImageView imageView, boolean isAdd) {
        if (isAdd) {
            // The picker is allowed only the free slots, so with 3 photos held it may return at
            // most 2 more.
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultInfo) {
                    for (PhotoInfo photoInfo : resultInfo) {
                        imageData.add(photoInfo.getPhotoPath());
                    }
                    // setData gets the old last index before lastPosition moves up. For example,
                    // with an empty list and 2 photos picked, setData receives -1 and lastPosition
                    // then becomes 1.
                    adapter.setData(imageData, lastPosition);
                    lastPosition = lastPosition + resultInfo.size();
                }

                @Override
                public void choseFail() {

                }
            }, 5 - imageData.size());
        } else {
            // A tap on an existing tile starts an upload only while its entry still holds a jpg or
            // png path, which also serves as retry after a failed upload; a tile already holding a
            // server name does nothing.
            if (imageData.get(position).contains("jpg") || imageData.get(position).contains("png")) {
                view.setVisibility(View.VISIBLE);
                view.setScaleY(1);
                tv.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), view, tv, imageView, position);
            }
        }
    }


    /**
     * Compresses the chosen image and posts it with signed headers. The callbacks draw progress on
     * the overlay view and status on textView, and on success they rewrite the matching imageData
     * entry. imageView and position are accepted but not used here.
     */
    private void uploadImage(String imagePath, View view, TextView textView, ImageView imageView, int position) {
        File file = new File(imagePath);
        String path;
        // On Android 10 and later the output goes to a goldedsteward folder under the first
        // external media directory, falling back to internal files storage if that folder cannot
        // be created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesMediaDir =getExternalMediaDirs()[0];
            File file1=new File(externalFilesMediaDir,"goldedsteward/");
            if(!file1.exists()){
                file1.mkdirs();
            }
            if (!file1.exists()){
                file1=getFilesDir();
            }
            path=file1.getAbsolutePath();
        } else {
            // On older versions the output goes to a picture folder in the external cache, or to
            // the public Pictures directory if that cache is unavailable.
            if (getExternalCacheDir() != null) {
                path = getExternalCacheDir().getAbsolutePath() + "/picture";
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        // The copy is scaled to fit 720 by 960, saved as JPEG at quality 80, and named "new" plus
        // the source file name, so the original file is not overwritten.
        File newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720f)  // 最大宽度为720
                .setMaxHeight(960f) // 最大高度为960
                .setQuality(80)    // 压缩质量为80
                .setFileName("new" + file.getName()) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                .setDestinationDirectoryPath(path)
                .build()
                .compressToFile(file);
        // nextInt(900000) returns 0 to 899999, so the nonce is always a six-digit number from
        // 100000 to 999999.
        String nonce = "" + (100000 + NONCE_RANDOM.nextInt(900000));
        String timestamp = Services.timeFormat();
        // The signature input is the phone, timestamp, nonce and Services.TOKEN joined in that
        // order. The same timestamp and nonce are also sent as headers, so the two must come from
        // these same variables.
        String temp = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + Services.TOKEN;
        OkHttpUtils
                .post()
                .url("https://app.example/API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(temp))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile(newFile.getName(), URLEncoder.encode(newFile.getName()), newFile)
                .build()
                .readTimeOut(5000)
                .connTimeOut(5000)
                .execute(new DataCallBack(this) {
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
                            JSONObject jsonObject = new JSONObject(response);
                            // Success needs both Status and Data.Valid to be true; a false value
                            // in either place shows the same retry message as a network error.
                            boolean status = jsonObject.optBoolean("Status");
                            if (status) {
                                JSONObject data = jsonObject.getJSONObject("Data");
                                boolean valid = data.optBoolean("Valid");
                                if (valid) {
                                    String fileName = data.getJSONObject("Obj").optString("FileName");
                                    textView.setVisibility(View.INVISIBLE);
                                    // The entry is found by its path and not by the tile position,
                                    // because deletions during the upload can shift positions.
                                    // indexOf picks the first equal entry, and a path already
                                    // removed leaves the list unchanged.
                                    int index = imageData.indexOf(imagePath);
                                    if (index >= 0) {
                                        imageData.set(index, fileName);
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
                        // The overlay shrinks as the upload goes on, and the label shows the
                        // percentage as a float; for example, progress 0.5 gives scale 0.5 and the
                        // text "50.0%".
                        view.setScaleY(1 - progress);
                        textView.setText(progress * 100 + "%");
                    }
                });
    }

    @Override
    public void onDeleteClick(int position, TextView textView) {
        // lastPosition is decremented to keep it at imageData.size() - 1 after the removal.
        imageData.remove(position);
        lastPosition = lastPosition - 1;
        adapter.setChange(imageData);
    }

    @Override
    public void onLoadListener(int position, TextView tv, View view, ImageView imageView, String imagePath) {
        view.setVisibility(View.VISIBLE);
        view.setScaleY(1);
        tv.setVisibility(View.VISIBLE);
        uploadImage(imagePath, view, tv, imageView, position);
    }

    private static class HandlerGetDetail extends Handler {
        private WeakReference<IdleItemCreateActivity> mActivity;

        private HandlerGetDetail(IdleItemCreateActivity activity) {
            mActivity = new WeakReference<IdleItemCreateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed before the message code is checked, so any reply, success or
            // error, ends the loading state.
            activity.closeProgressDialog();
            switch (msg.what) {
                // Code 100 carries the listing details and fills the form. The current price is
                // converted with String.valueOf, while the original price and other text are set
                // as given.
                case 100:
                    activity.details = (FreaMarketDetails) msg.obj;
                    activity.et_title.setText(activity.details.Title);
                    activity.et_start.setText(activity.details.OrgPrice);
                    activity.et_end.setText(String.valueOf(activity.details.Price));
                    activity.et_details.setText(activity.details.Memo);
                    activity.tv_enter.setText("修改发布");
                    activity.tv_title.setText("修改闲置物品信息");
                    // Existing images are appended and lastPosition is moved to the new last
                    // index, the same rule that local picks follow.
                    if (activity.details.Img.size() > 0) {
                        activity.imageData.addAll(activity.details.Img);
                        activity.lastPosition = activity.imageData.size() - 1;
                        activity.adapter.setData(activity.imageData, activity.lastPosition);
                    }
                    break;
                // Codes 101 to 103 carry a message object whose text is shown as a toast; any
                // other code is ignored after the dialog closes.
                case 101:
                case 102:
                case 103:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerAdd extends Handler {
        private WeakReference<IdleItemCreateActivity> mActivity;

        private HandlerAdd(IdleItemCreateActivity activity) {
            mActivity = new WeakReference<IdleItemCreateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                // On success the activity opens the result screen, marked as not an edit, and then
                // asks the account service for a points tip tied to the create endpoint. This
                // activity does not finish itself here.
                case 100:
                    Intent intent = new Intent(activity, PublishSuccessActivity.class);
                    intent.putExtra("from", activity.getClass().getSimpleName());
                    intent.putExtra("isEdit", false);
                    activity.startActivity(intent);
                    activity.acountService.setIntegralTip(new Handler(), "http://app.example/API/Resident/UnUsedGoodsAdd");
                    break;
                // Codes 101 and 102 show the server message; other codes only close the dialog.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerUpdate extends Handler {
        private WeakReference<IdleItemCreateActivity> mActivity;

        private HandlerUpdate(IdleItemCreateActivity activity) {
            mActivity = new WeakReference<IdleItemCreateActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                // Same flow as HandlerAdd, except that the result screen gets isEdit true and the
                // points tip uses the update endpoint.
                case 100:
                    Intent intent = new Intent(activity, PublishSuccessActivity.class);
                    intent.putExtra("from", activity.getClass().getSimpleName());
                    intent.putExtra("isEdit", true);
                    activity.startActivity(intent);
                    activity.acountService.setIntegralTip(new Handler(), "http://app.example/API/Resident/UnUsedGoodsUpdate");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}

/*
 * Collects the text and up to five photos for a new complaint or repair request, chosen by the
 * "from" extra ("Complaint" or "Repair"), and submits it. Each picked photo is compressed and
 * uploaded on its own. A successful upload replaces its local path in imageData with the server's
 * file name. On submit, only entries that no longer contain "jpg" or "png" are joined and sent
 * through PropertyServeService. Results return through two weak-reference handlers: HandlerAdd
 * navigates to the list screen after a successful submit, and HandlerGet decides whether the
 * repair-fee prompt may appear.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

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

public class AddComplaintActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener, ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    /**
     * Source of the six-digit nonce added to each upload request's signature.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    private EditText et_content;
    /**
     * Either "Complaint" or "Repair" from the launching intent; any other value leaves the default
     * labels and makes the submit button do nothing after showing the progress dialog.
     */
    private String from;
    private TextView tv_publish;
    private TextView tv_person;
    private TextView tv_prompt;
    /**
     * Repair type passed to createRepair: 0 after tapping text_publish (also the default), 1 after
     * tapping text_person.
     */
    private int type = 0;
    /**
     * Holds local photo paths, which are replaced in place by server file names once uploaded; its
     * order matches the adapter's positions.
     */
    private LinkedList<String> imageData = new LinkedList<>();
    private ImageAdapter adapter;
    /**
     * Index of the last image in imageData, starting at -1 for an empty list and kept in step by
     * picking and deleting.
     */
    private int lastPosition = -1;
    /**
     * Set by HandlerGet; when true, choosing type 1 shows the repair-fee prompt. It is only read
     * on click, so a reply arriving after the choice takes effect on the next tap.
     */
    private boolean visible = false;

    /**
     * Only repair mode requests the option list, and its answer goes to handlerGet to set visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);
        from = getIntent().getStringExtra("from");
        initView();
        if ("Repair".equals(from)) {
            new PropertyServeService(this).getSFOptionList(UserInformation.getUserInfo().getCommunityId(), handlerGet);
        }
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.text_key);
        tv_publish = (TextView) findViewById(R.id.text_publish);
        tv_person = (TextView) findViewById(R.id.text_person);
        tv_prompt = (TextView) findViewById(R.id.text_prompt);
        TextView config = (TextView) findViewById(R.id.text_config_number);
        et_content = (EditText) findViewById(R.id.et_content);
        // The length filter caps the text at 200 characters, so afterTextChanged can only ever see
        // a length of at most 200.
        InputFilter[] inputFilters = new InputFilter[]{new WordInputFilter(),
                new InputFilter.LengthFilter(200)};
        et_content.setFilters(inputFilters);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live character counter; reaching the 200 limit also hides the keyboard and shows
                // a toast.
                config.setText(String.valueOf(s.length()));
                if (s.length() == 200) {
                    hintKeyBoard();
                    Toast.makeText(AddComplaintActivity.this, "内容最多输入200个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
        User userInfo = UserInformation.getUserInfo();
        TextView name = (TextView) findViewById(R.id.et_name);
        name.setText(userInfo.getUserName());
        TextView phone = (TextView) findViewById(R.id.text_phone);
        phone.setText(userInfo.getUserPhone());
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        TextView enter = (TextView) findViewById(R.id.text_enter);
        // The 5 matches the picker limit of 5 - imageData.size() in onItemClickListener.
        adapter = new ImageAdapter(this, 5);
        rv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // Repair mode also shows the two type buttons, and their labels, which stay hidden for
        // complaints.
        if ("Complaint".equals(from)) {
            title.setText("添加投诉");
            TextView text_one = (TextView) findViewById(R.id.text_one);
            text_one.setText("投诉人");
        } else if ("Repair".equals(from)) {
            et_content.setHint("请输入你要报修的内容，字数200字以内");
            title.setText("添加报修");
            enter.setText("确认报修");
            findViewById(R.id.view_area_four).setVisibility(View.VISIBLE);
            findViewById(R.id.text_three).setVisibility(View.VISIBLE);
            tv_publish.setVisibility(View.VISIBLE);
            tv_person.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        // Every click goes to this activity's onClick, which switches on the view id.
        findViewById(R.id.text_contact).setOnClickListener(this);
        enter.setOnClickListener(this);
        tv_prompt.setOnClickListener(this);
        findViewById(R.id.text_back).setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        tv_person.setOnClickListener(this);
    }

    // 收起键盘
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.text_back:
                finish();
                break;
            case R.id.text_contact:
                // Dials the property phone from the stored user; an empty or null number shows a
                // toast instead.
                String comPhone = UserInformation.getUserInfo().getPropertyPhone();
                if (!TextUtils.isEmpty(comPhone)) {
                    comPhone = "tel:" + comPhone;
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse(comPhone));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                } else {
                    showToast(getString(R.string.property_phone_none));
                }
                break;
            case R.id.text_enter:
                String content = et_content.getText().toString().trim();
                if ("".equals(content)) {
                    if ("Complaint".equals(from)) {
                        Toast.makeText(this, "请输入投诉内容", Toast.LENGTH_SHORT).show();
                    } else if ("Repair".equals(from)) {
                        Toast.makeText(this, "请输入报修内容", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The dialog opened here is closed by HandlerAdd when the service reports
                    // back.
                    showProgressDialog();
                    List<String> data = new ArrayList<>();
                    // The same test is used in onItemClickListener to treat an entry as a
                    // not-yet-uploaded local path, so failed or pending uploads are left out of
                    // the request.
                    for (String string : imageData) {
                        if (!string.contains("jpg") && !string.contains("png")) {
                            data.add(string);
                        }
                    }
                    if ("Complaint".equals(from)) {
                        new PropertyServeService(this).createComplain(content, Utility.ListToString(data), handlerAdd);
                    } else if ("Repair".equals(from)) {
                        new PropertyServeService(this).createRepair(Utility.ListToString(data), content, type, handlerAdd);
                    }
                }
                break;
            case R.id.text_prompt:
                startActivity(new Intent(this, RepairFreeActivity.class));
                break;
            case R.id.text_publish:
                // Type 0 always hides the fee prompt and swaps the two buttons' highlight styles.
                type = 0;
                tv_prompt.setVisibility(View.GONE);
                tv_publish.setBackgroundResource(R.drawable.back_button_login);
                tv_publish.setTextColor(Color.parseColor("#FFFFFF"));
                tv_person.setBackgroundResource(R.drawable.bg_lightgray_corner_4dip);
                tv_person.setTextColor(Color.parseColor("#8C8C8C"));
                break;
            case R.id.text_person:
                type = 1;
                if (visible) {
                    tv_prompt.setVisibility(View.VISIBLE);
                }
                tv_publish.setBackgroundResource(R.drawable.bg_lightgray_corner_4dip);
                tv_publish.setTextColor(Color.parseColor("#8C8C8C"));
                tv_person.setBackgroundResource(R.drawable.back_button_login);
                tv_person.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Receives the submit result; it holds the activity only weakly, so a late reply after the
     * activity is gone does nothing.
     */
    private HandlerAdd handlerAdd = new HandlerAdd(this);

    private static class HandlerAdd extends Handler {
        private WeakReference<AddComplaintActivity> mActivity;

        private HandlerAdd(AddComplaintActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddComplaintActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Every message closes the progress dialog, including codes with no case below.
            activity.closeProgressDialog();
            Intent intent;
            switch (msg.what) {
                // Code 100 asks for an integral tip for the matching endpoint, then reopens
                // ComplaintListActivity with CLEAR_TOP and the same "from" value.
                case 100:
                    if ("Complaint".equals(activity.from)) {
                        new AcountService(activity).setIntegralTip(new Handler(), "http://api.example/WFComplaint/APP_YZ_CreateComplaint");
                    } else if ("Repair".equals(activity.from)) {
                        new AcountService(activity).setIntegralTip(new Handler(), "http://api.example/WFComplaint/APP_YZ_CreateRepairs");
                    }
                    intent = new Intent(activity, ComplaintListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", activity.from);
                    activity.startActivity(intent);
                    break;
                case 102:
                case 101:
                    // Codes 101 and 102 show msg.obj as the error text.
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    public void onItemClickListener(final int position, TextView tv, View progress, ImageView image, boolean isAdd) {
        // The add cell opens the picker limited to the remaining slots, e.g. 2 images stored gives
        // 5 - 2 = 3 more.
        if (isAdd) {
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultInfo) {
                    for (PhotoInfo photoInfo : resultInfo) {
                        imageData.add(photoInfo.getPhotoPath());
                    }
                    // setData gets the old last index, and lastPosition then moves to the new last
                    // one: picking 2 photos into an empty list calls setData(list, -1), then
                    // lastPosition becomes -1 + 2 = 1.
                    adapter.setData(imageData, lastPosition);
                    lastPosition = lastPosition + resultInfo.size();
                }

                @Override
                public void choseFail() {
                }
            }, 5 - imageData.size());
        } else {
            // Tapping an existing image retries the upload only while its entry is still a local
            // path; uploaded entries are ignored.
            if (imageData.get(position).contains("jpg") || imageData.get(position).contains("png")) {
                progress.setVisibility(View.VISIBLE);
                progress.setScaleY(1.0f);
                tv.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), progress, tv, image, position);
            }
        }
    }

    /**
     * Compresses the image into an app-chosen folder, uploads it with signed headers, and drives
     * the cell's overlay view and text from the callbacks.
     */
    private void uploadImage(String imagePath, final View view, final TextView textView, final ImageView image, final int position) {
        File file = new File(imagePath);
        String savePath;
        // On Android Q and later it writes under the first external media dir, falling back to
        // internal files when the folder cannot be made; earlier versions use external cache
        // "/picture", or the public Pictures dir when there is no external cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file1 = getExternalMediaDirs()[0];
            file1 = new File(file1, "goldedsteward/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            if (!file1.exists()) {
                file1 = getFilesDir();
            }
            savePath = file1.getAbsolutePath();
        } else {
            if (getExternalCacheDir() != null) {
                savePath = getExternalCacheDir().getAbsolutePath() + "/picture";
            } else {
                savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        // Output is a JPEG of at most 720x960 at quality 80, named "new" plus the original file
        // name.
        file = new CompressHelper.Builder(this)
                .setMaxWidth(720)  // 最大宽度720
                .setMaxHeight(960)
                .setQuality(80)    // 压缩质量80
                .setFileName("new" + file.getName()) // 设置压缩后的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(savePath)
                .build()
                .compressToFile(file);
        // nextInt(900000) gives 0 to 899999, so the nonce always has six digits, from 100000 to
        // 999999.
        String nonce = "" + (100000 + NONCE_RANDOM.nextInt(900000));
        String timestamp = Services.timeFormat();
        // The signature is the MD5 of phone, timestamp, nonce and Services.TOKEN in that order,
        // and the same phone, timestamp and nonce go into the headers, so all four must agree.
        String signSource = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + Services.TOKEN;
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.example/API/File/UploadFile/").
                addHeader("phone", UserInformation.getUserInfo().getUserPhone()).
                addHeader("timestamp", timestamp).
                addHeader("nonce", nonce).
                addHeader("signature", Services.textToMD5L32(signSource));
        // The multipart part is keyed by the compressed file's name and uses its URL-encoded name
        // as the file name; read and connect timeouts are both 5000 ms.
        builder.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo()).
                addParams("contentType", "image/jpeg").
                addFile(file.getName(), URLEncoder.encode(file.getName()), file).
                build().
                readTimeOut(5000L).
                connTimeOut(5000L).
                execute(new DataCallBack(this) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        // A transport error leaves the overlay full height and shows a retry
                        // message; tapping the cell then retries through onItemClickListener.
                        view.setVisibility(View.VISIBLE);
                        view.setScaleY(1.0f);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(" 上传失败     点击重新上传");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        super.onResponse(s, i);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Success needs both Status and Data.Valid to be true; anything else
                            // shows the same retry message.
                            if (jsonObject.optBoolean("Status")) {
                                JSONObject object = jsonObject.getJSONObject("Data");
                                if (object.optBoolean("Valid")) {
                                    JSONObject object1 = object.getJSONObject("Obj");
                                    String k = object1.optString("FileName");
                                    textView.setVisibility(View.INVISIBLE);
                                    // The entry is found by path instead of by the captured
                                    // position, so deletions made during the upload do not
                                    // overwrite the wrong slot. If the path is no longer in the
                                    // list, nothing is changed.
                                    int index = imageData.indexOf(imagePath);
                                    if (index >= 0) {
                                        imageData.set(index, k);
                                    }
                                } else {
                                    view.setVisibility(View.VISIBLE);
                                    view.setScaleY(1.0f);
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(" 上传失败     点击重新上传");
                                }
                            } else {
                                view.setVisibility(View.VISIBLE);
                                view.setScaleY(1.0f);
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(" 上传失败     点击重新上传");
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON only logs the error, leaving the cell
                            // as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The overlay shrinks as bytes are sent and the text shows the percentage,
                        // e.g. a progress of 0.25 gives a scale of 0.75 and "25.0%".
                        view.setScaleY(1.0f - progress);
                        textView.setText(progress * 100 + "%");
                    }
                });
    }

    @Override
    public void onDeleteClick(int position, TextView textView) {
        // Removing an item shifts later entries down, so lastPosition drops by one to stay the
        // index of the last image.
        imageData.remove(position);
        lastPosition--;
        adapter.setChange(imageData);
    }

    @Override
    public void onLoadListener(int position, TextView uploading, View progress, ImageView imageView, String url) {
        progress.setVisibility(View.VISIBLE);
        progress.setScaleY(1.0f);
        uploading.setVisibility(View.VISIBLE);
        uploadImage(url, progress, uploading, imageView, position);
    }

    /**
     * Receives the option-list reply sent from onCreate in repair mode.
     */
    private HandlerGet handlerGet = new HandlerGet(this);

    private static class HandlerGet extends Handler {
        private WeakReference<AddComplaintActivity> mActivity;

        private HandlerGet(AddComplaintActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddComplaintActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 100 allows the fee prompt; codes 101 to 103 hide it on the next type-1
                // choice, and other codes leave visible unchanged.
                case 100:
                    activity.visible = true;
                    break;
                case 101:
                case 102:
                case 103:
                    activity.visible = false;
                    break;
            }
        }
    }
}

/*
 * Lets the user view their display name and replace their avatar. Tapping the avatar row opens a
 * picker for one photo, which is sent to the system crop activity writing back to the same file.
 * In onActivityResult the cropped file is compressed to JPEG and posted with signed headers to the
 * file-upload service. The returned file name is saved as the stored user's thumbnail and sent on
 * through AcountService, whose reply arrives in the nested Handler to refresh the avatar or show
 * an error. onResume redraws the name and avatar from stored user info each time the screen
 * returns.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.CircleImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserInfo extends BaseActionBarActivity{
    /**
     * File Uri of the picked photo; the crop writes its output back here and onActivityResult
     * reads it, so it must stay set between the pick and the result.
     */
    private Uri mImageUri;
    private User user;

    private HandlerChangeUserInfo handlerChangeUserInfo =new HandlerChangeUserInfo(this);
    /**
     * Receives AcountService's reply to the thumbnail change; holding the activity weakly lets a
     * finished screen be collected while a reply is still pending.
     */
    private static class HandlerChangeUserInfo extends Handler {
        private WeakReference<EditUserInfo> mActivity;

        private HandlerChangeUserInfo(EditUserInfo activity){
            mActivity =new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditUserInfo editUserInfo = mActivity.get();
            if (editUserInfo == null) {
                return;
            }
            // Every reply ends the progress dialog opened before the upload, whatever its code.
            editUserInfo.closeProgressDialog();
            switch (msg.what){
                // 100 reloads the avatar from the stored thumbnail, which onResponse already
                // updated before the request was made.
                case 100:
                    Glide.with(editUserInfo).load(Services.getImageUrl(UserInformation.getUserInfo().getUserThumbnail())).into(editUserInfo.circleImageView);
                    break;
                // 101 and 102 both carry a message text in obj that is shown as a toast.
                case 101:
                case 102:
                    editUserInfo.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private CircleImageView circleImageView;
    private TextView name;

    private AcountService acountService;
    private Services services;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        user= UserInformation.getUserInfo();
        acountService=new AcountService(this);
        services=new Services();
        initView();
    }
    private void initView() {
        TextView title=findViewById(R.id.text_title);
        title.setText("个人资料");
        circleImageView=findViewById(R.id.image_human);
        name=findViewById(R.id.text_name);
        name.setOnClickListener(this);
        findViewById(R.id.text_avatar).setOnClickListener(this);
        findViewById(R.id.image_return).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The name row opens a separate screen; any name edited there shows up through
            // onResume on return.
            case R.id.text_name:
                startActivity(new Intent(this, Information.class));
                break;
            case R.id.text_avatar:
                // The trailing 1 is passed with the listener to showAddPicture; only the first
                // returned photo is used.
                showAddPicture(new PictureChoseListener() {
                    @Override
                    public void choseSuccess(List<PhotoInfo> resultInfo) {
                        mImageUri= Uri.fromFile(new File(resultInfo.get(0).getPhotoPath()));
                        onCropImage(mImageUri);
                    }

                    @Override
                    public void choseFail() {

                    }
                }, 1);
                break;
            case R.id.image_return:
                finish();
                break;
        }
    }

    /**
     * The crop output goes to the same Uri as its input, so the cropped picture overwrites the
     * picked file rather than coming back in the result Intent.
     */
    private void onCropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri,"image/*");
        intent.putExtra("crop", "true");// 下面这个crop = true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("aspectX", 1);// 裁剪框的宽高比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 192);// 裁剪后输出图片的宽高
        intent.putExtra("outputY", 192);
        intent.putExtra("return-data", false);// 是否将数据保留在Bitmap中返回
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码为确定、裁剪请求且有图片时上传，否则提示失败
        if (-1 == resultCode && requestCode == 1 && mImageUri != null) {
            // The decoded bitmap only serves as a check that the cropped file can be read; if it
            // is null nothing is uploaded and no toast is shown.
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.
                        decodeStream(EditUserInfo.this.getContentResolver().openInputStream(mImageUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                File oldFile = new File(mImageUri.getPath());
                String path;
                // On Android 10 and later a subfolder of the first external media dir is used,
                // falling back to internal files if it can't be created; earlier versions use
                // external cache "/picture", or the public Pictures folder when there is no
                // external cache.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    File file = new File(getExternalMediaDirs()[0], "goldedsteward/");
                    if (!file.exists()) file.mkdirs();
                    if (!file.exists()) file = getFilesDir();
                    path = file.getAbsolutePath();
                } else {
                    if (getExternalCacheDir() != null) {
                        path = getExternalCacheDir().getAbsolutePath() + "/picture";
                    } else {
                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    }
                }
                // Scales within 720x960 at quality 80 as JPEG, naming the copy "new" plus the
                // cropped file's name so the source file isn't overwritten.
                File compressFile = new CompressHelper.Builder(EditUserInfo.this)
                        .setMaxWidth(720f)
                        .setMaxHeight(960f)
                        .setQuality(80)
                        .setFileName("new" + oldFile.getName()) // 设置你需要修改的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置默认压缩为jpg格式
                        .setDestinationDirectoryPath(path)
                        .build()
                        .compressToFile(oldFile);
                showToast("上传图片中...");
                showProgressDialog();

                // Math.random() is in [0,1), so times 9 plus 1 is in [1,10) and times 100000 gives
                // a six-digit number; e.g. 0.5 gives 5.5 and then 550000.
                String nonce = "" + (int) ((Math.random() * 9 + 1) * 100000);//获取随机数
                String timestamp = services.timeFormat();//获取时间
                // Phone, timestamp, nonce and token are joined in this order; the headers below
                // send the same phone, timestamp and nonce, so the values must not be regenerated
                // between here and the request.
                String s = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + Services.TOKEN;
                String signature = services.textToMD5L32(s);

                PostFormBuilder builder = OkHttpUtils.post()
                        .url("https://upload.example/API/File/UploadFile/")
                        .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                        .addHeader("timestamp", timestamp)
                        .addHeader("nonce", nonce)
                        .addHeader("signature", signature)
                        .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo());
                // The file part uses the file name as its field name and the URL-encoded name as
                // its file name; read and connect time-outs are each 5000 ms.
                builder.addParams("contentType", "image/jpeg")
                        .addFile(compressFile.getName(), URLEncoder.encode(compressFile.getName()), compressFile)
                        .build().readTimeOut(5000)
                        .connTimeOut(5000)
                        .execute(new DataCallBack(this) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The super call runs DataCallBack's own error handling before the
                                // toast.
                                super.onError(call, e, id);
                                Toast.makeText(EditUserInfo.this,"上传失败，请重新上传",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String result, int id) {
                                super.onResponse(result, id);
                                try {
                                    JSONObject jsonObject=new JSONObject(result);
                                    // A false or missing Status ends the dialog and shows the
                                    // failure toast, as does a false Data.Valid below.
                                    if(!jsonObject.optBoolean("Status")){
                                        closeProgressDialog();
                                        Toast.makeText(EditUserInfo.this,"上传失败，请重新上传",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    jsonObject=jsonObject.getJSONObject("Data");
                                    if(!jsonObject.optBoolean("Valid")){
                                        closeProgressDialog();
                                        Toast.makeText(EditUserInfo.this,"上传失败，请重新上传",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Obj.FileName is the stored name of the upload; optString
                                    // yields an empty string when it is absent.
                                    jsonObject=jsonObject.getJSONObject("Obj");


                                    User user= UserInformation.getUserInfo();
                                    user.setUserThumbnail(jsonObject.optString("FileName"));
                                    UserInformation.setUserInfo(user);
                                    // The progress dialog stays open here; the handler closes it
                                    // when AcountService replies.
                                    acountService.changeInformation(user.getUserName(),user.getUserThumbnail(),handlerChangeUserInfo);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }else {
            // Reached on cancel, on any other request code or when no photo was picked.
            Toast.makeText(EditUserInfo.this,"上传失败，请重新上传",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored info is reread on each resume so edits from the name screen or a new thumbnail
        // appear.
        user = UserInformation.getUserInfo();
        String str;
        // An empty name or one equal to the phone shows a masked phone: the first two characters,
        // four asterisks, then everything from index 9; e.g. "12345678901" becomes "12****01". The
        // phone must be at least 9 characters long.
        if(TextUtils.isEmpty(user.getUserName())||user.getUserName().equals(user.getUserPhone())){
            str=user.getUserPhone().substring(0,2)+"****"+user.getUserPhone().substring(9);
        }else {
            str=user.getUserName();
        }
        name.setText(str);
        // With no thumbnail stored, the layout's default image stays in place.
        if(!TextUtils.isEmpty(UserInformation.getUserInfo().getUserThumbnail())){
            Glide.with(this).load(Services.getImageUrl(UserInformation.getUserInfo().getUserThumbnail())).into(circleImageView);
        }
    }
}

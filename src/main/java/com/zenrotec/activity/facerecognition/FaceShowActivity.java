/*
 * Shows the face photo whose file path comes in the "picture" extra, and lets the user retake it
 * or upload it. The back button, the retake button and the hardware back key all reuse the
 * incoming intent, retarget it at FaceCameraActivity with CLEAR_TOP, and finish this page.
 * Uploading shows a progress dialog, compresses photos over the size limit into an app directory,
 * and hands the file to FaceService.addFace. The Handler closes the dialog on every result; on
 * success it opens FacePromptActivity, otherwise it shows a toast.
 */
package com.zenrotec.activity.facerecognition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FaceService;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 说明：人脸照片展示及上传页面
 */
public class FaceShowActivity extends BaseActionBarActivity {

    private MyHandler handler = new MyHandler(this);
    private String path;
    /**
     * The launching intent, kept so its extras travel back when it is reused to navigate.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_show);
        intent = getIntent();
        path = intent.getStringExtra("picture");
        initView();
    }

    /**
     * 页面初始化展示
     */
    private void initView() {
        // 展示照片
        if (!this.isFinishing()) {
            // Glide is not started for an activity that is already finishing.
            Glide.with(this).load(path).into((ImageView) findViewById(R.id.image));
        }
        // 返回
        findViewById(R.id.ibnt_left).setOnClickListener(v -> goBackToCamera(v));
        // 重拍
        findViewById(R.id.tv_rebuild).setOnClickListener(v -> rebuildPicture(v));
        // 上传人脸
        findViewById(R.id.tv_enter).setOnClickListener(v -> uploadFace(v));
    }

    /**
     * 返回按钮
     * @param v
     */
    private void goBackToCamera(View v) {
        // CLEAR_TOP returns to an existing camera page in the back stack instead of stacking a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, FaceCameraActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到拍照页面
     * @param v
     */
    private void rebuildPicture(View v) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, FaceCameraActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 图片上传
     * @param v
     */
    private void uploadFace(View v) {
        // The dialog is closed here on a missing file or an I/O error; otherwise it stays open
        // until the Handler receives a result.
        showProgressDialog1();
        File file = new File(path);
        if (file.exists()){
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // available() is used as the file size. The limit is 2*1024*1000 = 2,048,000
                // bytes, so a 3,000,000-byte photo is compressed first, while a 1,500,000-byte one
                // is uploaded as is.
                if (fileInputStream.available()>2 * 1024 * 1000){
                    String filePath="";
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                        //保存到 多媒体文件夹下
                        File obbDir = this.getExternalMediaDirs()[0];
                        File cropFilePath = new File(obbDir, "goldedstewardTwo/");
                        if (!cropFilePath.exists()){
                            cropFilePath.mkdirs();
                        }
                        // mkdirs can fail, so the code checks again and falls back to internal app
                        // storage.
                        if (!cropFilePath.exists()){
                            //否则保存到 内部存储路径
                            cropFilePath = this.getFilesDir();
                        }
                        filePath = cropFilePath.getAbsolutePath();
                    }else {
                        //保存到外部存储路径
                        if (this.getExternalCacheDir()!=null){
                            // On older versions the app's external cache is used when available,
                            // otherwise the public Pictures directory.
                            filePath = this.getExternalCacheDir().getAbsolutePath()+"/picture";
                        }else {
                            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            filePath = root.getAbsolutePath();
                        }
                    }
                    // Scales the photo to at most 720x960 and saves it as a JPEG at quality 80,
                    // named newface, in the chosen directory.
                    CompressHelper builder = new CompressHelper.Builder(this)
                            .setMaxWidth(720)  // 最大宽度720
                            .setMaxHeight(960) // 最大高度960
                            .setQuality(80)    // 压缩质量80
                            .setFileName("newface") // 设置文件名
                            .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                            .setDestinationDirectoryPath(filePath)
                            .build();
                    // The file is replaced by the compressed copy, so the smaller file is the one
                    // uploaded.
                    file = builder.compressToFile(file);
                    FaceService faceService = new FaceService(FaceShowActivity.this);
                    faceService.addFace(handler, file);
                }else {
                    FaceService faceService = new FaceService(FaceShowActivity.this);
                    faceService.addFace(handler, file);
                }
            } catch (IOException e) {
                closeProgressDialog1();
                e.printStackTrace();
            }
        }else {
            closeProgressDialog1();
            Toast.makeText(this, "图片损坏，请重新拍摄", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, FaceCameraActivity.class);
            startActivity(intent);
            finish();
            // Returning true consumes the back key, so it behaves like the back button instead of
            // the default finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"上传人脸图片页面："+getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"上传人脸图片页面："+getClass().getSimpleName());
    }

    /**
     * 上传人脸信息结果
     */
    private static class MyHandler extends Handler {
        // 对象的弱引用
        private WeakReference<FaceShowActivity> mActivity;

        private MyHandler(FaceShowActivity activity) {
            mActivity = new WeakReference<FaceShowActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FaceShowActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the switch, so even an unlisted code dismisses the progress dialog.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity,"操作成功",Toast.LENGTH_SHORT).show();
                    // On success the reused intent, extras included, is retargeted to
                    // FacePromptActivity with CLEAR_TOP.
                    activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.intent.setClass(activity, FacePromptActivity.class);
                    activity.startActivity(activity.intent);
                    break;
                case 101:
                    Toast.makeText(activity,"请求服务器失败，请检查网络",Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    // Code 103 carries the message text to show in msg.obj.
                    Toast.makeText(activity,(String) msg.obj,Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}

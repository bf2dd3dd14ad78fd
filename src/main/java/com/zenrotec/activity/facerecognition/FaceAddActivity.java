/*
 * Entry page for uploading a face photo. Its commit button opens FaceCameraActivity only once the
 * camera permission is held. If the permission is missing, it is requested through AndPermission.
 * A rationale dialog lets the user continue or cancel the request, and a denial dialog offers the
 * system permission settings. Both dialogs reuse one TitlePromptDialog, with its text and click
 * listener replaced each time it is shown.
 */
package com.zenrotec.activity.facerecognition;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.tendcloud.tenddata.TCAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 说明：上传人脸的详情页面
 */
public class FaceAddActivity extends BaseActionBarActivity {

    /**
     * Created on first use and shared by the rationale and denial prompts. Each prompt overwrites
     * its text and listener.
     */
    private TitlePromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_add);
        initView();
    }

    /**
     * 初始化系列方法
     */
    private void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("上传人脸");
        findViewById(R.id.ibnt_left).setOnClickListener(v -> goBack(v));
        findViewById(R.id.commit).setOnClickListener(v -> checkCameraPermission(v));
    }

    /**
     * 返回按钮点击事件
     * @param v
     */
    private void goBack(View v) {
        finish();
    }

    /**
     * 检查相机权限
     * @param v
     */
    private void checkCameraPermission(View v) {
        // If the permission is already granted, the request flow is skipped and the camera opens
        // directly.
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            // 有权限，直接do anything.
            Intent intent = new Intent(this, FaceCameraActivity.class);
            startActivity(intent);
        } else {
            // 申请权限。
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .rationale((context, data, executor) -> showRationaleDialog(context, data, executor))
                    .onGranted(data -> onCameraGranted(data))
                    .onDenied(data -> showDeniedDialog(data))
                    .start();
        }
    }

    /**
     * 未给到相机权限时，弹出提示框
     *
     * @param data
     */
    private void showRationaleDialog(Context context, List<String> data, RequestExecutor executor) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
        }
        // Showing it is skipped if it is already visible, but the text and listener below are
        // still replaced, so the latest prompt always wins.
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        promptDialog.setText("提示", "为了您的正常使用,请给予相机权限", "取消", "继续");
        promptDialog.setOnDialogClickListener(isAgree -> {
            if (isAgree) {
                // execute() resumes the pending permission request, and cancel() abandons it.
                executor.execute();
            } else {
                // 取消申请
                executor.cancel();
            }
        });
    }

    /**
     * 获取到相机权限回调
     *
     * @param data
     */
    private void onCameraGranted(List<String> data) {
        Intent intent = new Intent(this, FaceCameraActivity.class);
        startActivity(intent);
    }


    /**
     * 授权被拒绝回调
     *
     * @param data
     */
    private void showDeniedDialog(List<String> data) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
        }
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        promptDialog.setText("提示", "为了您的正常使用,请在设置中给予相机权限", "取消", "设置");
        // Only "agree" opens settings; declining just leaves the prompt's choice unanswered.
        promptDialog.setOnDialogClickListener(isAgree -> openPermissionSettings(isAgree));
    }

    /**
     * 打开权限设置页
     */
    private void openPermissionSettings(boolean isAgree) {
        if (isAgree) {
            // Opens the app's permission settings with request code 1.
            AndPermission.with(this).runtime().setting().start(1);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"上传人脸详情："+getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"上传人脸详情："+getClass().getSimpleName());
    }
}

/*
 * Face-recognition info page. On creation it asks FaceService for the user's face record, and the
 * reply arrives later through a Handler. The reply only relabels the commit button as "replace"
 * (code 100) or "upload" (code 101); either way, the button opens FaceAddActivity.
 */
package com.zenrotec.activity.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FaceService;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;

/**
 * 说明：人脸识别的详情页面
 */
public class FacePromptActivity extends BaseActionBarActivity {

    private TextView tv;
    /**
     * Built during field initialisation, so it exists before onCreate passes it to FaceService.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_prompt);
        initView();
        FaceService faceService = new FaceService(this);
        // Runs asynchronously; until a message arrives, the button keeps its layout text.
        faceService.getFaceInfo(myHandler);
    }

    /**
     * 页面布局初始化
     */
    private void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("人脸识别");
        findViewById(R.id.ibnt_left).setOnClickListener(v -> goBack(v));
        tv = (TextView) findViewById(R.id.commit);
        tv.setOnClickListener(v -> openFaceAdd(v));
    }

    /**
     * 返回点击事件
     * @param v
     */
    private void goBack(View v) {
        finish();
    }

    /**
     * 人脸添加页面
     * @param v
     */
    private void openFaceAdd(View v) {
        startActivity(new Intent(this, FaceAddActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"人脸识别详情："+getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"人脸识别详情："+getClass().getSimpleName());
    }

    /**
     * 人脸信息结果
     */
    private static class MyHandler extends Handler {
        // 对象的弱引用
        private WeakReference<FacePromptActivity> mActivity;

        private MyHandler(FacePromptActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FacePromptActivity activity = mActivity.get();
            // The activity has been collected, so the message is dropped.
            if (activity == null) {
                return;
            }
            // Any other code is ignored and the label stays unchanged.
            switch (msg.what) {
                case 100:
                    activity.tv.setText("替换人脸");
                    break;
                case 101:
                    activity.tv.setText("上传人脸");
                    break;
            }
        }
    }
}

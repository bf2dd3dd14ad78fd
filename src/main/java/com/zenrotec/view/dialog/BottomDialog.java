/*
 * Builds a WeChat web-page share from the url, title, description and optional picture given at
 * construction. uploadImageUI inflates the sheet and wires its two share targets and cancel. It
 * then sizes the window to full width at the bottom and shows it unless the activity is finishing.
 * share closes the sheet, checks that WeChat is installed and registers the app id. It then either
 * sends at once or, when an image url is set, fetches a thumbnail on a new thread before sending
 * from the UI thread. send wraps the message in a request tagged with a time-based transaction.
 */
package com.zenrotec.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.goldedstewardtwo.R;

import java.io.ByteArrayOutputStream;

/**
 * Bottom sheet sharing a web page (url, title, optional picture and description) to a WeChat
 * friend or to WeChat Moments.
 */
public class BottomDialog extends Dialog {
    /**
     * App id passed both to createWXAPI and to registerApp, so the two calls use the same value.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Thumbnail edge in pixels: Glide is asked for a 120 by 120 bitmap.
     */
    private static final int THUMB_SIZE = 120;

    private final Context context;
    private final String url;
    private final String title;
    private final String imageUrl;
    private final String description;

    public BottomDialog(Context context, String url, String title) {
        // Without a picture or description, share sends at once with no thumbnail.
        this(context, url, title, null, null);
    }

    public BottomDialog(Context context, String url, String title, String imageUrl, String description) {
        super(context, R.style.transparent_Dialog);
        this.context = context;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    /**
     * Shows the sheet over the given activity.
     */
    public void uploadImageUI(Activity activity) {
        setContentView(R.layout.dialog_bottom_share);
        findViewById(R.id.text_wx_friend).setOnClickListener(v -> share(activity, SendMessageToWX.Req.WXSceneSession));
        findViewById(R.id.text_wx_circle).setOnClickListener(v -> share(activity, SendMessageToWX.Req.WXSceneTimeline));
        findViewById(R.id.cancel).setOnClickListener(v -> cancel());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (!activity.isFinishing()) {
            show();
        }
    }

    private void share(Activity activity, int scene) {
        // The sheet closes first, so it is gone even when WeChat is missing and only the toast
        // shows.
        dismiss();
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // A null or empty imageUrl skips the download entirely.
        if (TextUtils.isEmpty(imageUrl)) {
            send(api, msg, scene);
            return;
        }
        Context appContext = activity.getApplicationContext();
        new Thread(() -> {
            try {
                // get() blocks until the bitmap is ready, which is why this runs on its own thread
                // rather than the UI thread.
                Bitmap thumb = Glide.with(appContext).asBitmap().load(imageUrl)
                        .submit(THUMB_SIZE, THUMB_SIZE).get();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                msg.thumbData = out.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sending goes back to the UI thread after the load, whether the load succeeded or
            // not.
            activity.runOnUiThread(() -> send(api, msg, scene));
        }).start();
    }

    private void send(IWXAPI api, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current millisecond time gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}

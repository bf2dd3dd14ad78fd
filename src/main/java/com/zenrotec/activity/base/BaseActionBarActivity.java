/*
 * Base activity that registers itself with ActivityUtil on create and removes itself on destroy.
 * It offers toasts, keyboard hiding, two lazily created loading dialogs and a photo-source popup.
 * Both dialogs are dismissed in onDestroy before unregistering, so neither stays attached to a
 * destroyed window. It is also its own click listener, with an empty onClick.
 */
package com.zenrotec.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.view.dialog.LoadingDialog1;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 页面基类：提示、加载框、选图
 */
public class BaseActionBarActivity extends Activity implements View.OnClickListener {
    /**
     * Request codes passed to GalleryFinal, which hands them back to the result callback.
     */
    private static final int REQUEST_CODE_GALLERY = 1001;
    private static final int REQUEST_CODE_CAMERA = 1002;

    private ProgressDialog progressDialog;
    private LoadingDialog1 loadingDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        closeProgressDialog();
        closeProgressDialog1();
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Empty, so subclasses that set this activity as a listener override it only when they need
     * clicks.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Does nothing without a view, since the window token comes from it.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * @param cancelable false 时不能取消
     */
    public void showProgressDialog(boolean cancelable) {
        // Created once and then reused. The cancelable flag is applied again on every call, while
        // outside touches never cancel.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        // Skipped while it is already showing or once the activity is finishing, so no dialog
        // opens over an activity that is closing.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog1() {
        if (loadingDialog1 == null) {
            loadingDialog1 = new LoadingDialog1(this);
        }
        if (!loadingDialog1.isShowing() && !isFinishing()) {
            loadingDialog1.show();
        }
    }

    public void closeProgressDialog1() {
        if (loadingDialog1 != null && loadingDialog1.isShowing()) {
            loadingDialog1.dismiss();
        }
    }

    /**
     * 弹出选图菜单：相册 / 拍照 / 取消
     *
     * @param maxCount 最多可选张数
     */
    public void showAddPicture(final PictureChoseListener listener, final int maxCount) {
        View view = getLayoutInflater().inflate(R.layout.pop_select_photo, null);
        // Full width with wrap-content height. focusable true lets the popup take touches and be
        // closed with the back key.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Shared by both the gallery and the camera choices. On failure, the library's message is
        // shown as a toast before the listener is told.
        final GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                listener.choseSuccess(resultList);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                showToast(errorMsg);
                listener.choseFail();
            }
        };
        view.findViewById(R.id.albums).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the popup before opening the picker.
                popupWindow.dismiss();
                // A maxCount of 1 or less, including zero or a negative value, opens single
                // selection.
                if (maxCount <= 1) {
                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, callback);
                } else {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, maxCount, callback);
                }
            }
        });
        view.findViewById(R.id.photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, callback);
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Shown at the bottom of the window, anchored to the decor view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}

/*
 * Gives fragments toast and loading-dialog helpers that do nothing unless the fragment is attached
 * to an activity. Two independent dialogs are kept: a platform ProgressDialog and a
 * LoadingDialog1. Each is created on its first show, reused after that, and dismissed when the
 * fragment's view is destroyed.
 */
package com.zenrotec.activity.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenrotec.view.dialog.LoadingDialog1;

/**
 * Fragment 基类：提示、加载框
 */
public class BaseFragment extends Fragment {
    /**
     * Created on the first show and kept for the fragment's life, so later calls only reconfigure
     * and reshow this same dialog.
     */
    private ProgressDialog progressDialog;
    private LoadingDialog1 loadingDialog1;

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed here so neither stays on screen after the view that opened it
        // is gone.
        closeProgressDialog();
        closeProgressDialog1();
        super.onDestroyView();
    }

    public void showToast(String text) {
        // getActivity() is null while the fragment is detached, and the toast is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * @param cancelable false 时不能取消
     */
    public void showProgressDialog(boolean cancelable) {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        // Cancelable is set again on every call because the dialog is reused. Touching outside it
        // never cancels it, whatever the flag.
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog1() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog1 == null) {
            loadingDialog1 = new LoadingDialog1(getActivity());
        }
        if (!loadingDialog1.isShowing()) {
            loadingDialog1.show();
        }
    }

    public void closeProgressDialog1() {
        if (loadingDialog1 != null && loadingDialog1.isShowing()) {
            loadingDialog1.dismiss();
        }
    }
}

/*
 * Base for the app's activities. onCreate sets the status bar mode, stores this instance in
 * context, currentActivity and selfActivity, and plays the enter animation. It then runs
 * initBeforeLayout, sets getLayoutId as the content, binds views with ButterKnife and calls
 * initView, in that fixed order. Subclasses also get a loading dialog and a short-lived failure
 * tip, both cancelled in onDestroy, plus a hook that runs when request code 1025 comes back.
 */
package com.oblemex.paradise.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.happy.park.one.R;
import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends b {

    protected Context context;
    protected BaseActivity currentActivity;
    protected BaseActivity selfActivity;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    /**
     * Returns false, which selects dark status-bar mode; a subclass returns true to get light mode
     * instead.
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initView();

    protected void initBeforeLayout() {
    }

    /**
     * Each call builds a new failure tip and uses the given view only to schedule dismissal 1000
     * ms later.
     */
    protected void showTipDialog(View view, String str) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(str);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void showLoadingDialog(String str) {
        // Any earlier loading dialog is dismissed first, so only one is on screen at a time.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(str);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * The isShowing check skips a tip that has already closed.
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish() so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the system permission screen
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        selfActivity = this;
        currentActivity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);//activity的切换动画
        // initBeforeLayout runs before setContentView, and ButterKnife.bind must come after it,
        // because the views exist only once the layout is inflated; initView runs last so it sees
        // the bound fields.
        initBeforeLayout();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets subclasses that never registered skip the unregister call.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both dialogs are cancelled and their fields cleared after the base teardown; a null
        // field is skipped.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}

/*
 * Base for the app's fragments. N inflates getLayoutId, binds it with ButterKnife and runs
 * initView each time it is called. Y runs initData only once per instance, guarded by firstLoad.
 * The class also shows a one-second info tip, forwards request code 1025 to
 * onSystemPermissionBack, and on destroy unregisters from EventBus and cancels its dialogs.
 */
package com.oblemex.paradise.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    protected FragmentActivity activity;

    private QMUITipDialog tipDialog;
    private QMUITipDialog waitDialog;
    /**
     * Starts true and is cleared right after the first initData.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void showTipDialog(View view, String str) {
        // Works like the activity version but shows an info icon; dismissal is posted on the given
        // view after 1000 ms.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(str);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    protected View N() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the layout's root has no container to resolve its layout
        // attributes against.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding comes before initView so the bound fields are set when initView runs.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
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
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (waitDialog != null) {
            waitDialog.cancel();
            waitDialog = null;
        }
    }

    @Override
    protected void Y(View view) {
        super.Y(view);
        // firstLoad limits initData to a single run even if this method is called again.
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }
}

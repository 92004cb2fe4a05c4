/*
 * Requests the given permissions through k_2 and calls PermissionCallback.onGranted only when the
 * handler's a reports all granted. Any other outcome shows a dialog at most once per request,
 * whose yes button passes the permission list to k_2.h.
 */
package com.oblemex.paradise.download;

import android.app.Activity;

import g.d.a.e_2;
import g.d.a.k_2;

import java.util.List;

/**
 * 权限申请帮助类
 */
public class PermissionHelper {

	public static void requestPermissions(final Activity activity,
                                          final PermissionCallback callback, String... permissions) {
		k_2 permissionRequest =k_2.j(activity);
		permissionRequest.e(permissions);
		permissionRequest.f(new e_2() {

			// Shared by a and b, so when both report a denial only the first shows the dialog.
			boolean denied = false;

			@Override
			public void a(List<String> list, boolean allGranted) {
				if (allGranted) {
					// A null callback is allowed; a grant then does nothing.
					if (callback != null)
						callback.onGranted();
				} else {
					if (!denied) {
						showPermissionDialog(activity, list);
						denied = true;
					}
				}
			}

			@Override
			public void b(List<String> list, boolean never) {
				if (!denied) {
					showPermissionDialog(activity, list);
					denied = true;
				}
			}
		});
	}

	private static void showPermissionDialog(final Activity activity,
                                             final List<String> list) {
		com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(activity);
		builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
		builder.addAction("否", (dialogInterface, i) -> dialogInterface.dismiss());
		builder.addAction("是", (dialogInterface, i) -> {
			dialogInterface.dismiss();
			k_2.h(activity, list);
		});
		builder.show();
	}

	public interface PermissionCallback {
		void onGranted();
	}
}

// Stand-in for XXPermissions' request builder (not served by any registry): checks each
// permission with the context, reports a(granted, allGranted), then b(denied, false) if any is
// denied; h opens the app's permission settings screen with request code 1025.
package g.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class k_2 {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private k_2(Context context) {
        this.context = context;
    }

    public static k_2 j(Context context) {
        return new k_2(context);
    }

    public k_2 e(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Only checks the current grants and never prompts the user, unlike XXPermissions, whose
     * request asks the user for the permissions not yet granted.
     */
    public void f(e_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        callback.a(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            callback.b(denied, false);
        }
    }

    public static void h(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1025);
    }
}

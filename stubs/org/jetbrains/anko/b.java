// Stand-in for Anko's runOnUiThread (not served by any registry): runs fn with the context on the
// main thread.
package org.jetbrains.anko;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b {

    public static void a(Context context, Function1<? super Context, Unit> fn) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fn.invoke(context);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> fn.invoke(context));
        }
    }
}

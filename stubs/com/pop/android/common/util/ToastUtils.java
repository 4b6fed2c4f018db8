// Stand-in for the Qianxun (com.pop.android) SDK's toast helper, which no registry serves.
package com.pop.android.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

package com.galvalin.jiayoujia.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Tells the user that a request failed, with its error code.
     */
    public static void errMake(Activity activity, int errorCode) {
        // A code of -1 means no answer came. Any other code is an HTTP status.
        Toast.makeText(activity, "请求失败:" + errorCode, Toast.LENGTH_SHORT).show();
    }
}

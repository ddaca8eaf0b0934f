/*
 * Lists the React Native pages that Android code can open. Each constant holds a scheme path
 * starting with "://", from which a full scheme URL and a page name are derived. jump starts
 * MainRNActivity with that page name in the "page" extra.
 */
package com.torvevel.lib_react_native;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * android跳转到react native页面
 */
public enum RNHelper {
    LOGIN("://user/login", null),
    GRADINGEXAMINATIONLIST("://user/grade/exam/list", null),
    GRADINGEXAMINATIONCONFIRM("://user/grade/exam/confirm", null);

    /**
     * scheme前缀
     */
    private static final String PRE_SCHEMA = "idance";

    private String url;

    private String shortPath;


    RNHelper(String url, String shortPath) {
        this.url = url;
        this.shortPath = shortPath;
    }

    /**
     * scheme路径
     *
     * @return
     */
    public String getUrl() {
        return PRE_SCHEMA + url;
    }

    /**
     * js文件路径名
     *
     * @return pageName
     */
    public String getPath() {
        // Drops the first three characters "://", so "://user/login" becomes "user/login"; each
        // url must start with them.
        return url.substring(3);
    }

    /**
     * 跳转
     *
     * @param context
     */
    public void jump(Context context) {
        Intent intent = new Intent(context, MainRNActivity.class);
        // A non-empty shortPath overrides the derived path; every constant here passes null, so
        // the path from getPath is used.
        intent.putExtra("page", TextUtils.isEmpty(shortPath) ? getPath() : shortPath);
        context.startActivity(intent);
    }

    /**
     * 跳转(带参数)
     *
     * @param context
     * @param bundle
     */

    public void jump(Context context, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent = new Intent(context, MainRNActivity.class);
        // Overwrites any "page" value the caller already put in the bundle.
        bundle.putString("page", TextUtils.isEmpty(shortPath) ? getPath() : shortPath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

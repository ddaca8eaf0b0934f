/*
 * Hosts one React Native root view as the whole content of the activity: onCreate mounts the
 * module on the application's shared ReactInstanceManager, and onDestroy unmounts it.
 */
package com.torvevel.lib_react_native;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

/**
 * React Native 页面容器：启动 "app" 模块，intent 的 extras（含 "page"，即 js 页面路径）作为初始属性
 */
public class MainRNActivity extends AppCompatActivity {

    /**
     * 与 ReactMainApplication.loadReact 预加载的模块同名
     */
    private static final String MODULE_NAME = "app";

    private ReactRootView mReactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReactRootView = new ReactRootView(this);
        // The application class must implement ReactApplication, or this cast throws
        // ClassCastException.
        ReactInstanceManager reactInstanceManager = ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        // getExtras() is null when the intent has no extras; the module then starts without
        // initial props.
        mReactRootView.startReactApplication(reactInstanceManager, MODULE_NAME, getIntent().getExtras());
        setContentView(mReactRootView);
    }

    @Override
    protected void onDestroy() {
        if (mReactRootView != null) {
            // Only this root view is detached; the instance manager belongs to the application and
            // is not destroyed here.
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        super.onDestroy();
    }
}

/*
 * Application class that owns the app's React Native host. The host loads JavaScript from the path
 * stored by setBundlePath, keeps developer support off, and registers the native packages from
 * getPackages. loadReact warms the host up by starting the "app" module early. setBundlePath
 * should therefore run before loadReact, because the host reads bundleFile when it builds its
 * instance manager.
 */
package com.torvevel.app.rn;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.torvevel.app.rn.function.ReactRegister;
import com.torvevel.lib_react_native.custom_view.CustomViewPackage;
import com.torvevel.lib_react_native.smart_refresh.smartrefreshlayout.SmartRefreshLayoutPackage;
import com.kevinresol.react_native_default_preference.RNDefaultPreferencePackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ReactMainApplication extends BaseApplication implements ReactApplication {


    /**
     * Read by the host only when it creates its instance manager, so changing it afterwards does
     * not reload the running bundle.
     */
    private String bundleFile;

    public void loadReact() {
        ReactNativePreLoader.preLoad(this, "app");
    }

    public void setBundlePath(String path) {
        this.bundleFile = path;
    }


    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected String getJSBundleFile() {
            return bundleFile;
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, the bundle comes from getJSBundleFile rather than from a
            // development server.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Each package exposes native modules or views to JavaScript; ReactRegister comes from
            // this app's own rn.function package.
            return Arrays.<ReactPackage>asList(
                new RNGestureHandlerPackage(),
                new MainReactPackage(),
                new RNFSPackage(),
                new RNDeviceInfo(),
                new AsyncStoragePackage(),
                new RNDefaultPreferencePackage(),
                new SmartRefreshLayoutPackage(),
                new CustomViewPackage(),
                new ReactRegister());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}

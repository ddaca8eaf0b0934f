/*
 * Scans QR codes, either live from the camera through a CaptureManager that the activity drives
 * via its lifecycle callbacks, or from a gallery image the user picks. A picked image is decoded,
 * and its text is URL-decoded when it starts with "http" or "idance". It is then passed to
 * QRCodeParseUtils.parseUrl, whose Bundle chooses the route. Type 1 opens a web page. A timestamp
 * starts a server-time check and, when an id is present, an organisation lookup. A jumpUrl of
 * "openAccount" starts an account status lookup. Anything else goes through jumpActivity, which
 * maps jumpUrl to an activity via NetProvider. The three network helpers have empty failure
 * handlers, so a failed request leaves this screen open with no message.
 */
package com.torvevel.app.ui.scan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.zxing.Result;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityScanBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.ui.pay.OpeningAccountActivity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.zxing.QRCodeParseUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CameraDialog;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.net.URLDecoder;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements the scanner view's torch listener so torch changes update isLightOn and show a toast.
 */
public class ScanActivity extends BaseAppActivity<ActivityScanBinding, BaseViewModel> implements DecoratedBarcodeView.TorchListener {
    /**
     * Created on the first tap of the album container and reused on later taps, so its picker
     * callback is wired only once.
     */
    private CameraDialog cameraDialog;
    /**
     * Mirrors the torch state reported by the scanner view; only onTorchOn and onTorchOff change
     * it.
     */
    private boolean isLightOn = false;
    /**
     * Created in initViewConfig, and every lifecycle and save-state override dereferences it, so
     * those overrides rely on initViewConfig having already run.
     */
    private CaptureManager captureManager;

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }


    public int initVariableId() {
        return BR.scanViewModel;
    }

    @Override
    public void initViewConfig(Bundle savedInstanceState) {
        super.initViewConfig(savedInstanceState);
        // Binds the capture manager to the barcode view inflated from this activity's layout
        // binding.
        captureManager = new CaptureManager(this, binding.zxingBarcodeScanner);
        // Scan options come from the launching intent; passing null instead of savedInstanceState
        // means any state saved through onSaveInstanceState is not handed back here.
        captureManager.initializeFromIntent(getIntent(), null);
        // Starts decoding from the camera preview through the capture manager.
        captureManager.decode();
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the system bar with the transparent colour resource so the scanner preview shows
        // behind it.
        StatusBarUtil.setSystemBar(ScanActivity.this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The back arrow on the title bar closes the screen through the view model; the
                // right action does nothing.
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.albumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing dialog is shown again under the same "dialogPic" tag rather than
                // being rebuilt.
                if (cameraDialog != null) {
                    cameraDialog.show(getSupportFragmentManager(), "dialogPic");
                } else {
                    // The dialog's callback opens the image picker for external images, using
                    // request code 1001, which onActivityResult checks.
                    cameraDialog = new CameraDialog(new OnNetSuccessCallBack<Boolean>() {
                        @Override
                        public void callBack(Boolean granted) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, 1001);
                        }
                    });
                    // Style 0 is the normal DialogFragment style, paired with the full-screen
                    // dialog theme.
                    cameraDialog.setStyle(0, R.style.Dialog_FullScreen);
                    cameraDialog.show(getSupportFragmentManager(), "dialogPic");
                }

            }
        });

        // Registers this activity so the barcode view reports torch changes to onTorchOn and
        // onTorchOff.
        binding.zxingBarcodeScanner.setTorchListener(ScanActivity.this);
    }

    /**
     * Asks the package manager whether the device reports a camera flash feature.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onTorchOn() {
        ToastUtils.showShort("torch on");
        isLightOn = true;
    }

    @Override
    public void onTorchOff() {
        ToastUtils.showShort("torch off");
        isLightOn = false;
    }

    /**
     * Lets the capture manager store its own state in the same bundle the activity saves.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * The persistable variant forwards only outState to the capture manager; outPersistentState is
     * left to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance to consume the key, and the short-circuit || runs
        // the default handling only when it returns false.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the capture manager can pause the camera while the activity is not in the
        // foreground.
        captureManager.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the camera preview and decoding resume when the activity returns.
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded so the capture manager can release its resources with the activity.
        captureManager.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns before data is touched, because data can be null
        // then.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            // Turns the picker's content URI into a file path so it can be decoded from disk.
            String filePath = FileUtil.getFilePathFromURI(ScanActivity.this, data.getData());
            // The bitmap serves only as a check that the file decodes as an image; the QR decode
            // below works on a compressed copy.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                // Starts empty so that a null zxing result and a result with empty text both reach
                // the same error toast.
                String imageUrl = "";
                Result result = FileUtil.setZxingResult(FileUtil.compressPicture(filePath));
                if (result != null) {
                    imageUrl = result.getText();
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastViewUtils.showToastErrorView("二维码地址解析失败");
                    return;
                }
                // Only text starting with "http" or "idance" is routed; any other text falls to
                // the error toast in the else branch.
                if (imageUrl.startsWith("http") || imageUrl.startsWith("idance")) {
                    try {
                        // The one-argument decode turns escapes such as "%3D" into "=", and it
                        // throws IllegalArgumentException on a malformed escape such as "%G1".
                        imageUrl = URLDecoder.decode(imageUrl);
                    } catch (IllegalArgumentException badEscape) {
                        ToastViewUtils.showToastErrorView("二维码地址解析失败");
                        return;
                    }
                    QRCodeParseUtils.parseUrl(imageUrl, new OnNetSuccessCallBack<Bundle>() {
                        @Override
                        public void callBack(Bundle bundle) {
                            // Type 1 opens the in-app web page, passing the parsed bundle through
                            // unchanged.
                            if (bundle.getInt("type") == 1) {
                                startActivity(WebTitleActivity.class, bundle);
                            } else {
                                // A non-empty timestamp means the code must be checked against
                                // server time before any navigation.
                                if (!TextUtils.isEmpty(bundle.getString("timestamp"))) {
                                    long timestamp;
                                    try {
                                        // A timestamp that is not numeric stops the flow with the
                                        // error toast.
                                        timestamp = Long.parseLong(bundle.getString("timestamp"));
                                    } catch (NumberFormatException e) {
                                        ToastViewUtils.showToastErrorView("二维码地址解析失败");
                                        return;
                                    }
                                    // isValid is true only when the code's timestamp is strictly
                                    // later than the server time.
                                    getServerTime(timestamp, new OnNetSuccessCallBack<Boolean>() {
                                        @Override
                                        public void callBack(Boolean isValid) {
                                            if (isValid) {
                                                // When the code carries an id, the organisation list
                                                // for that id decides the target; without an id the
                                                // code jumps straight away.
                                                if (!TextUtils.isEmpty(bundle.getString("id"))) {
                                                    searchResult(bundle.getString("id"), new OnNetSuccessCallBack<OrgInfoEntity>() {
                                                        @Override
                                                        public void callBack(OrgInfoEntity orgInfoEntity) {
                                                            // A null entity, a null list, or an empty list all
                                                            // send the user to the score page instead of the
                                                            // mapped activity; both branches finish this screen.
                                                            if (orgInfoEntity == null || orgInfoEntity.getOrgInfoList() == null || orgInfoEntity.getOrgInfoList().size() <= 0) {
                                                                Bundle bundle1 = new Bundle();
                                                                bundle1.putInt("type", 2);
                                                                // Type 2 with the share host plus "/score" is the
                                                                // fallback page used for both an empty org lookup
                                                                // and an expired code.
                                                                bundle1.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                                startActivity(WebTitleActivity.class, bundle1);
                                                                finish();
                                                            } else {
                                                                jumpActivity(bundle);
                                                                finish();
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    jumpActivity(bundle);
                                                    finish();
                                                }

                                            } else {
                                                // This new bundle hides the parsed one only inside
                                                // this branch; it targets the same score page used
                                                // for an empty org list.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("type", 2);
                                                bundle.putString("url", NetURLConstants.H5_SHARE_HOST + "/score");
                                                startActivity(WebTitleActivity.class, bundle);
                                                finish();
                                            }
                                        }
                                    });
                                } else {
                                    // "openAccount" links go through the account status lookup
                                    // instead of the provider table. Other links finish right away;
                                    // "openAccount" links finish once the lookup answers.
                                    if (!TextUtils.isEmpty(bundle.getString("jumpUrl")) && bundle.getString("jumpUrl").equals("openAccount")) {
                                        // Here this screen does not finish straight away;
                                        // loadOpenAccountStatus finishes it once the account
                                        // lookup answers.
                                        loadOpenAccountStatus(bundle.getString("id"));
                                    } else {
                                        jumpActivity(bundle);
                                        finish();
                                    }
                                }
                            }
                        }
                    });


                } else {
                    ToastViewUtils.showToastErrorView("二维码地址解析失败");
                }
            }

        }
    }

    /**
     * Routes by the bundle's jumpUrl through the NetProvider table and passes the whole bundle on
     * as extras.
     */
    public void jumpActivity(Bundle data) {
        String jumpUrl = "";
        // A missing or empty jumpUrl is looked up as "" rather than as null.
        if (!TextUtils.isEmpty(data.getString("jumpUrl"))) {
            jumpUrl = data.getString("jumpUrl");
        }
        NetProvider provider = NetProvider.getItem(jumpUrl);
        if (provider == null) {
            // An unknown key navigates nowhere, but callers still finish this screen, so the user
            // simply leaves it.
            return;
        }
        // A provider with a null class also results in no navigation.
        Class clazz = provider.getClazz();
        if (clazz != null) {
            viewModel.startActivity(clazz, data);
        }
    }

    public void loadOpenAccountStatus(String id) {
        int accountId;
        try {
            // A non-numeric id, such as "abc", shows the error toast and leaves this screen open.
            accountId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            ToastViewUtils.showToastErrorView("二维码地址解析失败");
            return;
        }
        getAccountInfo(accountId, new OnNetSuccessCallBack<OpenAccountInfoEntity>() {
            @Override
            public void callBack(OpenAccountInfoEntity entity) {
                // A null entity or an empty status skips navigation, but finish below still runs.
                if (entity != null && !TextUtils.isEmpty(entity.getOpenAccountStatus())) {
                    Bundle bundle = new Bundle();
                    // The original id string goes to OpeningAccountActivity alongside the optional
                    // account and definition objects.
                    bundle.putString("id", id);
                    if (entity.getAccountInfo() != null) {
                        bundle.putSerializable("accountInfo", entity.getAccountInfo());
                    }
                    if (entity.getDefinitionInfo() != null) {
                        bundle.putSerializable("definitionInfo", entity.getDefinitionInfo());
                    }
                    // "unIdentify" opens the page without a status extra; the other three statuses
                    // pass their own name, and any other value navigates nowhere.
                    if (entity.getOpenAccountStatus().equals("unIdentify")) {
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (entity.getOpenAccountStatus().equals("pending")) {
                        bundle.putString("status", "pending");
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (entity.getOpenAccountStatus().equals("succeeded")) {
                        bundle.putString("status", "succeeded");
                        startActivity(OpeningAccountActivity.class, bundle);
                    } else if (entity.getOpenAccountStatus().equals("failed")) {
                        bundle.putString("status", "failed");
                        startActivity(OpeningAccountActivity.class, bundle);
                    }
                }
                // Runs whenever the lookup calls back, so this screen closes whether or not a page
                // was opened.
                finish();
            }
        });
    }

    // Reports whether the QR code's timestamp is still later than the server time
    public void getServerTime(long qrCodeTime, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Requests the current server time; bindToLifecycle ties the request to this activity's
        // lifecycle.
        IWuApplication.getIns().getPublicService().getServerTime()
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        // A code other than 200 skips the callback, so the scan flow stops with
                        // this screen still open.
                        if (baseEntity.getCode() == 200) {
                            // The data is parsed as a long and compared by subtraction: with
                            // qrCodeTime 1700 and server 1600 the result is 100 > 0, so true;
                            // equal values give false.
                            onNetSuccessCallBack.callBack((qrCodeTime - Long.valueOf(baseEntity.getData())) > 0);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void searchResult(String value, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The lookup uses the "globalId" int from SPUtils together with the id from the code.
        IWuApplication.getIns().getUserService().getOrgInfoList(SPUtils.getInstance().getInt("globalId"), value)
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OrgInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrgInfoEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
                        } else {
                            if (onNetSuccessCallBack != null) {
                                // A code other than 200 still calls back, with a fresh entity, so
                                // the caller's empty-list check sends the user to the score page.
                                onNetSuccessCallBack.callBack(new OrgInfoEntity());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    public void getAccountInfo(int accountId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getWalletService().getAccountInfo(accountId)
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OpenAccountInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OpenAccountInfoEntity> infoEntityBaseEntity) {

                        // Passes the data whatever the response code, so it may be null; the
                        // caller checks for that.
                        callBack.callBack(infoEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}

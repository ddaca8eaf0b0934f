/*
 * Shows one photo full-screen in a zoomable view that can be dragged to dismiss, and offers buying
 * or downloading its source image. initData reads the intent extras, wires the PhotoView listeners
 * and asks the view model for the photo info. That info comes back through callBack, which passes
 * a URL to initPic; initPic fetches a bitmap with Glide off the main thread. The buySuccess flag
 * picks the source URL over the medium one; it is set by the "showSource" extra or by payment
 * event 154, which requests the info again. The alpha, intAlpha, measure and location fields are
 * shared by the drag, finger-up and exit paths to fade the background and hide the controls.
 */
package com.torvevel.app.ui.mine;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityPictureDetailBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.PhotoInfoEntity;
import com.torvevel.app.ui.mine.viewmodel.PictureDetailViewModel;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.LoadingDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.download.bean.DownloadDBEntity;
import com.torvevel.download.db.DownFileStore;
import com.torvevel.download.task.Down;
import com.torvevel.lib_photoview.OnViewDragListener;
import com.torvevel.lib_photoview.PhotoView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity passes itself to getPhotoInfo as the network callback, handles taps on both buttons
 * in onClick, and receives bus events through onRxBusListener.
 */
public class PictureDetailActivity extends BaseActivity<ActivityPictureDetailBinding, PictureDetailViewModel> implements OnNetSuccessCallBack, View.OnClickListener, OnRxBusListener {

    /**
     * Kept after initData so the photo info can be requested again once payment event 154 arrives.
     */
    private String photoId;

    /**
     * Sent to the payment screens as picPayName, with an empty string when no extra was given.
     */
    private String sceneName;
    /**
     * Reused across taps; a new dialog and load are started only when none is currently showing.
     */
    private LoadingDialog loadingDialog;
    MemoryDialog memoryDialog;
    /**
     * When true, callBack loads the source URL instead of the medium one, and the source button is
     * hidden.
     */
    private boolean buySuccess = false;
    /**
     * Passed inverted to setImageViewManager in initData.
     */
    private boolean isStageType;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_picture_detail;
    }

    @Override
    public int initVariableId() {
        return BR.pictureDetailViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        //8.0 以下固定竖屏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void initData() {
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.initData();
        //设置状态栏全透明
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishAnim();
            }

            @Override
            public void rightClick() {

            }
        });

        // Both are set before getPhotoInfo is called further down, so the view model already holds
        // this activity when the request goes out.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            photoId = bundle.getString("photoId");
            String num = bundle.getString("num");
            sceneName = bundle.getString("sceneName");
            // A true "showSource" extra hides the source button at once, and callBack will then
            // load the source URL.
            buySuccess = bundle.getBoolean("showSource");
            // These arrays give the zoom view its start size and exit position. When either is
            // null, the title bar stays visible and the background stays fully opaque during
            // drags.
            measure = bundle.getIntArray("measure");
            location = bundle.getIntArray("location");
            isStageType = bundle.getBoolean("isStageType");
            if (buySuccess) {
                binding.sourcePic.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(photoId)) {
                viewModel.getPhotoInfo(photoId, this);
            }
            // INVISIBLE rather than GONE keeps the counter's space in the layout when no number
            // was passed.
            if (!TextUtils.isEmpty(num)) {
                binding.num.setVisibility(View.VISIBLE);
                binding.num.setText(num);
            } else {
                binding.num.setVisibility(View.INVISIBLE);
            }
        }
        binding.sourcePic.setOnClickListener(this);
        binding.payPic.setOnClickListener(this);

        binding.zoomImg.setImageViewManager(!isStageType);
        binding.zoomImg.setParentView(binding.photoContainer);
        // Runs once the zoom view finishes its exit. It hides the controls and the image before
        // finish, so no image is left drawn as the activity closes.
        binding.zoomImg.setExitListener(new PhotoView.OnExitListener() {
            @Override
            public void exit() {
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        controllerUI(false);
                        binding.zoomImg.setVisibility(View.INVISIBLE);
                        finish();
                    }
                });
            }
        });
        binding.zoomImg.setExitLocation(location);
        binding.zoomImg.setImgSize(measure);
        // Resets both fade values to fully opaque when the finger lifts, so the next drag starts
        // fresh, and brings the controls back.
        binding.zoomImg.setOnViewFingerUpListener(new PhotoView.OnViewFingerUpL() {
            @Override
            public void up() {
                alpha = 1.0F;
                intAlpha = 255;
                controllerUI(true);
            }
        });
        // Scrolls the content by the negated deltas and fades with vertical movement. For example,
        // a 100 px downward drag from rest gives alpha 1 - 0.1 = 0.9 and intAlpha 255 - 50 = 205.
        // An upward drag raises both values, and they are clamped to 0..1 and 0..255.
        binding.zoomImg.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                binding.zoomImg.scrollBy((int) -dx, (int) -dy);
                alpha -= 0.001F * dy;
                // The compound assignment narrows the double result back to int; intAlpha reaches
                // 0 after 510 px of total downward drag.
                intAlpha -= 0.5 * dy;
                if (alpha > 1) {
                    alpha = 1.0F;
                } else if (alpha < 0) {
                    alpha = 0.0F;
                }
                if (intAlpha < 0) {
                    intAlpha = 0;
                } else if (intAlpha > 255) {
                    intAlpha = 255;
                }
                controllerUI(false);
                binding.root.getBackground().setAlpha((measure == null || location == null) ? 255 : intAlpha);
                // Scale follows alpha only down to 0.6, which is about 400 px of downward drag.
                // Past that point the image keeps its last scale while the background goes on
                // fading.
                if (alpha >= 0.6F) {
                    binding.zoomImg.getAttacher().setScale(alpha);
                }
            }
        });
        binding.zoomImg.setRootView(binding.root);

    }

    /**
     * Drag state shared by the listeners set up in initData: alpha (0..1) drives the image scale
     * and intAlpha (0..255) drives the background.
     */
    float alpha = 1.0f;
    int[] location;
    int[] measure;
    int intAlpha = 255;

    @Override
    public void onBackPressed() {
        finishAnim();
    }

    /**
     * 退出动画的特效
     */
    public void finishAnim() {
        // The background is cleared and the controls hidden before exit() starts the zoom view's
        // exit. That exit then calls the exit listener, which finishes the activity, so back
        // presses also go through the animation.
        binding.root.getBackground().setAlpha(0);
        controllerUI(false);
        binding.zoomImg.exit();

    }


    public void controllerUI(boolean show) {
        // The title bar stays visible even when show is false if measure or location is missing,
        // since no drag-out layout is available then.
        binding.tbTitle.setVisibility((show || (measure == null || location == null)) ? View.VISIBLE : View.INVISIBLE);
        binding.topContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.bottomContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void callBack(Object o) {
        // Only PhotoInfoEntity results are handled. An empty URL shows a toast and loads nothing,
        // and no follow-up callback is passed to initPic.
        if (o instanceof PhotoInfoEntity) {
            PhotoInfoEntity photoInfoEntity = (PhotoInfoEntity) o;
            if (buySuccess) {
                if (!TextUtils.isEmpty(photoInfoEntity.getSourceUrl())) {
                    initPic(photoInfoEntity.getSourceUrl(), null);
                } else {
                    ToastUtils.showShort("\u9ad8\u6e05\u56fe\u7247\u5730\u5740\u4e3a\u7a7a");
                }
            } else {
                if (!TextUtils.isEmpty(photoInfoEntity.getMediumUrl())) {
                    initPic(photoInfoEntity.getMediumUrl(), null);
                } else {
                    ToastUtils.showShort("\u56fe\u7247\u5730\u5740\u4e3a\u7a7a");
                }
            }
        }
    }

    /**
     * 初始化图片
     */
    public void initPic(String url, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Glide's submit().get() blocks until the bitmap is ready, so it runs in doInBackground.
        // Any exception leaves the result null, and onPostExecute handles that on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(PictureDetailActivity.this).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap from a failed load keeps the current image. The callback below gets
                // false when the load failed.
                if (bitmap != null) binding.zoomImg.setImageBitmap(bitmap);
                if (onNetSuccessCallBack != null)
                    onNetSuccessCallBack.callBack(bitmap != null);
            }
        }.execute();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // If the source URL is already present, this offers a download through MemoryDialog.
            // Otherwise it goes straight to payment with the bundle built below.
            case R.id.pay_pic:
                if (viewModel.photoInfoEntityObservableField.get() == null)
                    return;

                if (!TextUtils.isEmpty(viewModel.photoInfoEntityObservableField.get().getSourceUrl())) {

                    memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object o) {
                            boolean isHaving = false;
                            // Duplicates are found by matching the photo name against each stored
                            // entry's file name. A null or empty list always leads to a new
                            // download task.
                            ArrayList<DownloadDBEntity> idlist = DownFileStore.getInstance(PictureDetailActivity.this).getDownLoadedListAllDowning();
                            //判断相同数据
                            if (idlist != null && idlist.size() > 0) {
                                for (DownloadDBEntity downdbEntity : idlist) {
                                    if (viewModel.photoInfoEntityObservableField.get().getName().equals(downdbEntity.getFileName())) {
                                        isHaving = true;
                                        break;
                                    }
                                }
                            }
                            if (isHaving) {
                                ToastUtils.showShort("\u8be5\u56fe\u7247\u5df2\u7ecf\u5b58\u5728\u4e0b\u8f7d\u7684\u4efb\u52a1\u5217\u8868\u4e2d\uff0c\u8bf7\u52ff\u91cd\u590d\u6dfb\u52a0");
                            } else {
                                //发布新任务到下载列表中
                                Down.downPicture(PictureDetailActivity.this, viewModel.photoInfoEntityObservableField.get().getId(), viewModel.photoInfoEntityObservableField.get().getName(), viewModel.photoInfoEntityObservableField.get().getSourceUrl());
                            }
                        }
                    });
                    memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
                    memoryDialog.show(getSupportFragmentManager(), "dialogPic");
                    return;
                }

                // The same payment bundle is built in dialogPay. payType 5 marks a photo purchase,
                // and the int cast drops any fractional part of the price, so 9.9 becomes 9.
                Bundle bundle = new Bundle();
                bundle.putInt("picPayId", viewModel.photoInfoEntityObservableField.get().getId());
                bundle.putInt("payType", 5);
                bundle.putInt("picPayPrice", (int) (viewModel.photoInfoEntityObservableField.get().getPrice()));
                bundle.putString("picPayName", TextUtils.isEmpty(sceneName) ? "" : sceneName);
                // A stored payTypeFlag of 0 opens PayActivity, and any other value opens
                // PayThirdActivity.
                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                    startActivity(PayActivity.class, bundle);
                } else {
                    startActivity(PayThirdActivity.class, bundle);
                }
                overridePendingTransition(R.anim.right_in, R.anim.public_push_activity);
                break;
            case R.id.source_pic:
                // Ignores taps while a load is running, by matching the label set before the load
                // starts. The label is restored on failure; the button is hidden on success
                // instead.
                if (binding.sourcePic.getText().toString().equals("\u52a0\u8f7d\u4e2d")) return;
                //初始化高清图片
                if (viewModel.photoInfoEntityObservableField.get() == null)
                    return;

                //无原图地址时调起购买
                if (TextUtils.isEmpty(viewModel.photoInfoEntityObservableField.get().getSourceUrl())) {
                    dialogPay();
                    return;
                }
                // Saved so the failure path can put back the original label after it is replaced
                // by the loading label.
                final CharSequence sourceLabel = binding.sourcePic.getText();
                binding.sourcePic.setText("\u52a0\u8f7d\u4e2d");
                //加载对话框
                if (loadingDialog == null || loadingDialog.getDialog() == null || !loadingDialog.getDialog().isShowing()) {
                    loadingDialog = new LoadingDialog();
                    loadingDialog.setStyle(0, R.style.Dialog_FullScreen);
                    loadingDialog.show(getSupportFragmentManager(), "dialogLoading");

                    initPic(viewModel.photoInfoEntityObservableField.get().getSourceUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object o) {
                            // Boolean.TRUE.equals treats null or any non-Boolean value as failure,
                            // so only a successful load hides the button.
                            if (!Boolean.TRUE.equals(o)) {
                                binding.sourcePic.setText(sourceLabel);
                                ToastUtils.showShort("\u539f\u56fe\u52a0\u8f7d\u5931\u8d25");
                                loadingDialog.dismiss();
                                return;
                            }
                            // Hiding the button on success means it cannot start a second load of
                            // the same source image.
                            binding.sourcePic.setVisibility(View.INVISIBLE);
                            ToastUtils.showShort("\u539f\u56fe\u52a0\u8f7d\u5b8c\u6210");
                            loadingDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks the user to confirm a purchase when no source URL exists. On submit it opens the
     * payment screen chosen by payTypeFlag, with the same bundle as the pay_pic branch.
     */
    public void dialogPay() {
        CustomDialog customDialog = new CustomDialog(this, "\u60a8\u672a\u8d2d\u4e70\u7167\u7247\uff0c\u8d2d\u4e70\u540e\u53ef\u67e5\u770b\u539f\u56fe", "\u53d6\u6d88", "\u7acb\u5373\u8d2d\u4e70", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onSubmitListener(Object o) {
                // The info is checked again on submit, in case the dialog is confirmed before
                // getPhotoInfo has returned.
                if (viewModel.photoInfoEntityObservableField.get() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("picPayId", viewModel.photoInfoEntityObservableField.get().getId());
                bundle.putInt("payType", 5);
                bundle.putInt("picPayPrice", (int) (viewModel.photoInfoEntityObservableField.get().getPrice()));
                bundle.putString("picPayName", TextUtils.isEmpty(sceneName) ? "" : sceneName);
                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                    startActivity(PayActivity.class, bundle);
                } else {
                    startActivity(PayThirdActivity.class, bundle);
                }
                overridePendingTransition(R.anim.right_in, R.anim.public_push_activity);
            }

            @Override
            public void onCancelListener() {

            }
        });
        customDialog.show();
    }

    @Override
    public void onRxBusListener(Object o) {
        // Event 154 hides the source button and shows a centered custom toast. ToastUtils is then
        // reset so later toasts use the default view. Finally buySuccess is set and the info
        // requested again, so callBack loads the source URL.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            case 154:
                binding.sourcePic.setVisibility(View.INVISIBLE);
                View view = LayoutInflater.from(this).inflate(R.layout.toast_view_type, null);
                TextView textView = (TextView) view.findViewById(R.id.content);
                textView.setText("\u4ed8\u6b3e\u6210\u529f\n\u53ef\u5728\u201c\u6211\u7684\u201d-\u201c\u6211\u7684\u7167\u7247\u201d\u9875\u9762\u67e5\u770b");
                ToastUtils.setView(view);
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("");
                ToastUtils.reset();

                buySuccess = true;
                viewModel.getPhotoInfo(photoId, this);

                break;
        }


    }


}

/*
 * Shows one photo full screen with drag-to-dismiss, and offers to buy it, load its full-size
 * version or download it. Setup reads the intent extras, asks the view model for the photo's info
 * and wires the zoom view's drag, finger-up, click and exit listeners. The info comes back through
 * callBack, which loads either the source or the medium image through initPic depending on
 * buySuccess. Clicks on the pay and source buttons branch on whether the stored info already
 * carries a source URL. A payment-success bus event sets buySuccess and requests the info again,
 * so the full-size image replaces the preview.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Bitmap;
import android.os.AsyncTask;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as the view model's network callback, the click handler for both buttons and the bus
 * listener, so all three entry points share the fields below.
 */
public class PictureDetailInfoActivity extends BaseActivity<ActivityPictureDetailBinding, PictureDetailViewModel> implements OnNetSuccessCallBack, View.OnClickListener, OnRxBusListener {

    /**
     * Kept so the source-load callback can dismiss it and so a second tap can tell a loading
     * dialog is still showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Held weakly and used only to check whether the download dialog is still on screen, so a
     * repeated tap does not stack a second one.
     */
    private WeakReference<MemoryDialog> memoryDialogWeakReference;
    private String photoId;
    private String sceneName;
    /**
     * Set from the "showSource" extra and turned true after a payment event; callBack reads it to
     * choose the source URL over the medium one.
     */
    private boolean buySuccess = false;
    /**
     * Running drag state: alpha drives the image scale and intAlpha the 0–255 background opacity;
     * both go back to full on finger up.
     */
    float alpha = 1f;
    int intAlpha = 255;
    /**
     * Size and on-screen position of the image, passed in through the extras; the background fade
     * and title hiding only happen when both are non-null.
     */
    int[] measure, location;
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
    public void initData() {
        // FLAG_SECURE stops screenshots and screen recording of the window while the photo is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.initData();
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
        // The view model gets this activity and this listener before getPhotoInfo is called below.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photoId = bundle.getString("photoId");
            String num = bundle.getString("num");
            sceneName = bundle.getString("sceneName");
            buySuccess = bundle.getBoolean("showSource");
            measure = bundle.getIntArray("measure");
            location = bundle.getIntArray("location");
            isStageType = bundle.getBoolean("isStageType");
            // The photo is already bought, so the full-size image is loaded directly and the
            // source button is not needed.
            if (buySuccess) {
                binding.sourcePic.setVisibility(View.INVISIBLE);
            }
            // With an empty id no request is made, so callBack never runs and no image is loaded.
            if (!TextUtils.isEmpty(photoId)) {
                viewModel.getPhotoInfo(photoId, this);
            }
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
        // Runs when the zoom view finishes its exit; finish is posted through AsyncRun instead of
        // being called inline.
        binding.zoomImg.setExitListener(new PhotoView.OnExitListener() {
            @Override
            public void exit() {
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });

            }
        });
        binding.zoomImg.setExitLocation(location);
        binding.zoomImg.setImgSize(measure);
        // Lifting the finger resets both drag values and shows the bars again, so the next drag
        // starts from full opacity.
        binding.zoomImg.setOnViewFingerUpListener(new PhotoView.OnViewFingerUpL() {
            @Override
            public void up() {
                alpha = 1f;
                intAlpha = 255;
                controllerUI(true);
            }
        });
        binding.zoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAnim();
            }
        });
        binding.zoomImg.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                // Negated deltas make the content scroll with the finger.
                binding.zoomImg.scrollBy((int) -dx, (int) -dy);
                // Dragging down lowers both values. For example, dy = 100 takes alpha from 1 to
                // 0.9 and intAlpha from 255 to 205. Dragging up raises them, so both are clamped
                // back into range.
                alpha -= 0.001f * dy;
                intAlpha = (int) (intAlpha - dy * 0.5);
                if (alpha > 1f) {
                    alpha = 1f;
                } else if (alpha < 0) {
                    alpha = 0;
                }

                if (intAlpha < 0) {
                    intAlpha = 0;
                } else if (intAlpha > 255) {
                    intAlpha = 255;
                }
                controllerUI(false);
                // Without a start size and position the background stays fully opaque, because
                // there is no rectangle to animate back to.
                binding.root.getBackground().setAlpha(measure != null && location != null ? intAlpha : 255);
                // The scale follows alpha only down to 0.6, so a long drag never shrinks the image
                // below 60%.
                if (alpha >= 0.6) {
                    binding.zoomImg.getAttacher().setScale(alpha);
                }
            }
        });
        binding.zoomImg.setRootView(binding.root);
    }

    @Override
    public void onBackPressed() {
        finishAnim();
    }


    /**
     * 执行返回动画
     */
    public void finishAnim() {
        // Opacity and the bars are restored before exit() so the exit animation starts from the
        // normal layout, not from a half-faded one.
        binding.root.getBackground().setAlpha(255);
        controllerUI(true);
        binding.zoomImg.exit();
    }

    /**
     * 控制标题栏及上下区域的显示
     *
     * @param flag 是否显示
     */
    public void controllerUI(boolean flag) {
        // The title bar hides only during a drag with both start values known; the top and bottom
        // areas follow the flag in every case.
        binding.tbTitle.setVisibility(!flag && measure != null && location != null ? View.INVISIBLE : View.VISIBLE);
        binding.topContainer.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        binding.bottomContainer.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void callBack(Object data) {
        // Passes null as the callback to initPic, so a failed load here only leaves the view
        // empty, with no toast.
        if (data instanceof PhotoInfoEntity) {
            PhotoInfoEntity photoInfoEntity = (PhotoInfoEntity) data;
            // A bought photo shows its source image; otherwise the medium one is shown, and a
            // missing URL only raises a toast.
            if (buySuccess) {//已购买照片
                if (!TextUtils.isEmpty(photoInfoEntity.getSourceUrl())) {
                    initPic(photoInfoEntity.getSourceUrl(), null);
                } else {
                    ToastUtils.showShort("高清图片地址为空");
                }
            } else {
                if (!TextUtils.isEmpty(photoInfoEntity.getMediumUrl())) {
                    initPic(photoInfoEntity.getMediumUrl(), null);
                } else {
                    ToastUtils.showShort("图片地址为空");
                }
            }
        }
    }

    /**
     * Glide's submit().get() blocks, so the load runs in doInBackground. On any failure the bitmap
     * is null, and onPostExecute keeps the current image and calls back with false.
     */
    public void initPic(String url, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Both branches of onClick and callBack load through here. The optional callback gets a
        // Boolean that is true only when a bitmap was set.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(PictureDetailInfoActivity.this).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    binding.zoomImg.setImageBitmap(bitmap);
                }
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(bitmap != null);
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_pic://支付
                // Both branches below read the stored photo info, so a tap before it arrives does
                // nothing.
                if (viewModel.photoInfoEntityObservableField.get() == null) return;
                // A non-empty source URL marks the photo as owned. The button then offers a
                // download instead of payment.
                if (!TextUtils.isEmpty(viewModel.photoInfoEntityObservableField.get().getSourceUrl())) {
                    if (memoryDialogWeakReference != null && memoryDialogWeakReference.get() != null && memoryDialogWeakReference.get().getDialog() != null && memoryDialogWeakReference.get().getDialog().isShowing()) {
                        return;
                    }
                    // When the dialog confirms, the download is queued unless the download store
                    // already has an active entry whose file name equals this photo's name.
                    MemoryDialog memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            boolean isDowning = false;
                            ArrayList<DownloadDBEntity> downLoadedListAllDowning = DownFileStore.getInstance(PictureDetailInfoActivity.this).getDownLoadedListAllDowning();
                            if (downLoadedListAllDowning != null && downLoadedListAllDowning.size() > 0) {
                                for (DownloadDBEntity databaseEntity : downLoadedListAllDowning) {
                                    if (viewModel.photoInfoEntityObservableField.get().getName().equals(databaseEntity.getFileName())) {
                                        isDowning = true;
                                        break;
                                    }
                                }
                            }
                            if (isDowning) {
                                ToastUtils.showShort("该图片已经存在下载的任务列表中，请勿重复添加");
                            } else {
                                Down.downPicture(PictureDetailInfoActivity.this, viewModel.photoInfoEntityObservableField.get().getId(), viewModel.photoInfoEntityObservableField.get().getName(), viewModel.photoInfoEntityObservableField.get().getSourceUrl());
                            }
                        }
                    });
                    memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
                    memoryDialog.show(getSupportFragmentManager(), "dialogPic");
                    // The reference is stored only after show(), which the guard above checks on
                    // the next tap.
                    memoryDialogWeakReference = new WeakReference<>(memoryDialog);
                } else {
                    // No source URL means the photo is not bought. The same bundle is built in
                    // dialogPay, so keys and payType 5 must be changed in both places.
                    Bundle bundle = new Bundle();
                    bundle.putInt("picPayId", viewModel.photoInfoEntityObservableField.get().getId());
                    bundle.putInt("payType", 5);
                    bundle.putInt("picPayPrice", (int) viewModel.photoInfoEntityObservableField.get().getPrice());
                    bundle.putString("picPayName", TextUtils.isEmpty(sceneName) ? "" : sceneName);
                    // The stored "payTypeFlag" picks the payment screen: 0 opens PayActivity and
                    // any other value opens PayThirdActivity.
                    if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                        startActivity(PayActivity.class, bundle);
                    } else {
                        startActivity(PayThirdActivity.class, bundle);
                    }
                }
                break;
            case R.id.source_pic://原图
                // The "加载中" label doubles as an in-progress flag, so repeated taps are ignored
                // while the full-size image loads.
                if (binding.sourcePic.getText().toString().equals("加载中")) return;
                if (viewModel.photoInfoEntityObservableField.get() == null) return;
                if (!TextUtils.isEmpty(viewModel.photoInfoEntityObservableField.get().getSourceUrl())) {
                    // The current label is saved so it can be put back if the load fails.
                    final CharSequence sourceText = binding.sourcePic.getText();
                    binding.sourcePic.setText("加载中");
                    if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing())
                        return;
                    loadingDialog = new LoadingDialog();
                    loadingDialog.setStyle(0, R.style.Dialog_FullScreen);
                    loadingDialog.show(getSupportFragmentManager(), "dialogLoading");
                    initPic(viewModel.photoInfoEntityObservableField.get().getSourceUrl(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            // Boolean.TRUE.equals treats a null or non-Boolean result as failure.
                            // Success hides the source button for good; failure restores the
                            // label, so the user can retry.
                            if (!Boolean.TRUE.equals(data)) {
                                binding.sourcePic.setText(sourceText);
                                ToastUtils.showShort("原图加载失败");
                                loadingDialog.dismiss();
                                return;
                            }
                            binding.sourcePic.setVisibility(View.INVISIBLE);
                            ToastUtils.showShort("原图加载完成");
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    dialogPay();
                }
                break;
        }
    }

    /**
     * Shown when the user asks for the full-size image without owning it; confirming opens the
     * same payment screens as the pay button.
     */
    public void dialogPay() {
        CustomDialog customDialog = new CustomDialog(PictureDetailInfoActivity.this, "您未购买照片，购买后可查看原图", "取消", "立即购买", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onSubmitListener(Object data) {
                // The info may still be missing when the user confirms, so nothing opens in that
                // case.
                if (viewModel.photoInfoEntityObservableField.get() == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("picPayId", viewModel.photoInfoEntityObservableField.get().getId());
                bundle.putInt("payType", 5);
                bundle.putInt("picPayPrice", (int) viewModel.photoInfoEntityObservableField.get().getPrice());
                bundle.putString("picPayName", TextUtils.isEmpty(sceneName) ? "" : sceneName);
                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                    startActivity(PayActivity.class, bundle);
                } else {
                    startActivity(PayThirdActivity.class, bundle);
                }

            }

            @Override
            public void onCancelListener() {

            }
        });
        customDialog.show();
    }

    @Override
    public void onRxBusListener(Object event) {
        // The event is cast to EventCenter without a check, so every event delivered here must be
        // of that type; only code 154 is handled.
        switch (((EventCenter) event).getEventCode()) {
            case 154://支付成功
                binding.sourcePic.setVisibility(View.INVISIBLE);//隐藏原图
                //改变状态 设置吐司属性
                View view = LayoutInflater.from(this).inflate(R.layout.toast_view_type, null);
                TextView contentView = view.findViewById(R.id.content);
                contentView.setText("付款成功\n可在“我的”-“我的照片”页面查看");
                // The custom centered view is used for this one toast, and reset() returns later
                // toasts to the default style.
                ToastUtils.setView(view);
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("");
                ToastUtils.reset();
                // Setting the flag before the new request makes callBack load the source URL when
                // the refreshed info arrives.
                buySuccess = true;
                viewModel.getPhotoInfo(photoId, this);//请求网络

                break;
        }
    }
}

/*
 * Shows a picture fetched from a URL inside a fixed box, lets the user drag and pinch it into
 * place, then crops the boxed area from a screenshot and uploads it. The async load fits the image
 * to the box and sets the shared `matrix`, and the touch listener then edits that same matrix for
 * each gesture. The upload button needs both the loaded image and the box bitmap before it will
 * crop. Cropping happens while the image is still visible. The screen then shows the cropped
 * result with a scan-line animation until the upload callback closes it.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMatchPictureUploadBinding;
import com.torvevel.app.ui.mine.viewmodel.MatchPictureUploadViewModel;
import com.torvevel.app.utils.DownloadSaveImg;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MatchPictureUploadActivity extends BaseAppActivity<ActivityMatchPictureUploadBinding, MatchPictureUploadViewModel> implements View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Read from the extras but not used anywhere in this class.
     */
    private String uploadPath;
    private String sceneId;

    //触摸模式：无、拖动、缩放
    private static final int NONE = 0;
    /**
     * Set on ACTION_DOWN and cleared on any finger lift, so a gesture can only be dragged after a
     * fresh first touch.
     */
    private static final int DRAG = 1;
    /**
     * Entered only when a second finger lands more than 10 px from the first.
     */
    private static final int ZOOM = 2;
    private String url;

    /**
     * Current touch mode, read by ACTION_MOVE to choose between dragging and scaling.
     */
    private int mode = NONE;

    /**
     * Image matrix of the zoomable view, shared by the initial fit and every touch gesture.
     */
    private Matrix matrix = new Matrix();
    /**
     * Snapshot of `matrix` at the start of a gesture. Each move rebuilds from it, so offsets and
     * scales stay relative to the gesture start and don't compound.
     */
    private Matrix savedMatrix = new Matrix();

    /**
     * Touch position of the first finger at ACTION_DOWN, in view coordinates.
     */
    private PointF startPoint = new PointF();
    /**
     * Midpoint between the two fingers at pinch start, used as the fixed pivot for scaling.
     */
    private PointF midPoint = new PointF();
    /**
     * Finger distance at pinch start. It starts at 1 so a division is never by zero before the
     * first pinch.
     */
    private float oriDis = 1f;
    private String sceneName;
    private String filePath;
    /**
     * Scan-line animation started during upload and cleared on error and on destroy.
     */
    private Animation mAnimBottomOut;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_picture_upload;
    }

    @Override
    public int initVariableId() {
        return BR.matchPictureUploadViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        mAnimBottomOut = AnimationUtils.loadAnimation(this, R.anim.scan_bottom_out);

        binding.upLoadBtn.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        //禁用掉方框
        binding.rectContainer.setEnabled(false);
        binding.rectBg.setEnabled(false);

        // Hands this activity to the view model so it can act on the screen, for example finishing
        // from the title bar.
        viewModel.activityObservableField.set(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uploadPath = extras.getString("uploadPath");
            sceneId = extras.getString("sceneId");
            url = extras.getString("url");
            sceneName = extras.getString("sceneName");
            // The scene name goes to the view model for display, and the raw values stay in fields
            // for the upload call.
            viewModel.sceneName.set(sceneName);
            if (!TextUtils.isEmpty(url)) {
                // 异步加载大图
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        Bitmap bitmap = null;
                        try {
                            // Glide's submit().get() blocks until the bitmap is decoded. That is
                            // why it runs in doInBackground and never on the main thread. Any
                            // failure yields null.
                            bitmap = Glide.with(MatchPictureUploadActivity.this).asBitmap().load(url).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        if (bitmap == null) {
                            ToastViewUtils.showToastErrorView("图片加载失败");
                            return;
                        }
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();

                        //先获取容器宽高
                        int w = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        // Measuring with UNSPECIFIED specs gives the box view its own desired size
                        // rather than a parent-constrained one. Only the width is then used for
                        // both fitting passes.
                        binding.rectBg.measure(w, h);
                        int containerWidth = binding.rectBg.getMeasuredWidth();
                        int containerHeight = binding.rectBg.getMeasuredHeight();

                        Matrix bitmapmMatrix = new Matrix();
                        //针对原图只做等比例缩放

                        float fitScale;
                        // First pass fits the longer side to containerWidth. Example: 2000x1000
                        // with containerWidth 500 gives fitScale 0.25, so the result is 500x250.
                        if (bitmapWidth > bitmapHeight) {
                            //宽图
                            fitScale = containerWidth * 1.0f / bitmapWidth;
                        } else {
                            fitScale = containerWidth * 1.0f / bitmapHeight;
                        }
                        bitmapmMatrix.setScale(fitScale, fitScale);
                        // Creates a downscaled copy so the view holds a bitmap no larger than the
                        // box on its long side.
                        Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmapmMatrix, false);
                        int bmWidth = bm.getWidth();
                        int bmHeight = bm.getHeight();

                        //确定方框位置
                        int[] loc = new int[2];
                        // Screen position of the box, used below to align the image's top-left
                        // corner with it.
                        binding.rectBg.getLocationOnScreen(loc);

                        //构建在容器ZoomImage中原图本来所在地位置为matrix
                        binding.zoomImg.setImageBitmap(bm);
                        // Second pass scales the short side up to the box width so the image
                        // covers the box. Example: bm 500x250 with containerWidth 500 is wide, so
                        // scale = 500/250 = 2 and it shows at 1000x500.
                        float scale;
                        if (bmWidth > bmHeight) {
                            //宽图

                            scale = containerWidth * 1.0f / bmHeight;
                        } else {
                            scale = containerWidth * 1.0f / bmWidth;
                        }
                        // Scales about the origin and is applied on top of whatever `matrix`
                        // already holds.
                        matrix.postScale(scale, scale, 0, 0);

                        int[] locImg = new int[2];
                        binding.zoomImg.getLocationOnScreen(locImg);

                        // The offset between box and image view on screen moves the scaled image's
                        // origin onto the box's top-left corner.
                        matrix.postTranslate(loc[0] - locImg[0], loc[1] - locImg[1]);
                        binding.zoomImg.setImageMatrix(matrix);
                    }
                }.execute();
            }


        }
        binding.zoomImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consumes long presses so they don't trigger any default long-click behaviour on
                // the image.
                return true;
            }
        });
        binding.zoomImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                ImageView view1 = (ImageView) view;
                float leftPadding = event.getRawX();
                float topPadding = event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts each gesture from the matrix the view is actually showing and
                        // saves a copy as the baseline for the drag.
                        matrix.set(view1.getImageMatrix());
                        savedMatrix.set(matrix);
                        startPoint.set(event.getX(), event.getY());
                        mode = DRAG;
                        break;
                    //有手指离开屏幕，但屏幕还有触点(手指)
                    case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends the gesture. After a pinch, the remaining finger
                    // does nothing until the next ACTION_DOWN.
                    case MotionEvent.ACTION_UP:
                        mode = NONE;
                        break;
                    //有非主点按下,即多点触控的第二个点
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oriDis = distance(event);
                        // The 10 px threshold keeps a near-zero `oriDis` from producing huge scale
                        // factors in ACTION_MOVE.
                        if (oriDis > 10) {
                            savedMatrix.set(matrix);
                            midPoint = midPoint(event);
                            mode = ZOOM;
                        }
                        break;

                    //有手指在屏幕上移动，该事件会被连续触发
                    case MotionEvent.ACTION_MOVE:
                        if (mode == DRAG) {
                            // Resets to the saved baseline and applies the total offset since
                            // ACTION_DOWN. Example: down at (100,100) and move to (130,90) gives a
                            // translate of (30,-10).
                            matrix.set(savedMatrix);
                            matrix.postTranslate(event.getX() - startPoint.x,
                                    event.getY() - startPoint.y);
                        } else if (mode == ZOOM) {
                            float newDist = distance(event);
                            if (newDist > 10) {
                                matrix.set(savedMatrix);
                                // The ratio is relative to the pinch start. Example: fingers 100
                                // px apart that spread to 150 px give scale 1.5 about `midPoint`.
                                float scale = (newDist / oriDis);
                                matrix.postScale(scale, scale, midPoint.x, midPoint.y);

                            }
                        }
                        break;
                }
                // Applied on every event, including ones that leave `matrix` unchanged.
                view1.setImageMatrix(matrix);
                return true;
            }
        });


    }

    /**
     * Reads pointers 0 and 1, so it must only run while at least two fingers are down. The touch
     * handler calls it only on ACTION_POINTER_DOWN.
     */
    private PointF midPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);

    }

    /**
     * Straight-line distance between the first two pointers, in pixels. Like `midPoint`, it needs
     * two active pointers.
     */
    private float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            finish();

        } else if (i == R.id.up_load_btn) {
            // The image view has no drawable until the async load succeeds, so this blocks
            // uploading before the picture is ready.
            if (binding.zoomImg.getDrawable() == null || binding.rectBg.getDrawable() == null) {
                ToastViewUtils.showToastErrorView("图片正在识别中，请稍后再试");
            } else {
                binding.zoomImg.setDrawingCacheEnabled(true);
                Bitmap bm1 = ((BitmapDrawable) binding.zoomImg.getDrawable()).getBitmap();
                binding.zoomImg.setDrawingCacheEnabled(false);

                binding.rectBg.setDrawingCacheEnabled(true);
                Bitmap bm2 = ((BitmapDrawable) binding.rectBg.getDrawable()).getBitmap();
                binding.rectBg.setDrawingCacheEnabled(false);

                if (bm1 == null || bm2 == null) {
                    ToastUtils.showShort("正在加载图片");
                    return;
                }

                binding.loading.setVisibility(View.VISIBLE);
                int[] location = new int[2];
                // The crop rectangle is built in screen coordinates from the box view's on-screen
                // position.
                binding.rectBg.getLocationOnScreen(location);
                Rect imageRect = new Rect();
                imageRect.top = location[1];
                imageRect.bottom = location[1] + bm2.getWidth();
                imageRect.left = location[0];
                imageRect.right = location[0] + bm2.getWidth();
                //截取方框区域
                Bitmap bitmap = getUploadBitmap(imageRect);
                //上传
                binding.zoomImg.setVisibility(View.GONE);
                // The box now shows the cropped result, and the original box bitmap `bm2` is kept
                // in case saving fails.
                binding.rectBg.setImageBitmap(bitmap);
                binding.lineContainer.setVisibility(View.VISIBLE);
                binding.rectLine.startAnimation(mAnimBottomOut);
                binding.uploadContainer.setVisibility(View.GONE);


                try {
                    //构造保存在本地的文件名和路径
                    File file = DownloadSaveImg.saveFileEnvironment(bitmap);
                    // Remote path under face/scan/, named by the current time in milliseconds. It
                    // is separate from the local file returned just above.
                    filePath = "face/scan/" + System.currentTimeMillis() + ".jpeg";
                    // `sceneId` comes from the extras as a string and is parsed to an int here.
                    // The activity is passed as the callback that finishes the screen.
                    viewModel.upLoadImageInfo(Integer.parseInt(sceneId), filePath, file, this);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reverses each UI change made for the upload, in the same views, so the user
                    // can adjust and retry.
                    binding.loading.setVisibility(View.GONE);
                    binding.rectLine.clearAnimation();
                    binding.lineContainer.setVisibility(View.GONE);
                    binding.rectBg.setImageBitmap(bm2);
                    binding.zoomImg.setVisibility(View.VISIBLE);
                    binding.uploadContainer.setVisibility(View.VISIBLE);
                    ToastViewUtils.showToastErrorView("图片保存失败，请重试");
                }
            }

        }
    }

    /**
     * Builds the decor view's drawing cache and cuts `rect` out of it. Bitmap.createBitmap throws
     * if the rectangle extends past the snapshot's edges.
     */
    public Bitmap getUploadBitmap(Rect rect) {

        View view = MatchPictureUploadActivity.this.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap snapshot = view.getDrawingCache();


        Bitmap bmp = Bitmap.createBitmap(snapshot, rect.left, rect.top, rect.width(), rect.height());

        return bmp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan-line animation so it does not keep running after the screen is gone.
        binding.rectLine.clearAnimation();

    }

    @Override
    public void callBack(Object object) {
        finish();
    }
}

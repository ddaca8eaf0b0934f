/*
 * Shows one picture full screen in a zoomable view, opened with a fade transition. initData reads
 * the "imgUrl" extra. When it is present, it starts initPic and, on Lollipop and later, postpones
 * the enter transition. initPic fetches the bitmap through Glide on an AsyncTask and sets it on
 * the zoom view. scheduleStartPostponedTransition then waits for the next pre-draw pass before
 * releasing the postponed transition, so the fade starts with the picture already laid out.
 * Tapping either the back button or the picture finishes the activity.
 */
package com.torvevel.app.ui.previewpicture;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityPreviewPictureBinding;
import com.torvevel.app.ui.previewpicture.viewmodel.PreviewPictureViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_photoview.OnViewDragListener;
import com.torvevel.lib_transition.TransitionType;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PreviewPictureActivity extends BaseActivity<ActivityPreviewPictureBinding, PreviewPictureViewModel> {

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.FADE;
    }

    /**
     * Scale handed to the zoom view's attacher on every drag event, but only while it is 0.6 or
     * more.
     */
    float alpha = 1f;

    @Override
    public void initData() {
        super.initData();
        // Posts an EventCenter event on the shared RxBus as the first step of set-up, before any
        // view is configured.
        RxBus.getDefault().post(new EventCenter(345));
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // With no extras, or with an empty or missing URL, nothing is loaded and the enter
        // transition is never postponed, so it runs at once over an empty image view.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String imgUrl = extras.getString("imgUrl");
            if (!TextUtils.isEmpty(imgUrl)) {
                initPic(imgUrl);
                // postponeEnterTransition exists only from API 21; the matching start call is made
                // in onPostExecute once the bitmap has been set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    postponeEnterTransition();
                }
            }
        }
        binding.zoomImg.setImageViewManager(true);
        binding.zoomImg.setParentView(binding.photoContainer);
        binding.zoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        binding.zoomImg.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                // Negating the deltas moves the content with the finger. For example, a drag of dx
                // = 12.7 scrolls by -12, shifting the picture 12 px to the right. The cast drops
                // the fraction of each step.
                binding.zoomImg.scrollBy((int) -dx, (int) -dy);
                if (alpha >= 0.6) {
                    binding.zoomImg.getAttacher().setScale(alpha);
                }
            }
        });
        binding.zoomImg.setRootView(binding.root);
    }

    public void initPic(final String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // If loading fails, the exception is printed and null is returned, so
                // onPostExecute sets a null bitmap and still starts the postponed transition.
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until Glide has decoded the bitmap, which is why this
                    // runs in doInBackground and never on the main thread.
                    bitmap = Glide.with(PreviewPictureActivity.this)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                binding.zoomImg.setImageBitmap(result);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    scheduleStartPostponedTransition(binding.zoomImg);
                }
            }
        }.execute();
    }

    /**
     * The listener removes itself before starting the transition, so it fires for one frame only.
     * Returning true lets that frame draw.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startPostponedEnterTransition();
                        }
                        return true;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_picture;
    }

    @Override
    public int initVariableId() {
        return BR.previewPictureViewModel;
    }
}

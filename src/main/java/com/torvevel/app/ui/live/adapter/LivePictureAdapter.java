/*
 * Binds each photo cell of a two-column offline live picture list and sizes it before Glide loads
 * the thumbnail. On bind, the cell gets a placeholder, its image view is tagged with the
 * PhotoEntity, and a click handler is set that builds on-screen location data and hands it to the
 * item view model's clickPic. Cells are half the screen width minus 15dp wide. Stage photos take
 * their height from the entity's stored height and width, or, when no height is stored, from a
 * bitmap downloaded on an AsyncTask. Other photos are square. The fragment is asked on every click
 * for location data of the items it tracks.
 */
package com.torvevel.app.ui.live.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.LiveOfflinePictureFragment;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LivePictureAdapter extends BindingRecyclerViewAdapter {
    /**
     * Used for screen width, dp to pixel conversion, status bar height and the background Glide
     * request.
     */
    private Activity act;
    /**
     * Queried on each click for location data; it may return null.
     */
    private LiveOfflinePictureFragment fragment;
    public LivePictureAdapter(Activity act, LiveOfflinePictureFragment fragment){
        this.act = act;
        this.fragment = fragment;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, final int position, Object item) {
        // The base class binds the view model to the layout variable first, so the manual sizing
        // below works on an already populated view.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item instanceof LiveOfflinePictureItemViewModel){
            final LiveOfflinePictureItemViewModel data = (LiveOfflinePictureItemViewModel) item;
            final PhotoEntity entity = data.observableField.get();
            final RoundImageView roundImageView = binding.getRoot().findViewById(R.id.live_pic);
            // Recycled views may still show an earlier item's image, and the async branch below
            // can finish much later, so the placeholder is reset on every bind.
            roundImageView.setImageResource(R.mipmap.p_mine_dome);
            // The entity tag lets the async load check, when it finishes, that the view still
            // shows the same entity.
            roundImageView.setTag(R.id.live_pic, entity);
            final LinearLayout root = binding.getRoot().findViewById(R.id.root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map is keyed by adapter position, and its inner map goes from {width,
                    // height} to a center point; when the fragment has none, only the clicked
                    // cell's own entry is built.
                    Map<Integer, Map<int[], int[]>> lastItemLocation = fragment.getFirstAndLastItemLocation();
                    Map<Integer, Map<int[], int[]>> allItemLocation = new HashMap<>();
                    if (lastItemLocation == null){
                        int[] location = new int[2];
                        root.getLocationInWindow(location);
                        // These steps take the cell's center and move it from window coordinates
                        // to below a 44dp bar and the status bar, e.g. top 500 plus half of 200
                        // gives 600, minus 132 px for the bar and 72 for the status bar gives 396.
                        location[0] += root.getMeasuredWidth() / 2;
                        location[1] += root.getMeasuredHeight() / 2;
                        location[1] = location[1] - DensityUtil.dimenDip2px(act, R.dimen.dp_44) -
                                UIUtils.getStatusBarHeight(act);
                        Map<int[], int[]> itemLocation = new HashMap<>();
                        // The int[] key uses identity equality, so readers must iterate this map;
                        // a lookup with a new array never matches.
                        itemLocation.put(new int[]{root.getMeasuredWidth(), root.getMeasuredHeight()}, location);
                        allItemLocation.put(position, itemLocation);
                    } else {
                        allItemLocation = lastItemLocation;
                    }
                    data.clickPic(position, allItemLocation);
                }
            });

            // With a stored height the cell can be sized at once, without waiting for the image.
            if (entity.getHeight() != null && entity.getHeight() != 0) {//有高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
                ViewGroup.LayoutParams rootPar = root.getLayoutParams();
                if (entity.isStageType()){ //舞台照
                    // The float cast avoids integer division, e.g. a screen width of 1080 with
                    // 15dp = 45 px gives a width of 495, and a 3000x2000 photo gives 2000 / 3000 *
                    // 495 = 330.
                    int height = (int)(((float)entity.getHeight()) / entity.getWidth() *
                            (PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F)));
                    int width = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F);
                    params.height = height;
                    params.width = width;
                    // In this branch the root is 3dp taller than the image.
                    rootPar.height = height + DensityUtil.dip2px(act, 3.0F);
                    rootPar.width = width;
                } else {
                    int height = PlayerUtils.getScreenWidth(act, false) / 2
                            - DensityUtil.dip2px(act, 15.0F);
                    params.height = height;
                    params.width = height;
                    rootPar.height = height + DensityUtil.dip2px(act, 3.0F);
                    rootPar.width = height;
                }
                roundImageView.setLayoutParams(params);
                root.setLayoutParams(rootPar);
                // Glide is tied to the application context here, so this request follows the
                // application lifecycle rather than the activity's.
                Glide.with(BaseApplication.getInstance()).load(entity.getSmallUrl())
                        .into(roundImageView);
            } else {//无高度
                // Without a stored height, a stage photo's aspect ratio is known only after the
                // image is downloaded; with an empty URL the cell keeps the placeholder and its
                // current size.
                if (entity.isStageType()) {//舞台照
                    if (!TextUtils.isEmpty(entity.getSmallUrl())) {
                        new AsyncTask<Void, Void, Bitmap>(){
                            @Override
                            protected Bitmap doInBackground(Void... voids) {
                                Bitmap bitmap = null;
                                try {
                                    // submit().get() blocks the background thread until the bitmap
                                    // is decoded; any failure is logged and yields null.
                                    bitmap = Glide.with(act).asBitmap()
                                            .load(entity.getSmallUrl())
                                            .submit()
                                            .get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return bitmap;
                            }

                            @Override
                            protected void onPostExecute(Bitmap bitmap) {
                                // loading failed, or the view now shows another item: leave it as is
                                if (bitmap == null || roundImageView.getTag(R.id.live_pic) != entity) {
                                    return;
                                }
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
                                ViewGroup.LayoutParams rootPar = root.getLayoutParams();
                                int height;
                                int width;
                                if (entity.isStageType()){ //舞台照
                                    // This uses the same aspect formula as the stored-height
                                    // branch, with the bitmap's own pixel dimensions.
                                    height = (int)(bitmap.getHeight() / (float)bitmap.getWidth() *
                                            (PlayerUtils.getScreenWidth(act, false) / 2 -
                                                    DensityUtil.dip2px(act, 15.0F)));
                                    width = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F);
                                    params.height = height;
                                    params.width = width;
                                    // Unlike the stored-height branch, the root gets no extra 3dp
                                    // here.
                                    rootPar.height = height;
                                    rootPar.width = width;
                                } else { //普通头像照
                                    width =  PlayerUtils.getScreenWidth(act, false) / 2
                                            - DensityUtil.dip2px(act, 15.0F);
                                    params.height = width;
                                    params.width = width;
                                    rootPar.height = width;
                                    rootPar.width = width;
                                }
                                roundImageView.setLayoutParams(params);
                                root.setLayoutParams(rootPar);
                                // The bitmap is already decoded, so it is set directly instead of
                                // through another Glide request.
                                roundImageView.setImageBitmap(bitmap);
                            }
                        }.execute();
                    }
                } else {//普通头像照
                    // Plain photos are square, so they need no dimensions and load at once.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
                    ViewGroup.LayoutParams rootPar = root.getLayoutParams();
                    int height = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F);
                    params.height = height;
                    params.width = height;
                    rootPar.height = height;
                    rootPar.width = height;
                    roundImageView.setLayoutParams(params);
                    root.setLayoutParams(rootPar);
                    Glide.with(BaseApplication.getInstance()).load(entity.getSmallUrl())
                            .into(roundImageView);
                }
            }
        }
    }
}

/*
 * Binds each photo cell of the filtered offline live picture list in two columns, then sizes it
 * and loads its thumbnail. Every bind resets the placeholder, tags the image view with the
 * PhotoEntity, and sets a click handler that gathers location data and passes it to the item view
 * model's clickPic. Cell width is half the screen width minus 15dp. Stage photos take their height
 * from the stored height and width, or from a bitmap fetched on an AsyncTask when no height is
 * stored. Other photos get square cells. The filter fragment supplies location data of its tracked
 * items when it has any.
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
import com.torvevel.app.ui.live.LiveRaceOfflineIntelligenceFilterFragment;
import com.torvevel.app.ui.live.entity.PhotoEntity;
import com.torvevel.app.ui.live.itemmodel.LiveOfflineFilterPictureItemViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LivePictureFilterAdapter extends BindingRecyclerViewAdapter {

    /**
     * Source of screen metrics, dp conversions and the context for the background Glide request.
     */
    private Activity act;
    /**
     * Asked on every click for location data, which may be null.
     */
    private LiveRaceOfflineIntelligenceFilterFragment fragment;
    public LivePictureFilterAdapter(Activity act, LiveRaceOfflineIntelligenceFilterFragment fragment){
        this.act = act;
        this.fragment = fragment;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, final int position, Object item) {
        // The base class binds the item to the layout variable before the view is adjusted by hand
        // below.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item instanceof LiveOfflineFilterPictureItemViewModel){
            final LiveOfflineFilterPictureItemViewModel data = (LiveOfflineFilterPictureItemViewModel) item;
            final PhotoEntity entity = data.observableField.get();
            final RoundImageView roundImageView = binding.getRoot().findViewById(R.id.live_pic);
            // A recycled view may still hold the previous item's picture, and an async load may
            // arrive late, so every bind starts from the placeholder.
            roundImageView.setImageResource(R.mipmap.p_mine_dome);
            // The tag marks which entity this view currently shows, so the async result can be
            // dropped if the view was rebound.
            roundImageView.setTag(R.id.live_pic, entity);
            final LinearLayout root = binding.getRoot().findViewById(R.id.root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outer key is the adapter position; the inner map goes from {width, height}
                    // to a center point. A null result means only the clicked cell's own entry is
                    // built.
                    Map<Integer, Map<int[], int[]>> lastItemLocation = fragment.getFirstAndLastItemLocation();
                    Map<Integer, Map<int[], int[]>> allItemLocation = new HashMap<>();
                    if (lastItemLocation == null){
                        int[] location = new int[2];
                        root.getLocationInWindow(location);
                        // The center is moved from window coordinates to below a 44dp bar and the
                        // status bar, e.g. top 300 plus half of 240 is 420, minus 132 and 72 px
                        // gives 216.
                        location[0] += root.getMeasuredWidth() / 2;
                        location[1] += root.getMeasuredHeight() / 2;
                        location[1] = location[1] - DensityUtil.dimenDip2px(act, R.dimen.dp_44) -
                                UIUtils.getStatusBarHeight(act);
                        Map<int[], int[]> itemLocation = new HashMap<>();
                        // Arrays compare by identity, so this key can only be reached by iterating
                        // the map.
                        itemLocation.put(new int[]{root.getMeasuredWidth(), root.getMeasuredHeight()}, location);
                        allItemLocation.put(position, itemLocation);
                    } else {
                        allItemLocation = lastItemLocation;
                    }
                    data.clickPic(position, allItemLocation);
                }
            });

            // A stored height means the size is known before any image arrives.
            if (entity.getHeight() != null && entity.getHeight() != 0) {//有高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
                ViewGroup.LayoutParams rootPar = root.getLayoutParams();
                if (entity.isStageType()){ //舞台照
                    // The float cast keeps the fraction, e.g. a 1440 screen with 15dp = 60 px
                    // gives a width of 660, and a 1000x1500 photo gives 1500 / 1000 * 660 = 990.
                    int height = (int)(((float)entity.getHeight()) / entity.getWidth() *
                            (PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F)));
                    int width = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F);
                    params.height = height;
                    params.width = width;
                    // The root is 3dp taller than the image in this branch.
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
                // The request uses the application context, so it follows the application
                // lifecycle.
                Glide.with(BaseApplication.getInstance()).load(entity.getSmallUrl())
                        .into(roundImageView);
            } else {//无高度
                // A stage photo without a stored height needs the real image to learn its aspect
                // ratio; an empty URL leaves the placeholder and the current size.
                if (entity.isStageType()) {//舞台照
                    if (!TextUtils.isEmpty(entity.getSmallUrl())) {
                        new AsyncTask<Void, Void, Bitmap>(){
                            @Override
                            protected Bitmap doInBackground(Void... voids) {
                                Bitmap bitmap = null;
                                try {
                                    // The call blocks the worker thread until decoding ends;
                                    // exceptions are printed and null is returned.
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
                                // loading failed or the view now shows another item, keep it as is
                                if (bitmap == null || roundImageView.getTag(R.id.live_pic) != entity) {
                                    return;
                                }
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
                                ViewGroup.LayoutParams rootPar = root.getLayoutParams();
                                int height;
                                int width;
                                if (entity.isStageType()){ //舞台照
                                    // This is the same aspect formula, fed by the downloaded
                                    // bitmap's pixel width and height.
                                    height = (int)(bitmap.getHeight() / (float)bitmap.getWidth() *
                                            (PlayerUtils.getScreenWidth(act, false) / 2 -
                                                    DensityUtil.dip2px(act, 15.0F)));
                                    width = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15.0F);
                                    params.height = height;
                                    params.width = width;
                                    // Root and image get the same height here, with no 3dp extra.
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
                                // The decoded bitmap is set straight on the view.
                                roundImageView.setImageBitmap(bitmap);
                            }
                        }.execute();
                    }
                } else {//普通头像照
                    // A plain photo fills a square cell, so it loads without knowing its
                    // dimensions.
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

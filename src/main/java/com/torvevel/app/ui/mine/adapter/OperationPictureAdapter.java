/*
 * Shows a grid of photo cells, each a square image that first gets a placeholder and then the
 * entity's small-size URL through Glide. Only OperationPicItemViewModel items get this extra work,
 * after the base class has done its default binding. Tapping a cell passes its position and a map
 * of positions to cell geometry to the view model's clickPic. The map comes from the activity's
 * getFirstAndLastItemLocation. When that returns null, a one-entry map is built from the tapped
 * cell alone, in the same shape that PhotoListAdapter.setOriginData accepts.
 */
package com.torvevel.app.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.OperationPicActivity;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class OperationPictureAdapter extends BindingRecyclerViewAdapter {
    /**
     * Host activity, used as the Context for size conversions and as the source of stored item
     * locations.
     */
    private OperationPicActivity act;


    public OperationPictureAdapter(OperationPicActivity act) {
        this.act = act;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, final int position, Object item) {
        // The base class binds the item to the layout's variable first, so the view tweaks below
        // apply on top of the default binding.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item instanceof OperationPicItemViewModel) {

            final OperationPicItemViewModel data = (OperationPicItemViewModel) item;
            final MyPhotoEntity adItem = data.observableField.get();

            final RoundImageView img = binding.getRoot().findViewById(R.id.live_pic);
            // Resetting to the placeholder stops a recycled view from showing the previous cell's
            // picture until Glide delivers the new one.
            img.setImageResource(R.mipmap.p_mine_dome);
            final RelativeLayout root = binding.getRoot().findViewById(R.id.root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map location = act.getFirstAndLastItemLocation();
                    // A null result means no stored geometry, so the map is built from this cell
                    // at the moment of the tap, when it has been measured.
                    if (location == null) {
                        // No stored location: use this item's size and its center in the window, below the title and status bar
                        location = new HashMap<>();
                        int[] wh = new int[]{root.getMeasuredWidth(), root.getMeasuredHeight()};
                        int[] viewLocation = new int[2];
                        root.getLocationInWindow(viewLocation);

                        // Turns the top-left corner into the center, e.g. a cell at x 100 with
                        // width 300 gives x 250.
                        viewLocation[0] = viewLocation[0] + root.getMeasuredWidth() / 2;
                        viewLocation[1] = viewLocation[1] + root.getMeasuredHeight() / 2 - DensityUtil.dimenDip2px(act, R.dimen.dp_44) - UIUtils.getStatusBarHeight(act);
                        // One entry, keyed by the [width, height] array; int[] keys match only by
                        // identity, so readers must iterate keySet rather than look up with a new
                        // array.
                        Map<int[], int[]> data = new HashMap<>();
                        data.put(wh, viewLocation);
                        location.put(position, data);
                    }
                    data.clickPic(position, location);
                }
            });

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            // Side length is half the screen width minus 15dp, e.g. 1080px wide at density 3 gives
            // 540 - 45 = 495px.
            int rate = PlayerUtils.getScreenWidth(act, false) / 2 - (DensityUtil.dip2px(act, 15));


            params.height = rate;
            params.width = rate;
            rootParams.height = rate;
            rootParams.width = rate;

            img.setLayoutParams(params);
            root.setLayoutParams(rootParams);


            // Loading through the application context ties the request to the application's
            // lifecycle, not to the activity's.
            Glide.with(BaseApplication.getInstance()).load(adItem.getSmallUrl()).into(img);

        }
    }


}

/*
 * Pages through a list of MyPhotoEntity in a ViewPager, building one zoomable PhotoView page per
 * position with a name, an "n/total" counter, an original-image button and a buy or download
 * button. The URL shown and the buttons' actions depend on needBuy, on each item's
 * isShowSourceAnyway, and on whether the item already has a source URL. instantiateItem reads the
 * callbacks, itemInfo, originPosition, isStageType and rootView as it builds each page, so
 * setCallBack and setOriginData must be called before pages are created. PhotoView gestures hide
 * or show the page's top and bottom bars and are forwarded to the callbacks.
 */
package com.torvevel.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.lib_photoview.OnViewDragListener;
import com.torvevel.lib_photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnItemCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class PhotoListAdapter extends PagerAdapter {

    private List<MyPhotoEntity> mPhotoBeans;
    private OnNetSuccessCallBack buyCallBack;
    private OnNetSuccessCallBack exitCallBack;
    private OnNetSuccessCallBack upCallBack;
    private OnItemCallBackListener dragCallBack;
    private OnNetSuccessCallBack downLoadCallBack;
    private OnNetSuccessCallBack clickExitCallBack;
    /**
     * When true, an item without a source URL has to be bought, and the pay button shows a price.
     */
    private boolean needBuy;
    /**
     * Denominator of the page counter, kept apart from the list size.
     */
    private int totalNum;
    private Context context;
    /**
     * Page the viewer opened on; its stored geometry is the fallback exit target for pages that
     * have none of their own.
     */
    private int originPosition;
    private boolean isStageType;
    private View rootView;
    public int mPosition;

    /**
     * Holds one page's views; setTag stores it on the page's root view so it can be fetched back
     * from that view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout photoContainer;
        public MyPhotoEntity item;
        public FrameLayout topContainer;
        public RelativeLayout bottomContainer;
        public TextView name;
        public PhotoView zoomImg;
        public TextView sourcePic;
        public TextView num;
        public TextView payPic;
        public int mPosition;

        ViewHolder(View view) {
            super(view);
            photoContainer = view.findViewById(R.id.photo_container);
            topContainer = view.findViewById(R.id.top_container);
            bottomContainer = view.findViewById(R.id.bottom_container);
            name = view.findViewById(R.id.name);
            zoomImg = view.findViewById(R.id.zoom_img);
            sourcePic = view.findViewById(R.id.source_pic);
            num = view.findViewById(R.id.num);
            payPic = view.findViewById(R.id.pay_pic);
            view.setTag(this);
        }
    }

    /**
     * Maps a position to a one-entry map from [width, height] to an exit location; the array keys
     * match by identity, so entries are read by iterating keySet.
     */
    Map<Integer, Map<int[], int[]>> itemInfo;

    public PhotoListAdapter(List<MyPhotoEntity> list, boolean needBuy, int count, Context context) {
        mPhotoBeans = list;
        this.needBuy = needBuy;
        this.totalNum = count;
        this.context = context;
    }

    /**
     * Creates an empty list on demand, so callers always get a list they can fill; getCount then
     * reports its size.
     */
    public List<MyPhotoEntity> getPhotoList() {
        if (mPhotoBeans == null) mPhotoBeans = new ArrayList<>();
        return mPhotoBeans;
    }

    /**
     * Stores the exit geometry and view settings that each page reads when instantiateItem builds
     * it.
     */
    public void setOriginData(int originPosition, Map<Integer, Map<int[], int[]>> itemInfo, boolean isStageType, View rootView) {
        this.originPosition = originPosition;
        this.itemInfo = itemInfo;
        this.isStageType = isStageType;
        this.rootView = rootView;
    }

    public void setCallBack(OnNetSuccessCallBack exitCallBack, OnNetSuccessCallBack upCallBack, OnItemCallBackListener dragCallBack, OnNetSuccessCallBack downLoadCallBack, OnNetSuccessCallBack buyCallBack, OnNetSuccessCallBack clickExitCallBack) {
        this.exitCallBack = exitCallBack;
        this.upCallBack = upCallBack;
        this.dragCallBack = dragCallBack;
        this.downLoadCallBack = downLoadCallBack;
        this.buyCallBack = buyCallBack;
        this.clickExitCallBack = clickExitCallBack;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public int getCount() {
        return mPhotoBeans == null ? 0 : mPhotoBeans.size();
    }

    /**
     * instantiateItem returns the page view itself as its key object, so matching is by identity.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 删除一个项
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 设置内容
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        //为ViewPager提供视图
        View view = LayoutInflater.from(IWuApplication.getInstance()).inflate(R.layout.item_photo_list, container, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        final MyPhotoEntity item = mPhotoBeans.get(position);
        // The original-image button appears only when buying is needed and the item is not flagged
        // to show its source; INVISIBLE keeps its layout space.
        if (needBuy && !item.isShowSourceAnyway()) {
            viewHolder.sourcePic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sourcePic.setVisibility(View.INVISIBLE);
        }
        viewHolder.sourcePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without needBuy the main load already uses the source URL, so the tap does
                // nothing.
                if (!needBuy) return;
                if (!TextUtils.isEmpty(item.getSourceUrl())) {
                    // The current label is saved so that a failed load can restore it after the
                    // loading text is shown.
                    final CharSequence sourceLabel = viewHolder.sourcePic.getText();
                    viewHolder.sourcePic.setText("加载中");
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_icon);
                    Glide.with(context).load(item.getSourceUrl()).apply(options).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            viewHolder.sourcePic.setText(sourceLabel);
                            ToastViewUtils.showToastNormalView("原图加载失败");
                            // Returning false from both listener methods leaves Glide to finish
                            // its normal handling of the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            ToastViewUtils.showToastNormalView("原图加载完成");
                            viewHolder.sourcePic.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).into(viewHolder.zoomImg);
                } else {
                    if (buyCallBack != null) {
                        // Unlike the pay button's buy path, this path flags the item with
                        // setNeedDialog(true) before handing it to the buy callback.
                        item.setNeedDialog(true);
                        buyCallBack.callBack(item);
                    }
                }
            }
        });
        if (needBuy) {
            if (!TextUtils.isEmpty(item.getSourceUrl())) {
                viewHolder.payPic.setText("下载高清照片");
            } else {
                // The stored price is divided by 100 before formatting, e.g. 1990 becomes 19.9.
                viewHolder.payPic.setText("¥" + CommonUtil.formatDoubleDef((double) item.getPrice() / 100) + "购买高清照片");
            }
        } else {
            viewHolder.payPic.setText("下载高清照片");
        }
        viewHolder.payPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When buying is needed, an item without a source URL goes to the buy callback and
                // one with a source URL is downloaded by position; otherwise every item is
                // downloaded.
                if (needBuy) {
                    if (TextUtils.isEmpty(item.getSourceUrl())) {
                        if (buyCallBack != null) {
                            buyCallBack.callBack(item);
                        }
                    } else {
                        if (downLoadCallBack != null) {
                            downLoadCallBack.callBack(position);
                        }
                    }
                } else {
                    if (downLoadCallBack != null) {
                        downLoadCallBack.callBack(position);
                    }
                }
            }
        });

        viewHolder.name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Position 0 with totalNum 12 shows "1/12".
        viewHolder.num.setText((position + 1) + "/" + totalNum);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_icon);
        // Shows the source URL when buying is not needed or the item is flagged to show its
        // source; otherwise the medium URL.
        Glide.with(context).load((!needBuy || item.isShowSourceAnyway()) ? item.getSourceUrl() : item.getMediumUrl()).apply(options).into(viewHolder.zoomImg);

        viewHolder.zoomImg.setImageViewManager(!isStageType);
        viewHolder.zoomImg.setParentView(viewHolder.photoContainer);
        // A tap hides both bars, reports "finish" and starts the exit animation; it relies on
        // setCallBack having set clickExitCallBack.
        viewHolder.zoomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.topContainer.setVisibility(View.INVISIBLE);
                viewHolder.bottomContainer.setVisibility(View.INVISIBLE);
                clickExitCallBack.callBack("finish");
                viewHolder.zoomImg.exit();
            }
        });
        viewHolder.zoomImg.setExitBeforeListener(new PhotoView.OnExitBeforeListener() {
            @Override
            public void exitBefore() {
                // Runs when itemInfo exists but has no entry for this page, the case in which the
                // exit location falls back to the origin page. It reloads the origin item's image
                // into this page, choosing the URL from needBuy alone.
                if (itemInfo != null && itemInfo.get(position) == null) {
                    AsyncRun.run(new Runnable() {
                        @Override
                        public void run() {
                            MyPhotoEntity item = mPhotoBeans.get(originPosition);
                            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_icon);
                            Glide.with(context).load((!needBuy) ? item.getSourceUrl() : item.getMediumUrl()).apply(options).into(viewHolder.zoomImg);
                        }
                    });

                }
            }
        });
        viewHolder.zoomImg.setExitListener(new PhotoView.OnExitListener() {
            @Override
            public void exit() {
                viewHolder.topContainer.setVisibility(View.INVISIBLE);
                viewHolder.bottomContainer.setVisibility(View.INVISIBLE);
                if (exitCallBack != null) {
                    exitCallBack.callBack("exit");
                }

            }
        });
        // Exit geometry comes from this page's entry if there is one, else from the origin page's;
        // with one-entry maps the loop sets size and location once, and with neither the PhotoView
        // keeps its own defaults.
        if (itemInfo != null && itemInfo.get(position) != null) {
            Map<int[], int[]> locationInfo = itemInfo.get(position);
            for (int[] wh : locationInfo.keySet()) {
                viewHolder.zoomImg.setImgSize(wh);
                viewHolder.zoomImg.setExitLocation(locationInfo.get(wh));
            }
        } else if (itemInfo != null && itemInfo.get(originPosition) != null) {
            Map<int[], int[]> locationInfo = itemInfo.get(originPosition);
            for (int[] wh : locationInfo.keySet()) {
                viewHolder.zoomImg.setImgSize(wh);
                viewHolder.zoomImg.setExitLocation(locationInfo.get(wh));
            }
        }
        // Lifting the finger restores both bars after the drag handler below hid them.
        viewHolder.zoomImg.setOnViewFingerUpListener(new PhotoView.OnViewFingerUpL() {
            @Override
            public void up() {
                if (upCallBack != null) {
                    upCallBack.callBack("up");
                }
                viewHolder.topContainer.setVisibility(View.VISIBLE);
                viewHolder.bottomContainer.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.zoomImg.setOnViewDragListener(new OnViewDragListener() {
            @Override
            public void onDrag(float dx, float dy) {
                // Scrolling by the negated delta moves the image along with the finger.
                viewHolder.zoomImg.scrollBy((int) -dx, (int) -dy);
                viewHolder.topContainer.setVisibility(View.INVISIBLE);
                viewHolder.bottomContainer.setVisibility(View.INVISIBLE);
                if (dragCallBack != null) {
                    // The callback gets the deltas as a string, e.g. "10.0,25.5", plus the
                    // position, and returns a scale; values below 0.6 are not applied, so the
                    // previous scale stays.
                    float scale = (Float) dragCallBack.callBack(dx + "," + dy, position);
                    if (scale >= 0.6) {
                        viewHolder.zoomImg.getAttacher().setScale(scale);
                    }

                }
            }
        });
        viewHolder.zoomImg.setRootView(rootView);
        viewHolder.mPosition = position;
        viewHolder.item = item;
        // The page is added to the container and returned as the key object that isViewFromObject
        // matches.
        container.addView(view);

        return view;
    }
}

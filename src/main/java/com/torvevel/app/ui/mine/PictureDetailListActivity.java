/*
 * Shows photos as vertically paged, zoomable full-screen pages, starting from the list stored in
 * DataHolder under "photoUrlList" and the index passed in the intent extras. initData reads that
 * list and the extras, then initRecyclerView builds a PhotoListAdapter that shares mList and gets
 * callbacks to close the screen, fade the background and title, open a download dialog, and start
 * payment. Every new page selection goes through startShow, which resets the zoom of the page
 * being left and, on the last loaded photo, appends a further batch from one of three view-model
 * queries chosen by needBuy and isFilter. Payment-success events reach onRxBusListener, which
 * marks the paid photo in mList and loads its full image into the visible page.
 */
package com.torvevel.app.ui.mine;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityPictureDetailListBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.PhotoListAdapter;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.entry.PhotoInfoEntity;
import com.torvevel.app.ui.mine.entry.SerializableMap;
import com.torvevel.app.ui.mine.viewmodel.PictureDetailListViewModel;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.ui.pay.entity.PayEntity;
import com.torvevel.app.utils.DataHolder;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.download.bean.DownloadDBEntity;
import com.torvevel.download.db.DownFileStore;
import com.torvevel.download.task.Down;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnItemCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*
 *用于实现竖着滑动的图片详情展示功能
 */
public class PictureDetailListActivity extends BaseAppActivity<ActivityPictureDetailListBinding, PictureDetailListViewModel> implements OnRxBusListener {
    /**
     * Passed to the adapter by reference, so rows appended in startShow show up only after
     * notifyDataSetChanged; onRxBusListener also searches it by id.
     */
    public List<MyPhotoEntity> mList = new ArrayList<MyPhotoEntity>();
    /**
     * Start index from the "position" extra. It is passed to the adapter and also acts as a second
     * key into itemInfo in the fade callback.
     */
    private int position = 0;
    private int totalNum = 0;
    private boolean enableScroll = false;
    /**
     * Extra keys for the start index, the total count and the scroll flag.
     */
    private static final String KEY_INDEX = "position";
    private static final String TOTAL_NUM = "totalNum";
    private static final String ENABLE_SCROLL = "enableScroll";
    /**
     * Passed to the adapter and decides in startShow whether paging uses the purchasable-photo
     * queries or myBoughtPhotoList.
     */
    private Boolean needBuy;
    private String filterId;
    private String sceneName;
    private String sceneId;
    /**
     * When needBuy holds, picks findDiscernResultPhotoList over findPhotoList.
     */
    private boolean isFilter;
    private String observableCheckId;
    private PhotoListAdapter mPhotoAdapter;
    /**
     * Number of 20-row blocks the preloaded list spans, rounded up; it goes to the view model
     * before any further batch is requested.
     */
    private int currentPage;
    /**
     * Held weakly so the download callback can tell whether its dialog is still showing without
     * keeping the dialog fragment alive.
     */
    private WeakReference<MemoryDialog> memoryDialogWeakReference;
    private String seperateId;
    /**
     * Maps a page index to extra data for the adapter. When neither the reported page nor the
     * start index has an entry, the fade callback keeps the background fully opaque.
     */
    Map<Integer, Map<int[], int[]>> itemInfo;
    /**
     * Read from the extras and passed on to the adapter through setOriginData.
     */
    private boolean isStageType;

    //Android 8.0(API级别26)以下的系统强制竖屏【规格：Android 8.0(API级别26)及以上版本的系统不能设置强制竖屏】
    @Override
    public void initParam() {
        super.initParam();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

    }

    @Override
    public void initData() {
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.initData();
        // Transparent status bar colour.
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false,true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The title bar's left button closes the screen; its right button does nothing.
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Gives the view model a reference to this activity.
        viewModel.activityObservableField.set(this);
        // May be null or empty, in which case the pager starts empty and currentPage is 0.
        List<MyPhotoEntity> photoUrlList = (List<MyPhotoEntity>) DataHolder.getInstance().getData("photoUrlList");
        if (photoUrlList != null && photoUrlList.size() > 0) {
            // Rounds up to whole blocks of 20. For example, 45 photos give 45 % 20 = 5, so
            // currentPage = 45 / 20 + 1 = 3, while 40 photos give exactly 2.
            if (photoUrlList.size() % 20 != 0) {
                currentPage = (photoUrlList.size() / 20 + 1);
            } else {
                currentPage = (photoUrlList.size() / 20);
            }
        } else {
            currentPage = 0;
        }
        viewModel.setCurrentPage(currentPage);
        viewModel.initListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt(KEY_INDEX, 0);
            enableScroll = extras.getBoolean(ENABLE_SCROLL, false);
            totalNum = extras.getInt(TOTAL_NUM, 0);
            viewModel.total.set(totalNum);
            filterId = extras.getString("filterId");
            viewModel.filterId.set(filterId);
            // getBoolean returns false when the key is absent, so a missing flag means the
            // bought-photo paging path.
            needBuy = extras.getBoolean("needBuy");
            isFilter = extras.getBoolean("isFilter");
            observableCheckId = extras.getString("observableCheckId", "");
            viewModel.observableCheckId.set(observableCheckId);
            sceneName = extras.getString("sceneName");
            sceneId = extras.getString("sceneId");
            viewModel.sceneId.set(sceneId);
            seperateId = extras.getString("seperateId");
            viewModel.seperateId.set(seperateId);
            // itemInfo arrives wrapped in a SerializableMap and stays null if the extra is
            // missing. The fade callback checks for that null.
            SerializableMap urlList = (SerializableMap) extras.get("itemInfo");
            if (urlList != null)
                itemInfo = urlList.getMap();
            isStageType=extras.getBoolean("isStageType");
        }

        // Must run after the extras are read, because the adapter constructor and setOriginData
        // take position, needBuy, totalNum, itemInfo and isStageType as they are at this moment.
        initRecyclerView();
        if (photoUrlList != null && photoUrlList.size() > 0) {
            mList.addAll(photoUrlList);
            mPhotoAdapter.notifyDataSetChanged();
            // Jumps to the start index only after the rows exist; ViewPager clamps an index past
            // the end to the last page.
            binding.verticalviewpager.setCurrentItem(position);

        }
    }

    //初始化竖向翻页的图片列表
    private void initRecyclerView() {
        // Keeps up to four pages on each side attached. That is why the loops over getChildCount
        // in startShow and onRxBusListener can find the holder of the current page among several
        // children.
        binding.verticalviewpager.setOffscreenPageLimit(4);
        // The adapter gets the same mList instance, not a copy made here.
        mPhotoAdapter = new PhotoListAdapter(mList, needBuy, totalNum, this);
        mPhotoAdapter.setOriginData(position,itemInfo,isStageType,binding.root);
        mPhotoAdapter.setCallBack(new OnNetSuccessCallBack<Object>() {
                                      @Override
                                      public void callBack(Object o) {
                                          // First callback: hides the title and closes the screen,
                                          // posted through AsyncRun.
                                          AsyncRun.run(new Runnable() {
                                              @Override
                                              public void run() {
                                                  binding.tbTitle.setVisibility(View.INVISIBLE);
                                                  finish();
                                              }
                                          });
                                      }
                                  }, new OnNetSuccessCallBack<Object>() {
                                      @Override
                                      public void callBack(Object o) {
                                          // Second callback: restores full opacity for both
                                          // counters and shows the title again, so the next fade
                                          // starts from 1.0 and 255.
                                          alpha=1.0f;
                                          intAlpha=255;
                                          binding.tbTitle.setVisibility(View.VISIBLE);
                                      }
                                  },
                new OnItemCallBackListener() {
                    @Override
                    public Object callBack(Object param, int position) {
                        // The parameter is a comma-separated string and only its second field is
                        // read as a speed. A non-numeric field throws NumberFormatException.
                        String[] params = ((String) param).split(",");
                        float changeSpeed = Float.parseFloat(params[1]);
                        binding.tbTitle.setVisibility(View.INVISIBLE);
                        // Both counters fall with the speed. For example, a speed of 100 lowers
                        // alpha by 0.1 and intAlpha by 50, so three such calls from the start
                        // leave alpha at 0.7 and intAlpha at 105.
                        alpha-=0.001f*changeSpeed;
                        intAlpha=(int) (intAlpha-0.5*changeSpeed);
                        // Clamp alpha to 0..1 and intAlpha to 0..255, so large or negative speeds
                        // cannot push them out of range.
                        if (alpha>1.0f){
                            alpha=1.0f;
                        }
                        if (alpha<0.0f){
                            alpha=0.0f;
                        }
                        if (intAlpha<0){
                            intAlpha=0;
                        }else if (intAlpha>255){
                            intAlpha=255;
                        }
                        // Qualifying the field as PictureDetailListActivity.this.position
                        // separates it from the callback's own position parameter.
                        binding.root.getBackground().setAlpha(itemInfo!=null&&(itemInfo.get(position)!=null||itemInfo.get(PictureDetailListActivity.this.position)!=null)?intAlpha:255);
                        // The clamped alpha is returned to the adapter.
                        return alpha;
                    }
                }, new OnNetSuccessCallBack<Object>() {
                    @Override
                    public void callBack(Object o) {
                        // Fourth callback: receives the tapped page index, and only photos that
                        // have a source URL get the download dialog.
                        int position = (int) o;
                        if (!TextUtils.isEmpty(mList.get(position).getSourceUrl())) {
                            // Opens a new dialog only if none was made, it was collected, it has
                            // no Dialog yet, or it is no longer showing. This stops repeated taps
                            // from stacking dialogs.
                            if (memoryDialogWeakReference == null || memoryDialogWeakReference.get() == null || memoryDialogWeakReference.get().getDialog() == null || !memoryDialogWeakReference.get().getDialog().isShowing()) {
                                MemoryDialog dialog = new MemoryDialog(new OnNetSuccessCallBack<Object>() {
                                    @Override
                                    public void callBack(Object data) {
                                        // A download counts as a duplicate when any entry in the
                                        // store's in-progress list has the same file name as this
                                        // photo.
                                        ArrayList<DownloadDBEntity> mTotalData = DownFileStore.getInstance(IWuApplication.getInstance()).getDownLoadedListAllDowning();
                                        boolean isContains = false;
                                        if (mTotalData != null && mTotalData.size() > 0) {
                                            for (DownloadDBEntity downData : mTotalData) {
                                                if (mList.get(position).getName().equals(downData.getFileName())) {
                                                    isContains = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (isContains) {
                                            ToastUtils.showShort("该图片已经存在下载的任务列表中，请勿重复添加");
                                        } else {
                                            // Queues the download with the photo's id, name and
                                            // source URL using the application context.
                                            Down.downPicture(IWuApplication.getInstance(), mList.get(position).getId().intValue(), mList.get(position).getName(), mList.get(position).getSourceUrl());
                                        }
                                    }

                                });
                                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                                dialog.show(getSupportFragmentManager(), "dialogPic");
                                // Stores the new dialog so the check above sees it on the next
                                // tap.
                                memoryDialogWeakReference = new WeakReference<>(dialog);
                            }
                        }
                    }
                }, new OnNetSuccessCallBack<Object>() {
                    @Override
                    public void callBack(Object imageViewEntity) {
                        // Fifth callback: the first pay tap on a photo flagged needDialog shows
                        // the confirmation and clears the flag, so later taps go straight to
                        // gotoPay.
                        if (((MyPhotoEntity) imageViewEntity).isNeedDialog()) {
                            ((MyPhotoEntity) imageViewEntity).setNeedDialog(false);
                            dialogPay((MyPhotoEntity) imageViewEntity);
                        } else {
                            gotoPay((MyPhotoEntity) imageViewEntity);
                        }
                    }
                }, new OnNetSuccessCallBack<Object>() {
                    @Override
                    public void callBack(Object position) {
                        // Last callback: hides the title and resets the background to fully
                        // opaque, undoing any fade.
                        binding.tbTitle.setVisibility(View.INVISIBLE);
                        binding.root.getBackground().setAlpha(255);
                    }
                });

        binding.verticalviewpager.setAdapter(mPhotoAdapter);
        binding.verticalviewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.verticalviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mCurItem;

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Skips selections of the page startShow already handled, so the zoom reset and
                // the paging check do not repeat for it.
                if (i == mCurrentItem) return;
                startShow(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // This records the page where the user's drag began.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.verticalviewpager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
                super.onPageScrolled(i, v, i2);
                if (i == mCurItem) {
                }
            }
        });
    }

    public void dialogPay(MyPhotoEntity imageViewEntity) {
        CustomDialog customDialog = new CustomDialog(this, "您未购买照片，购买后可查看原图", "取消", "立即购买", null);
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onSubmitListener(Object o) {
                // Confirming without a photo does nothing.
                if (imageViewEntity == null) {
                    return;
                }
                gotoPay(imageViewEntity);
            }

            @Override
            public void onCancelListener() {

            }
        });
        customDialog.show();
    }

    public void gotoPay(MyPhotoEntity imageViewEntity) {
        Bundle bundle = new Bundle();
        // The price is cast to int, dropping any fractional part.
        bundle.putInt("picPayId", imageViewEntity.getId().intValue());
        bundle.putInt("payType", 5);
        bundle.putInt("picPayPrice", (int) imageViewEntity.getPrice());
        // An empty name is sent when no scene name was passed in.
        bundle.putString("picPayName", TextUtils.isEmpty(sceneName) ? "" : sceneName);
        // The stored int "payTypeFlag" picks the payment screen: 0 opens PayActivity and any other
        // value opens PayThirdActivity.
        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
            startActivity(PayActivity.class, bundle);
        } else {
            startActivity(PayThirdActivity.class, bundle);
        }
        // Applies the slide-in transition to the payment screen just started.
        overridePendingTransition(R.anim.right_in, R.anim.public_push_activity);
    }


    /**
     * Page index last passed to startShow; it starts at 0 and also tells onRxBusListener which
     * attached page is visible.
     */
    private int mCurrentItem;
    /**
     * Fade state shared by the adapter callbacks: alpha is returned to the adapter, and intAlpha
     * (0..255) is applied to the root background.
     */
    float alpha = 1.0f;
    int intAlpha = 255;

    public void startShow(int position) {
        if (mList == null) {
            return;
        }
        // Finds the attached page whose holder belongs to the page being left and resets its zoom
        // matrix, so it shows unzoomed when the user comes back.
        int childCount = binding.verticalviewpager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            PhotoListAdapter.ViewHolder tag = (PhotoListAdapter.ViewHolder) binding.verticalviewpager.getChildAt(i).getTag();
            if (tag.mPosition == mCurrentItem) {
                tag.zoomImg.getAttacher().getImageMatrix().reset();
                tag.zoomImg.getAttacher().update();
                break;
            }

        }
        // Updated only after the reset above, which still needs the old index.
        mCurrentItem = position;
        // A batch is requested when the last loaded photo is shown. For example, with 20 rows
        // loaded, selecting index 19 triggers a query and the results are appended to mList.
        if (mCurrentItem == mList.size() - 1) {
            if (needBuy) {
                if (isFilter) {
                    viewModel.findDiscernResultPhotoList(new OnNetSuccessCallBack<Object>() {
                        @Override
                        public void callBack(Object list) {
                            if (list != null && ((List<MyPhotoEntity>) list).size() > 0) {
                                for (MyPhotoEntity temp : ((List<MyPhotoEntity>) list)) {
                                    mList.add(temp);
                                }
                                mPhotoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    viewModel.findPhotoList(new OnNetSuccessCallBack<Object>() {
                        @Override
                        public void callBack(Object list) {
                            if (list != null && ((List<MyPhotoEntity>) list).size() > 0) {
                                for (MyPhotoEntity temp : ((List<MyPhotoEntity>) list)) {
                                    mList.add(temp);
                                }
                                mPhotoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else {
                viewModel.myBoughtPhotoList(new OnNetSuccessCallBack<Object>() {
                    @Override
                    public void callBack(Object list) {
                        // The bought-photo response also carries the total, which replaces the
                        // count taken from the extras.
                        viewModel.total.set(((BaseArrayEntity) list).getTotal());
                        if (((BaseArrayEntity) list).getRows() != null && ((BaseArrayEntity) list).getRows().size() > 0) {
                            for (MyPhotoEntity temp : (List<MyPhotoEntity>) ((BaseArrayEntity) list).getRows()) {
                                mList.add(temp);
                            }
                            mPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_picture_detail_list;
    }

    @Override
    public int initVariableId() {
        return BR.pictureDetailListViewModel;
    }

    @Override
    public void onRxBusListener(Object o) {// 接收支付结果事件，刷新当前显示的照片
        // Events are cast to EventCenter without a type check. Only code 154 is handled.
        EventCenter eventCenter = (EventCenter) o;
        if (eventCenter.getEventCode() == 154) {  //付款成功
            PayEntity data = (PayEntity) eventCenter.getData();
            if (data != null) {
                // Fetches the paid photo's details by the id in the payment data. The toast below
                // is shown whether or not the data is null.
                viewModel.getPhotoInfo(data.getId(), new OnNetSuccessCallBack<Object>() {
                    @Override
                    public void callBack(Object o) {
                        PhotoInfoEntity info = (PhotoInfoEntity) o;
                        String url = "";
                        // Marks the first photo in mList with the matching id to always show its
                        // source and gives it the new URL. If no id matches, url stays empty.
                        for (MyPhotoEntity temp : mList) {
                            if (temp.getId().intValue() == info.getId().intValue()) {
                                temp.setShowSourceAnyway(true);
                                temp.setSourceUrl(info.getSourceUrl());
                                url = info.getSourceUrl();
                                break;
                            }
                        }
                        //取消模糊图的显示和购买按钮的显示
                        int childCount = binding.verticalviewpager.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            PhotoListAdapter.ViewHolder tag = (PhotoListAdapter.ViewHolder) binding.verticalviewpager.getChildAt(i).getTag();
                            // Only the holder of the currently shown page is updated; other
                            // attached pages pick up the change from mList when they are rebound.
                            if (tag.mPosition != mCurrentItem) {
                                continue;
                            }
                            // Hides the blurred overlay and relabels the pay button as a download
                            // button before loading the full image.
                            tag.sourcePic.setVisibility(View.INVISIBLE);
                            tag.payPic.setText("下载高清照片");
                            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_icon);
                            // Glide uses the application context, with a placeholder while the
                            // source image loads.
                            Glide
                                    .with(IWuApplication.getIns().getApplicationContext())
                                    .load(url)
                                    .apply(options)
                                    .into(tag.zoomImg);
                            break;
                        }

                    }
                });
            }
            // Builds a centred toast with a custom view carrying the success text. showShort gets
            // an empty string because the view supplies the message, and reset is called right
            // after so the custom view and centring are not left set.
            View view = LayoutInflater.from(IWuApplication.getInstance()).inflate(R.layout.toast_view_type, null);
            TextView textView = view.findViewById(R.id.content);
            textView.setText("付款成功\n可在“我的”-“我的照片”页面查看");
            ToastUtils.setView(view);
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("");
            ToastUtils.reset();
        }
    }

}

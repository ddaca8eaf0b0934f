/*
 * Shows the user's bought photos in a staggered grid, with refresh and paging both going through
 * the view model's myBoughtPhotoList, and lets the user switch into an edit mode to check photos
 * and queue them for download. The names and source URLs of checked items pass through an optional
 * notification prompt and then a MemoryDialog. That dialog's callback rejects the batch if any
 * name is already in the download store; otherwise it hands the batch to Down.downPictureList and
 * marks the items as downloading. A broadcast receiver, live between onStart and onStop, reloads
 * download records and clears the downloading flag of items whose URL hash is no longer among
 * DownloadService's prepared tasks. Event-bus events update the checked count, reload when the
 * total is -1, and replace the filter options that showFilter passes to FilterDialog.
 */
package com.torvevel.app.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityOperationPicBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.OperationPictureAdapter;
import com.torvevel.app.ui.mine.entry.MyPhotoEntity;
import com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.FilterDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.app.weight.dialog.entity.FilterEntity;
import com.torvevel.download.bean.DownloadDBEntity;
import com.torvevel.download.db.DownFileStore;
import com.torvevel.download.service.DownloadService;
import com.torvevel.download.task.Down;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.PermissionUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OperationPicActivity extends BaseAppActivity<ActivityOperationPicBinding, OperationPicViewModel> implements View.OnClickListener, OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Filter options handed to FilterDialog; event 379 replaces them only with a non-empty
     * payload, so a null or empty payload keeps the previous options.
     */
    public List<FilterEntity> list = new ArrayList<>();
    /**
     * Weak references let downLoadInfo and showFilter detect a dialog that is still showing and
     * skip opening a second one, without holding a dismissed dialog in memory.
     */
    private WeakReference<MemoryDialog> memoryDialogWeakReference;
    private WeakReference<FilterDialog> filterDialogWeakReference;
    private DownFileStore downFileStore;
    /**
     * Holds the in-progress download records read on the background thread in reload.
     */
    private ArrayList<DownloadDBEntity> mList = new ArrayList<>();
    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    /**
     * A new receiver is created in each onStart and unregistered in onStop, so task-change
     * broadcasts trigger reload only while the activity is started.
     */
    private DownStatus downStatus;
    // 监听下载任务变化的广播
    private class DownStatus extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the task-changes action does any work; the start and update actions are
            // registered but take no action here.
            switch (intent.getAction()) {
                case "com.torvevel.app.taskchanges":
                    reload();
                    break;
                case "com.torvevel.app.taskstart":
                    break;
                case "com.torvevel.app.updatedown":
                    break;
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        downStatus = new DownStatus();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torvevel.app.taskstart");
        intentFilter.addAction("com.torvevel.app.updatedown");
        intentFilter.addAction("com.torvevel.app.taskchanges");
        registerReceiver(downStatus, new IntentFilter(intentFilter));
    }
    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the same instance that the latest onStart registered; the two calls must
        // stay paired or the receiver leaks or the unregister fails.
        unregisterReceiver(downStatus);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_operation_pic;
    }

    @Override
    public int initVariableId() {
        return BR.operationPicViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }
            @Override
            public void rightClick() {
            }
        });
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);
        final OperationPictureAdapter operationPictureAdapter = new OperationPictureAdapter(this);
        binding.rv.setAdapter(operationPictureAdapter);

        // The view model keeps this activity so that later code, such as the notification
        // CustomDialog below, can read it back as a context.
        viewModel.activityObservableField.set(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes true and load-more passes false; this activity is passed
                // for both callback parameters.
                viewModel.myBoughtPhotoList(true, OperationPicActivity.this, OperationPicActivity.this);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.myBoughtPhotoList(false, OperationPicActivity.this, OperationPicActivity.this);
            }
        });

        binding.textCancel.setOnClickListener(this);
        binding.textAll.setOnClickListener(this);
        binding.textDownload.setOnClickListener(this);
        binding.downloadContainer.setOnClickListener(this);

        // The 12dp side padding plus 3dp on every side of each item from the decoration gives 15dp
        // at the grid edges and a 6dp gap between neighbouring items.
        binding.rv.setPadding(DensityUtil.dip2px(this, 12f), 0, DensityUtil.dip2px(this, 12f), 0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(OperationPicActivity.this,3f),DensityUtil.dip2px(OperationPicActivity.this,3f),DensityUtil.dip2px(OperationPicActivity.this,3f),DensityUtil.dip2px(OperationPicActivity.this,3f));
            }
        });

        // Initial load of the first page; later loads come from the refresh, load-more and filter
        // callbacks.
        viewModel.myBoughtPhotoList(true, OperationPicActivity.this, OperationPicActivity.this);

        viewModel.initListener(this);
    }

    /**
     * Maps each visible adapter position to a one-entry map whose key is a {width, height} array
     * of the item's root layout and whose value is its centre in window coordinates, moved up by
     * the 44dp title bar and the status bar height. It returns null when either position array is
     * null.
     */
    public Map getFirstAndLastItemLocation() {
        int[] first_last = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findFirstVisibleItemPositions(null);
        int[] last_last = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findLastVisibleItemPositions(null);
        if (first_last != null && last_last != null) {
            int first_position = 0;
            // Only spans 0 and 1 are read, so a layout with at least two columns is assumed; for
            // example, first positions {4,5} and last positions {9,8} give the range 4..9.
            if (first_last[0] <= first_last[1]) {
                first_position = first_last[0];
            } else {
                first_position = first_last[1];
            }
            int last_position = 0;
            if (last_last[0] >= last_last[1]) {
                last_position = last_last[0];
            } else {
                last_position = last_last[1];
            }
            Map itemLocationMap = new HashMap<>();
            // Child index i is taken as adapter position first_position + i, so child 0 maps to
            // position 4 in the example above; children that are absent are skipped.
            for (int i = 0; i <= last_position - first_position; i++) {
                View view = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).getChildAt(i);
                if (view == null) {
                    continue;
                }
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.root);
                int[] position = new int[2];
                relativeLayout.getLocationInWindow(position);
                // Converts the top-left corner to the centre; for example, left 100 and width 200
                // give x = 200.
                position[0] = position[0] + relativeLayout.getMeasuredWidth() / 2;
                position[1] = position[1] + relativeLayout.getMeasuredHeight() / 2;
                position[1] = position[1] - DensityUtil.dimenDip2px(this, R.dimen.dp_44) - UIUtils.getStatusBarHeight(this);
                Map itemSizeMap = new HashMap();
                // The key is an int array, which hashes by identity, so callers can read this
                // inner map only by iterating its entries.
                itemSizeMap.put(new int[] {relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight()}, position);
                itemLocationMap.put(first_position + i, itemSizeMap);
            }
            return itemLocationMap;
        }
        return null;
    }

    /**
     * Shows the loading overlay and requests the first page again; event 999 calls it when the
     * total is -1.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.myBoughtPhotoList(true, OperationPicActivity.this, OperationPicActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_container:
                // Enters edit mode by flagging every item as editable and swapping the download
                // button for the edit bar.
                viewModel.observableEdit.set(true);
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    operationPicItemViewModel.observableField.get().setDownLoadEdit(true);
                    operationPicItemViewModel.observableField.notifyChange();
                }
                binding.downloadContainer.setVisibility(View.GONE);
                binding.editContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.text_cancel:
                // Clears every check and resets the label to 下载(0); the edit bar stays visible.
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    operationPicItemViewModel.observableField.get().setDownLoadCheck(false);
                    operationPicItemViewModel.observableField.notifyChange();
                }
                changeDownloadCount(0);
                break;
            case R.id.text_all:
                int i=0;
                // Select-all skips items that are already downloading, so the count covers only
                // newly checked items; for example, 10 items with 3 downloading give 下载(7).
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    if(!operationPicItemViewModel.observableField.get().isDownLoading()){
                        //如果不是正在下载状态
                        i++;
                        operationPicItemViewModel.observableField.get().setDownLoadCheck(true);
                        operationPicItemViewModel.observableField.notifyChange();
                    }
                }
                changeDownloadCount(i);
                break;
            case R.id.text_download:
                ArrayList<String> namelist =new ArrayList<>();
                ArrayList<String> urlList=new ArrayList<>();
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    // Names and URLs are appended in the same order, so index i in both lists
                    // refers to the same photo.
                    if (operationPicItemViewModel.observableField.get().isDownLoadCheck()) {
                        namelist.add(operationPicItemViewModel.observableField.get().getName());
                        urlList.add(operationPicItemViewModel.observableField.get().getSourceUrl());
                    }
                }
                if (namelist.size() == 0) {
                    ToastUtils.showShort("请先勾选要下载的图片");
                    return;
                }

                // The prompt appears only when notifications are off and the stored flag is still
                // true. Cancel stores false, so the prompt is not shown again, and then starts the
                // download. Submit calls PermissionUtils.enableNotification and starts nothing, so
                // the user has to tap download again.
                if (!PermissionUtils.isNotificationEnabled(this) && SPUtils.getInstance().getBoolean("enableNotification", true)) {
                    CustomDialog dialog = new CustomDialog(viewModel.activityObservableField.get(), "开启消息通知\n查看照片下载进度", "取消", "去开启", null);
                    dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                            SPUtils.getInstance().put("enableNotification",false);
                            downLoadInfo(namelist,urlList);
                        }

                        @Override
                        public void onSubmitListener(Object o) {
                            PermissionUtils.enableNotification(OperationPicActivity.this);
                        }
                    });
                    dialog.show();
                    return;
                }
                downLoadInfo(namelist,urlList);
                break;
        }
    }

    public void downLoadInfo(ArrayList<String> namelist,ArrayList<String> urlList){
        // Returns early while an earlier MemoryDialog is still showing, which prevents stacking
        // dialogs and queueing the same batch twice.
        boolean isShow = memoryDialogWeakReference != null && memoryDialogWeakReference.get() != null && memoryDialogWeakReference.get().getDialog() != null && memoryDialogWeakReference.get().getDialog().isShowing();
        if (isShow) {
            return;
        }
        // The queueing work runs only inside this dialog's callback; nothing is downloaded if the
        // dialog never calls it back.
        final MemoryDialog memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object o) {
                // The names are copied into an array because downPictureList takes the names as
                // String[] and the URLs as a list.
                String[] filenames = new String[namelist.size()];
                for (int i = 0;i<namelist.size();i++){
                    filenames[i] = namelist.get(i);
                }
                //判断是否已经在下载列表中 提示用户已经存在，不要重复添加
                downFileStore =  DownFileStore.getInstance(OperationPicActivity.this);
                ArrayList<DownloadDBEntity> list =    downFileStore.getDownLoadedListAllDowning();
                boolean isEmpty = list==null||list.size()==0;
                boolean isExsit = false;
                if(!isEmpty){
                    // The check compares file names only. A single match rejects the whole batch,
                    // so nothing is queued. The inner break exits only the name loop, but once
                    // isExsit is true it stays true.
                    for(DownloadDBEntity downFile:list){
                        for (String name:namelist){
                            if(name.equals(downFile.getFileName())){
                                isExsit = true;
                                break;
                            }
                        }
                    }
                }
                if(isExsit){
                    ToastUtils.showShort("有图片已经存在下载的任务列表中，请勿重复添加");
                    return;
                }
                Down.downPictureList(OperationPicActivity.this, filenames,urlList);
                // Every checked item is marked as downloading and unchecked; notifyChange runs for
                // every item, and the label then resets to 0.
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    MyPhotoEntity data = operationPicItemViewModel.observableField.get();
                    if (data.isDownLoadCheck()) {
                        data.setDownLoading(true);
                        data.setDownLoadCheck(false);
                    }
                    operationPicItemViewModel.observableField.notifyChange();
                }
                changeDownloadCount(0);
            }

        });
        memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
        memoryDialog.show(getSupportFragmentManager(), "dialogPic");
        // The reference is stored after show, so the isShow check in the next call sees this
        // dialog.
        memoryDialogWeakReference = new WeakReference<>(memoryDialog);
    }

    private void reload(){
        // 后台读取下载记录，UI 更新放在 onPostExecute 中
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                downFileStore = DownFileStore.getInstance(OperationPicActivity.this);
                mList  = downFileStore.getDownLoadedListAllDowning();
                Log.e("wyh", " mlist size = " + mList.size() );
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // When no prepared tasks remain, every item's downloading flag is cleared. If
                // notifications are disabled, a toast reports completion instead.
                if (DownloadService.getPrepareTasks() == null || DownloadService.getPrepareTasks().size() == 0) {
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        viewModel.observableList.get(i).observableField.get().setDownLoading(false);
                        viewModel.observableList.get(i).observableField.notifyChange();
                    }
                    if(!PermissionUtils.isNotificationEnabled(OperationPicActivity.this)){
                        ToastViewUtils.showToastNormalView("下载完成");
                    }
                }

                // Items that are downloading keep the flag only if the string form of their URL's
                // hashCode is among the prepared task ids; for example, a hashCode of -42 matches
                // task "-42". When the task list is null or empty, the block above has already
                // cleared every flag, so this loop calls getPrepareTasks() only when it has
                // entries.
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    OperationPicItemViewModel itemViewModel = viewModel.observableList.get(i);
                    String url = itemViewModel.observableField.get().getSourceUrl();
                    boolean flag = false;
                    if(itemViewModel.observableField.get().isDownLoading()){
                        for (String downTask : DownloadService.getPrepareTasks()) {
                            if ((url.hashCode() + "").equals(downTask)) {
                                flag = true;
                                break;
                            }
                        }
                        if(!flag){
                            itemViewModel.observableField.get().setDownLoading(false);
                            itemViewModel.observableField.notifyChange();
                        }
                    }
                }
            }
        }.execute();
    }

    @Override
    public void onLayoutStatusListener(boolean success, boolean enableLoadMore) {
        if (success) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void callBack(Object o) {
        if (o instanceof Integer) {
            int count = (int) o;
            if (count > 0) {
                binding.filterContainer.setVisibility(View.VISIBLE);
                toggleShowImageEmpty(false,"","",getResources().getColor(R.color.code_text_deft),0,null);
            } else {
                binding.filterContainer.setVisibility(View.INVISIBLE);
                toggleShowImageEmpty(true,"暂无照片","",getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty,null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        // Casts without checking, so every event delivered here must be an EventCenter.
        EventCenter eventCenter = (EventCenter) event;
        switch (eventCenter.getEventCode()) {
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            case 306:
                // Recounts checked items from scratch rather than adjusting the label, so the
                // label always matches the current check state.
                int count = 0;
                for (OperationPicItemViewModel operationPicItemViewModel : viewModel.observableList) {
                    if (operationPicItemViewModel.observableField.get().isDownLoadCheck()) {
                        count++;
                    }
                }
                changeDownloadCount(count);
                break;
            case 379:
                List filterEntityList = (List) eventCenter.getData();
                if(filterEntityList!=null&&filterEntityList.size()>0){
                    list.clear();
                    list.addAll(filterEntityList);
                }
                break;
        }
    }

    public void changeDownloadCount(int count) {
        // For example, a count of 3 shows 下载(3).
        binding.textDownload.setText("下载(" + count + ")");
    }

    public void showFilter() {
        // Same guard as in downLoadInfo: no second FilterDialog opens while one is still showing.
        boolean isShow = filterDialogWeakReference != null && filterDialogWeakReference.get() != null && filterDialogWeakReference.get().getDialog() != null && filterDialogWeakReference.get().getDialog().isShowing();
        if (isShow) {
            return;
        }
        final FilterDialog filterDialog = new FilterDialog(list,viewModel.filterId.get(), new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object o) {
                // The first callback flips observableFieldFilter each time it fires.
                viewModel.observableFieldFilter.set(!viewModel.observableFieldFilter.get());
                viewModel.observableFieldFilter.notifyChange();
            }
        }, new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object o) {
                String filterId = (String) o;
                // The second callback receives the chosen filter id. The same id as the current
                // one is ignored. Otherwise the new id is stored, the list scrolls back to the
                // top, and the first page is reloaded with the new filter.
                if (filterId.equals(viewModel.filterId.get())) {
                    return;
                }
                viewModel.filterId.set(filterId);
                binding.rv.scrollToPosition(0);
                viewModel.myBoughtPhotoList(true, OperationPicActivity.this, OperationPicActivity.this);
            }
        });
        filterDialog.setStyle(0, R.style.Dialog_FullScreen);
        filterDialog.show(getSupportFragmentManager(), "dialogFilter");
        filterDialogWeakReference = new WeakReference<>(filterDialog);
    }

}

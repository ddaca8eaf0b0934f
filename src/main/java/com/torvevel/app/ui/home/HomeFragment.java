/*
 * Shows the home screen: a search entry, a message icon, a scan button, and a tab strip over a
 * ViewPager whose pages come from the home configuration. Lazy loading calls viewModel.init with
 * this fragment as the success callback. When a HomeConfigEntity reaches callBack, the topics with
 * module 1 become the tab labels and the child fragments through initViewPager. RxBus events
 * update the message icon or start a reload. onPause clears mIsInitData while the view model's
 * loadStatus is false, so the lazy load runs again.
 */
package com.torvevel.app.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.integration.android.IntentIntegrator;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseTabLazyFragment;
import com.torvevel.app.databinding.ActivityHomeVeiwBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.home.entity.TopicsEntity;
import com.torvevel.app.ui.home.viewmodel.HomeViewModel;
import com.torvevel.app.ui.scan.ScanActivity;
import com.torvevel.app.ui.search.GlobalSearchActivity;
import com.torvevel.app.ui.setting.MessageActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.weight.dialog.CameraDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;

public class HomeFragment extends BaseTabLazyFragment<ActivityHomeVeiwBinding, HomeViewModel> implements OnNetSuccessCallBack, View.OnClickListener, OnRxBusListener {

    //弹框  WeakReferenc去防止内存泄漏
    private WeakReference<CameraDialog> cameraDialogReference;

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // Passing this as the callback routes the home configuration into callBack below.
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(HomeFragment.this);
        binding.edit.setOnClickListener(this);
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageActivity.class);
            }
        });
        viewModel.initListener(HomeFragment.this);

        //扫码
        binding.zxing.setOnClickListener(v -> {
            // Returns early while an earlier CameraDialog is still showing, so repeated taps do
            // not stack dialogs. Each null check covers one case: a dialog never created, a dialog
            // already collected, or a dialog whose Dialog object is not built yet.
            if (cameraDialogReference != null
                    && cameraDialogReference.get() != null
                    && cameraDialogReference.get().getDialog() != null
                    && cameraDialogReference.get().getDialog().isShowing()) {
                return;
            }
            CameraDialog dialogPic = new CameraDialog(new OnNetSuccessCallBack() {
                @Override
                public void callBack(Object data) {
                    // The ZXing scan starts only once the dialog fires its callback. The
                    // integrator is built from getActivity(), so the scan result goes back to the
                    // hosting activity rather than to this fragment.
                    IntentIntegrator integrator = new IntentIntegrator(getActivity());
                    integrator.setPrompt("");  //底部的提示语是可以修改的，我这里就设置成空了。
                    integrator.setCameraId(0);  //前置或者后置摄像头
                    integrator.setBeepEnabled(true);  //扫描成功的「哔哔」声
                    integrator.setCaptureActivity(ScanActivity.class);  //自定义扫码页面
                    integrator.initiateScan();  //开始扫描
                }
            });
            dialogPic.setStyle(0, R.style.Dialog_FullScreen);
            dialogPic.show(getActivity().getSupportFragmentManager(), "dialogPic");
            // Stored after show() so that the early-return check above sees this dialog on the
            // next tap.
            cameraDialogReference = new WeakReference<>(dialogPic);

        });

        //拉取个人信息
        viewModel.getUserMsg();
    }

    /**
     * Holds the tab titles in topic order. initFragment hands this same list to the adapter, so it
     * must be filled before initFragment runs.
     */
    private ArrayList<String> labels;

    public void initViewPager(List<TopicsEntity> tabList) {
        // The configuration can arrive after the fragment has been detached. Building the pager
        // then would need an activity that no longer exists.
        if (getActivity() == null){
            return;
        }
        labels = new ArrayList<>();
        for (TopicsEntity item : tabList) {
            labels.add(item.getName());
        }
        // With swiping off, pages change only through the tab indicator.
        binding.viewPager.setCanScroll(false);
        initFragment(tabList);
        // The indicator is bound after the adapter is set, so it has pages to mirror.
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTab(binding.indicator, labels, 2);
    }

    private void initFragment(List<TopicsEntity> fragmentList) {
        // The view model creates one child fragment per topic. The child fragment manager scopes
        // those pages to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), viewModel.initFragment(fragmentList), labels);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        // Every tab change broadcasts event code 333. HomeTabSelectedFragment reacts to that code
        // by switching its WebView to a hardware layer.
        RxBus.getDefault().post(new EventCenter<>(333));
    }

    @Override
    public void callBack(Object data) {
        if (data instanceof HomeConfigEntity) {
            HomeConfigEntity homeConfigEntity = (HomeConfigEntity) data;
            // A missing or empty topic list leaves the pager untouched. Example: topics with
            // modules [1, 2, 1] give a pager of two tabs, built from the first and third topics.
            if (null != homeConfigEntity && null != homeConfigEntity.getTopics() && homeConfigEntity.getTopics().size() > 0) {
                List<TopicsEntity> fragmentList = new ArrayList<>();
                for (int i = 0; i < homeConfigEntity.getTopics().size(); i++) {
                    TopicsEntity topicsEntity = homeConfigEntity.getTopics().get(i);
                    if (topicsEntity.getModule() == 1) {
                        fragmentList.add(topicsEntity);
                    }
                }
                initViewPager(fragmentList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search field is routed here; the message button has its own listener.
        switch (v.getId()) {
            case R.id.edit:
                startActivity(GlobalSearchActivity.class);
                break;
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_home_veiw;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // If loading has not succeeded, the lazy-load flag is reset so that data is requested
        // again the next time the tab is shown.
        if (!viewModel.loadStatus.get()){
            mIsInitData = false;
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            // Event 272 carries the unread count as a String. Empty shows the plain icon. A count
            // above zero shows the badge icon, for example "3" gives ic_message_count and "0"
            // gives ic_message.
            case 272:
                String msgCount = (String) eventCenter.getData();
                if (TextUtils.isEmpty(msgCount)) {
                    binding.message.setImageResource(R.mipmap.ic_message);
                } else {
                    int count = Integer.valueOf(msgCount);
                    binding.message.setImageResource(count > 0 ? R.mipmap.ic_message_count : R.mipmap.ic_message);
                }
                break;
            case 999:
                // Event 999 reloads only while no load has succeeded, so data already loaded is
                // not fetched a second time.
                if (!viewModel.loadStatus.get()){
                    reloadBaseInfo();
                }
                break;
        }
    }

    public void reloadBaseInfo(){
        // Sends the same request as loadDataInfo, but shows the loading overlay first because this
        // path does not go through the lazy-load base.
        toggleShowLoading(true, "正在加载中...");
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }
}

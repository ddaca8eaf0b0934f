/*
 * Home tab that lazily requests the home configuration, keeps the topics whose module equals 4,
 * and builds a non-swipeable ViewPager of child fragments under a tab indicator. loadDataInfo and
 * reloadBaseInfo both call viewModel.init with this fragment as the OnNetSuccessCallBack, so
 * results arrive in callBack and then flow to initViewPager and initFragment. RxBus events update
 * the message bell or trigger a reload while viewModel.loadStatus is false. Header buttons open
 * search, messages, or a camera dialog that leads into a ZXing scan.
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
import com.torvevel.app.databinding.ActivityRaceHomeVeiwBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.home.entity.TopicsEntity;
import com.torvevel.app.ui.home.viewmodel.RaceHomeViewModel;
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

public class RaceHomeFragment extends BaseTabLazyFragment<ActivityRaceHomeVeiwBinding, RaceHomeViewModel> implements OnNetSuccessCallBack, OnRxBusListener, View.OnClickListener {

    private ArrayList<String> labels;
    /**
     * The dialog is held weakly so the fragment does not keep a dismissed dialog alive. The
     * reference exists only to detect a dialog that is still showing.
     */
    private WeakReference<CameraDialog> cameraDialogReference;

    @Override
    protected View getLoadingTargetView() {
        // Supplies the root layout as the view that the base class's loading state targets.
        return binding.root;
    }


    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // Runs on the lazy first load. The response comes back through callBack below.
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.edit.setOnClickListener(this);
        viewModel.activityObservableField.set(this);
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });
        binding.zxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开照相机-扫描对话框
                if (cameraDialogReference != null && cameraDialogReference.get() != null
                        && cameraDialogReference.get().getDialog() != null && cameraDialogReference.get().getDialog().isShowing()) {
                    return;
                }
                // When the dialog reports back, a ZXing scan is started from the host activity
                // with ScanActivity as the capture screen, camera 0, an empty prompt and a beep.
                // Because the scan is started from the activity, the result goes to the activity
                // rather than to this fragment.
                CameraDialog camera = new CameraDialog(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object data) {
                        IntentIntegrator integrator = new IntentIntegrator(getActivity());
                        integrator.setPrompt("");
                        integrator.setCameraId(0);
                        integrator.setBeepEnabled(true);
                        integrator.setCaptureActivity(ScanActivity.class);
                        integrator.initiateScan();
                    }
                });
                camera.setStyle(0, R.style.Dialog_FullScreen);
                camera.show(getActivity().getSupportFragmentManager(), "dialogPic");
                cameraDialogReference = new WeakReference<>(camera);
            }
        });
        viewModel.initListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A load that has not succeeded leaves mIsInitData false on pause, so the fragment is not
        // treated as already initialised.
        if (!viewModel.loadStatus.get()) {
            mIsInitData = false;
        }
    }

    public void initViewPager(List<TopicsEntity> beans) {
        // The network response can arrive after the fragment has detached. Returning early avoids
        // touching the child fragment manager with no activity.
        if (getActivity() == null) {
            return;
        }

        labels = new ArrayList<>();
        for (TopicsEntity bean : beans
        ) {
            labels.add(bean.getName());
        }
        // Swiping is turned off, so pages change only through the tab indicator.
        binding.viewPager.setCanScroll(false);
        initFragment(beans);

        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTab(binding.indicator, labels, 2);
    }

    private void initFragment(List<TopicsEntity> beans) {
        // The view model builds one child fragment per topic, in the same order as the labels
        // collected above.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), viewModel.initFragment(beans), labels);
        binding.viewPager.setAdapter(adapter);
    }


    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        // Every tab change also broadcasts event 333 on the RxBus.
        RxBus.getDefault().post(new EventCenter(333));
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof HomeConfigEntity) {
            HomeConfigEntity entity = (HomeConfigEntity) object;
            // Only module-4 topics become tabs. For example, topics with modules 1, 4 and 4
            // produce two tabs. A config whose topics contain no module 4 still calls
            // initViewPager, with an empty list.
            if (entity != null && entity.getTopics() != null && entity.getTopics().size() > 0) {
                List<TopicsEntity> enitys = new ArrayList<>();
                for (int i = 0; i < entity.getTopics().size(); i++) {
                    TopicsEntity bean = entity.getTopics().get(i);
                    if (bean.getModule() == 4) {
                        enitys.add(bean);
                    }
                }
                initViewPager(enitys);
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter center = (EventCenter) object;
        switch (center.getEventCode()) {
            case 272:
                //消息铃铛的消息数
                String count = (String) center.getData();
                // An empty count shows the plain bell. "3" shows the counted bell, and "0" falls
                // back to the plain bell.
                if (TextUtils.isEmpty(count)) {
                    binding.message.setImageResource(R.mipmap.ic_message);
                } else {
                    int messageCount = Integer.valueOf(count);
                    binding.message.setImageResource(messageCount > 0 ? R.mipmap.ic_message_count : R.mipmap.ic_message);
                }
                break;
            case 999:
                //接收重新加载消息
                if (!viewModel.loadStatus.get()) {
                    reloadBaseInfo();
                }
                break;
        }
    }

    public void reloadBaseInfo() {
        // The loading indicator is shown before the request, then the same init call as the lazy
        // load is repeated.
        toggleShowLoading(true, "正在加载中...");
        //请求接口
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }

    @Override
    protected boolean isLazyLoad() {
        // Returning true makes the base class defer loading until the tab is shown, which then
        // calls loadDataInfo.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                startActivity(GlobalSearchActivity.class);
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_race_home_veiw;
    }


    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    //是否使用加载Loading
    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

}

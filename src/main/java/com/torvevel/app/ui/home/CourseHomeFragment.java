/*
 * Course home tab: on lazy first load it asks the view model for the home config, then keeps only
 * topics whose module is 2 and builds a non-swipeable tab pager with one page per topic. The view
 * model reports results through callBack, which this fragment implements, and keeps a loadStatus
 * flag that onPause and bus event 999 use to decide whether to load again. Header buttons open
 * search, messages and a camera dialog that starts a QR scan; bus event 272 switches the message
 * icon between plain and badged.
 */
package com.torvevel.app.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseTabLazyFragment;
import com.torvevel.app.databinding.ActivityCourseHomeVeiwBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.entity.HomeConfigEntity;
import com.torvevel.app.ui.home.entity.TopicsEntity;
import com.torvevel.app.ui.home.viewmodel.CourseHomeViewModel;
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

/**
 * @Description 课程课程主界面
 */

public class CourseHomeFragment extends BaseTabLazyFragment<ActivityCourseHomeVeiwBinding, CourseHomeViewModel> implements OnNetSuccessCallBack, OnRxBusListener, View.OnClickListener {

    /**
     * 当前课程标签集合
     */
    private ArrayList<String> labels;
    /**
     * Held weakly so this field does not keep a dismissed dialog alive; the scan button only reads
     * it to avoid opening a second dialog.
     */
    private WeakReference<CameraDialog> cameraDialogReference;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_course_home_veiw;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // Passes this fragment as the result callback, so the config arrives in callBack;
        // reloadBaseInfo repeats the same call.
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }

    @Override
    protected boolean isLazyLoad() {
        //懒加载
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        binding.edit.setOnClickListener(this);
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageActivity.class);

            }
        });

        binding.zxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built only if none was shown yet, the old one was collected, it
                // has no Dialog, or that Dialog is not showing; taps while it is open do nothing.
                if (cameraDialogReference == null || cameraDialogReference.get() == null ||
                        cameraDialogReference.get().getDialog() == null || !cameraDialogReference.get().getDialog().isShowing()) {

                    CameraDialog cameraDialog = new CameraDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object object) {
                            // Runs when the dialog calls back: the scan starts from the activity
                            // with the ScanActivity screen, camera id 0 and a beep, so the scan
                            // result returns to the activity rather than this fragment.
                            IntentIntegrator integrator = new IntentIntegrator(getActivity());
                            integrator.setPrompt("");
                            integrator.setCameraId(0);  // Use a specific camera of the device
                            integrator.setBeepEnabled(true);
                            integrator.setCaptureActivity(ScanActivity.class);
                            integrator.initiateScan();
                        }
                    });
                    cameraDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                    cameraDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                    cameraDialogReference = new WeakReference<>(cameraDialog);
                }
            }
        });
        viewModel.initListener(this);
    }

    /**
     * 课程主界面布局
     *
     * @param lastAdapterList
     */
    public void initViewPager(List<TopicsEntity> lastAdapterList) {

        // Returns without building anything when the fragment has no activity, so a result
        // delivered after detach leaves the view untouched.
        if (getActivity() == null) {
            return;
        }

        labels = new ArrayList<>();
        // Labels follow the topic order, and the same list feeds viewModel.initFragment, so each
        // tab title matches its page by index.
        for (TopicsEntity entity : lastAdapterList) {
            labels.add(entity.getName());
        }
        //不允许滑动
        binding.viewPager.setCanScroll(false);
        initFragment(lastAdapterList);
        //这个相当于是初始化了tablayout跟viewpager组件
        binding.indicator.setupWithViewPager(binding.viewPager);
        //初始化tablayout样式
        initControllerTab(binding.indicator, labels, 2);

    }

    /**
     * 初始化fragment通过ViewPagerAdapter适配器
     *
     * @param lastAdapterList
     */
    private void initFragment(List<TopicsEntity> lastAdapterList) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), viewModel.initFragment(lastAdapterList), labels);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);
        // Every tab change is broadcast on the bus as event 333 after the base handling.
        RxBus.getDefault().post(new EventCenter<String>(333));
    }

    @Override
    public void onPause() {
        super.onPause();
        //加载失败时重置初始化标记，以便再次可见时重新加载
        if (!viewModel.loadStatus.get()) {
            mIsInitData = false;
        }
    }

    /**
     * 获取结果回调
     *
     * @param object
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof HomeConfigEntity) {
            HomeConfigEntity configEntity = (HomeConfigEntity) object;
            // A config with no topics leaves the pager unbuilt; topics without any module 2 entry
            // still build it, with zero pages.
            if (configEntity != null && configEntity.getTopics() != null && configEntity.getTopics().size() > 0) {
                List<TopicsEntity> lastAdapterList = new ArrayList<>();
                for (int i = 0; i < configEntity.getTopics().size(); i++) {
                    //课程课程的话题数据
                    TopicsEntity topicsEntity = configEntity.getTopics().get(i);
                    // Only module 2 topics become pages; topics with modules 1, 2, 2 give two
                    // pages in their original order.
                    if (topicsEntity.getModule() == 2) {
                        lastAdapterList.add(topicsEntity);
                    }
                }
                //初始化ViewPager设配器
                initViewPager(lastAdapterList);
            }
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 272:
                //未读消息数量
                String count = (String) eventCenter.getData();
                // An empty or null count shows the plain icon; otherwise the string is parsed, so
                // "0" also shows the plain icon and "4" shows the badged one.
                if (TextUtils.isEmpty(count)) {
                    binding.message.setImageResource(R.mipmap.ic_message);
                } else {
                    int countInt = Integer.valueOf(count);
                    binding.message.setImageResource(countInt > 0 ? R.mipmap.ic_message_count : R.mipmap.ic_message);
                }
                break;
            case 999:
                //未加载成功时重新加载
                if (!viewModel.loadStatus.get()) {
                    reloadBaseInfo();
                }
                break;
        }
    }

    public void reloadBaseInfo() {
        //重新加载数据
        toggleShowLoading(true, "正在加载中...");
        viewModel.init("0", "0", "", Constants.DEVICE_INFO, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit) {
            startActivity(GlobalSearchActivity.class);
        }
    }
}

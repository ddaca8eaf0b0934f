/*
 * Lets the user pick a DLNA device and cast the course passed in the intent extras to it. initData
 * loads the view model's device list from the shared Constants.clingDeviceList, starts a spinning
 * loading icon and posts a 10-second timeout. When the timeout fires, the handler hides the
 * loading panel and, if the list is still empty, adds the view model's objEmpty item. mainCallBack
 * receives the chosen device and starts playback. RxBus events 247 to 250 then reload the list or
 * close the screen.
 */
package com.torvevel.app.ui.screen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityProjectionScreenBinding;
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseMiddleEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.screen.itemmodel.ProjectionScreenItemViewModel;
import com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ProjectionScreenManager;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_screen.entity.ClingDevice;

import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 投屏
 */
public class ProjectionScreenActivity extends BaseAppActivity<ActivityProjectionScreenBinding, ProjectionScreenViewModel> implements OnCallBackListener, OnRxBusListener {
    //需要点播的课程
    CourseMiddleEntity courseMiddleEntity;
    //加载旋转动画
    private ObjectAnimator loadingAnimator;



    /**
     * 开启动画效果
     */
    public void startAnim(){
        // A linear 0 to 360 degree rotation over 1000 ms, repeated forever, spins the icon at one
        // turn per second. The animator is kept in loadingAnimator so onDestroy can cancel it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);//设置动画时间
        animator.start();
        loadingAnimator = animator;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.initListener(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Taps are ignored while the loading panel is visible, so repeated taps do not
                // queue extra timeout messages.
                if (binding.llLoading.getVisibility() == View.VISIBLE)
                    return;
                // Only index 0 is checked, because the timeout handler adds its objEmpty item only
                // to an empty list. An item at the head whose device has a null base URL is
                // dropped before loading is shown again.
                if (viewModel.observableList.size() > 0 && viewModel.observableList.get(0).observableField.get().getDevice().getDetails().getBaseURL() == null){
                    viewModel.observableList.remove(viewModel.observableList.get(0));
                }
                binding.llLoading.setVisibility(View.VISIBLE);
                // Refresh only shows the loading panel and re-arms the 10-second timeout. New
                // devices reach the list through event 247.
                handler.sendEmptyMessageDelayed(0, 10000);
            }
        });
        binding.tbTitle.setRightDrawable(R.mipmap.ic_refresh);

        startAnim();
        viewModel.initCallBack(this);

        //防止出现一直无数据情况，设置超时时间10s
        handler.sendEmptyMessageDelayed(0, 10000);

        // The list comes from the static Constants.clingDeviceList, which is shared with other
        // code. Event 247 reloads it from the same place.
        viewModel.setObservableList(Constants.clingDeviceList);

        Bundle bundle = getIntent().getExtras();
        // With no extras, courseMiddleEntity stays null. mainCallBack then only shows a failure
        // toast, and onRxBusListener ignores every event.
        if (bundle != null)
            courseMiddleEntity = (CourseMiddleEntity) bundle.get("courseMiddleEntity");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                binding.llLoading.setVisibility(View.GONE);
                // Because of the size check, a second timeout does not add a second objEmpty item.
                if (viewModel.observableList.size() == 0 && viewModel.objEmpty != null)
                    viewModel.observableList.add(new ProjectionScreenItemViewModel(viewModel,viewModel.objEmpty));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingAnimator != null)
            loadingAnimator.cancel();
        binding.ivLoading.clearAnimation();
    }

    @Override
    public void mainCallBack(Object o) {
        // The callback object is assumed to be a ClingDevice; any other type throws
        // ClassCastException.
        ClingDevice clingDevice = (ClingDevice) o;
        if (courseMiddleEntity != null){
            // Constants.inTv is set before playback starts. Event 249 clears it, and event 250
            // clears it for a matching course.
            Constants.inTv = true;
            showLoadingDialog();
            VideoDlnaScreenUtils.getSingleton().setCurrClingDevice(clingDevice);
            ProjectionScreenManager.initPlay(courseMiddleEntity);
        } else {
            ToastUtils.showShort("投屏播放内容获取失败");
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        int code = eventCenter.getEventCode();
        if (courseMiddleEntity == null)
            return;
        // 248 and 250 close the screen only when CourseJudgeUtils.judgeCourseIdInTv accepts this
        // course id, and only 250 also clears inTv. 249 always clears inTv, shows a toast and
        // closes. Other codes are ignored.
        switch (code) {
            case 247:
                viewModel.setObservableList(Constants.clingDeviceList);
                break;
            case 248:
                if (CourseJudgeUtils.judgeCourseIdInTv(courseMiddleEntity.getCourseId())){
                    dismissLoadingDialog();
                    finish();
                }
                break;
            case 249:
                dismissLoadingDialog();
                Constants.inTv = false;
                ToastUtils.showShort("投屏失败，请稍后再试");
                finish();
                break;
            case 250:
                if (CourseJudgeUtils.judgeCourseIdInTv(courseMiddleEntity.getCourseId())){
                    dismissLoadingDialog();
                    Constants.inTv = false;
                    finish();
                }
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_projection_screen;
    }

    @Override
    public int initVariableId() {
        return BR.projectionScreenViewModel;
    }


}

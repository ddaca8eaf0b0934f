/*
 * Displays the course evaluation list, lets the user post a review and exchanges events with other
 * screens over RxBus. initData restores courseId, type and isNeedBuy from saved state when
 * present. It then sets up the adapter with this fragment and asks the view model to load the
 * user's own reviews, with this fragment as the callback. callBack forwards a positive Integer
 * count as event 251, onItemClick submits a review unless the course still needs buying, and event
 * 266 updates that purchase flag.
 */
package com.torvevel.app.ui.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentStudentEvaluationBinding;
import com.torvevel.app.ui.coursedetail.adapter.CourseDetailAdapter;
import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.coursedetail.viewmodel.StudentEvaluationViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.KeyBoardUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StudentEvaluationFragment extends BaseFragment<FragmentStudentEvaluationBinding, StudentEvaluationViewModel> implements OnNetSuccessCallBack, OnItemListener, OnRxBusListener {
    private int type;
    private boolean isNeedBuy;
    private int courseId;

    public StudentEvaluationFragment(int courseId, int type, boolean isNeedBuy) {
        this.courseId = courseId;
        this.type = type;
        this.isNeedBuy = isNeedBuy;
    }

    public StudentEvaluationFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_student_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.studentEvaluationViewModel;
    }


    /**
     * Kept only when the saved state contains courseId; null on a first launch, so the constructor
     * values stay in effect.
     */
    Bundle bundle;

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("courseId")) {
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written unconditionally, so after any recreation the bundle carries all three keys.
        outState.putInt("courseId", courseId);
        outState.putInt("type", type);
        outState.putBoolean("isNeedBuy", isNeedBuy);
    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null && bundle.containsKey("courseId")) {
            courseId = bundle.getInt("courseId");
            type = bundle.getInt("type");
            isNeedBuy = bundle.getBoolean("isNeedBuy");
        }
        CourseDetailAdapter adapter = new CourseDetailAdapter(this);
        binding.rv.setAdapter(adapter);
        // Hands this fragment to the view model and then registers it as a listener, after the
        // load request has been issued.
        viewModel.activityObservableField.set(this);
        viewModel.getOwnReviews(courseId, type, this);
        viewModel.initListener(this);
    }

    @Override
    public void callBack(Object object) {
        // Only a positive Integer result is broadcast; zero, negative counts and any other object
        // type are ignored.
        if (object instanceof Integer) {
            int count = (Integer) object;
            if (count > 0) {
                RxBus.getDefault().post(new EventCenter(251, count));
            }
        }
    }


    @Override
    public void onItemClick(Object item) {
        KeyBoardUtils.hideInput(getActivity());
        // Blocks submission while isNeedBuy is true, showing a short toast that the course has not
        // been bought; the flag can change at runtime through event 266.
        if (isNeedBuy){
            ToastUtils.showShort("你还未购买此课程");
            return;
        }
        // The item must be an ObservableField of CourseCommentEntity, or this cast throws
        // ClassCastException; the score and text are read from its current value.
        ObservableField<CourseCommentEntity> mCourseCommentEntity = (ObservableField<CourseCommentEntity>) item;
        viewModel.saveReviews(courseId, type, mCourseCommentEntity.get().getScoreClick(), mCourseCommentEntity.get().getContentPublish(), this);
    }

    @Override
    public void onRxBusListener(Object bean) {
     EventCenter eventCenter = (EventCenter)bean;
     // Event 266 must carry a Boolean, which is unboxed into the flag; other event codes leave it
     // unchanged.
     if (eventCenter.getEventCode() == 266){
         isNeedBuy = (boolean) eventCenter.getData();
     }
    }
}

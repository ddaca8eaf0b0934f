/*
 * Shows the course introduction by loading HTML from the view model into a WebView added to the
 * layout in code. The course id and type come from the constructor or, after recreation, from the
 * saved state read in initSaveData and applied in initData before the request is sent; the view
 * model then calls back with the entity.
 */
package com.torvevel.app.ui.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentCourseIntroduceBinding;
import com.torvevel.app.ui.coursedetail.entity.CourseIntroduceEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseIntroduceViewModel;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class CourseIntroduceFragment extends BaseFragment<FragmentCourseIntroduceBinding, CourseIntroduceViewModel>
        implements OnNetSuccessCallBack {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.courseIntroduceViewModel;
    }

    /**
     * Inputs for the intro request; saved in onSaveInstanceState so a recreated fragment, built
     * with the empty constructor, can restore them.
     */
    private int courseId, type;
    WebView mWebView;

    public CourseIntroduceFragment(int courseId, int type) {
        this.courseId = courseId;
        this.type = type;
    }

    public CourseIntroduceFragment() {
    }

    Bundle bundle;

    /**
     * Keeps the saved state only when it holds courseId; initData reads both values from it later.
     */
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
        outState.putInt("courseId", courseId);
        outState.putInt("type", type);
    }

    @Override
    public void initData() {
        super.initData();
        if (bundle != null && bundle.containsKey("courseId")) {
            courseId = bundle.getInt("courseId");
            type = bundle.getInt("type");
        }
        // Built with the application context and added by hand, so onDestroy must remove it and
        // hand it to recycleWebView.
        mWebView = new WebView(IWuApplication.getIns());
        binding.rootContainer.addView(mWebView);
        mWebView.setBackgroundColor(getResources().getColor(R.color.tabbar_background));
        viewModel.activityObservableField.set(this);
        // Passing this makes callBack below receive the loaded intro.
        viewModel.getCourseIntro(courseId, type, this);
    }

    @Override
    public void callBack(Object result) {
        // Wraps the intro in a full page with a UTF-8 charset and a dark background, then loads it
        // with no base URL; the intro text is inserted as is, so its markup is rendered.
        CourseIntroduceEntity introduceEntity = (CourseIntroduceEntity) result;
        StringBuffer context = new StringBuffer();
        context.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'>")
                .append("</head>")
                .append("<body style=\"background: rgb(12, 12, 12);\">")
                .append(introduceEntity.getIntro())
                .append("</body></html>");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);//开启DOM 支持
        mWebView.loadDataWithBaseURL(null, context.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the WebView before recycling it so the container no longer holds it.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }

}

/*
 * Gives the match home page activity its binding variable, plus the finish call that its page
 * bridge uses.
 */
package com.torvevel.app.ui.home.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 赛事主页（H5）的 ViewModel。页面内容和 JS 交互都在页面里，这里没有自己的状态和请求。
 */
public class MatchHomePageViewModel extends BaseViewModel {
    public MatchHomePageViewModel(Application application) {
        super(application);
    }
}

/*
 * Shows a web page inside a fragment, lets that page's scripts open native course and music
 * screens, and shows a draggable mini-player only while the playback service is playing. initData
 * does all setup in one pass: it hands the fragment to the view model as its OnRxBusListener,
 * wires the mini-player click, and sets the player's first visibility from
 * MusicPlayServiceManager. It then loads the H5 URL, configures the WebView, and registers the
 * script bridge under "appSdk". Later visibility changes come through onRxBusListener.
 */
package com.torvevel.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMusicTabSelectedBinding;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.viewmodel.MusicTabSelectedViewModel;
import com.torvevel.app.ui.music.MusicContainerActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.weight.ViewDragHelperLayout;
import com.torvevel.app.weight.music.MusicPlayServiceManager;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MusicTabSelectedFragment extends BaseFragment<FragmentMusicTabSelectedBinding, MusicTabSelectedViewModel> implements OnRxBusListener {


    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);

        // Tapping the floating player opens MusicContainerActivity with "manage" set to true,
        // separate from the type-based entries used by the script bridge.
        binding.dragViewLayout.setViewDragClickListener(new ViewDragHelperLayout.ViewDragClick() {
            @Override
            public void onItemClick() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("manage", true);
                startActivity(MusicContainerActivity.class, bundle);
            }
        });

        // A missing playback service counts the same as one that is not playing, so the player
        // starts hidden in both cases.
        if (MusicPlayServiceManager.getPlaybackService() != null) {
            binding.dragViewLayout.setVisibility(MusicPlayServiceManager.getPlaybackService().isPlaying() ? View.VISIBLE : View.GONE);
        } else {
            binding.dragViewLayout.setVisibility(View.GONE);
        }
        binding.webView.loadUrl(NetURLConstants.H5_MUSIC);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.app_content_background)); // 设置背景色
        // Only the background drawable is made fully transparent (alpha 0 of 0..255), so the
        // fragment's own background shows through while the page content stays opaque.
        binding.webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // http and https links stay inside this WebView. Any other scheme, such as tel: or
        // mailto:, is handed to the system as an ACTION_VIEW intent.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        //设置webview的交互，在js中可以用window.appSdk调用android的方法
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void gotoCourseDetailActivity(int id, int type) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", id);
                bundle.putInt("type", type);
                startActivity(CourseDetailsActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToMenu(int type) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                startActivity(MusicContainerActivity.class, bundle);
            }

            // Song sheets reuse MusicContainerActivity with a fixed type of 5, alongside the id
            // and title passed from the page.
            @JavascriptInterface
            public void goToSongSheet(int id, String title) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("title", title);
                bundle.putInt("type", 5);
                startActivity(MusicContainerActivity.class, bundle);
            }
        }, "appSdk");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_tab_selected;
    }


    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void onRxBusListener(Object object) {
        // Every posted object is cast to EventCenter. Only code 232 is acted on, and its data must
        // be a Boolean that decides whether the mini-player is shown.
        EventCenter center = (EventCenter) object;
        if (center.getEventCode() == 232) {
            Boolean backToService = (Boolean) center.getData();
            binding.dragViewLayout.setVisibility(backToService ? View.VISIBLE : View.GONE);
        }
    }

}

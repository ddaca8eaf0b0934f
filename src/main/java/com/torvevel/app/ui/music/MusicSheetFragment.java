/*
 * Hosts a WebView that shows the music sheet page and bridges it to the app's event bus. initData
 * loads the sheet page, configures the WebView, and routes links through isSheetPageUrl so that
 * same-host http/https pages stay inside the WebView. It also exposes an object to page script as
 * appSdk. That object hands the page the sheet id and turns the page's JSON song lists or single
 * songs into EventCenter posts on RxBus. The id and name passed to the constructor are shared with
 * that object.
 */
package com.torvevel.app.ui.music;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMusicSheetBinding;
import com.torvevel.app.ui.music.entity.EventerMusicEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.viewmodel.MusicSheetViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.upyun.utils.AsyncRun;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicSheetFragment extends BaseFragment<FragmentMusicSheetBinding, MusicSheetViewModel>  {

    /**
     * Returned to the page by getTableId and appended to the playlist label.
     */
    private int id;
    /**
     * Used only in the playlist label, so name "Jazz" with id 7 gives "Jazz-7".
     */
    private String name;

    public MusicSheetFragment(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at 0 and name null, which makes the label "null-0".
     */
    public MusicSheetFragment() {

    }

    @Override
    public void initData() {
        super.initData();
        binding.webView.loadUrl(NetURLConstants.H5_MUSIC_SHEET);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.app_content_background));
        binding.webView.getBackground().setAlpha(0);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Returning true stops the WebView's own load. The host check decides whether the WebView
        // loads the link itself through view.loadUrl or a browsable VIEW intent sends it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient() {

            // 重写shouldOverrideUrlLoading方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 歌单页面所在域名的 http/https 链接在当前 WebView 中加载，其余链接交给系统打开
                try {
                    if (!isSheetPageUrl(url)) {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Page script reaches these methods as window.appSdk. Each one annotated with
        // JavascriptInterface is callable from the page.
        binding.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public int getTableId() {
                return id;
            }

            @JavascriptInterface
            public void playAll(String json) {
                Gson gson = new Gson();
                // A JSON array of songs; a "null" payload yields null and an empty array yields an
                // empty list, and both fall through without posting.
                ArrayList<MusicEntity> musicEntities = gson.fromJson(json, new TypeToken<ArrayList<MusicEntity>>(){}.getType());
                if (musicEntities != null && musicEntities.size() > 0) {
                    // Numbers the songs from 1 in list order, so three songs get 1, 2, 3.
                    for (int i = 0; i < musicEntities.size(); i++) {
                        musicEntities.get(i).setNumber(i + 1);
                    }
                    final EventerMusicEntity rxBusEntity = new EventerMusicEntity();
                    rxBusEntity.setMusicEntities(musicEntities);
                    // Starts playback at the first song, with the index kept in step at 0.
                    rxBusEntity.setMusicEntity(musicEntities.get(0));
                    rxBusEntity.setPlayIndex(0);
                    rxBusEntity.setName(name + "-" + id);
                    AsyncRun.run(new Runnable() {
                        @Override
                        public void run() {
                            // Event code 135 carries the whole list plus the chosen song and
                            // index.
                            RxBus.getDefault().post(new EventCenter(135, rxBusEntity));
                        }
                    });
                }
            }

            @JavascriptInterface
            public void playMusic(String json, int playIndex) {
                Gson gson = new Gson();
                ArrayList<MusicEntity> musicEntities = gson.fromJson(json, new TypeToken<ArrayList<MusicEntity>>(){}.getType());
                if (musicEntities != null && musicEntities.size() > 0) {
                    for (int i = 0; i < musicEntities.size(); i++) {
                        musicEntities.get(i).setNumber(i + 1);
                    }
                    final EventerMusicEntity rxBusEntity = new EventerMusicEntity();
                    rxBusEntity.setMusicEntities(musicEntities);
                    rxBusEntity.setMusicEntity(musicEntities.get(playIndex));
                    rxBusEntity.setPlayIndex(playIndex);
                    rxBusEntity.setName(name + "-" + id);
                    AsyncRun.run(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post(new EventCenter(135, rxBusEntity));
                        }
                    });
                }
            }

            @JavascriptInterface
            public void moreAction(String json) {
                Gson gson = new Gson();
                // Posts a single song under event code 141 instead of a list.
                final MusicEntity musicEntity = gson.fromJson(json, MusicEntity.class);
                if (musicEntity != null) {
                    AsyncRun.run(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post(new EventCenter(141, musicEntity));
                        }
                    });
                }
            }
        }, "appSdk");
    }

    /**
     * Accepts only http: or https: URLs whose host matches the sheet page's host, ignoring case. A
     * mailto: link or a URL without a host returns false.
     */
    private boolean isSheetPageUrl(String url) {
        if (url == null || (!url.startsWith("http:") && !url.startsWith("https:"))) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String sheetHost = Uri.parse(NetURLConstants.H5_MUSIC_SHEET).getHost();
        return host != null && host.equalsIgnoreCase(sheetHost);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_sheet;
    }

    @Override
    public int initVariableId() {
        return BR.musicSheetViewModel;
    }
}

/*
 * Wraps each music endpoint of MusicProvider in a method that builds a request body with
 * getTransBody() and fills it through chained put calls under fixed key strings. It then calls the
 * matching provider method and returns that Observable. Every method subscribes on the RxJava io
 * scheduler and observes on the Android main thread, so callers receive results on the UI thread
 * without setting schedulers themselves. The methods share no state here, since the provider and
 * the base body both come from getApiService and getTransBody in RRetrofit.
 */
package com.torvevel.app.http.impl;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.http.RRetrofit;
import com.torvevel.app.http.api.MusicProvider;
import com.torvevel.app.http.services.MusicService;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 音乐微服务实现层
 */
public class MusicServiceImpl extends RRetrofit implements MusicService {

    /**
     * 实时音乐查询
     *
     * @param currentPage 页码
     * @param pageSize    显示条数
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listNewMusic(int currentPage, int pageSize) {
        // currentPage and pageSize are passed straight through with no bounds check, so zero or
        // negative values reach the provider unchanged.
        return getApiService(MusicProvider.class)
                .listNewMusic(getTransBody().put("currentPage", currentPage).put("pageSize", pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 音乐播放
     *
     * @param musicId 音乐id
     * @param userId  用户id
     */
    @Override
    public Observable<BaseEntity<String>> playMusicOrNot(Long musicId, Long userId) {
        // musicId and userId are boxed Longs and are put into the body as given, with no null
        // check before the call.
        return getApiService(MusicProvider.class)
                .playMusicOrNot(getTransBody().put("musicId", musicId).put("userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 音乐播放记录列表删除
     */
    @Override
    public Observable<BaseEntity<String>> removeMusicHistory(String ids, Long userId) {
        // The ids string goes out as one value under the key "musicIdList[]", so callers must join
        // several ids into that single string before calling.
        return getApiService(MusicProvider.class)
                .removeMusicHistory(getTransBody().put("musicIdList[]", ids).put("userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的音乐播放记录列表查询
     *
     * @param userId      用户id
     * @param currentPage 页码
     * @param pageSize    显示条数
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listUserPlayedMusic(Long userId, int currentPage, int pageSize) {
        // Uses the same paging keys as listNewMusic with userId added, so page numbering is
        // handled the same way by both calls.
        return getApiService(MusicProvider.class)
                .listUserPlayedMusic(getTransBody().put("userId", userId).put("currentPage", currentPage).put("pageSize", pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 音乐收藏
     *
     * @param userId 用户id
     * @param tableId : 表id
     * @param musicId 收藏音乐id
     */
    @Override
    public Observable<BaseEntity<String>> musicCollection(Long userId, Long tableId, Long musicId) {
        // Each of the three ids is sent under a key that matches its parameter name, and the call
        // returns only a String payload.
        return getApiService(MusicProvider.class)
                .musicCollection(getTransBody().put("userId", userId).put("tableId", tableId).put("musicId", musicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏的音乐 删除
     */
    @Override
    public Observable<BaseEntity<String>> removeMusicCollection(String ids, Long userId) {
        // Mirrors removeMusicHistory, using the same "musicIdList[]" key for the joined id string;
        // only the provider method differs.
        return getApiService(MusicProvider.class)
                .removeMusicCollection(getTransBody().put("musicIdList[]", ids).put("userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的收藏音乐查询
     *
     * @param currentPage 页码
     * @param pageSize    显示条数
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMyCollectionMusic(Long userId, int currentPage, int pageSize) {
        // Sends the same userId, currentPage and pageSize keys as listUserPlayedMusic, but through
        // a different provider method.
        return getApiService(MusicProvider.class)
                .listMyCollectionMusic(getTransBody().put("userId", userId).put("currentPage", currentPage).put("pageSize", pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 将歌曲添加到歌单
     *
     * @param musicIdList  音乐id集合
     * @param musicTableId 歌单id
     */
    @Override
    public Observable<BaseEntity<String>> addMusicToTable(Long userId, String musicIdList, Long musicTableId) {
        // Here the playlist id travels as "musicTableId" rather than "tableId" as in
        // musicCollection and listMusicInTable, so key names must be matched per endpoint when
        // editing.
        return getApiService(MusicProvider.class)
                .addMusicToTable(getTransBody().put("userId", userId).put("musicIdList[]", musicIdList).put("musicTableId", musicTableId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户所有歌单查询
     */
    @Override
    public Observable<BaseEntity<List<SheetEntity>>> getUsersMusicTable(Long userId) {
        // The result is a plain List of SheetEntity rather than a paged BaseArrayEntity, so no
        // paging keys are sent and the whole list comes back in one response.
        return getApiService(MusicProvider.class)
                .getUsersMusicTable(getTransBody().put("userId", userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 歌单创建
     *
     * @param userId 用户id
     * @param name   歌单名称
     */
    @Override
    public Observable<BaseEntity<SheetEntity>> insertMusicTable(Long userId, String name) {
        // The created playlist comes back as a SheetEntity, so callers can use the returned entity
        // directly instead of querying the list again.
        return getApiService(MusicProvider.class)
                .insertMusicTable(getTransBody().put("userId", userId).put("name", name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除我的歌单
     */
    @Override
    public Observable<BaseEntity<String>> deleteMusicTable(Long userId, Long id) {
        // The id parameter is sent under the key "tableId", while updateMusicTable sends its
        // playlist id under "id"; each key must stay matched to its own endpoint.
        return getApiService(MusicProvider.class)
                .deleteMusicTable(getTransBody().put("userId", userId).put("tableId", id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 歌单详情查询
     *
     * @param tableId     歌单id
     * @param currentPage 页码
     * @param pageSize    条数
     */
    @Override
    public Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMusicInTable(Long userId, Long tableId, int currentPage, int pageSize) {
        // Combines userId, the playlist's tableId and the two paging keys in one body, and the
        // tracks are returned as a paged MusicEntity list.
        return getApiService(MusicProvider.class)
                .listMusicInTable(getTransBody().put("userId", userId).put("tableId", tableId).put("currentPage", currentPage).put("pageSize", pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改用户创建的歌单名称
     *
     * @param userId 用户id
     * @param name   歌单名
     * @param id     歌单id
     */
    @Override
    public Observable<BaseEntity<String>> updateMusicTable(Long userId, String name, Long id) {
        // The new name and the playlist id are sent as given, and there is no empty or null check
        // on name before the request.
        return getApiService(MusicProvider.class)
                .updateMusicTable(getTransBody().put("userId", userId).put("name", name).put("id", id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both the joined music ids and the playlist id are Strings here, unlike addMusicToTable where
     * the playlist id is a Long, and the response payload is a List of String.
     */
    @Override
    public Observable<BaseEntity<List<String>>> removeMusicFromTable(String musicIdList, String musicTableId) {
        return getApiService(MusicProvider.class)
                .removeMusicFromTable(getTransBody().put("musicIdList[]", musicIdList).put("musicTableId", musicTableId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

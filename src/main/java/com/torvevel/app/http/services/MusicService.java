/*
 * Declares the requests behind the music section, each returning an RxJava Observable of a
 * BaseEntity: browsing new and recently played items, collecting and uncollecting them, and
 * managing user-owned tables that hold them. Paged lists take currentPage and pageSize and return
 * BaseArrayEntity<MusicEntity>. A table is created by insertMusicTable, which returns a
 * SheetEntity, and is afterwards addressed by tableId for renaming, deletion, additions and
 * listing.
 */
package com.torvevel.app.http.services;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * User, music and table ids are boxed Long, so a null can be passed where a caller has no value.
 * Bulk operations take several ids packed into one String (musicIds, tableIds) rather than a list.
 * addMusicToTable also takes its musicId as a String, while playMusicOrNot and musicCollection use
 * Long, so callers convert between the two forms. removeMusicFromTable is the only removal that
 * returns a List<String> instead of a bare String.
 */
public interface MusicService {

    /**
     * 分页浏览最新扒带
     */
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listNewMusic(int currentPage,
                                                                      int pageSize);

    /**
     * 获取用户播放过的扒带
     */
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listUserPlayedMusic(Long userId,
                                                                      int currentPage,
                                                                      int pageSize);


    /**
     * 用户播放扒带
     */
    Observable<BaseEntity<String>> playMusicOrNot(Long musicId,
                                          Long userId);

    /**
     * 用户收藏扒带
     */
    Observable<BaseEntity<String>> musicCollection(Long musicId,
                                           Long userId,Long tableId);


    /**
     * 取消收藏 批量取消
     */
    Observable<BaseEntity<String>> removeMusicCollection(String musicIds,
                                                         Long userId);

    /**
     * 取消播放记录  批量取消
     */
    Observable<BaseEntity<String>> removeMusicHistory(String musicIds,
                                                         Long userId);


    /**
     * 插入曲单
     */
    Observable<BaseEntity<SheetEntity>> insertMusicTable(Long userId,
                                                         String tableName);

    /**
     * 改名
     */
    Observable<BaseEntity<String>> updateMusicTable(Long tableId,
                                                    String tableName,
                                                    Long userId);

    /**
     * 删除
     */
    Observable<BaseEntity<String>> deleteMusicTable(Long tableId,
                                                    Long userId);

    /**
     * 添加扒带到曲单
     */
    Observable<BaseEntity<String>> addMusicToTable(Long tableId,
                                                    String musicId,
                                                    Long userId);

    /**
     * 从曲单删除扒带 批量删除
     */
    Observable<BaseEntity<List<String>>> removeMusicFromTable(String musicIds,
                                                              String tableIds);

    /**
     * 用户所有曲单
     */
    Observable<BaseEntity<List<SheetEntity>>> getUsersMusicTable(Long userId);

    /**
     * 用户所有收藏扒带
     */
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMyCollectionMusic(Long userId,
                                                                    int currentPage,
                                                                    int pageSize);


    /**
     * 获取曲单中扒带列表
     * @param tableId
     * @param userId
     */
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMusicInTable(Long tableId,
                                                                          Long userId,
                                                                         int currentPage,
                                                                         int pageSize);
}

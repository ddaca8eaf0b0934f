/*
 * Maps the music endpoints for new-music listing, play history, favourites and user playlists
 * (called tables) onto Retrofit form-POST methods. Each call takes a free Map of fields, so key
 * names are not checked here. listMusicInTable serves search, the user's playlists, dated
 * playlists, play history and favourites, and the map contents decide which one the server
 * returns. List results arrive as BaseArrayEntity<MusicEntity> or List<SheetEntity>. Most actions
 * return BaseEntity<String>, while removeMusicFromTable returns a List<String> and
 * insertMusicTable returns the created SheetEntity.
 */
package com.torvevel.app.http.api;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Unlike ApiProvider and CourseProvider, this interface declares no baseUrl constant. Its
 * leading-slash paths resolve against the host of whichever Retrofit instance creates it.
 */
public interface MusicProvider {
    /*最新歌曲列表 查询*/
    @FormUrlEncoded
    @POST("/api/music/listNewMusic")
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listNewMusic(@FieldMap Map<String, Object> params);

    /*播放音乐或者歌曲*/
    @FormUrlEncoded
    @POST("/api/userMusic/addMusicPlayHistory")
    Observable<BaseEntity<String>>playMusicOrNot(@FieldMap Map<String, Object> params);

    /*收藏音乐*/
    @FormUrlEncoded
    @POST("/api/userMusic/musicCollection")
    Observable<BaseEntity<String>>musicCollection(@FieldMap Map<String, Object> params);

    /*删除音乐或歌曲的播放历史记录*/
    @FormUrlEncoded
    @POST("/api/userMusic/removeMusicHistory")
    Observable<BaseEntity<String>> removeMusicHistory(@FieldMap Map<String, Object> params);

    /*删除音乐 或者歌曲收藏的 音乐或者歌曲*/
    @FormUrlEncoded
    @POST("/api/userMusic/removeMusicCollection")
    Observable<BaseEntity<String>> removeMusicCollection(@FieldMap Map<String, Object> params);
    /*歌单列表*/
    @FormUrlEncoded
    @POST("/api/musicTable/getUsersMusicTable")
    Observable<BaseEntity<List<SheetEntity>>> getUsersMusicTable(@FieldMap Map<String, Object> params);

    /*搜索 我的歌单列表 日期歌单 播放历史 收藏 */
    @FormUrlEncoded
    @POST("/api/musicTable/listMusicInTable")
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMusicInTable(@FieldMap Map<String, Object> params);
    /*歌单 新增音乐或者歌曲,新增到歌单*/
    @FormUrlEncoded
    @POST("/api/musicTable/addMusicToTable")
    Observable<BaseEntity<String>> addMusicToTable(@FieldMap Map<String, Object> params);

    /*歌单 删除音乐或者歌曲,从歌单中移除*/
    @FormUrlEncoded
    @POST("/api/musicTable/removeMusicFromTable")
    Observable<BaseEntity<List<String>>> removeMusicFromTable(@FieldMap Map<String, Object> params);
    /*创建歌单*/
    @FormUrlEncoded
    @POST("/api/musicTable/insertMusicTable")
    Observable<BaseEntity<SheetEntity>> insertMusicTable(@FieldMap Map<String, Object> params);
    /*删除歌单*/
    @FormUrlEncoded
    @POST("/api/musicTable/deleteMusicTable")
    Observable<BaseEntity<String>> deleteMusicTable(@FieldMap Map<String, Object> params);
    /*更新歌单*/
    @FormUrlEncoded
    @POST("/api/musicTable/updateMusicTable")
    Observable<BaseEntity<String>> updateMusicTable(@FieldMap Map<String, Object> params);

    /*查询我的收藏*/
    @FormUrlEncoded
    @POST("/api/userMusic/listMyCollectionMusic")
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listMyCollectionMusic(@FieldMap Map<String, Object> params);



    /*查询我播放的音乐*/
    @FormUrlEncoded
    @POST("/api/userMusic/listUserPlayedMusic")
    Observable<BaseEntity<BaseArrayEntity<MusicEntity>>> listUserPlayedMusic(@FieldMap Map<String, Object> params);

}

/*
 * Builds and caches the app's Retrofit stack for BASE_URL. It holds one lazily built OkHttpClient,
 * one Retrofit and one proxy per service interface in a shared map. The shared client adds the
 * stored token to each request and records the server's Date header in serviceTime. Call adapters
 * are chained so each result is moved to the main thread and passed through a BaseFunction step
 * before the caller sees it. createNormal builds a separate, uncached stack without the
 * interceptor, and TransBody is a null-skipping parameter map.
 */
package com.torvevel.app.http;

import android.text.TextUtils;

import com.torvevel.app.base.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

/**
 * 网络请求基类，各个 *ServiceImpl 继承它来拿到 Retrofit 接口和请求参数表
 */
public class RRetrofit {

    /**
     * 接口地址，可由系统属性 api.base.url 指定，默认正式环境
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://app.sample.example");

    /**
     * In seconds, applied to connect, read and write on both the shared and the createNormal
     * clients.
     */
    private static final int TIME_OUT = 30;

    /**
     * 最近一次响应头 Date 里的服务器时间（毫秒），还没有响应时为 0
     */
    private static volatile long serviceTime;

    private static OkHttpClient client;
    private static Retrofit retrofit;
    /**
     * Keyed by interface class and guarded by its own monitor, so concurrent first calls still
     * create just one proxy per interface.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static long getServiceTime() {
        return serviceTime;
    }

    /**
     * 以 JSON 作为请求体
     */
    public static RequestBody createJsBody(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * 接口地址下的 Retrofit 接口，同一个接口只创建一次
     */
    @SuppressWarnings("unchecked")
    public <T> T getApiService(Class<T> service) {
        synchronized (services) {
            Object api = services.get(service);
            // The first call for an interface also triggers the lazy build of the shared Retrofit
            // and client.
            if (api == null) {
                api = getRetrofit().create(service);
                services.put(service, api);
            }
            return (T) api;
        }
    }

    /**
     * 其他地址（如微信接口）下的 Retrofit 接口，不带登录信息
     */
    public <T> T createNormal(Class<T> service, String baseUrl) {
        // Each call builds a new client and Retrofit, so nothing is shared or cached; callers that
        // reuse the service should keep the returned proxy.
        OkHttpClient normalClient = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(normalClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 表单参数，put 返回自身，可以连着写
     */
    public TransBody getTransBody() {
        return new TransBody();
    }

    /**
     * Synchronized on the class, like getClient, so the single Retrofit is built once even under
     * concurrent first use.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Retrofit asks factories in order, so the custom adapter below wraps every service
            // method, and its nextCallAdapter skips itself and lands on the RxJava2 factory added
            // after it; without that later factory there would be no adapter to delegate to.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new CallAdapter.Factory() {
                        // 每个答复先在主线程经过 BaseFunction（非 200 的处理：1001 回登录页，其余提示 message），再交给调用方
                        @Override
                        @SuppressWarnings("unchecked")
                        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                            final CallAdapter<Object, Observable<BaseEntity<Object>>> next =
                                    (CallAdapter<Object, Observable<BaseEntity<Object>>>) retrofit.nextCallAdapter(this, returnType, annotations);
                            return new CallAdapter<Object, Observable<BaseEntity<Object>>>() {
                                @Override
                                public Type responseType() {
                                    return next.responseType();
                                }

                                @Override
                                public Observable<BaseEntity<Object>> adapt(Call<Object> call) {
                                    // observeOn runs before flatMap, so the BaseFunction step and
                                    // everything downstream happen on the Android main thread.
                                    return next.adapt(call).observeOn(AndroidSchedulers.mainThread())
                                            .flatMap(new BaseFunction<BaseEntity<Object>, ObservableSource<BaseEntity<Object>>>() {
                                                // A new anonymous BaseFunction is made for each
                                                // adapt call, so this field never mixes entities
                                                // from different requests; it must be set by
                                                // dealData before callBackObserver runs, because
                                                // Observable.just rejects null.
                                                private BaseEntity<Object> entity;

                                                @Override
                                                protected ObservableSource callBackObserver() {
                                                    return Observable.just(entity);
                                                }

                                                @Override
                                                protected void dealData(BaseEntity<Object> o) {
                                                    entity = o;
                                                }
                                            });
                                }
                            };
                        }
                    })
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Reading the token on each request lets a login or logout take effect
                            // without rebuilding the client; an empty or missing token sends no
                            // header.
                            Request.Builder builder = chain.request().newBuilder();
                            // 登录后每个请求都带上 token 请求头
                            String token = SPUtils.getInstance().getString("token");
                            if (!TextUtils.isEmpty(token)) {
                                builder.header("token", token);
                            }
                            Response response = chain.proceed(builder.build());
                            // HTTP Date headers carry whole seconds, so serviceTime is always a
                            // multiple of 1000; a response without the header leaves the previous
                            // value.
                            Date date = response.headers().getDate("Date");
                            if (date != null) {
                                serviceTime = date.getTime();
                            }
                            return response;
                        }
                    })
                    .build();
        }
        return client;
    }

    /**
     * put returns TransBody, so calls chain: put("a", 1).put("b", null) leaves only "a" in the
     * map.
     */
    public static class TransBody extends HashMap<String, Object> {

        /**
         * 值为 null 的参数不放进表单（Retrofit 的 @FieldMap 不接受 null 值）
         */
        @Override
        public TransBody put(String key, Object value) {
            if (value != null) {
                super.put(key, value);
            }
            return this;
        }
    }
}

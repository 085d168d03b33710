/*
 * Lazily builds one shared Retrofit for APIService on the first createApi call. Its OkHttp client
 * adds fixed headers, logs traffic in debuggable builds and checks every response for server codes
 * that should restart the app. The response interceptor reads the whole body as a string, checks
 * code and msg, and posts an EventMessage tagged RESTART_APP on the EventBus. It then rebuilds the
 * body from that string, because the original can be read only once. Later createApi calls reuse
 * the first Retrofit, so a call adapter factory passed afterwards has no effect.
 */
package com.almetia.interviewer.http;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.event.EventContants;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.utils.RDZLog;
import com.socks.library.KLog;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {

    private static final String BASE_URL = Constant.BASE_HTTP;

    private static Retrofit singleton;

    /**
     * In seconds, and applied alike to the connect, write and read timeouts.
     */
    private static final int TIME_OUT = 30;
    /**
     * Logs timing, body and POST form fields in a debuggable build, and posts a restart event on
     * session-expiry codes.
     */
    private static Interceptor mLogInterceptor = chain -> {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();

        Response proceed = chain.proceed(chain.request());

        long t2 = System.currentTimeMillis();
        // The content type is saved before the body is consumed, so the rebuilt body keeps the
        // same type.
        MediaType mediaType = proceed.body().contentType();
        // string() consumes the body, so every step below works from this copy.
        String result = proceed.body().string();
        // Bodies and form fields carry passwords and tokens, so they are logged only in a
        // debuggable build.
        if (isDebuggable()) {
            com.socks.library.KLog.e("----------Request Start----------------");
            KLog.e("| " + request.toString());
            KLog.json("result==" + result);//输出result信息
            KLog.json(result);
            KLog.e("----------Request End:" + (t2 - t1) + "毫秒----------");
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                if (request.body() instanceof FormBody) {
                    JSONObject jsonObject = new JSONObject();
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        // For example, fields a=1 and b=2 build "a=1,b=2," and the trailing comma
                        // is trimmed below. Values stay URL-encoded.
                        sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                        jsonObject.put(body.encodedName(i), body.encodedValue(i));
                    }
                    // Guards a form with no fields, where there is no trailing comma to trim.
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                    KLog.e("| RequestParams:{" + sb.toString() + "}");
                    RDZLog.i("转出json：" + jsonObject.toString());
                }
            }
        }
        // An empty body skips the checks. A non-empty body is parsed without guards, so it is
        // expected to be a JSON object with an integer code field.
        if (!TextUtils.isEmpty(result)) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
            int code = jsonObject.getInteger("code");
            String msg = jsonObject.getString("msg");
            // Code -10000 triggers a restart whatever msg says, while codes -1 and -2 trigger one
            // only when msg equals the fixed token-error text. Any other code passes through with
            // no event.
            if (code == -10000) {
                EventBus.getDefault().post(new EventMessage(EventContants.RESTART_APP, msg));
            }
            if (code == -1 || code == -2) {
                if (!TextUtils.isEmpty(msg) && msg.equals("token错误")) {
                    EventBus.getDefault().post(new EventMessage(EventContants.RESTART_APP, msg));
                }
            }
        }
        // Rebuilds the response around the saved string, so Retrofit's converter can still read
        // the body.
        return proceed.newBuilder().body(ResponseBody.create(mediaType, result)).build();
    };

    /**
     * Tests the FLAG_DEBUGGABLE bit of the installed app's info at run time, so the result follows
     * the installed build rather than a compile-time constant.
     */
    private static boolean isDebuggable() {
        return (BaseApplication.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * addHeader appends Connection: close, while header() replaces any earlier Content-Type or
     * type value, so each of those is sent once.
     */
    private static final Interceptor mTokenInterceptor = chain -> {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest
                .newBuilder()
                .addHeader("Connection", "close");
                builder.header("Content-Type", "application/x-www-form-urlencoded ; charset=utf-8")
                .header("type", "android");
        Request compressedRequest = builder.build();
        return chain.proceed(compressedRequest);
    };

    private static <T> T createApi(Class<T> clazz, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // The class-level lock makes the null check and the build one step, so concurrent first
        // calls still create a single Retrofit.
        synchronized (RetrofitUtils.class) {
            if (singleton == null) {
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(LenientGsonConverterFactory.create());
                // The adapter factory is optional; without it, only Retrofit's built-in call
                // adapter is available.
                if (null != rxJava2CallAdapterFactory) {
                    builder.addCallAdapterFactory(rxJava2CallAdapterFactory);
                }
                // mTokenInterceptor and mLogInterceptor are application interceptors and run in
                // the order added, so the headers are already set when the log interceptor sees
                // the request. The HttpLoggingInterceptor is a network interceptor and logs bodies
                // only in debuggable builds.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .addInterceptor(mTokenInterceptor)//添加拦截器
                        .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(isDebuggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)) //添加interceptor
                        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .addInterceptor(mLogInterceptor)
                        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .build();
                builder.client(okHttpClient);
                singleton = builder.build();
            }
        }
        // Each call creates a new service proxy from the shared Retrofit.
        return singleton.create(clazz);
    }

    public static <T> APIService createApi(RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        return createApi(APIService.class, rxJava2CallAdapterFactory);
    }

}

/*
 * Application class that stores the app context and loads the server address when the process
 * starts, before any screen or request runs.
 */
package com.ralrovel.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ralrovel.base.util.OperateLogString;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用入口: 保存全局context, 读取服务器地址(assets/server.properties), 初始化操作日志文字.
 */
public class MainApp extends Application {

    public static Context appContext;
    /**
     * 后台地址, 以"/"结尾, 取自server.properties的baseUrl
     */
    public static String baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // This must come before any ApiClient.create call, because ApiClient reads baseUrl.
        baseUrl = getSetting(this, "baseUrl");
        // 操作日志的文字表, getLogString之前必须初始化
        OperateLogString.initLogList();
    }

    /**
     * 读取assets/server.properties中的一项, 没有时返回null; 系统属性server.properties可指向另一份设置文件
     */
    public static String getSetting(Context context, String key) {
        Properties properties = new Properties();
        String file = System.getProperty("server.properties");
        // The file is reread on every call; a read failure leaves the properties empty, so the key
        // returns null.
        try (InputStream in = file != null ? new FileInputStream(file) : context.getAssets().open("server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties.getProperty(key);
    }

    /**
     * 图片完整地址: 以http://或https://开头的原样返回, 否则拼在服务器地址后面
     */
    public static String getImagePath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // For example, "upload/a.jpg" becomes baseUrl followed by "upload/a.jpg".
        return baseUrl + path;
    }
}

// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): plain HTTP requests and
// downloads on a background thread; the RequestCallBack is called on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final int TIMEOUT = 15 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The reply body, read as UTF-8 text, goes to onSuccess; a status of 300 or more to onFailure.
     */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<String> callBack) {
        // Each call starts at once on the shared pool and returns nothing, while xUtils 2 returns
        // an HttpHandler through which a request can be cancelled.
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = open(method, url);
                if (connection.getResponseCode() >= 300) {
                    failStatus(connection, callBack);
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    copy(in, body, -1, null);
                }
                final String result = body.toString("UTF-8");
                handler.post(() -> callBack.onSuccess(new ResponseInfo<>(result)));
            } catch (IOException e) {
                fail(callBack, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Saves the reply body to target (an old file there is replaced), telling onLoading how far it has come.
     */
    public void download(final String url, final String target, final RequestCallBack<File> callBack) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = open(HttpRequest.HttpMethod.GET, url);
                if (connection.getResponseCode() >= 300) {
                    failStatus(connection, callBack);
                    return;
                }
                final File file = new File(target);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out, total, callBack);
                }
                handler.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (IOException e) {
                fail(callBack, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static HttpURLConnection open(HttpRequest.HttpMethod method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private void copy(InputStream in, OutputStream out, final long total, final RequestCallBack<?> progress) throws IOException {
        byte[] buffer = new byte[8192];
        long current = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            current += read;
            if (progress != null) {
                final long loaded = current;
                // A progress post goes out for every buffer read, 8 KB at most each, with no rate
                // limit of the kind xUtils 2's RequestCallBack applies to onLoading.
                handler.post(() -> progress.onLoading(total, loaded, false));
            }
        }
    }

    private void failStatus(HttpURLConnection connection, RequestCallBack<?> callBack) throws IOException {
        String msg = connection.getResponseCode() + " " + connection.getResponseMessage();
        handler.post(() -> callBack.onFailure(new HttpException(msg), msg));
    }

    private void fail(RequestCallBack<?> callBack, IOException e) {
        handler.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
    }
}

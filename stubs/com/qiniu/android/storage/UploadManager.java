// Stand-in for Qiniu UploadManager: Qiniu's hosts can't be reached, so files go to the backend stand-in (POST <interviewer.server>/upload?key=K&token=T, raw body) on a worker thread; the answer comes back on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class UploadManager {
    private final Configuration config;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int concurrency) {
        this.config = config == null ? new Configuration.Builder().build() : config;
        this.executor = Executors.newFixedThreadPool(Math.max(1, concurrency), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "qiniu-upload");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        final UploadOptions opts = options == null ? new UploadOptions(null, null, false, null, null) : options;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject response = null;
                try {
                    String[] answer = upload(file, key, token, opts);
                    int status = Integer.parseInt(answer[0]);
                    try {
                        response = new JSONObject(answer[1]);
                        info = new ResponseInfo(status, status == 200 ? null : response.optString("error", answer[1]));
                    } catch (JSONException e) {
                        info = new ResponseInfo(status, "bad response: " + answer[1]);
                    }
                } catch (IllegalArgumentException e) {
                    info = new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, e.getMessage());
                } catch (CancelledException e) {
                    info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
                } catch (IOException e) {
                    info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e));
                }
                final ResponseInfo finalInfo = info;
                final JSONObject finalResponse = response;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        completionHandler.complete(key, finalInfo, finalResponse);
                    }
                });
            }
        });
    }

    private static final class CancelledException extends IOException {
    }

    private String[] upload(File file, final String key, String token, UploadOptions opts) throws IOException {
        String server = System.getProperty("interviewer.server");
        if (server == null || server.isEmpty()) {
            throw new IOException("system property interviewer.server is not set");
        }
        if (file == null || !file.isFile()) {
            throw new IllegalArgumentException("file not found: " + file);
        }
        // Only emptiness is checked; Qiniu also parses the upload token and, when it is malformed,
        // fails the upload with an invalid-token error before sending.
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("no token");
        }
        StringBuilder url = new StringBuilder(server.replaceAll("/+$", "")).append("/upload?token=")
                .append(URLEncoder.encode(token, "UTF-8"));
        if (key != null) {
            url.append("&key=").append(URLEncoder.encode(key, "UTF-8"));
        }
        // Every entry goes into the query with no filter; Qiniu's UploadOptions keeps only
        // parameters whose keys start with x: and whose values are non-empty.
        for (Map.Entry<String, String> param : opts.params.entrySet()) {
            url.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(config.connectTimeout * 1000);
            connection.setReadTimeout(config.responseTimeout * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // opts.checkCrc is never read, so no CRC32 goes with the file; Qiniu sends the file's
            // CRC32 for the server to check when that flag is set.
            connection.setRequestProperty("Content-Type", opts.mimeType);
            long total = file.length();
            connection.setFixedLengthStreamingMode(total);
            InputStream in = new FileInputStream(file);
            try {
                OutputStream out = connection.getOutputStream();
                byte[] buffer = new byte[16 * 1024];
                long sent = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                        throw new CancelledException();
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    reportProgress(opts.progressHandler, key, total == 0 ? 1 : (double) sent / total);
                }
                out.close();
            } finally {
                in.close();
            }
            int status = connection.getResponseCode();
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new String[]{String.valueOf(status), body == null ? "" : readAll(body)};
        } finally {
            connection.disconnect();
        }
    }

    private void reportProgress(final UpProgressHandler handler, final String key, final double percent) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.progress(key, percent);
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}

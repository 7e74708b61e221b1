package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the azhon update downloader: download() asks in a dialog whether to upgrade to the
 * newer version and, on "升级", downloads the APK with OkHttp into the app's external files folder
 * (the cache folder when there is none) under the APK name. A version code not above the installed
 * one shows no dialog.
 */
public class DownloadManager {

    private static DownloadManager manager;

    private Context context;
    private String apkName;
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkDescription;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean showNewerToast;

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context;
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The icon of the download notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        // The icon is stored but never read, because this stub shows no notification; the library
        // shows the download's progress in a notification with this icon.
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Whether a toast says so when the offered version is not newer. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public void download() {
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> startDownload());
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.show();
        if (configuration.getDialogButtonColor() != -1) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(configuration.getDialogButtonColor());
        }
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload() {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getCacheDir();
        }
        final File apk = new File(dir, apkName);
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
        }
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                        ok = true;
                    }
                } catch (IOException e) {
                    ok = false;
                } finally {
                    response.close();
                }
                final boolean done = ok;
                // The stub ends with a toast once the file is written, whereas the library goes on
                // to open the installer for the downloaded APK.
                main.post(() -> Toast.makeText(app, done ? "下载完成" : "下载失败", Toast.LENGTH_SHORT).show());
            }
        });
    }
}

package com.midp.fwk.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for com.midp.fwk.utils.permission.RunTimePermissionUtils, a proprietary run-time permission helper that
 * is not on Maven Central. It checks permissions with the Android API and, as the original does from an application
 * context, asks for the missing ones through a small transparent activity of its own; the answer reaches the callback.
 */
public class RunTimePermissionUtils {

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private static RunTimePermissionUtils pending;

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();
    private PermissionCallback callback;

    private RunTimePermissionUtils(Context context) {
        this.context = context;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static RunTimePermissionUtils create(Context context) {
        return new RunTimePermissionUtils(context.getApplicationContext());
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void request() {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= hasPermission(context, permission);
        }
        if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deliver(granted);
            return;
        }
        pending = this;
        context.startActivity(new Intent(context, RequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void deliver(boolean granted) {
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }

    /** Asks the system for the pending permissions and hands the answer back. */
    public static class RequestActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                finish();
                return;
            }
            requestPermissions(pending.permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            RunTimePermissionUtils utils = pending;
            pending = null;
            finish();
            if (utils != null) {
                utils.deliver(granted);
            }
        }
    }
}

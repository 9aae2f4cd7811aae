package unreal.fashion;

import android.os.Build;

/** A one-line description of the device and process, for the debug log. */
public final class RuntimeInfo {
    public static final RuntimeInfo INSTANCE = new RuntimeInfo();

    private RuntimeInfo() {
    }

    public String describe() {
        Runtime runtime = Runtime.getRuntime();
        // Memory figures are bytes at call time; freeMemory is the free part of the current heap,
        // not of maxMemory.
        return "sdk=" + Build.VERSION.SDK_INT + " model=" + Build.MODEL + " maxMemory=" + runtime.maxMemory()
                + " freeMemory=" + runtime.freeMemory();
    }
}

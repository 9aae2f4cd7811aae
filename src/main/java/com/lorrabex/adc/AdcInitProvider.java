/*
 * Starts the ad SDK from a ContentProvider. When the system creates the provider, onCreate asks
 * InitHelper whether this process should initialize, and if so it calls AdManager.init through
 * initSdk. Every data method is a placeholder that returns null or 0.
 */
package com.lorrabex.adc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import unreal.fashion.AdManager;
import unreal.fashion.InitHelper;

public class AdcInitProvider extends ContentProvider {

    /**
     * Public and static, so other code can also start initialization directly with any Context.
     */
    public static void initSdk(Context context) {
        AdManager.getInstance().init(context);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (InitHelper.shouldInit(context)) {
            initSdk(context);
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

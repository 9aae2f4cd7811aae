package com.ironsource.environment;

import android.content.Context;

/** Stand-in for ironSource's com.ironsource.environment.ApplicationContext (SDK not on Maven Central): the package name of the app. */
public class ApplicationContext {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

/*
 * Redirects intents for plugin classes that the app's manifest doesn't declare to a declared
 * activity or service of that class or a subclass, and supplies an activity's base context, theme
 * and view factory. All three override methods share toStub. Only activity redirects are pushed
 * onto the static activityStacks map, and popActivityStack takes one back off.
 */
package com.velralio.mobile.plugin.utils;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class SimpleActivityHelper {

    // package -> plugin activities, newest last
    static final Map<String, LinkedList<String>> activityStacks = new HashMap<>();

    public static Context overrideAttachBaseContext(String className) {
        return ActivityThread.currentApplication();
    }

    public static void onCreateSetTheme(String className, Activity activity) {
        // The theme comes from the manifest entry that the activity's own intent resolves to,
        // which is the stub's entry after a redirect.
        activity.setTheme(activity.getPackageManager().resolveActivity(activity.getIntent(), 0).activityInfo.getThemeResource());
    }

    public static void setCustomViewInflateFactory(String className, Activity activity) {
        activity.getLayoutInflater().setFactory((name, context, attrs) -> {
            try {
                // custom views from the plugin's class loader
                return (View) Class.forName(name, true, Class.forName(className).getClassLoader())
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                // Null lets LayoutInflater create the view itself.
                return null;
            }
        });
    }

    public static Intent overrideStartActivityForResult(Context context, String className, Intent intent, int requestCode, Bundle options) {
        Intent stub = toStub(context, intent, false);
        // An identity check: toStub returns the same object when it doesn't redirect, so only
        // redirects are pushed, under the stub's package, as the original class name.
        if (stub != intent) {
            activityStacks.computeIfAbsent(stub.getComponent().getPackageName(), k -> new LinkedList<>()).add(intent.getComponent().getClassName());
        }
        return stub;
    }

    public static Intent overrideStartService(Context context, String className, Intent service) {
        return toStub(context, service, true);
    }

    public static Intent overrideBindService(Context context, String className, Intent service) {
        return toStub(context, service, true);
    }

    public static void popActivityStack(String className, String packageName) {
        // For an unknown package this removes from a throwaway list and leaves the map unchanged;
        // with duplicates only the newest entry goes.
        activityStacks.getOrDefault(packageName, new LinkedList<>()).removeLastOccurrence(className);
    }

    // an undeclared class goes to its declared stub
    private static Intent toStub(Context context, Intent intent, boolean service) {
        ComponentName component = intent.getComponent();
        String stub = null;
        try {
            // A null component becomes an empty name, which fails to load, so an intent with no
            // component or a missing class comes back unchanged.
            Class<?> plugin = Class.forName(component == null ? "" : component.getClassName());
            var info = context.getPackageManager().getPackageInfo(component.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            ComponentInfo[] declared = service ? info.services : info.activities;
            for (ComponentInfo each : declared == null ? new ComponentInfo[0] : declared) {
                // An exact declaration keeps the caller's intent, even after a subclass match was
                // seen.
                if (each.name.equals(component.getClassName())) {
                    return intent;
                } else if (plugin.isAssignableFrom(Class.forName(each.name))) {
                    stub = each.name;
                }
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            // no component, class or package
        }
        // A copy, so the caller's intent stays as it was.
        return stub == null ? intent : new Intent(intent).setClassName(component.getPackageName(), stub);
    }
}

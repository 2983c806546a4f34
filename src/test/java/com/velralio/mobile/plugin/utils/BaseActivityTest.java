/*
 * Robolectric tests that drive a real baseactivity through launch, activity and service starts,
 * binding and finish. They check the results through Robolectric shadows and
 * SimpleActivityHelper's shared activityStacks map.
 */
package com.velralio.mobile.plugin.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.velralio.mobile.plugin.baseactivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest implements ServiceConnection {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already driven to
     * resumed by setup().
     */
    private final baseactivity activity = Robolectric.buildActivity(baseactivity.class).setup().get();
    /**
     * The target class loads but isn't declared as an activity, so starting it is redirected.
     */
    private final Intent plugin = new Intent().setClassName(activity, "com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity");

    {
        // The static map outlives test instances, so each test clears it first.
        SimpleActivityHelper.activityStacks.clear();
    }

    @Test
    public void launch() {
        assertTrue(activity.isResumed());
        // The base context is the application, not a ContextImpl.
        assertSame(activity.getApplication(), activity.getBaseContext());
        assertEquals(android.R.style.Theme_Material_Light, activity.getThemeResId());
        assertTrue(activity.getLayoutInflater().getFactory().onCreateView("android.widget.TextView", activity, null) instanceof TextView);
    }

    @Test
    public void startActivity() {
        activity.startActivityForResult(plugin, 7);
        var started = shadowOf(activity).getNextStartedActivityForResult();
        // The redirect goes to baseactivity, with the request code kept.
        assertEquals(baseactivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        assertEquals(List.of(plugin.getComponent().getClassName()), SimpleActivityHelper.activityStacks.get(activity.getPackageName()));
        // An intent with no component, and one naming a class that doesn't exist, are both started
        // as the very same object.
        for (Intent other : new Intent[] {new Intent(Intent.ACTION_VIEW), new Intent().setClassName(activity, "Missing")}) {
            activity.startActivity(other);
            assertSame(other, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void startService() {
        activity.startService(plugin);
        // No declared service matches, so the intent itself is started.
        assertSame(plugin, shadowOf(activity).getNextStartedService());
    }

    @Test
    public void bindService() {
        assertTrue(activity.bindService(plugin, this, 0));
        // The connection shows up on the application's shadow, not the activity's.
        assertEquals(List.of(this), shadowOf(activity.getApplication()).getBoundServiceConnections());
    }

    @Test
    public void finish() {
        activity.startActivity(plugin);
        activity.finish();
        // After the push from startActivity, finish pops it, which leaves an empty list and not a
        // missing key.
        assertEquals(List.of(), SimpleActivityHelper.activityStacks.get(activity.getPackageName()));
        assertTrue(activity.isFinishing());
    }

    /**
     * The test object is its own connection, and its callbacks are empty.
     */
    public void onServiceConnected(ComponentName name, IBinder service) {}

    public void onServiceDisconnected(ComponentName name) {}
}

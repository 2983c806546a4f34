package com.velralio.mobile.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.velralio.mobile.plugin.utils.SimpleActivityHelper;
import com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity;

/**
 * Base Activity
 */
public final class baseactivity extends MyElongAddressSelectProvinceActivity {

    /*
     * (非 Javadoc) <p>Title: onCreate</p> <p>Description: </p>
     * 
     * @param savedInstanceState
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and inflate factory are applied before super.onCreate so they take effect before
        // the superclass can inflate any view.
        SimpleActivityHelper.onCreateSetTheme("com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", this);
        SimpleActivityHelper.setCustomViewInflateFactory("com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", this);
        super.onCreate(savedInstanceState);
    }

    /*
     * (非 Javadoc) <p>Title: attachBaseContext</p> <p>Description: </p>
     * 
     * @param newBase
     * 
     * @see android.app.Activity#attachBaseContext(android.content.Context)
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // newBase is never used; the base context comes only from the helper, keyed by the same
        // class name string used in every override here.
        super.attachBaseContext(SimpleActivityHelper.overrideAttachBaseContext("com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity"));
    }

    /*
     * (非 Javadoc) <p>Title: bindService</p> <p>Description: </p>
     * 
     * @param service
     * 
     * @param conn
     * 
     * @param flags
     * 
     * @return
     * 
     * @see android.content.Context#bindService(android.content.Intent,
     * android.content.ServiceConnection, int)
     */
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        // Only the intent goes through the helper; conn and flags reach the framework unchanged.
        return super.bindService(SimpleActivityHelper.overrideBindService(this, "com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", service), conn, flags);
    }

    /*
     * (非 Javadoc) <p>Title: startService</p> <p>Description: </p>
     * 
     * @param service
     * 
     * @return
     * 
     * @see android.content.ContextWrapper#startService(android.content.Intent)
     */
    @Override
    public ComponentName startService(Intent service) {
        // The helper's returned intent, not the caller's, is what the framework starts.
        return super.startService(SimpleActivityHelper.overrideStartService(this, "com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", service));
    }

    /*
     * (非 Javadoc) <p>Title: finish</p> <p>Description: </p>
     * 
     * @see android.app.Activity#finish()
     */
    @Override
    public void finish() {
        // The stack entry is popped before the framework finish runs.
        SimpleActivityHelper.popActivityStack("com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", "com.velralio.android.myelong");
        super.finish();
    }

    /*
     * (非 Javadoc) <p>Title: startActivityForResult</p> <p>Description: </p>
     * 
     * @param intent
     * 
     * @param requestCode
     * 
     * @param options
     * 
     * @see android.app.Activity#startActivityForResult(android.content.Intent,
     * int, android.os.Bundle)
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // requestCode and options are passed to both the helper and super unchanged.
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", intent, requestCode, options), requestCode, options);
    }

    /*
     * (非 Javadoc) <p>Title: startActivityForResult</p> <p>Description: </p>
     * 
     * @param intent
     * 
     * @param requestCode
     * 
     * @see android.app.Activity#startActivityForResult(android.content.Intent,
     * int)
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // This overload has no options, so the helper is given null for them.
        super.startActivityForResult(SimpleActivityHelper.overrideStartActivityForResult(this, "com.velralio.myelong.activity.MyElongAddressSelectProvinceActivity", intent, requestCode, null), requestCode);
    }

}

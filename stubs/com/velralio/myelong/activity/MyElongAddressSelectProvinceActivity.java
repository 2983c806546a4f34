// Stand-in for the plugin's activity, whose APK can't be had here.
package com.velralio.myelong.activity;

public class MyElongAddressSelectProvinceActivity extends android.app.Activity {
}

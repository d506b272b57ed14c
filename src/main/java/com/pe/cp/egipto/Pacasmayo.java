/*
 * Application entry point that keeps the application context for static access, initializes
 * Fresco, and ends the saved session whenever the stored version code differs from the installed
 * one, then records the installed version.
 */
package com.pe.cp.egipto;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.PreferenceUtils;

@SuppressLint("all")
public class Pacasmayo extends MultiDexApplication {
    private static Context mContext;

    public PreferenceUtils preferenceUtils;
    public static Context getContext() { return mContext; }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        Fresco.initialize(mContext);
        preferenceUtils = new PreferenceUtils(this);

        // On the first launch after an install changes the version code, e.g. stored 5 against
        // installed 6, the session preferences are cleared; later launches match and keep them.
        if (preferenceUtils.readVersionCode() != DeviceUtil.getVersionCode()) {
            preferenceUtils.exitSessionPreference();
        }

        preferenceUtils.writeVersionCode(DeviceUtil.getVersionCode());
    }
}

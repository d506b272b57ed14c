/*
 * Logs the tutorial-shown Firebase event through one lazily created instance, using the same
 * double-checked getInstance pattern as TrackingAnalytics. The single method checks the DeviceUtil
 * gate, logs the event with an empty bundle, then sets the user properties.
 */
package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class TutorialAnalytics extends BaseAnalytics {
    private static Context mContext;
    private static volatile TutorialAnalytics ourInstance;

    private final String FB_TUTORIAL_SHOW = "mostrar_tutorial";

    private TutorialAnalytics(Context context) {
        // Blocks any construction after the first, so only getInstance creates the object.
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static TutorialAnalytics getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            synchronized (TutorialAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new TutorialAnalytics(context);
                }
            }
        }
        return ourInstance;
    }


    public void fbaTutorialShow(User user){
        if(!DeviceUtil.isFirebaseAnalytics()) return;

        // The bundle gets no parameters, so the event carries only its name.
        Bundle params = new Bundle();

        logUserEvent(FB_TUTORIAL_SHOW, params);
        setUserProperties(user);
    }

}

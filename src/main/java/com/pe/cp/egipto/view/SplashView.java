/*
 * Extends BaseView with two methods, each receiving an Android Intent.
 */
package com.pe.cp.egipto.view;

import android.content.Intent;

public interface SplashView extends BaseView{
    void startDelay (Intent intent);
    void goToActivity(Intent intent);
}

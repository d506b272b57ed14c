/*
 * Base contract shared by the view interfaces: loading control, forced session close, an existence
 * check and the Android Context.
 */
package com.pe.cp.egipto.view;

import android.content.Context;

public interface BaseView {

    void showLoading();

    void dismissLoading();

    void forceCloseSession();

    Boolean isViewExists();

    Context context();

}

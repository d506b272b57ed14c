/*
 * Connects the settings view to SettingInteractor, building the repository and mapper the
 * interactor needs in the constructor. Each request shows the loading indicator and passes a pair
 * of PresenterCallback instances. Their handlers dismiss loading and forward the outcome to the
 * view, which must implement SettingView.ConfigNotification and SettingView.GetConfigNotification
 * for the casts to succeed.
 */
package com.pe.cp.egipto.ui.setting;

import com.pe.cp.egipto.data.mapper.mapperSetting.MapperDataConfigNotificationEntity;
import com.pe.cp.egipto.data.repository.setting.SettingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SettingInteractor;
import com.pe.cp.egipto.domain.model.DataConfigNotification;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SettingView;

public class SettingPresenter {

    private SettingInteractor settingInteractor;
    private BaseView view;

    public SettingPresenter(BaseView view) {
        this.view = view;
        SettingRepositoryImpl settingRepository =
                new SettingRepositoryImpl(new MapperDataConfigNotificationEntity());
        settingInteractor = new SettingInteractor(settingRepository);
    }

    void onConfigSuccess(String success) {
        view.dismissLoading();
        ((SettingView.ConfigNotification) view).configNotificationSuccess(success);
    }

    void onConfigError(Exception e) {
        view.dismissLoading();
        ((SettingView.ConfigNotification) view).configNotificationError(e.getMessage());
    }

    void onGetConfigSuccess(DataConfigNotification dataConfigNotification) {
        // The load result is delivered only while the view exists, but loading is dismissed in
        // either case.
        if (view.isViewExists()) {
            ((SettingView.GetConfigNotification) view)
                    .getConfigNotificationSuccess(
                            dataConfigNotification.getReceive(), dataConfigNotification.getChannel());
        }
        view.dismissLoading();
    }

    void onGetConfigError(Exception e) {
        view.dismissLoading();
        // The session is closed only when the error has a cause with a message and the error's own
        // message contains the token marker; the usual error display is then skipped.
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            String errorMessage = e.getMessage();
            if (errorMessage.contains("ERROR_EXCEPTION_TOKEN_SERVER")) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists()) {
            ((SettingView.GetConfigNotification) view).getConfigNotificationError(e.getMessage());
        }
    }

    public void configNotification(
            String token, String receive, boolean channelApp, boolean showMessage) {
        view.showLoading();
        // Types 0 and 1 route the outcome to onConfigSuccess and onConfigError.
        settingInteractor.configNotification(
                token,
                receive,
                channelApp,
                showMessage,
                new PresenterCallback(this, 0),
                new PresenterCallback(this, 1));
    }

    public void getConfigNotification(String token) {
        view.showLoading();
        // Types 2 and 3 reach the get-config handlers through the callbacks' default branches.
        settingInteractor.getConfigNotification(
                token, new PresenterCallback(this, 2), new PresenterCallback(this, 3));
    }
}

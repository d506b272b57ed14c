/*
 * Connects a sign-in view to LogInInteractor, which is built over UserRepositoryImpl with
 * MapperUserEntity. Each public action hands the interactor two method references, one for success
 * and one for error. The private handlers cast the stored BaseView to the AuthView sub-interface
 * that matches the operation, so the view must implement every sub-interface whose operation it
 * triggers. The static handle methods forward to the same private handlers. logIn shows loading,
 * and only the error handlers call dismissLoading. getListRuc builds the RUC string and also
 * writes truncated corporate name and region lists onto the user.
 */
package com.pe.cp.egipto.ui.signin.presenter;

import android.util.Log;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.LogInInteractor;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.view.AuthView;
import com.pe.cp.egipto.view.BaseView;

public class LogInPresenter {
    private BaseView view;
    private LogInInteractor interactor;

    public LogInPresenter(BaseView view) {
        this.view = view;
        this.interactor = new LogInInteractor(new UserRepositoryImpl(new MapperUserEntity()));
    }


    // Entry points used by the interactor callbacks
    public static void handleLogInSuccess(LogInPresenter presenter, DataUser dataUser) {
        presenter.logInSuccess(dataUser);
    }

    public static void handleLogInError(LogInPresenter presenter, Exception ex) {
        presenter.logInError(ex);
    }

    public static void handleRecoveryTokenSuccess(LogInPresenter presenter, String response) {
        presenter.recoveryTokenSuccess(response);
    }

    public static void handleRecoveryTokenError(LogInPresenter presenter, Exception ex) {
        presenter.recoveryTokenError(ex);
    }

    public static void handleRefreshTokenSuccess(LogInPresenter presenter, String response) {
        presenter.refreshTokenSuccess(response);
    }

    public static void handleRefreshTokenError(LogInPresenter presenter, Exception ex) {
        presenter.refreshTokenError(ex);
    }

    public static void handleSendTokensSuccess(LogInPresenter presenter, String response) {
        presenter.sendTokensSuccess(response);
    }

    public static void handleSendTokensError(LogInPresenter presenter, Exception ex) {
        presenter.sendTokensError(ex);
    }

    private void logInSuccess(DataUser dataUser) {
        // A user without a professional token causes sendEventTokenProfesional to reach the view
        // before logInSuccess. The success path never dismisses loading, so the view must handle
        // that.
        if (dataUser.getUser()
                .getTokenProfesional() == null) {
            ((AuthView.LogIn) view).sendEventTokenProfesional(dataUser.getUser());
        }

        // getListRuc is called before the view call because it also sets the corporate name and
        // department lists on the same User object passed on.
        String listRuc = getListRuc(dataUser.getUser());
        ((AuthView.LogIn) view).logInSuccess(dataUser.getUser(), listRuc, dataUser.getMessage(), dataUser.isCanAccessToNewFlow());
    }

    private void logInError(Exception ex) {
        view.dismissLoading();
        ((AuthView.LogIn) view).logInError(ex.getMessage());
    }

    private void refreshTokenSuccess(String response) {
        ((AuthView.RefreshTokenAuth) view).refreshTokenAuthSuccess();
    }

    private void refreshTokenError(Exception ex) {
        view.dismissLoading();
        ((AuthView.RefreshTokenAuth) view).refreshTokenAuthError(ex.getMessage());
    }

    private void sendTokensSuccess(String request) {
        ((AuthView.SendTokens) view).sendTokensSuccess(request);
    }

    private void sendTokensError(Exception ex) {
        view.dismissLoading();
        ((AuthView.SendTokens) view).sendTokensError(ex.getMessage());
    }

    private void recoveryTokenSuccess(String response) {
        // Any exception thrown by the view while handling the result is caught and logged rather
        // than propagated. recoveryTokenError does the same.
        try {
            ((AuthView.RecoveryTokenDevice) view).recoveryTokenDeviceEgiptoSuccess(response);
        } catch (Exception e) {
            Log.e("LogInPresenter", "Error al procesar éxito de recuperación de token: " + e.getMessage());
        }
    }

    private void recoveryTokenError(Exception ex) {
        try {
            view.dismissLoading();
            ((AuthView.RecoveryTokenDevice) view).recoveryTokenDeviceEgiptoError(ex.getMessage());
        } catch (Exception e) {
            Log.e("LogInPresenter", "Error al procesar error de recuperación de token: " + e.getMessage());
        }
    }

    /**
     * Walks the user's corporates and returns their RUCs joined by the str_separator resource.
     * Names and regions are joined the same way but stored on the user, not returned.
     */
    public String getListRuc(User userEntity) {
        String ruc = "";
        String corporateName = "";
        String region = "";
        boolean isCorporate = false;
        String separator = Pacasmayo.getContext()
                .getString(R.string.str_separator);
        for (Corporate userCorpporateEntity : userEntity.getCorporates()) {
            if (userCorpporateEntity.getRuc() != null) {
                // Each value is prepended with a trailing separator, so output runs in reverse
                // list order. For example, with a separator of "," RUCs 10 then 20 build "20,10,".
                ruc = userCorpporateEntity.getRuc()
                        .concat(separator)
                        .concat(ruc);
            }
            if (userCorpporateEntity.getCorporateName() != null) {
                corporateName = userCorpporateEntity.getCorporateName()
                        .concat(separator)
                        .concat(corporateName);
            }
            if (userCorpporateEntity.getRegion() != null) {
                region = userCorpporateEntity.getRegion()
                        .concat(separator)
                        .concat(region);
            }
            // Set on any iteration, so it is true whenever the corporates list is non-empty, even
            // if every field is null.
            isCorporate = true;
        }

        if (isCorporate) {
            // After trimming, exactly one trailing character is cut from each non-empty string. In
            // the "20,10," example that yields "20,10". An empty list skips this block and returns
            // "".
            ruc = ruc.trim();
            corporateName = corporateName.trim();
            region = region.trim();

            int rucLength = ruc.length();
            int corporateNameLength = corporateName.length();
            int regionLength = region.length();

            if (rucLength > 0) {
                ruc = ruc.substring(0, rucLength - 1);
            }
            if (corporateNameLength > 0) {
                corporateName = corporateName.substring(0, corporateNameLength - 1);
            }

            if (regionLength > 0) {
                region = region.substring(0, regionLength - 1);
            }
        }

        // Only user types 2 and 4 get the joined name and region lists, each cut to at most 36
        // characters. Every other type gets empty strings.
        if (userEntity.getUserType() == 2 || userEntity.getUserType() == 4) {
            String corporateNameTemp;
            String regionTemp;

            if (corporateName.length() > 36) {
                corporateNameTemp = corporateName.substring(0, 36);
            } else {
                corporateNameTemp = corporateName;
            }

            if (region.length() > 36) {
                regionTemp = region.substring(0, 36);
            } else {
                regionTemp = region;
            }

            userEntity.setListCorporateName(corporateNameTemp);
            userEntity.setListCorporateDepartment(regionTemp);
        } else {
            userEntity.setListCorporateName("");
            userEntity.setListCorporateDepartment("");
        }
        // Only the RUC string is returned, and it is never truncated.
        return ruc;
    }

    public void logIn(String username, String password, int typeUser, String token) {
        view.showLoading();
        interactor.logIn(username, password, typeUser, token, this::logInSuccess, this::logInError);
    }

    public void recoveryTokenDeviceEgipto() {
        interactor.recoveryTokenDeviceEgipto(this::recoveryTokenSuccess, this::recoveryTokenError);
    }

    public void refreshTokenAuth(String tokenDevice) {
        // Unlike the other actions, this call passes the view's context through to the interactor.
        interactor.refreshTokenAuth(view.context(), tokenDevice, this::refreshTokenSuccess, this::refreshTokenError);
    }

    public void sendTokens(String dni, String loginFechaHora, String tokenDevice, String tokenMac, String message) {
        interactor.sendTokensToService(dni, loginFechaHora, tokenDevice, tokenMac, message, this::sendTokensSuccess, this::sendTokensError);
    }
}

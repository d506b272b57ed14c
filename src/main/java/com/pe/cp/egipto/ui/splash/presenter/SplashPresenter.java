/*
 * Drives the splash screen by fetching maintenance status through the interactor and repository
 * chain and handing the result or error to the view. It also chooses the next screen from the
 * stored user session flags and an optional notification Bundle, and it can delay a navigation
 * intent by two seconds with RxJava. The Bundle saved by controlNotification is the state the
 * routing methods read, and the CompositeDisposable is shared by initDelay and removeDisposable.
 * The view is cast to SplashView and SplashMantenimientoView.GetMantenimientos, so whatever is
 * passed in must implement the interface each call path needs.
 */
package com.pe.cp.egipto.ui.splash.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.analytics.NotificationAnalytics;
import com.pe.cp.egipto.data.mapper.MapperMantenimientoEntity;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductMapActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.event.EventsActivity;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SplashMantenimientoView;
import com.pe.cp.egipto.view.SplashView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter {

    private SplashInteractor splashInteractor;
    /**
     * Cast to SplashView for navigation and to SplashMantenimientoView.GetMantenimientos for
     * maintenance results, so a view lacking either interface throws ClassCastException on that
     * path.
     */
    private BaseView view;
    private PreferenceUtils preferenceUtils;
    private CompositeDisposable compositeDisposable;
    /**
     * Notification extras; null until controlNotification stores them, and null again if that call
     * passes null.
     */
    private Bundle data;

    /**
     * Builds the whole presenter, interactor, repository chain itself with a new mapper;
     * preferences are read through the application context from Pacasmayo rather than the view.
     */
    public SplashPresenter(BaseView view) {
        this.view = view;

        preferenceUtils = new PreferenceUtils(Pacasmayo.getContext());
        this.compositeDisposable = new CompositeDisposable();

        final MapperMantenimientoEntity mapperMantenimientoEntity = new MapperMantenimientoEntity();
        final SplashRepositoryImpl splashRepository = new SplashRepositoryImpl(mapperMantenimientoEntity);
        this.splashInteractor = new SplashInteractor(splashRepository);
    }


    /**
     * Shows loading, then passes two separate PresenterCallback instances, the first used for
     * success and the second for errors; each calls back into this presenter, and both handlers
     * dismiss the loading indicator.
     */
    public void getMantenimiento(){
        this.view.showLoading();
        this.splashInteractor.getMantenimiento(
                new PresenterCallback(this),
                new PresenterCallback(this)
        );
    }

    void onMaintenanceSuccess(GetMantenimientoResponse response) {
        // When the view is gone nothing is delivered and loading is left as is.
        if (this.view.isViewExists()) {
            if (this.view.isViewExists()) {
                ((SplashMantenimientoView.GetMantenimientos) view).onSuccess(response);
            }
            this.view.dismissLoading();
        }
    }

    /**
     * Loading is dismissed first whatever the error. A token-server error code forces the session
     * closed and stops there; any other error only dismisses loading again if the view exists.
     */
    void onMaintenanceError(Exception exception) {
        this.view.dismissLoading();
        // The error-code check is only reached when the exception has a cause that carries a
        // message; an exception without a cause skips straight to the view check.
        if (exception.getCause() != null && exception.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
                this.view.forceCloseSession();
                return;
            }
        }
        if (this.view.isViewExists()) {
            this.view.dismissLoading();
        }
    }

    /**
     * Wraps the intent in a Single that emits after 2000 ms. observeOn(mainThread) makes
     * goToActivity run on the UI thread, and adding the observer to compositeDisposable lets
     * removeDisposable cancel a navigation that is still waiting.
     */
    public void initDelay(Intent intent) {
        Single<Intent> observable = Single.just(intent).delay(2000L, TimeUnit.MILLISECONDS);
        DisposableSingleObserver<Intent> singleObserver = new DisposableSingleObserver<Intent>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the error is recorded under the presenter tag and no navigation
                // happens.
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "SplashPresenter", e);
            }

            @Override
            public void onSuccess(@NonNull Intent intentParameter) {
                ((SplashView) view).goToActivity(intentParameter);
            }
        };
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(singleObserver));
    }

    /**
     * True only when a Bundle was stored and it holds a non-null "type" value; a Bundle with just
     * a "title" entry returns false, as does a null Bundle.
     */
    private boolean needToProcessNotification() {
        KLog.i("Nofication", "need to process notification");
        if (this.data != null) {
            if (this.data.get("type")!= null) {
                KLog.i("Nofication", "Type found");
                return true;
            }
            KLog.i("Nofication", "Type not found");

            return false;
        }
        KLog.i("Nofication", "Data null");
        return false;
    }

    /**
     * Starts from a SplashActivity intent as the default and replaces it only when type and its
     * related keys match one of the known cases. Analytics for the notification view are logged
     * only when type is present.
     */
    private void processBackgroundNotification(User user) {
        Intent intent = new Intent(view.context(), SplashActivity.class);
        final String title = this.data.getString("title");
        final String type = this.data.getString("type");
        if (type != null) {
            NotificationAnalytics
                    .getInstance(this.view.context())
                    .fbaNotificationView(this.preferenceUtils.readUserPreference(), title, type);

            // "1" reopens splash, "2" picks an in-app screen from "screen", "3" opens an external
            // resource, "G2", "A1" and "M1" open dispatch, and "D1"/"D2" open tracking from JSON;
            // any other type keeps the splash default.
            switch (type) {
                case "1":
                    intent = new Intent(view.context(), SplashActivity.class);
                    break;
                case "2":
                    final String screen = this.data.getString("screen");
                    // A missing screen key or an unmatched screen value keeps the splash default.
                    if (screen != null) {
                        switch (screen) {
                            case "home":
                                intent = HomeActivity.getCallingIntentHomeActivity(view.context());
                                break;
                            case "order":
                                intent = DispatchActivity.getCallingIntentDispatchActivity(view.context());
                                break;
                            case "Inicio Soluciones Constructivas":
                                intent = ConstructionSolutionActivity.getCallingIntent(view.context(), false, null, null, null);
                                break;
                            case "Lista de productos por categoria": {
                                final String id = this.data.getString("id");
                                final String nombre = this.data.getString("nombre");
                                intent = ConstructionSolutionActivity.getCallingIntent(view.context(), true, id, nombre, "CATEGORIA");
                            }
                            break;
                            case "Lista de productos por tipo de obra": {
                                final String id = this.data.getString("id");
                                final String nombre = this.data.getString("nombre");
                                intent = ConstructionSolutionActivity.getCallingIntent(view.context(), true, id, nombre, "SEGMENTO");
                            }
                            break;
                            case "Detalle de distribuidores": {
                                final Dealer dealer = new Dealer();
                                // Integer.parseInt throws NumberFormatException for a missing or
                                // non-numeric "id", and nothing in this method catches it.
                                final int dealerId = Integer.parseInt(this.data.getString("id"));
                                final String name = this.data.getString("nombre");
                                final String address = this.data.getString("direccion");
                                final String office = this.data.getString("oficina");
                                final String gps = this.data.getString("ubicacion_gps");
                                final String logo = this.data.getString("logo");
                                dealer.setDealersId(dealerId);
                                dealer.setName(name);
                                dealer.setAddress(address);
                                dealer.setOffice(office);
                                dealer.setUrlImage(logo);
                                dealer.setGpsLocation(gps);
                                intent = ConstructionSolutionProductMapActivity.getCallingIntent(view.context(), false, dealer, true);
                            }
                            break;
                            case "Detalle de producto": {
                                final String id = this.data.getString("id");
                                intent = ConstructionSolutionProductDetailActivity.getCallingIntentConSolProductDetail(view.context(), "", Integer.parseInt(id));
                            }
                            break;
                            case "Lista de distribuidores":
                                intent = ConstructionSolutionProductMapActivity.getCallingIntent(view.context(), true, null, true);
                                break;
                            case "tracking": {
                                final String orderId = this.data.getString("id");
                                final String orderCode = this.data.getString("order_code");
                                final String workCode = this.data.getString("work_code");
                                final String name = this.data.getString("work_name");
                                final String dispatched = this.data.getString("volume_dispatched");
                                final String volume = this.data.getString("volume");
                                final String unit = this.data.getString("volume_unit");
                                // The stored preference decides between the user-specific and the
                                // all-active tracking screens; both get the same order fields.
                                if (this.preferenceUtils.readIsShowedSonarPreference()) {
                                    intent = TrackingActiveUserActivity.getCallingIntentTrackingActiveActivity(
                                            view.context(), orderId, orderCode, workCode, name, dispatched, volume, unit, true);
                                } else {
                                    intent = TrackingActiveAllActivity.getCallingIntentTrackingActiveActivity(view.context(), orderId, orderCode, workCode, name, dispatched, volume, unit, true);
                                }
                            }
                            break;
                            case "survey": {
                                final String campaignId = this.data.getString("id");
                                intent = QualificationActivity.getCallingIntentQualificationActivity(view.context(), campaignId, true);
                            }
                            break;
                            case "login":
                                intent = AuthActivity.getCallingIntentUserSession(view.context());
                                break;
                            case "Lista de eventos": {
                                intent = EventsActivity.getCallingIntent(view.context(), "Notificacion");
                            }
                            break;
                            case "Detalle de eventos": {
                                // Both "id" and "tipoEvent" must be numeric strings, or parseInt
                                // throws here.
                                final int eventId = Integer.parseInt(this.data.getString("id"));
                                final int eventType = Integer.parseInt(this.data.getString("tipoEvent"));
                                final String eventTitle = this.data.getString("tituloEvent");
                                final String direccion = this.data.getString("direccion");
                                final String fecha = this.data.getString("fecha");
                                final String hora = this.data.getString("hora");
                                final String horaInicio = this.data.getString("hora_inicio");
                                final String horaFin = this.data.getString("hora_fin");
                                intent = EventDetailActivity.getCallingIntent(view.context(), eventId, eventType, eventTitle, direccion, fecha, hora, horaInicio, horaFin);
                            }
                            break;
                        }
                    }
                    break;
                case "3": {
                    final String recurso = this.data.getString("recurso");
                    // With "recurso" set, the result is a browsable VIEW intent for that URI, for
                    // example a web address; without it the method falls back to a new splash
                    // intent.
                    intent = new Intent(Intent.ACTION_VIEW);
                    if (recurso != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(recurso));
                    } else {
                        intent = new Intent(view.context(), SplashActivity.class);
                    }
                }
                break;
                // G2 opens dispatch with ORDER_POSITION 1, while A1 and M1 below use position 0.
                case "G2": {
                    intent = new Intent(view.context(), DispatchActivity.class);
                    intent.putExtra("ORDER_POSITION", 1);
                }
                break;
                case "A1":
                case "M1": {
                    intent = new Intent(view.context(), DispatchActivity.class);
                    intent.putExtra("ORDER_POSITION", 0);
                }
                break;
                case "D1":
                case "D2": {
                    // "additional_info" is a JSON string that must hold all four keys read below;
                    // JSONObject.getString throws JSONException for a missing one, which is
                    // caught, so the intent stays the splash default.
                    final String additional_info = this.data.getString("additional_info");
                    if (additional_info != null) {
                        try {
                            final JSONObject json = new JSONObject(additional_info);
                            final String orderId = json.getString("order_id");
                            final String orderCode = json.getString("work_code");
                            final String date = json.getString("date_order_format");
                            final String document = json.getString("document_transport");
                            intent = Tracking2Activity.getCallingIntentTracking2Activity(view.context(), orderId, orderCode, date, document);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
        // Every chosen intent, the default included, becomes the root of a fresh task with the
        // previous stack cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ((SplashView) view).startDelay(intent);
    }

    /**
     * With a notification, a stored user and both success flags true, notification routing runs;
     * with only the user and flags, Home opens; otherwise Auth opens. The Boolean flags are
     * auto-unboxed, so a null preference would throw NullPointerException.
     */
    private void showNoticeViewIfNeeded() {
        final User user = preferenceUtils.readUserPreference();
        final Boolean initNoticeSuccess = preferenceUtils.readNotificationSuccessPreference();
        final Boolean authFirebaseSuccess = preferenceUtils.readFirebaseAuthSuccessPreference();
        if (this.needToProcessNotification() && user != null && initNoticeSuccess && authFirebaseSuccess) {
            this.processBackgroundNotification(user);
        } else {
            Intent intent;
            if (user != null && initNoticeSuccess && authFirebaseSuccess) {
                intent = new Intent(view.context(), HomeActivity.class);
            } else {
                intent = new Intent(view.context(), AuthActivity.class);
            }
            // Only CLEAR_TOP here, unlike the NEW_TASK and CLEAR_TASK pair used on the
            // notification path.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            (((SplashView) view)).startDelay(intent);
        }
    }


    /**
     * Entry point for routing: the Bundle may be null, and it must be stored before
     * showNoticeViewIfNeeded, which reads it.
     */
    public void controlNotification(Bundle data) {
        this.data = data;
        this.showNoticeViewIfNeeded();
    }

    /**
     * clear disposes every pending delayed navigation and keeps the container reusable for later
     * initDelay calls.
     */
    public void removeDisposable() {
        compositeDisposable.clear();
    }

}

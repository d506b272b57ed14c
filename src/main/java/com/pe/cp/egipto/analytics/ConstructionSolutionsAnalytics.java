/*
 * Records use of the constructive-solutions screens to Firebase Analytics through a lazily created
 * singleton. Each public method returns at once when DeviceUtil.isFirebaseAnalytics() is false.
 * Otherwise it puts its arguments into a Bundle and sends it through logUserEvent, which adds the
 * stored user's email. It then calls setUserProperties with the given user; a null user does not
 * stop the event and only resets the name and email properties to anonimo.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class ConstructionSolutionsAnalytics extends BaseAnalytics {

    /**
     * BaseAnalytics resizes each event name with DeviceUtil.resizeEventKeyToFirebase before
     * logging.
     */
    private final String FB_CONSTRUCTION_SHOW_CONSTRUCTIVE_SOLUTIONS =
            "ver_soluciones_constructivas";
    private final String FB_CONSTRUCTION_SHOW_CONSTRUCTIVE_SOLUTION_LIST_BY_TYPE =
            "ver_lista_soluciones_por_tipo";
    private final String FB_CONSTRUCTION_FILTER_CONSTRUCTIVE_SOLUTIONS_LIST_BY_CATEGORY =
            "filtrar_soluciones_por_categoría";
    private final String FB_CONSTRUCTION_SHARE_CONSTRUCTIVE_SOLUTION_DETAIl =
            "compartir_detalle_solucion_constructiva";
    private final String FB_CONSTRUCTION_VIEW_CONSTRUCTIVE_SOLUTION_VIDEO =
            "ver_video_solucion_constructiva";
    private final String FB_CONSTRUCTION_VIEW_FILE_CONSTRUCTIVE_SOLUTION =
            "ver_archivo_seleccionado";

    @SuppressLint({"StaticFieldLeak"})
    private static Context mContext;
    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile ConstructionSolutionsAnalytics ourInstance;

    /**
     * Throws once an instance exists; getInstance only calls it while ourInstance is null and it
     * holds the class lock.
     */
    private ConstructionSolutionsAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Every call stores the given context in mContext, but the FirebaseAnalytics handle comes only
     * from the context of the call that created the instance.
     */
    public static ConstructionSolutionsAnalytics getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            synchronized (ConstructionSolutionsAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new ConstructionSolutionsAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * origen and categoria are put as given, null included, since Bundle.putString accepts null
     * values.
     */
    public void fbaConstructionFilterConstructiveSolutionListByCategory(User user, String origen, String categoria) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        params.putString("categoria", categoria);
        logUserEvent(FB_CONSTRUCTION_FILTER_CONSTRUCTIVE_SOLUTIONS_LIST_BY_CATEGORY, params);
        setUserProperties(user);
    }

    /**
     * Only producto is added here; correo is supplied by logUserEvent from preferences.
     */
    public void fbaConstructionShareConstructiveSolutionDetail(User user, String producto) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("producto", producto);
        logUserEvent(FB_CONSTRUCTION_SHARE_CONSTRUCTIVE_SOLUTION_DETAIl, params);
        setUserProperties(user);
    }

    public void fbaConstructionShowConstructiveSolution(User user, String origen) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        logUserEvent(FB_CONSTRUCTION_SHOW_CONSTRUCTIVE_SOLUTIONS, params);
        setUserProperties(user);
    }

    /**
     * origen and tipo are sent together so the list view can be told apart by both entry point and
     * type.
     */
    public void fbaConstructionShowConstructiveSolutionListByType(User user, String origen, String tipo) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        params.putString("tipo", tipo);
        logUserEvent(FB_CONSTRUCTION_SHOW_CONSTRUCTIVE_SOLUTION_LIST_BY_TYPE, params);
        setUserProperties(user);
    }

    public void fbaConstructionViewConstructiveSolutionVideo(User user, String tituloVideo) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("titulo_video", tituloVideo);
        logUserEvent(FB_CONSTRUCTION_VIEW_CONSTRUCTIVE_SOLUTION_VIDEO, params);
        setUserProperties(user);
    }

    /**
     * setUserProperties runs after logUserEvent, so the correo in this event comes from
     * preferences, not from user; the same order holds in every method of this class.
     */
    public void fbaConstructionViewFileConstructiveSolution(User user, String ficha, String producto) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("ficha", ficha);
        params.putString("producto", producto);
        logUserEvent(FB_CONSTRUCTION_VIEW_FILE_CONSTRUCTIVE_SOLUTION, params);
        setUserProperties(user);
    }
}

package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.List;

/**
 * Singleton that logs the document screens' events to Firebase Analytics. Each public method
 * returns at once when DeviceUtil.isFirebaseAnalytics() is false, so in that case no event is
 * logged and setUserProperties is not called.
 */
public class DocumentAnalytics extends BaseAnalytics {

    /**
     * Singleton
     */
    private static volatile DocumentAnalytics ourInstance = null;
    /**
     * Holds the Context from the latest getInstance call. Only the Context of the first call is
     * used to create the FirebaseAnalytics instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext = null;

    /**
     * Firebase Analytics Events
     */
    private final String FB_EVENT_SHOW_DOCUMENTS = "mostrar_documentos";
    private final String FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK = "mostrar_documentos_de_obra";
    private final String FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK_OK = "mostrar_documentos_de_obra_ok";
    private final String FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK_ERROR = "mostrar_documentos_de_obra_error";
    private final String FB_DOCUMENT_SHOW_FILTER = "mostrar_filtros_documentos";
    private final String FB_DOCUMENT_SHOW_LIST_WORKS_OK = "mostrar_listas_obras_ok";
    private final String FB_DOCUMENT_SHOW_LIST_WORKS_ERROR = "mostrar_listas_obras_error";
    private final String FB_DOCUMENT_SHOW_CERTIFICATE = "mostrar_certificado";
    private final String FB_DOCUMENT_SHOW_CERTIFICATE_OK = "mostrar_certificado_ok";
    private final String FB_DOCUMENT_SHOW_CERTIFICATE_ERROR = "mostrar_certificado_error";
    private final String FB_DOCUMENT_DOWNLOAD_ALL = "descargar_todo";
    private final String FB_DOCUMENT_DOWNLOAD_ALL_OK = "descargar_todo_ok";
    private final String FB_DOCUMENT_DOWNLOAD_ALL_ERROR = "descargar_todo_error";
    private final String FB_DOCUMENT_SHOW_GUIDE = "mostrar_guia";
    private final String FB_DOCUMENT_SHOW_GUIDE_OK = "mostrar_guia_ok";
    private final String FB_DOCUMENT_SHOW_GUIDE_ERROR = "mostrar_guia_error";
    private final String FB_DOCUMENT_DOWNLOAD_GUIDE = "descargar_guia";
    private final String FB_DOCUMENT_DOWNLOAD_GUIDE_OK = "descargar_guia_ok";
    private final String FB_DOCUMENT_DOWNLOAD_GUIDE_ERROR = "descargar_guia_error";

    /**
     * Constructor
     */
    private DocumentAnalytics(Context context) {
        // Refuses to build a second instance. getInstance only reaches this constructor while
        // ourInstance is still null and it holds the class lock.
        if (ourInstance != null)
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");

        // Sets the analytics field inherited from BaseAnalytics. All logUserEvent calls in this
        // class depend on it.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Get Instance
     */
    public static DocumentAnalytics getInstance(Context context) {
        // Runs on every call, before the null check. A later caller replaces the stored Context
        // but never rebuilds the instance.
        mContext = context;

        // Double-checked locking. The unlocked check keeps later calls lock-free, and the second
        // check under the lock stops two threads from both constructing. ourInstance must stay
        // volatile so that no thread can see a partly built object.
        if (ourInstance == null) {
            synchronized (DocumentAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new DocumentAnalytics(mContext);
                }
            }
        }

        return ourInstance;
    }

    /**
     * Download all
     *
     * @param user
     * @param source
     * @param idDT
     * @param dts
     * @param materialCode
     * @param workCode
     * @param dateDT
     * @param factoryCode
     */
    public void fbaDocumentDownloadAll(User user, String source, String idDT, List<String> dts,
                                       String materialCode, String workCode, String dateDT, String factoryCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Only non-null values are added, apart from "origen". Parameter keys match the other
        // document events so reports can join them.
        Bundle params = new Bundle();
        // "origen" is added even when source is null, and Bundle stores the null value.
        params.putString("origen", source);

        if (idDT != null)
            params.putString("id", idDT);

        // The list goes out as one string. For the standard java.util lists, the codes "A" and "B"
        // give "[A, B]". An empty list is still sent, as "[]".
        if (dts != null)
            params.putString("lista_codigos_dt", dts.toString());

        // "-1" means no material was chosen. An empty code is also left out here, but for workCode
        // only "-1" is filtered, so an empty work code is still sent.
        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (dateDT != null)
            params.putString("fecha", dateDT);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        // Every method logs the event first and then calls setUserProperties with the same user.
        logUserEvent(FB_DOCUMENT_DOWNLOAD_ALL, params);

        setUserProperties(user);

    }

    /**
     * Download all error
     *
     * @param user
     * @param source
     * @param idDT
     * @param dts
     * @param materialCode
     * @param workCode
     * @param dateDT
     * @param factoryCode
     * @param cause
     */
    public void fbaDocumentDownloadAllError(User user, String source, String idDT, List<String> dts,
                                            String materialCode, String workCode, String dateDT, String factoryCode,
                                            String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentDownloadAll, plus "motivo" when a cause is given.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (idDT != null)
            params.putString("id", idDT);

        if (dts != null)
            params.putString("lista_codigos_dt", dts.toString());

        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (dateDT != null)
            params.putString("fecha", dateDT);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        // The failure cause is sent only when non-null. An empty cause is still sent.
        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_DOWNLOAD_ALL_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Download all OK
     *
     * @param user
     * @param source
     * @param idDT
     * @param dts
     * @param materialCode
     * @param workCode
     * @param dateDT
     * @param factoryCode
     */
    public void fbaDocumentDownloadAllOk(User user, String source, String idDT, List<String> dts,
                                         String materialCode, String workCode, String dateDT, String factoryCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentDownloadAll, under the success event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (idDT != null)
            params.putString("id", idDT);

        if (dts != null)
            params.putString("lista_codigos_dt", dts.toString());

        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (dateDT != null)
            params.putString("fecha", dateDT);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        logUserEvent(FB_DOCUMENT_DOWNLOAD_ALL_OK, params);

        setUserProperties(user);

    }

    /**
     * Download Guide
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     */
    public void fbaDocumentDownloadGuide(User user, String source, String codeDT, String workCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Guide events send only "origen", "codigo_dt" and "codigo_obra". An empty codeDT is still
        // sent, because only null is checked.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        logUserEvent(FB_DOCUMENT_DOWNLOAD_GUIDE, params);

        setUserProperties(user);

    }

    /**
     * Download guide Error
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     * @param cause
     */
    public void fbaDocumentDownloadGuideError(User user, String source, String codeDT, String workCode, String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same as fbaDocumentDownloadGuide, plus "motivo" when a cause is given.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_DOWNLOAD_GUIDE_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Download guide OK
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     */
    public void fbaDocumentDownloadGuideOk(User user, String source, String codeDT, String workCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentDownloadGuide, under the success event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        logUserEvent(FB_DOCUMENT_DOWNLOAD_GUIDE_OK, params);

        setUserProperties(user);

    }

    /**
     * Show Certificate
     *
     * @param user
     * @param source
     * @param codeEC the document's date, as the callers pass it; hence the key "fecha"
     * @param productCode
     * @param workCode
     * @param factoryCode
     */
    public void fbaDocumentShowCertificate(User user, String source, String codeEC, String productCode, String workCode, String factoryCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // The certificate events share their keys with the download events, so "codigo_obra" uses
        // the same "-1" filter.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (codeEC != null)
            params.putString("fecha", codeEC);

        // productCode is sent under the key "codigo_material", with the same "-1" and empty filter
        // that materialCode gets elsewhere.
        if (productCode != null && !productCode.equals("-1") && !productCode.isEmpty())
            params.putString("codigo_material", productCode);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        logUserEvent(FB_DOCUMENT_SHOW_CERTIFICATE, params);

        setUserProperties(user);

    }

    /**
     * Show certificate Error
     *
     * @param user
     * @param source
     * @param codeEC
     * @param productCode
     * @param workCode
     * @param factoryCode
     * @param cause
     */
    public void fbaDocumentShowCertificateError(User user, String source, String codeEC, String productCode,
                                                String workCode, String factoryCode, String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentShowCertificate, plus "motivo" when a cause is given.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (codeEC != null)
            params.putString("fecha", codeEC);

        if (productCode != null && !productCode.equals("-1") && !productCode.isEmpty())
            params.putString("codigo_material", productCode);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_SHOW_CERTIFICATE_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Show certificate OK
     *
     * @param user
     * @param source
     * @param codeEC
     * @param productCode
     * @param workCode
     * @param factoryCode
     */
    public void fbaDocumentShowCertificateOk(User user, String source, String codeEC, String productCode,
                                             String workCode, String factoryCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentShowCertificate, under the success event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (codeEC != null)
            params.putString("fecha", codeEC);

        if (productCode != null && !productCode.equals("-1") && !productCode.isEmpty())
            params.putString("codigo_material", productCode);

        if (factoryCode != null)
            params.putString("codigo_fabrica", factoryCode);

        logUserEvent(FB_DOCUMENT_SHOW_CERTIFICATE_OK, params);

        setUserProperties(user);

    }

    /**
     * Show Documents by Work
     *
     * @param user
     * @param source
     * @param workCode
     * @param materialCode
     * @param structureCode
     * @param guideNumber
     * @param startDate
     * @param endDate
     */
    public void fbaDocumentShowDocumentsByWork(User user, String source, String workCode,
                                               String materialCode, String structureCode, String guideNumber, String startDate, String endDate) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // The filter fields from the by-work search. Each one is sent only when set. "-1" marks an
        // unselected work, material or structure.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (structureCode != null && !structureCode.equals("-1") && !structureCode.isEmpty())
            params.putString("codigo_estructura", structureCode);

        // The empty check runs on the raw value, before spaces are removed. A guide number made
        // only of spaces therefore passes the check and is still sent.
        if (guideNumber != null && !guideNumber.isEmpty())
            params.putString("numero_guia", DeviceUtil.removeAllSpaces(guideNumber));

        // Both dates are left out when null or empty, so an open-ended range sends only one of
        // them.
        if (startDate != null && !startDate.isEmpty())
            params.putString("fecha_inicio", startDate);

        if (endDate != null && !endDate.isEmpty())
            params.putString("fecha_fin", endDate);

        logUserEvent(FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK, params);

        setUserProperties(user);

    }

    /**
     * Show Documents by Work Error
     *
     * @param user
     * @param source
     * @param workCode
     * @param materialCode
     * @param structureCode
     * @param guideNumber
     * @param startDate
     * @param endDate
     * @param cause
     */
    public void fbaDocumentShowDocumentsByWorkError(User user, String source, String workCode,
                                                    String materialCode, String structureCode, String guideNumber, String startDate,
                                                    String endDate, String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentShowDocumentsByWork, plus "motivo" when a cause is given.
        // The filters must stay identical so error and search events line up.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (structureCode != null && !structureCode.equals("-1") && !structureCode.isEmpty())
            params.putString("codigo_estructura", structureCode);

        if (guideNumber != null && !guideNumber.isEmpty())
            params.putString("numero_guia", DeviceUtil.removeAllSpaces(guideNumber));

        if (startDate != null && !startDate.isEmpty())
            params.putString("fecha_inicio", startDate);

        if (endDate != null && !endDate.isEmpty())
            params.putString("fecha_fin", endDate);

        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Show Documents by Work OK
     *
     * @param user
     * @param source
     * @param workCode
     * @param materialCode
     * @param structureCode
     * @param guideNumber
     * @param startDate
     * @param endDate
     */
    public void fbaDocumentShowDocumentsByWorkOk(User user, String source, String workCode,
                                                 String materialCode, String structureCode, String guideNumber, String startDate,
                                                 String endDate) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentShowDocumentsByWork, under the success event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (materialCode != null && !materialCode.equals("-1") && !materialCode.isEmpty())
            params.putString("codigo_material", materialCode);

        if (structureCode != null && !structureCode.equals("-1") && !structureCode.isEmpty())
            params.putString("codigo_estructura", structureCode);

        if (guideNumber != null && !guideNumber.isEmpty())
            params.putString("numero_guia", DeviceUtil.removeAllSpaces(guideNumber));

        if (startDate != null && !startDate.isEmpty())
            params.putString("fecha_inicio", startDate);

        if (endDate != null && !endDate.isEmpty())
            params.putString("fecha_fin", endDate);

        logUserEvent(FB_DOCUMENT_SHOW_DOCUMENTS_BY_WORK_OK, params);

        setUserProperties(user);

    }

    /**
     * Show filter
     *
     * @param user
     * @param source
     * @param workCode
     */
    public void fbaDocumentShowFilter(User user, String source, String workCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Only the work code is sent with the filter event. A work code of "-1" sends just
        // "origen".
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        logUserEvent(FB_DOCUMENT_SHOW_FILTER, params);

        setUserProperties(user);

    }

    /**
     * Show guide
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     */
    public void fbaDocumentShowGuide(User user, String source, String codeDT, String workCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameter set as the guide download events, under the show-guide event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        logUserEvent(FB_DOCUMENT_SHOW_GUIDE, params);

        setUserProperties(user);

    }

    /**
     * Show Guide Error
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     * @param cause
     */
    public void fbaDocumentShowGuideError(User user, String source, String codeDT, String workCode, String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same as fbaDocumentShowGuide, plus "motivo" when a cause is given.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_SHOW_GUIDE_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Show Guide OK
     *
     * @param user
     * @param source
     * @param codeDT
     * @param workCode
     */
    public void fbaDocumentShowGuideOk(User user, String source, String codeDT, String workCode) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Same parameters as fbaDocumentShowGuide, under the success event name.
        Bundle params = new Bundle();
        params.putString("origen", source);

        if (codeDT != null)
            params.putString("codigo_dt", codeDT);

        if (workCode != null && !workCode.equals("-1"))
            params.putString("codigo_obra", workCode);

        logUserEvent(FB_DOCUMENT_SHOW_GUIDE_OK, params);

        setUserProperties(user);

    }

    /**
     * Show documents
     *
     * @param user
     * @param source
     */
    public void fbaEventShowDocuments(User user, String source) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Only "origen" is sent for opening the documents section.
        Bundle params = new Bundle();
        params.putString("origen", source);

        logUserEvent(FB_EVENT_SHOW_DOCUMENTS, params);

        setUserProperties(user);

    }

    /**
     * Show list works Error
     *
     * @param user
     * @param cause
     */
    public void fbaEventShowListWorksError(User user, String cause) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // There is no "origen" here. With a null cause the event goes out with an empty Bundle.
        Bundle params = new Bundle();

        if (cause != null)
            params.putString("motivo", cause);

        logUserEvent(FB_DOCUMENT_SHOW_LIST_WORKS_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Show list works OK
     *
     * @param user
     */
    public void fbaEventShowListWorksOk(User user) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // Always logged with an empty Bundle. Only the event name and the user properties carry
        // information.
        Bundle params = new Bundle();

        logUserEvent(FB_DOCUMENT_SHOW_LIST_WORKS_OK, params);

        setUserProperties(user);

    }

}

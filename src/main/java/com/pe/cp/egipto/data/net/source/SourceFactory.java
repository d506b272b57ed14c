/*
 * Maps each Source value to the singleton of one data-source class, giving callers one place to
 * obtain the remote sources and the local document source. getRepository reads the enum, calls
 * that class's static getInstance, and casts the result to whatever type the caller assigns it to.
 * The class keeps no state of its own; how each instance is shared and how long it lives rest with
 * the getInstance methods.
 */
package com.pe.cp.egipto.data.net.source;

import com.pe.cp.egipto.data.net.json.GetToJson;
import com.pe.cp.egipto.data.repository.banner.datasource.RemoteMarketingSource;
import com.pe.cp.egipto.data.repository.construction.datasource.RemoteConstructionSource;
import com.pe.cp.egipto.data.repository.dispatch.datasource.RemoteDispatchSource;
import com.pe.cp.egipto.data.repository.document.datasource.LocalDocumentSource;
import com.pe.cp.egipto.data.repository.document.datasource.RemoteDocumentSource;
import com.pe.cp.egipto.data.repository.event.datasource.RemoteEventsSource;
import com.pe.cp.egipto.data.repository.location.datasource.RemoteLocationSource;
import com.pe.cp.egipto.data.repository.manager.datasource.RemoteManagerSource;
import com.pe.cp.egipto.data.repository.notification.datasource.RemoteNotificationSource;
import com.pe.cp.egipto.data.repository.onboarding.datasource.RemoteOnboardingSource;
import com.pe.cp.egipto.data.repository.profile.datasource.RemoteProfileSource;
import com.pe.cp.egipto.data.repository.scheduling.datasource.RemoteProgrammingSource;
import com.pe.cp.egipto.data.repository.scheduling.datasource.RemoteSchedulingSource;
import com.pe.cp.egipto.data.repository.setting.datasource.RemoteSettingSource;
import com.pe.cp.egipto.data.repository.tracking.datasource.RemoteTrackingSource;
import com.pe.cp.egipto.data.repository.user.datasource.RemoteUserSource;

public class SourceFactory {

    /**
     * T is inferred from the call site, so the cast is unchecked: asking for REMOTE_USER while
     * assigning to an unrelated interface compiles, then throws ClassCastException where the value
     * is assigned or used, not inside this method. A null sourceType throws NullPointerException
     * at the switch.
     */
    public static <T> T getRepository(Source sourceType) {
        switch (sourceType) {
            case REMOTE_USER:
                return (T)RemoteUserSource.getInstance();
            case REMOTE_PROFILE:
                return (T)RemoteProfileSource.getInstance();
            case REMOTE_MANAGER:
                return (T)RemoteManagerSource.getInstance();
            case REMOTE_DISPATCH:
                return (T)RemoteDispatchSource.getInstance();
            case REMOTE_TRACKING:
                return (T)RemoteTrackingSource.getInstance();
            case REMOTE_SCHEDULING:
                return (T)RemoteSchedulingSource.getInstance();
            case REMOTE_EVENTS:
                return (T)RemoteEventsSource.getInstance();
            case REMOTE_LOCATION:
                return (T)RemoteLocationSource.getInstance();
            case REMOTE_CONSTRUCTION:
                return (T) RemoteConstructionSource.getInstance();
            case REMOTE_DOCUMENT:
                return (T) RemoteDocumentSource.getInstance();
            // LOCAL_DOCUMENT is the one case here that returns a class from the document package's
            // local datasource rather than a remote one.
            case LOCAL_DOCUMENT:
                return (T) LocalDocumentSource.getInstance();
            case REMOTE_MARKETING:
                return (T) RemoteMarketingSource.getInstance();
            case REMOTE_ONBOARDING:
                return (T) RemoteOnboardingSource.getInstance();
            case REMOTE_NOTIFICATION:
                return (T) RemoteNotificationSource.getInstance();
            case REMOTE_SETTING:
                return (T) RemoteSettingSource.getInstance();
            case REMOTE_PROGRAMMING:
                return (T) RemoteProgrammingSource.getInstance();
            // Any Source value without its own case falls through to GetToJson.getInstance(), so a
            // newly added enum constant gets that object until a case is written for it.
            default:
                return (T) GetToJson.getInstance();
        }
    }
}

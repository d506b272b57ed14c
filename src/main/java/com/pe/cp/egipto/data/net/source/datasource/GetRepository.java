/*
 * Bundles remote data-source contracts into one nested interface, Json, so a single implementing
 * class can be typed as the user, profile, manager, dispatch, tracking, scheduling, marketing,
 * document, construction, onboarding, notification, setting and splash remote source at once.
 * Nothing is declared here beyond that inheritance.
 */
package com.pe.cp.egipto.data.net.source.datasource;

import com.pe.cp.egipto.data.net.source.interfaces.IConstructionDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IDispatchDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IDocumentDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IManagerDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IMarketingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.INotificationDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IOnboardingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IProfileDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.ISchedulingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.ISettingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.ISplashDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.ITrackingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.IUserDataSource;

public interface GetRepository {
    /**
     * An implementing class must supply every method of all thirteen parent interfaces. Where two
     * parents declare the same signature, one method satisfies both, but the same signature with
     * clashing return types would not compile.
     */
    interface Json extends
            IUserDataSource.IRemoteUserSource,
            IProfileDataSource.IRemoteProfileSource,
            IManagerDataSource.IRemoteManagerSource,
            IDispatchDataSource.IRemoteDispatchSource,
            ITrackingDataSource.IRemoteTrackingSource,
            ISchedulingDataSource.IRemoteSchedulingSource,
            IMarketingDataSource.IRemoteMarketingSource,
            IDocumentDataSource.IRemoteDocumentSource,
            IConstructionDataSource.IRemoteConstructionSource,
            IOnboardingDataSource.IRemoteOnboardingDataSource,
            INotificationDataSource.IRemoteNotificationDataSource,
            ISettingDataSource.IRemoteSettingDataSource,
            ISplashDataSource.IRemoteUserSource {
    }
}

/*
 * Contracts for notification settings. Reading returns the Receive and Channel configuration
 * together, and saving reports a message on either outcome.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Channel;
import com.pe.cp.egipto.domain.model.Receive;

public interface SettingView {

    interface GetConfigNotification extends BaseView {

        void getConfigNotificationSuccess (Receive receive, Channel channel);

        void getConfigNotificationError (String message);

    }

    interface ConfigNotification extends BaseView {

        void configNotificationSuccess (String message);

        void configNotificationError (String message);

    }

}

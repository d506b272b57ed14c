/*
 * Contracts for fetching onboarding content as an Onboarding object and for sending it. Both
 * outcomes of the send carry only a message.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Onboarding;

public interface OnboardingView {

    interface GetOnboarding extends BaseView {

        void onboardingSuccess (Onboarding onboarding);

        void onboardingError (String message);

    }

    interface SendOnboarding extends BaseView {

        void sendOnboardingSuccess (String message);

        void sendOnboardingError (String message);

    }

}

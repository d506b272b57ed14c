/*
 * Gson model that reads one OnboardingEntity object from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.OnboardingEntity;

public class GetOnboardingResponse extends BaseResponse{

    /**
     * Null when "data" is missing, since the class sets no default.
     */
    @SerializedName("data")
    private OnboardingEntity onboardingEntity;

    public OnboardingEntity getOnboardingEntity() {
        return onboardingEntity;
    }

    public void setOnboardingEntity(OnboardingEntity onboardingEntity) {
        this.onboardingEntity = onboardingEntity;
    }
}

/*
 * Builds an onboarding model from its entity, carrying over the show flag, read through isShow,
 * and the step value unchanged.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.OnboardingEntity;
import com.pe.cp.egipto.domain.model.Onboarding;

public class MapperOnboardingEntity extends Mapper<OnboardingEntity, Onboarding> {

    @Override
    public OnboardingEntity reverseMap(Onboarding onboarding) {
        return null;
    }

    @Override
    public Onboarding map(OnboardingEntity onboardingEntity) {
        Onboarding onboarding = new Onboarding();
        onboarding.setShow(onboardingEntity.isShow());
        onboarding.setStep(onboardingEntity.getStep());
        return onboarding;
    }
}

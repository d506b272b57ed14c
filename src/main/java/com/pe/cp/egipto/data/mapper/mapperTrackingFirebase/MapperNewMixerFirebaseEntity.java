/*
 * Maps the newer mixer GPS record into the same MixerGps type that MapperMixerFirebaseEntity
 * produces; here direction and ignition arrive as numeric wrappers. It needs no string parsing, so
 * malformed numbers cannot make it fail, and it marks every mapped mixer as showed.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.NewMixerGPSFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.MixerGps;

public class MapperNewMixerFirebaseEntity extends Mapper<NewMixerGPSFirebaseEntity, MixerGps> {
    @Override
    public NewMixerGPSFirebaseEntity reverseMap(MixerGps mixerGPS) {
        return null;
    }

    @Override
    public MixerGps map(NewMixerGPSFirebaseEntity mixerGPSFirebaseEntity) {
        MixerGps mixerGPS = new MixerGps();
        mixerGPS.setTransportCode(mixerGPSFirebaseEntity.getTransportCode());

        mixerGPS.setPlaque(mixerGPSFirebaseEntity.getPlaque());

        // Whitespace is stripped from the location as in the text-based mixer mapper, and a null
        // location leaves the field unset.
        if (mixerGPSFirebaseEntity.getGpsLocation() != null) {
            String gpsLocation = mixerGPSFirebaseEntity.getGpsLocation().replaceAll("\\s+", "");
            mixerGPS.setGpsLocation(gpsLocation);
        }

        if (mixerGPSFirebaseEntity.getNumMixer() != null) {
            mixerGPS.setNumMixer(mixerGPSFirebaseEntity.getNumMixer().toString());
        }

        // A null direction or ignition becomes 0.0f or 0. Otherwise floatValue and intValue
        // convert the wrapper, so a fractional ignition held in a floating type, such as 1.9,
        // becomes 1.
        if (mixerGPSFirebaseEntity.getDirection() != null) {
            mixerGPS.setDirection(mixerGPSFirebaseEntity.getDirection().floatValue());
        } else {
            mixerGPS.setDirection(0.0f);
        }

        if (mixerGPSFirebaseEntity.getIgnition() != null) {
            mixerGPS.setIgnition(mixerGPSFirebaseEntity.getIgnition().intValue());
        } else {
            mixerGPS.setIgnition(0);
        }

        mixerGPS.setDispatchedStatus(mixerGPSFirebaseEntity.getDispatchedStatus());

        mixerGPS.setShowed(true);

        return mixerGPS;
    }
}

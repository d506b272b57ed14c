/*
 * Maps a mixer GPS position from Firebase into the domain MixerGps; in this record, direction and
 * ignition arrive as text. It strips whitespace from the location, parses the numeric fields with
 * zero defaults, and starts every mapped mixer unselected.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.MixerGPSFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.MixerGps;

public class MapperMixerFirebaseEntity extends Mapper<MixerGPSFirebaseEntity, MixerGps> {
    @Override
    public MixerGPSFirebaseEntity reverseMap(MixerGps mixerGPS) {
        return null;
    }

    @Override
    public MixerGps map(MixerGPSFirebaseEntity mixerGPSFirebaseEntity) {
        MixerGps mixerGPS = new MixerGps();
        mixerGPS.setTransportCode(mixerGPSFirebaseEntity.getTransportCode());

        mixerGPS.setPlaque(mixerGPSFirebaseEntity.getPlaque());

        mixerGPS.setSelected(false);

        if (mixerGPSFirebaseEntity.getGpsLocation() != null) {
            // All whitespace is removed, so "-12.05, -77.03" becomes "-12.05,-77.03". A null
            // location leaves the field unset.
            String gpsLocation = mixerGPSFirebaseEntity.getGpsLocation().replaceAll("\\s+", "");
            mixerGPS.setGpsLocation(gpsLocation);
        }

        if (mixerGPSFirebaseEntity.getNumMixer() != null) {
            mixerGPS.setNumMixer(mixerGPSFirebaseEntity.getNumMixer().toString());
        }

        // Null or empty direction text gives 0.0f. Any other text must parse as a float, so "90.5"
        // gives 90.5f while "N" throws NumberFormatException.
        if (mixerGPSFirebaseEntity.getDirection() != null && !mixerGPSFirebaseEntity.getDirection().isEmpty()) {
            mixerGPS.setDirection(Float.parseFloat(mixerGPSFirebaseEntity.getDirection()));
        } else {
            mixerGPS.setDirection(0.0f);
        }

        // Ignition must parse as a whole number, so "1" gives 1 but "1.0" throws
        // NumberFormatException. Null or empty gives 0.
        if (mixerGPSFirebaseEntity.getIgnition() != null && !mixerGPSFirebaseEntity.getIgnition().isEmpty()) {
            mixerGPS.setIgnition(Integer.parseInt(mixerGPSFirebaseEntity.getIgnition()));
        } else {
            mixerGPS.setIgnition(0);
        }

        mixerGPS.setDispatchedStatus(mixerGPSFirebaseEntity.getDispatchedStatus());

        return mixerGPS;
    }
}

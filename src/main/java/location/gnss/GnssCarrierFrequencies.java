/*
 * Returns the carrier frequency in hertz that GnssStatus reports for one satellite index.
 */
package location.gnss;

import android.location.GnssStatus;

public final class GnssCarrierFrequencies {
    public static float getCarrierFrequencyHz(GnssStatus status, int satelliteIndex) {
        return status.getCarrierFrequencyHz(satelliteIndex);
    }
}

/*
 * Tells whether GnssStatus has a carrier frequency for the satellite at this index.
 */
package location.gnss;

import android.location.GnssStatus;

public final class GnssCarrierFrequencyCheck {
    public static boolean hasCarrierFrequencyHz(GnssStatus status, int satelliteIndex) {
        return status.hasCarrierFrequencyHz(satelliteIndex);
    }
}

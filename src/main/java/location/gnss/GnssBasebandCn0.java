/*
 * Passes a satellite index to GnssStatus and returns its baseband C/N0 in dB-Hz.
 */
package location.gnss;

import android.location.GnssStatus;

public final class GnssBasebandCn0 {
    public static float getBasebandCn0DbHz(GnssStatus status, int satelliteIndex) {
        return status.getBasebandCn0DbHz(satelliteIndex);
    }
}

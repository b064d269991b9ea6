/*
 * Reports whether GnssStatus holds a baseband C/N0 value for the given satellite index.
 */
package location.gnss;

import android.location.GnssStatus;

public final class GnssBasebandCn0Check {
    public static boolean hasBasebandCn0DbHz(GnssStatus status, int satelliteIndex) {
        return status.hasBasebandCn0DbHz(satelliteIndex);
    }
}

// Stand-in for Glide AndroidResourceSignature: night-mode bits plus the app-version key of a resource load.
package signature;

import load.Key;

/**
 * Unlike Glide's class, no updateDiskCacheKey here feeds version and nightMode to a digest.
 */
public final class AndroidResourceSignature implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AndroidResourceSignature)) {
            return false;
        }
        AndroidResourceSignature that = (AndroidResourceSignature) other;
        return nightMode == that.nightMode && applicationVersion.equals(that.applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}

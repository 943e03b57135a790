// Stand-in for the UMP ConsentInformation view the app-open ad manager asks: may ads be requested?
package consent;

public interface ConsentChecker {
    boolean canRequestAds();
}

// Stand-in for the UMP OnConsentInfoUpdateSuccessListener.
package consentapi;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}

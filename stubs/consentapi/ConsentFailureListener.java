// Stand-in for the UMP OnConsentInfoUpdateFailureListener.
package consentapi;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}

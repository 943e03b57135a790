// Stand-in for the UMP OnConsentFormDismissedListener.
package consentapi;

public interface FormDismissedListener {
    void onConsentFormDismissed(FormError error);
}

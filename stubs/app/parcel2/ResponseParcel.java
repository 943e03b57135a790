// Stand-in for an AdMob internal response parcel (the result of an ad-request callable); it carries nothing.
package app.parcel2;

public class ResponseParcel {
}

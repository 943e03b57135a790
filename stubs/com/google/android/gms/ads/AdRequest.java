// Stand-in for the Google Mobile Ads AdRequest built from its Builder: both carry nothing but the request's internal parameters (a, never set).
package com.google.android.gms.ads;

public final class AdRequest {
    public Object a;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }
    }
}

// Stand-in for the ads SDK's (ExoPlayer's) audio attributes.
package com.google.android.gms.internal.ads;

public class rh0 {
}

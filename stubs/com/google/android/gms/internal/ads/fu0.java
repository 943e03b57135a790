// Stand-in for the ads SDK's (ExoPlayer's) routed audio device info.
package com.google.android.gms.internal.ads;

public class fu0 {
}

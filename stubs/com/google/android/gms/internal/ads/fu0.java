// Stand-in for the ads SDK's (ExoPlayer's) routed audio device info (renamed).
package com.google.android.gms.internal.ads;

public class fu0 {
}

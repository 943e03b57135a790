// Stand-in for an ads SDK internal value; carries nothing.
package com.google.android.gms.internal.ads;

public class w8_2 {
}

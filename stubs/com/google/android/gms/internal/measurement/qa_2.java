// Stand-in for a Firebase Analytics flag group (its values are all off).
package com.google.android.gms.internal.measurement;

public class qa_2 {
}

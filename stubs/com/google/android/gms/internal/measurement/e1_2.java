// Stand-in for Firebase Analytics' initialization parameters (B = init bundle, z = origin).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class e1_2 {
    public Bundle B;
    public String z;
}

// Stand-in for the supplier of a Firebase Analytics flag group (TCF flags).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class za_2 {
    public static final Supplier<cb_2> w = cb_2::new;

    private za_2() {
    }
}

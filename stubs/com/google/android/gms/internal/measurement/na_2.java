// Stand-in for the supplier of a Firebase Analytics flag group (session-id flags).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class na_2 {
    public static final Supplier<qa_2> w = qa_2::new;

    private na_2() {
    }
}

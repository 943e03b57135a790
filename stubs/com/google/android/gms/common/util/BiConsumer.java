// Stand-in for the play-services BiConsumer, as the Firebase Remote Config personalization listeners are kept: told when an activated value is read.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

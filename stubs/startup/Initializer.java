// Stand-in for AndroidX Startup Initializer: creates one component, after its dependencies.
package startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> getDependencies();
}

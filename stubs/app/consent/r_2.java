// Stand-in for the UMP SDK's internal consent-information provider built from the application: hands out the process's ConsentState.
package app.consent;

import android.app.Application;

public final class r_2 implements ValueProvider {
    private final Application application;

    public r_2(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return ConsentState.get(application);
    }
}

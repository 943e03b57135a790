// Stand-in for the remote Firebase Analytics measurement service interface.
package app.measurement.task;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}

// Stand-in for greenrobot EventBus Logger (renamed); ads2.GenericAdapter implements it as the Android logger.
package lb;

import java.util.logging.Level;

public interface g_2 {
    void c(Level level, String message);

    void m(Level level, String message, Throwable throwable);
}

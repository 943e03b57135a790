/*
 * Two shared executors, created once when the class loads.
 */
package ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ClientExecutors {

    public static final ThreadPoolExecutor defaultExecutor;
    public static final ExecutorService singleExecutor;

    static {
        int corePoolSize = 2;
        // The SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts
        // a new one, and threads beyond the two core ones end after 10 idle seconds.
        defaultExecutor = new ThreadPoolExecutor(corePoolSize, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new l.c_2("ClientDefault", 1));
        singleExecutor = Executors.newSingleThreadExecutor(new l.c_2("ClientSingle", 1));
    }
}

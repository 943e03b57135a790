// Stand-in for play-services NamedThreadFactory: threads named after the prefix.
package l;

import java.util.concurrent.ThreadFactory;

public class c_2 implements ThreadFactory {
    private final String prefix;

    public c_2(String prefix, int kind) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, prefix);
    }
}

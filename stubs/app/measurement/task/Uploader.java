// Stand-in for Firebase Analytics' uploader (the measurement service side): it keeps pending tasks and uploads nothing.
package app.measurement.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps components as fields and uploads nothing; processPendingTasks copies then clears the list
 * before running tasks, so tasks queued during the run wait for the next call.
 */
public class Uploader {
    public MeasurementHost host;
    public List<Runnable> pendingTasks;
    public ConnectivityReceiver connectivityReceiver;
    public UploadDatabase database;
    public ConfigSource configSource;
    public UploaderPreferences uploaderPreferences;
    public UploadScheduler scheduler;
    public EventProcessor eventProcessor;
    public BatchBuilder batchBuilder;
    public NetworkChecker networkChecker;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    private final Worker worker = new Worker();
    private final Logger logger = new Logger();
    private final MeasurementConfig config = new MeasurementConfig();
    private final Object clock = new app.time.WallClock();

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void ensureStarted() {
    }

    public AppMetadata findMetadata(String appId) {
        return null;
    }

    public void clearConditional(ConditionalProperty property, AppMetadata metadata) {
    }

    public void setConditional(ConditionalProperty property, AppMetadata metadata) {
    }

    public Worker getWorker() {
        return worker;
    }

    /** Runs the pending tasks in order and empties the list. */
    public void processPendingTasks() {
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    public Object getClock() {
        return clock;
    }

    public void start() {
    }
}

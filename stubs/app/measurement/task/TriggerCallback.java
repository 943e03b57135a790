// Stand-in for Firebase Analytics' trigger-registration callback.
package app.measurement.task;

/**
 * Failure only clears registeringTrigger.
 */
public class TriggerCallback {
    public Object engine;
    public Object trigger;

    public void onFailure(Throwable failure) {
        if (engine instanceof AnalyticsEngine) {
            ((AnalyticsEngine) engine).registeringTrigger = false;
        }
    }
}

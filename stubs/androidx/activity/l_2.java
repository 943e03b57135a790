// Stand-in for AndroidX activity FullyDrawnReporter: a(reporter) is its posted
// report step; it reports once, when no reporter is still pending.
package androidx.activity;

public final class l_2 {
    private Runnable onReportFullyDrawn;
    private int pendingReporters;
    private boolean reported;

    public static void a(l_2 reporter) {
        synchronized (reporter) {
            if (reporter.pendingReporters == 0 && !reporter.reported) {
                reporter.reported = true;
                reporter.onReportFullyDrawn.run();
            }
        }
    }
}

// Stand-in for AndroidX WorkManager OneTimeWorkRequest.
package app.work.request;

public class OneTimeRequest extends WorkRequestInfo {
}

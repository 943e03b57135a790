// Stand-in for AndroidX WorkManager OneTimeWorkRequest.Builder.
package app.work.request;

public class OneTimeRequestBuilder extends WorkRequestBuilder {
}

// Stand-in for the ads SDK's request-submission result.
package ads2;

public enum SubmitResult {
    SUCCESS
}

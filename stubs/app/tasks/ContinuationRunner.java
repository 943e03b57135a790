// Stand-in for play-services' continueWith / continueWithTask runner: forwards the next task's outcome to its own result.
package app.tasks;

public class ContinuationRunner implements SuccessListener, FailureListener, CanceledListener {
    public Continuation continuation;
    public AsyncResultImpl result;

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}

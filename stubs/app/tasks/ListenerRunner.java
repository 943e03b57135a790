// Stand-in for play-services' listener runners (complete, failure, success, onSuccessTask): holds the listener and a lock.
package app.tasks;

public class ListenerRunner implements SuccessListener, FailureListener, CanceledListener {
    public Object delegate;
    public Object listener;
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

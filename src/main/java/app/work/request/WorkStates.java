package app.work.request;

/**
 * Interface fields are implicitly public static final, so each state is one shared instance.
 */
public interface WorkStates {
    /*
     * Succeeded state.
     */
    SucceededState succeeded = new SucceededState();

    /*
     * In progress state.
     */
    InProgressState inProgress = new InProgressState();
}

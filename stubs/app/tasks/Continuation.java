// Stand-in for play-services Continuation: maps a finished task to a value (or to the next task).
package app.tasks;

public interface Continuation {
    Object then(AsyncResult result) throws Exception;
}

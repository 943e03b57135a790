// Stand-in for a WorkManager scheduler that hands its steps to a task executor.
package scheduler;

public class TaskScheduler {
    public Object executor;
}

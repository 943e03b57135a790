// Stand-in for Firebase Analytics' measurement-service connection handler.
package app.measurement.task;

public class ServiceConnectionHandler {
    public ServiceClient client;
}

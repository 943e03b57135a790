// Stand-in for a Firebase Analytics measurement component that can reach the app identity.
package app.measurement.task;

public interface HostComponent {
    AppIdentity getIdentity();
}

// Stand-in for Firebase Analytics' measurement config source.
package app.measurement.task;

public class ConfigSource {
}

// Stand-in for the WorkManager constraint-proxy callback told when its broadcast arrives.
package app.receiver;

public interface ReceiverCallback {
    void onBroadcast();
}

// Stand-in for Glide's connectivity-change runnable (renamed): re-reads the network state of the receiver.
package com.bumptech.glide.manager;

public final class r_2 implements Runnable {
    private final s_2 receiver;
    private final int kind;

    public r_2(s_2 receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without a network monitor here the receiver stays online.
        receiver.connected = true;
    }
}

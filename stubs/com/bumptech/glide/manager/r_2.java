// Stand-in for Glide's connectivity-change runnable: without a network monitor here there is nothing to re-read.
package com.bumptech.glide.manager;

public final class r_2 implements Runnable {
    public r_2(s_2 receiver, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for two merged classes: the Firebase Analytics event interceptor and the EventBus pending-post queue (d() takes the oldest post).
package com.google.android.gms.internal.measurement;

import eventbus.PendingPost;

import java.util.ArrayDeque;

public class w4_2 {
    private final ArrayDeque<PendingPost> posts = new ArrayDeque<>();

    public synchronized PendingPost d() {
        return posts.poll();
    }
}

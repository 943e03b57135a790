// Stand-in for greenrobot EventBus ThreadMode: the thread a subscriber method is called on.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** On the posting thread (the annotation's default). */
    POSTING,
    /** On the main thread: directly when posted there, else queued to it. */
    MAIN
}

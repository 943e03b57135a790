// Stand-in for greenrobot EventBus ThreadMode: the thread a subscriber method is called on.
package org.greenrobot.eventbus;

public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread: directly when posted there, else queued to it. */
    MAIN,
    /** Always queued to the main thread. */
    MAIN_ORDERED,
    /** On a background thread: directly when posted off the main thread, else queued. */
    BACKGROUND,
    /** Always on a separate pool thread. */
    ASYNC
}

// Stand-in for greenrobot EventBus (the bus; also named lb.d_2 and app.events.PostDispatcher): posts reach the
// subscribers registered for the event's class, on the main thread.
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import ads2.GenericAdapter;
import app.events.PendingPost;
import lb.l_2;
import lb.o_2;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class EventDispatcher {
    private static volatile EventDispatcher defaultInstance;

    /** Event type to its subscriptions, highest priority first. */
    public final Map<Class<?>, CopyOnWriteArrayList<o_2>> a = new HashMap<>();
    /** Subscriber to the event types it subscribed to. */
    public final Map<Object, List<Class<?>>> b = new HashMap<>();
    /** The bus logger (Android log, tag "EventBus"). */
    public final Logger p = new GenericAdapter(0, "EventBus");


    public static EventDispatcher getDefault() {
        EventDispatcher instance = defaultInstance;
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventDispatcher();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    /** Subscribes one method of the subscriber. Callers hold the bus lock. */
    public void i(Object subscriber, l_2 method) {
        Class<?> eventType = method.eventType;
        o_2 subscription = new o_2(subscriber, method);
        CopyOnWriteArrayList<o_2> subscriptions = a.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            a.put(eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        int index = 0;
        while (index < size && method.priority <= subscriptions.get(index).b.priority) {
            index++;
        }
        subscriptions.add(index, subscription);
        List<Class<?>> types = b.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            b.put(subscriber, types);
        }
        types.add(eventType);
    }

    /** Posts the event to the subscribers of its class, each called on the main thread (all subscribe with MAIN). */
    public void post(Object event) {
        CopyOnWriteArrayList<o_2> subscriptions;
        synchronized (this) {
            subscriptions = a.get(event.getClass());
        }
        if (subscriptions == null || subscriptions.isEmpty()) {
            p.log(Level.FINE, "No subscribers registered for event " + event.getClass());
            return;
        }
        boolean mainThread = AndroidComponentsImpl.c.isMainThread();
        for (o_2 subscription : subscriptions) {
            if (mainThread) {
                invokeSubscriber(subscription, event);
            } else {
                enqueueMain(subscription, event);
            }
        }
    }

    private void enqueueMain(o_2 subscription, Object event) {
        PendingPost post = new PendingPost(event, subscription);
        AndroidComponentsImpl.c.runOnMainThread(() -> invokeSubscriber(post));
    }

    /** Delivers a queued post, unless its subscriber was unregistered meanwhile. */
    public void invokeSubscriber(PendingPost pendingPost) {
        if (pendingPost.subscription.c) {
            invokeSubscriber(pendingPost.subscription, pendingPost.event);
        }
    }

    private void invokeSubscriber(o_2 subscription, Object event) {
        try {
            subscription.b.method.invoke(subscription.a, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            p.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.a.getClass(), cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}

// Stand-in for greenrobot EventBus (the bus): posts reach the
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
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class EventDispatcher {
    private static volatile EventDispatcher defaultInstance;

    /** Event type to its subscriptions, highest priority first. */
    public final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /** Subscriber to the event types it subscribed to. */
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    /** The bus logger (Android log, tag "EventBus"). */
    public final Logger logger = new GenericAdapter(0, "EventBus");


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
    public void subscribe(Object subscriber, SubscriberMethod method) {
        // This stub gives sticky methods no stored sticky event, while EventBus delivers the
        // latest sticky event of the type as soon as the method subscribes.
        Class<?> eventType = method.eventType;
        Subscription subscription = new Subscription(subscriber, method);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(subscription)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        int index = 0;
        while (index < size && method.priority <= subscriptions.get(index).subscriberMethod.priority) {
            index++;
        }
        subscriptions.add(index, subscription);
        List<Class<?>> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
    }

    /** Posts the event to the subscribers of its class, each called on the main thread (all subscribe with MAIN). */
    public void post(Object event) {
        CopyOnWriteArrayList<Subscription> subscriptions;
        synchronized (this) {
            // Only subscribers of the exact class are found in this stub. By default, EventBus
            // also delivers to subscribers of the event's superclasses and interfaces.
            subscriptions = subscriptionsByEventType.get(event.getClass());
        }
        if (subscriptions == null || subscriptions.isEmpty()) {
            // By default, EventBus also posts a NoSubscriberEvent at this point, while this stub
            // only logs.
            logger.log(Level.FINE, "No subscribers registered for event " + event.getClass());
            return;
        }
        boolean mainThread = AndroidComponentsImpl.implementation.isMainThread();
        for (Subscription subscription : subscriptions) {
            if (mainThread) {
                invokeSubscriber(subscription, event);
            } else {
                enqueueMain(subscription, event);
            }
        }
    }

    private void enqueueMain(Subscription subscription, Object event) {
        PendingPost post = new PendingPost(event, subscription);
        AndroidComponentsImpl.implementation.runOnMainThread(() -> invokeSubscriber(post));
    }

    /** Delivers a queued post, unless its subscriber was unregistered meanwhile. */
    public void invokeSubscriber(PendingPost pendingPost) {
        if (pendingPost.subscription.active) {
            invokeSubscriber(pendingPost.subscription, pendingPost.event);
        }
    }

    private void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // By default, EventBus also posts a SubscriberExceptionEvent for the failure, while
            // this stub only logs it.
            Throwable cause = e.getCause();
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}

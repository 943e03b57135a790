// Stand-in for greenrobot EventBus (the bus; also named lb.d_2 and app.events.PostDispatcher): posts reach the
// subscribers registered for the event's type, on the thread mode each asked for.
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import ads2.GenericAdapter;
import androidx.datastore.preferences.protobuf.q1_2;
import app.events.PendingPost;
import lb.g_2;
import lb.l_2;
import lb.o_2;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class EventDispatcher {
    private static volatile EventDispatcher defaultInstance;

    /** Event type to its subscriptions, highest priority first. */
    public final Map<Class<?>, CopyOnWriteArrayList<o_2>> a = new HashMap<>();
    /** Subscriber to the event types it subscribed to. */
    public final Map<Object, List<Class<?>>> b = new HashMap<>();
    /** The bus logger (Android log, tag "EventBus"). */
    public final g_2 p = new GenericAdapter(0, "EventBus");

    private final Map<Class<?>, List<Class<?>>> eventTypesCache = new ConcurrentHashMap<>();
    private final ThreadLocal<List<Object>> postingQueue = ThreadLocal.withInitial(ArrayList::new);
    private final ThreadLocal<boolean[]> posting = ThreadLocal.withInitial(() -> new boolean[1]);
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(EventDispatcher::daemon);
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool(EventDispatcher::daemon);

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
            throw new q1_2("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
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

    /** Posts the event to every subscriber of its class, superclasses and interfaces. */
    public void post(Object event) {
        List<Object> queue = postingQueue.get();
        queue.add(event);
        boolean[] isPosting = posting.get();
        if (isPosting[0]) {
            // A post from inside a subscriber is delivered after the current one.
            return;
        }
        isPosting[0] = true;
        boolean mainThread = AndroidComponentsImpl.c.isMainThread();
        try {
            while (!queue.isEmpty()) {
                postSingleEvent(queue.remove(0), mainThread);
            }
        } finally {
            isPosting[0] = false;
        }
    }

    private void postSingleEvent(Object event, boolean mainThread) {
        boolean found = false;
        for (Class<?> type : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<o_2> subscriptions;
            synchronized (this) {
                subscriptions = a.get(type);
            }
            if (subscriptions != null && !subscriptions.isEmpty()) {
                found = true;
                for (o_2 subscription : subscriptions) {
                    postToSubscription(subscription, event, mainThread);
                }
            }
        }
        if (!found) {
            p.c(Level.FINE, "No subscribers registered for event " + event.getClass());
        }
    }

    private void postToSubscription(o_2 subscription, Object event, boolean mainThread) {
        switch (subscription.b.threadMode) {
            case POSTING:
                invokeSubscriber(subscription, event);
                break;
            case MAIN:
                if (mainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    enqueueMain(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                enqueueMain(subscription, event);
                break;
            case BACKGROUND:
                if (mainThread) {
                    PendingPost post = new PendingPost(event, subscription);
                    backgroundExecutor.execute(() -> invokeSubscriber(post));
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            case ASYNC: {
                PendingPost post = new PendingPost(event, subscription);
                asyncExecutor.execute(() -> invokeSubscriber(post));
                break;
            }
            default:
                throw new IllegalStateException("Unknown thread mode: " + subscription.b.threadMode);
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
            p.m(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.a.getClass(), cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "EventBus");
        thread.setDaemon(true);
        return thread;
    }

    private List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        List<Class<?>> types = eventTypesCache.get(eventClass);
        if (types == null) {
            Set<Class<?>> all = new LinkedHashSet<>();
            for (Class<?> c = eventClass; c != null; c = c.getSuperclass()) {
                all.add(c);
                addInterfaces(all, c.getInterfaces());
            }
            types = new ArrayList<>(all);
            eventTypesCache.put(eventClass, types);
        }
        return types;
    }

    private static void addInterfaces(Set<Class<?>> all, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (all.add(type)) {
                addInterfaces(all, type.getInterfaces());
            }
        }
    }
}

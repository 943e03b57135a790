/*
 * Runs component initializers listed in a Bundle and caches each result by class. A class is
 * picked up when its bundle value equals the androidx_startup string and it implements
 * Initializer. Its dependencies are created depth-first before its own create call, and later
 * requests for the class reuse the cached result. One instance is shared through getInstance.
 */
package startup;

import tracing.TraceHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.q1_2;

import com.calvetec.charge.sound.alert.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();

    public AppInitializer(Context context) {
        // Only the application context is kept, so the shared instance does not hold on to the
        // caller's context.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking on the volatile field: the second check inside the lock stops two
        // racing callers from both constructing an instance, and only the first caller's context
        // is used.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Initializes every Initializer class whose bundle entry carries the startup marker value
    public final void initializeFromBundle(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        // A null bundle does nothing. Keys whose class does not implement Initializer are skipped,
        // but a key with the marker value that names no loadable class aborts the whole call,
        // wrapped in q1_2.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new q1_2(e);
            }
        }
    }

    // Creates cls after its dependencies; hashSet holds the classes in progress to detect cycles
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracingEnabled = TraceHelper.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // hashSet holds the chain of classes still being created. For example, if A depends on
            // B and B on A, A and then B are added; B's dependency A is then found in the set, and
            // this throws.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            Object obj = null;
            if (!this.initialized.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.initialized.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    obj = initializer.create(this.context);
                    // The class is removed only after create succeeds. On any exception it stays
                    // in hashSet, and the error, including a cycle error from a nested call, is
                    // rethrown wrapped in q1_2.
                    hashSet.remove(cls);
                    this.initialized.put(cls, obj);
                } catch (Throwable th) {
                    throw new q1_2(th);
                }
            } else {
                obj = this.initialized.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}

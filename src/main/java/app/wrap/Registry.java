package app.wrap;

import java.util.ArrayList;

import com.google.firebase.components.OptionalProvider;

import app.measurement.task.TaggedTask;

import com.google.firebase.inject.Deferred;

import queue.DefaultRequestQueue;
import queue.RequestQueue;

import store.CacheStore;

public final class Registry {
        public volatile RequestQueue requestQueue;
        public final ArrayList pendingCallbacks;
        public volatile CacheStore cacheStore;

        /**
         * All fields get their defaults before the callback is registered, so RegistryCallback
         * never sees a partly built instance, even if whenAvailable runs it immediately.
         */
        public Registry(Deferred source) {
            DefaultRequestQueue obj = new DefaultRequestQueue();
            TaggedTask obj2 = new TaggedTask(11);
            this.requestQueue = obj;
            this.pendingCallbacks = new ArrayList<>();
            this.cacheStore = obj2;
            RegistryCallback obj3 = new RegistryCallback(this);
            ((OptionalProvider) source).whenAvailable(obj3);
        }
    }

package app.wrap;

import java.util.ArrayList;

import inject.PendingProvider;

import app.measurement.task.TaggedTask;

import provider.LazySource;

import queue.DefaultRequestQueue;
import queue.RequestQueue;

import store.CacheStore;

public final class Registry {
        public volatile RequestQueue requestQueue;
        public final ArrayList pendingCallbacks;
        public volatile CacheStore cacheStore;

        /**
         * All fields get their defaults before the callback is registered, so RegistryCallback
         * never sees a partly built instance, even if whenReady runs it immediately.
         */
        public Registry(LazySource source) {
            DefaultRequestQueue obj = new DefaultRequestQueue();
            TaggedTask obj2 = new TaggedTask(11);
            this.requestQueue = obj;
            this.pendingCallbacks = new ArrayList<>();
            this.cacheStore = obj2;
            RegistryCallback obj3 = new RegistryCallback(this);
            ((PendingProvider) source).whenReady(obj3);
        }
    }

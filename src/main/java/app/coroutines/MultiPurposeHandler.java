/*
 * Packs many unrelated callbacks into one class, where the capabilityType field, fixed at
 * construction, picks the branch each method runs. apply serves SQLite work for an event store: it
 * builds a distinct transport-context query, reads counts, flags, ids and blobs from cursors, and
 * wraps timeouts. readJson parses crash-report JSON objects into files, rollout assignments, build
 * ids, threads and images, and hands other shapes to ReportJsonParser. create builds Firebase
 * components, and onNativeAdLoaded updates the shared native-ad cache in AppHelper. A given type
 * number selects unrelated branches in apply, readJson and create.
 */
package app.coroutines;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.bumptech.glide.AppHelper;
import app.coroutines.StringHelper;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.qq;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import ads.NativeAdCallback;
import crash.ReportJsonParser;
import executors.SingletonExecutor;
import listeners.AdLoadListener;
import model.BuildIdInfo;
import model.Encodings;
import model.FileEntry;
import model.RolloutVariant;
import persistence.CursorFunction;
import persistence.EventStore;
import priority.PriorityCodes;
import support.ReportBuilder;
import transport.ValueTransformer;
import useragent.VersionSource;

/**
 * Shared implementation of several callbacks; the type passed to the constructor
 * selects which behaviour each method runs.
 */
public final class MultiPurposeHandler implements 
    AdLoadListener,
    ValueTransformer,
    CursorFunction,
    ComponentRegistrarProcessor,
    VersionSource,
    ComponentFactory,
    EventHandler,
    Provider
{
    /**
     * apply, readJson and create each read this value independently. For example, type 4 runs a
     * query in apply but returns an executor in create.
     */
    public final int capabilityType;

    public MultiPurposeHandler(int type) {
        this.capabilityType = type;
    }

    /**
     * Failures are ignored, so AppHelper's ad state stays as it was.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public Object apply(Object input) {
        int type = this.capabilityType;
        switch (type) {
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Joining with events keeps only contexts that own at least one event. distinct
                // collapses the repeated rows that a context with many events would produce. The
                // cursor goes to readCursor with a fresh type 8 handler, whose apply turns each
                // row into a TransportContext.
                return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new MultiPurposeHandler(8));
            }
            case 5: {
                Throwable throwable = (Throwable) input;
                // Types 5 and 7 never return; they wrap the cause in SynchronizationException.
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            case 6: {
                Cursor cursor = (Cursor) input;
                // Reads the first column of the first row only. An empty cursor yields 0, unlike
                // type 11, which yields null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 7: {
                Throwable throwable = (Throwable) input;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            }
            case 8: {
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Column indexes follow the type 4 query: 1 is backend_name, 2 is priority and
                    // 3 is extras. Column 0, the id, is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text. A null column leaves extras null instead
                    // of being decoded.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 9: {
                Cursor cursor = (Cursor) input;
                // Checks only the row count and leaves the cursor position unchanged.
                if (cursor.getCount() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 10: {
                Cursor cursor = (Cursor) input;
                // Returns true when at least one row exists. Unlike type 9, this moves the cursor
                // forward one row.
                return Boolean.valueOf(cursor.moveToNext());
            }
            case 11: {
                Cursor cursor = (Cursor) input;
                // Returns null when there is no row, so callers can tell a missing value from a
                // stored zero.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            default: {
                // Concatenates the blobs of all rows into one array
                Cursor cursor = (Cursor) input;
                // Works in two passes. The first collects every blob and sums their lengths, so
                // the result array is allocated once at its exact size.
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] data = cursor.getBlob(0);
                    arrayList.add(data);
                    totalLength += data.length;
                }
                byte[] bigBytes = new byte[totalLength];
                int offset = 0;
                // Copies the pieces in row order. For example, blobs of 3 and 5 bytes give an
                // 8-byte array, with the second blob starting at offset 3. No rows give an empty
                // array.
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] piece = (byte[]) arrayList.get(i);
                    System.arraycopy(piece, 0, bigBytes, offset, piece.length);
                    offset += piece.length;
                }
                return bigBytes;
            }
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Behaves the same for every type: it returns the registrar's component list as is.
        return registrar.getComponents();
    }

    /**
     * Reads one JSON value from reader, shaped by capabilityType. Types 20 to 28 have their own
     * branches, and any other type falls through to ReportJsonParser.readValue. Each object branch
     * consumes the whole object, including its closing brace, and skips unknown keys.
     */
    public Object readJson(JsonReader reader) throws IOException {
        int type = this.capabilityType;
        switch (type) {
            case 20:
                return ReportJsonParser.readObject(reader);
            case 21: {
                // Both properties are required. Keys other than filename and contents are skipped,
                // so extra fields do not break parsing.
                reader.beginObject();
                String fileName = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                        } else {
                            byte[] bytes = Base64.decode(reader.nextString(), 2);
                            contents = bytes;
                            if (bytes == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        fileName = reader.nextString();
                        if (fileName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                reader.endObject();
                // Builds a list of every missing name. If both are missing, the message is
                // "Missing required properties: filename contents".
                String missing = fileName == null ? " filename" : "";
                if (contents == null) {
                    missing += " contents";
                }
                if (missing.isEmpty()) {
                    return new FileEntry(fileName, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            case 22: {
                // Fills a ReportBuilder field by field. Only the nested rolloutVariant is checked
                // here; no other required keys are checked before buildAssignment.
                ReportBuilder assignmentBuilder = new ReportBuilder(14);
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "parameterKey":
                            String key = reader.nextString();
                            if (key == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignmentBuilder.key = key;
                            continue;
                        case "templateVersion":
                            // templateVersion must be a JSON number and is stored as a long in the
                            // builder's tag field.
                            assignmentBuilder.tag = reader.nextLong();
                            continue;
                        case "rolloutVariant":
                            // Parses the nested object completely before moving on. Both rolloutId
                            // and variantId must be present, or an IllegalStateException names the
                            // missing ones.
                            reader.beginObject();
                            String rollOut = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                String variantField = reader.nextName();
                                switch (variantField) {
                                    case "variantId":
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        break;
                                    case "rolloutId":
                                        rollOut = reader.nextString();
                                        if (rollOut == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            String variantMissing = rollOut == null ? " rolloutId" : "";
                            if (variantId == null) {
                                variantMissing += " variantId";
                            }
                            if (variantMissing.isEmpty()) {
                                assignmentBuilder.detail = new RolloutVariant(rollOut, variantId);
                            } else {
                                throw new IllegalStateException("Missing required properties:".concat(variantMissing));
                            }
                            break;
                        case "parameterValue":
                            String val = reader.nextString();
                            if (val == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignmentBuilder.value = val;
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return assignmentBuilder.buildAssignment();
            }
            // Types 23 and 24 are parsed identically.
            case 23:
                return ReportJsonParser.readEntry(reader);
            case 24:
                return ReportJsonParser.readEntry(reader);
            case 25:
                return ReportJsonParser.readItem(reader);
            case 26: {
                reader.beginObject();
                // All three strings are required. The error lists the missing names in the order
                // arch, libraryName, buildId, so giving only libraryName produces " arch buildId".
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String err = arch == null ? " arch" : "";
                if (libraryName == null) {
                    err += " libraryName";
                }
                if (buildId == null) {
                    err = StringHelper.concat(new StringBuilder(), err, " buildId");
                }
                if (err.isEmpty()) {
                    return new BuildIdInfo(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(err));
            }
            case 27: {
                // Copies importance, name and frames into the builder's fields before g() is
                // called on it. Unknown keys are skipped.
                fd1 threadBuilder = new fd1(16);
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "importance":
                            threadBuilder.y = reader.nextInt();
                            continue;
                        case "name":
                            String threadName = reader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.w = threadName;
                            continue;
                        case "frames":
                            // The frames array is handed to ReportJsonParser.readArray with a type
                            // 29 handler. readJson routes type 29 to its default branch.
                            List frames = ReportJsonParser.readArray(reader, new MultiPurposeHandler(29));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            threadBuilder.x = frames;
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                return threadBuilder.g();
            }
            case 28: {
                // Copies number and string fields into a ReportBuilder, and buildImage produces
                // the result.
                ReportBuilder imageBuilder = new ReportBuilder(13);
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "baseAddress":
                            imageBuilder.detail = reader.nextLong();
                            break;
                        case "name":
                            String imageName = reader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            imageBuilder.key = imageName;
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded. It is decoded to bytes and then
                            // turned into text with Encodings.CHARSET.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            imageBuilder.tag = new String(uuidBytes, Encodings.CHARSET);
                            break;
                        case "size":
                            imageBuilder.value = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return imageBuilder.buildImage();
            }
            default:
                // Any type without its own branch reads a generic value, including type 29, which
                // is used for frames.
                return ReportJsonParser.readValue(reader);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        int type = this.capabilityType;
        switch (type) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                return SingletonExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9: {
                // Gathers every LibraryVersion registered in the container for the user-agent
                // publisher.
                Set versions = container.setOf(LibraryVersion.class);
                // Uses double-checked creation. The second read inside the class lock stops two
                // threads from each making a registrar, so all callers share one instance.
                GlobalLibraryVersionRegistrar registry = GlobalLibraryVersionRegistrar.instance;
                if (registry == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        registry = GlobalLibraryVersionRegistrar.instance;
                        if (registry == null) {
                            registry = new GlobalLibraryVersionRegistrar(0);
                            GlobalLibraryVersionRegistrar.instance = registry;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, registry);
            }
            case 10:
                return FirebaseSessionsRegistrar.d(container);
            case 11:
                return FirebaseSessionsRegistrar.a(container);
            case 12:
                return FirebaseSessionsRegistrar.e(container);
            case 13:
                return FirebaseSessionsRegistrar.b(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    /**
     * Events are accepted and ignored.
     */
    @Override
    public void handle(Event event) {
    }

    // Replaces the cached native ad, destroying the previous one, and notifies the waiting callback.
    @Override
    public void onNativeAdLoaded(qq ad) {
        // The loading flag is cleared before the cache is replaced.
        AppHelper.nativeAdLoading = false;
        NativeAd currentAd = AppHelper.cachedNativeAd;
        if (currentAd != null) {
            // The previous ad is destroyed before its reference is overwritten, so only one ad
            // stays cached.
            currentAd.destroy();
        }
        AppHelper.cachedNativeAd = ad;
        Log.d("NATIVE_LOG", "onNativeAdLoaded");
        // Notifies only when a callback is registered. The ad is read back from the cache, which
        // was just set to the new ad.
        NativeAdCallback callback = AppHelper.nativeAdCallback;
        if (callback != null) {
            NativeAd loadedAd = AppHelper.cachedNativeAd;
            if (loadedAd != null) {
                callback.onAdReady(loadedAd);
            }
        }
    }
}

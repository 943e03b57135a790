/*
 * One class implements many unrelated callback interfaces, and each method casts the shared target
 * field to the type it expects, so which methods work depends on what target was given at
 * construction. The type code chooses the branch taken by a(). The no-argument constructor pairs
 * type 14 with a one-count latch that k, l and q release. The SideSheetBehavior constructor uses
 * type 17, and fromString uses type 11 with a ConsentStatus. Static helpers pick a banner loading
 * path and map java.util.logging levels to Android log priorities.
 */
package ads2;

import a7.p_2;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.jv0;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import o0.e2_2;
import o0.k1_2;
import o0.t_2;

import app.consent.r_2;
import app.consent.t0_2;
import app.consent.u0_2;
import app.consent.v0_2;

import app.measurement.task.ConsentStatus;
import app.measurement.task.Logger;
import app.measurement.task.MeasurementHost;
import app.measurement.task.Uploader;
import app.measurement.task.t1_2;
import app.measurement.task.w3_2;

public final class GenericAdapter implements
        AdRequestSubmitter,
        f6.j_2,
        u0_2,
        e8.e_2,
        t0_2,
        w3_2,
        a7.e_2,
        a7.d_2,
        a7.b_2,
        t_2,
        v8.a_2,
        a7.g_2,
        org.greenrobot.eventbus.Logger {

    /**
     * Among the methods here, only a() reads this: 2, 6 and 8 have their own branches, and every
     * other value reaches the cursor-reading default.
     */
    public final int type;
    /**
     * Not final and untyped. A method called on an adapter whose target is of another type fails
     * its cast with a ClassCastException.
     */
    public Object target;

    public GenericAdapter() {
        this.type = 14;
        // With a count of one, the first of k, l or q opens the latch, and later countDown calls
        // do nothing.
        this.target = new CountDownLatch(1);
    }

    public GenericAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Both flags must be true for the work to go to the single-thread executor as a k1_2 task.
     * Otherwise an lr is built and p is called with the callback on the calling thread.
     */
    public static void loadBanner(Context context, AdRequest request, QueryInfoGenerationCallback loadCallback) {
        AdFormat format = AdFormat.BANNER;
        ai.a(context);
        if (((Boolean) cj.j.k()).booleanValue()) {
            if (((Boolean) l5.t_2.d.c.a(ai.La)).booleanValue()) {
                ClientExecutors.singleExecutor.execute(new k1_2(context, format, request, null, loadCallback, 2));
                return;
            }
        }
        // A null request passes null rather than failing on request.a.
        new lr(context, format, request == null ? null : request.a, null, 0).p(loadCallback);
    }

    /**
     * Example: FINEST and FINER (under 500) give 2, FINE and CONFIG give 3, INFO (800) gives 4,
     * WARNING (900) gives 5, and SEVERE (1000) or higher gives 6, matching android.util.Log
     * VERBOSE through ERROR.
     */
    public static int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            return intValue < 1000 ? 5 : 6;
        }
    }

    /**
     * Subtracts l and n from m and clamps at zero; for example m 100, l 30 and n 20 give 50, while
     * m 40 gives 0.
     */
    public int computeVisibleOffset() {
        return Math.max(0, getSheetOffset() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    /**
     * Only a one-character string is mapped through t1_2.f. A null, empty or longer string, such
     * as "ab", gives UNINITIALIZED.
     */
    public static GenericAdapter fromString(String s) {
        ConsentStatus value = (!TextUtils.isEmpty(s) && s.length() <= 1) ? t1_2.f(s.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new GenericAdapter(11, value);
    }

    public int getSheetOffset() {
        return ((SideSheetBehavior) this.target).m;
    }

    @Override
    public Object a() {
        // The default branch covers every type other than 2, 6 and 8 and requires target to be a
        // q4_2.
        switch (this.type) {
            case 2:
                return this.target;
            case 6:
                return new t6.d_2((t6.c_2) ((t6.c_2) this.target).b);
            case 8:
                return new r_2((Application) ((v0_2) this.target).a());
            default:
                Map<String, Object> emptyMap;
                q4_2 resolver = (q4_2) this.target;
                // Projection q4_2.D with no selection, arguments or sort order; each row needs a
                // key in column 0 and a value in column 1.
                Cursor query = resolver.v.query(resolver.w, q4_2.D, null, null, null);
                // A null cursor and a zero-row cursor both return Collections.emptyMap(), which
                // cannot be modified.
                if (query == null) {
                    emptyMap = Collections.emptyMap();
                } else {
                    try {
                        int count = query.getCount();
                        if (count == 0) {
                            emptyMap = Collections.emptyMap();
                        } else {
                            // Up to 256 rows use an ArrayMap sized to the row count. Larger results
                            // use a HashMap with load factor 1.0, so all rows fit without a resize.
                            Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                            // Rows go in cursor order, so a repeated key keeps the value from its
                            // last row.
                            while (query.moveToNext()) {
                                values.put(query.getString(0), query.getString(1));
                            }
                            emptyMap = values;
                        }
                    } finally {
                        // Runs even if reading a row throws, so the cursor is always closed.
                        query.close();
                    }
                }
                return emptyMap;
        }
    }

    @Override
    public void b(String appId, String name, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            MeasurementHost service = ((Uploader) this.target).host;
            if (service != null) {
                Logger logger = service.logger;
                MeasurementHost.requireComponent(logger);
                logger.warning.logValue(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((Uploader) this.target).getWorker().post(new j.g_2(this, appId, name, bundle, 14));
    }

    @Override
    public void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), (String) this.target, message);
        }
    }

    @Override
    public void d(g6.i_2 client, Object completion) {
        try {
            Parcelable request = (g6.n_2) this.target;
            g6.e_2 serviceClient = (i6.d_2) client;
            a7.i_2 completionSource = (a7.i_2) completion;
            kd service = (i6.a_2) serviceClient.p();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.x);
            int unused = q6.a_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            // One-way call to the remote service; the parcel is always recycled.
            try {
                service.w.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // Reached only if transact returns normally; a failure skips it and is rethrown from
            // the catch without being wrapped.
            completionSource.b(null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void e(t6.k_2 value) {
        ((AtomicReference) this.target).set(value);
    }

    @Override
    public void f(Bundle bundle) {
        ((n8.c_2) ((n8.b_2) this.target)).a("clx", "_ae", bundle);
    }

    @Override
    public e2_2 h(View view, e2_2 insets) {
        if (((BottomSheetDialog) this.target).G != null) {
            BottomSheetDialog dialog = (BottomSheetDialog) this.target;
            dialog.z.W.remove(dialog.G);
        }
        BottomSheetDialog updatedDialog = (BottomSheetDialog) this.target;
        updatedDialog.G = new BottomSheetDialog.EdgeToEdgeCallback(updatedDialog.C, insets);
        BottomSheetDialog windowDialog = (BottomSheetDialog) this.target;
        windowDialog.G.setWindow(windowDialog.getWindow());
        BottomSheetDialog callbackDialog = (BottomSheetDialog) this.target;
        BottomSheetBehavior bottomSheetBehavior = callbackDialog.z;
        BottomSheetDialog.EdgeToEdgeCallback callback = callbackDialog.G;
        ArrayList callbacks = bottomSheetBehavior.W;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        return insets;
    }

    @Override
    public p_2 i(Object value) {
        return jv0.h(Boolean.TRUE);
    }

    @Override
    public void k() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void l(Object value) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), (String) this.target, message + "\n" + Log.getStackTraceString(throwable));
        }
    }

    @Override
    public SubmitResult submitRequest(String str) {
        new z3.a_2(2, str).start();
        return SubmitResult.SUCCESS;
    }

    @Override
    public void q(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Type 17 with a SideSheetBehavior target is the pairing that computeVisibleOffset and
     * getSheetOffset expect.
     */
    public GenericAdapter(SideSheetBehavior sideSheetBehavior) {
        this.type = 17;
        this.target = sideSheetBehavior;
    }

    public GenericAdapter(int type) {
        // target is null after this constructor for every type, because the field already defaults
        // to null.
        this.type = type;
        if (type == 22) {
            this.target = null;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as-is with no runtime check. The return
        // type lets callers write throw so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

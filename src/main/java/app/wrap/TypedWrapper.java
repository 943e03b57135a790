/*
 * Adapts many interfaces in one class, with kind choosing the role an instance plays and what
 * target holds. Roles include a protobuf field writer (9), a ContentInfo wrapper (7), a window
 * insets controller (8), a TextView helper (11), a buffer pool (20), Glide loader factories (21,
 * 23, 24, 25) and fragment activity-result routing (13). Each method casts target to the type its
 * role needs, so a method called on an instance of another kind fails at the cast or on a null
 * target. The typed constructors fix kind themselves; the two-argument constructor relies on the
 * caller to pair kind and target.
 */
package app.wrap;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.ByteConverter;
import loader.LoaderFactory;
import loader.ModelLoader;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.UriFetcherSource;
import loader.UriLoader;

import app.coroutine.IdentityHelper;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import text.TextViewHelper;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.w8_2;

import reader.StyleReader;

import pager.PagerHost;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;

import compat.EventCallback;
import compat.StateCallback;

import viewcompat.ContentPayload;
import viewcompat.ControllerApi23;
import viewcompat.ControllerApi26;
import viewcompat.ControllerApi30;
import viewcompat.ControllerBase;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.ViewFlags;
import viewcompat.ViewState;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import command.ViewCommand;

import ads2.Hashing;
import ads2.JsonParams;
import ads2.LogConfig;

import app.consent.BatteryInfoBinding;
import app.consent.ConsentState;
import app.consent.ValueProvider;
import app.util.Support;

import cache.ModelCache;
import cached.CachedModelLoader;
import kotlin.jvm.internal.Intrinsics;
import holder.TaggedRecord;
import layout.ChildParams;
import pool.ReusableBuffer;
import style.StyledItem;

/**
 * Multi-purpose adapter: {@code kind} selects the role an instance plays and
 * how {@code target} is interpreted.
 */
public class TypedWrapper implements EventCallback, StateCallback, InsetsListener, StyleReader, ContentPayload, androidx.activity.result.ActivityResultCallback, ViewCommand, LoaderFactory, AssetFetcherSource, ByteConverter, UriFetcherSource, JsonParams, u8_2 {
	/**
	 * Never reassigned after construction, but its runtime type depends on kind, so every use
	 * below casts it.
	 */
	public final Object target;
	public final int kind;
	public static TypedWrapper instance;

	public TypedWrapper(int kind) {
		this.kind = kind;
		switch (kind) {
			case 25:
				this.target = new ModelCache();
				break;
			case 26:
				this.target = null;
				break;
			case 20:
				this.target = new ArrayDeque<Object>();
				break;
			default:
				this.target = new HashMap();
				break;
		}
	}
	public TypedWrapper(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * All writer methods need a p_2 target, as the p_2 constructor sets. Signed and unsigned
	 * fixed-width variants have identical bytes, so writeSFixed32 forwards like writeFixed32 and
	 * writeSFixed64 like writeFixed64.
	 */
	public final void writeFixed32(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).Q(fieldNumber, value);
	}

	/**
	 * writeEnum uses the same call, since protobuf encodes enum values like int32.
	 */
	public final void writeInt32(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).M(fieldNumber, value);
	}

	public final void writeFixed64(final int fieldNumber, final long value) throws IOException {
		((p_2)this.target).O(fieldNumber, value);
	}

	/**
	 * The float goes out as its raw IEEE 754 bits in a fixed32 field, so NaN bit patterns are
	 * preserved.
	 */
	public final void writeFloat(final int fieldNumber, final float value) throws IOException {
		((p_2)this.target).Q(fieldNumber, Float.floatToRawIntBits(value));
	}

	/**
	 * Brackets the nested value with tags of wire type 3 and 4, protobuf's start-group and
	 * end-group markers, under the same field number. The schema writes the body through
	 * codedOutput.c, which the p_2 constructor set to this wrapper, so nested fields come back
	 * through these methods.
	 */
	public final void writeGroup(final int fieldNumber, final i1_2 schema, final Object value) throws IOException {
		final p_2 codedOutput = (p_2)this.target;
		codedOutput.W(fieldNumber, 3);
		schema.e((androidx.datastore.preferences.protobuf.b_2) value, codedOutput.c);
		codedOutput.W(fieldNumber, 4);
	}

	public final void writeSFixed32(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).Q(fieldNumber, value);
	}

	public final void writeInt64(final int fieldNumber, final long value) throws IOException {
		((p_2)this.target).Z(fieldNumber, value);
	}

	public final void writeMessage(final int fieldNumber, final i1_2 schema, final Object value) throws IOException {
		((p_2)this.target).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2)value, schema);
	}

	public final void writeBool(final int fieldNumber, final boolean value) throws IOException {
		((p_2)this.target).I(fieldNumber, value);
	}

	public final void writeBytes(final int fieldNumber, final j_2 value) throws IOException {
		((p_2)this.target).K(fieldNumber, value);
	}

	/**
	 * Raw bits, unlike doubleToLongBits, keep the exact NaN payload in the fixed64 field.
	 */
	public final void writeDouble(final int fieldNumber, final double value) throws IOException {
		((p_2)this.target).O(fieldNumber, Double.doubleToRawLongBits(value));
	}

	public final void writeEnum(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).M(fieldNumber, value);
	}

	public final void writeSFixed64(final int fieldNumber, final long value) throws IOException {
		((p_2)this.target).O(fieldNumber, value);
	}

	// zigzag encoding
	public final void writeSInt32(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).X(fieldNumber, value >> 31 ^ (value << 1));
	}

	/**
	 * The arithmetic shift by 63 gives all ones for a negative value and zero otherwise, so small
	 * negatives map to small unsigned numbers. For -3: -1 ^ -6 = 5; for 3: 0 ^ 6 = 6; so 0, -1, 1
	 * and -2 become 0, 1, 2 and 3.
	 */
	public final void writeSInt64(final int fieldNumber, final long value) throws IOException {
		((p_2)this.target).Z(fieldNumber, value >> 63 ^ (value << 1));
	}

	public final void writeUInt32(final int fieldNumber, final int value) throws IOException {
		((p_2)this.target).X(fieldNumber, value);
	}

	public final void writeUInt64(final int fieldNumber, final long value) throws IOException {
		((p_2)this.target).Z(fieldNumber, value);
	}

	@Override
	public final ClipData getClip() {
		return ((ContentInfo) this.target).getClip();
	}

	@Override
	public final Class getDataClass() {
		return InputStream.class;
	}

	@Override
	public void onEvent(final int value) {
	}

	@Override
	public final void writeJson(final JsonWriter jsonWriter) throws IOException {

		final Object logState = LogConfig.current;
		jsonWriter.name("params").beginObject();
		// target must be the byte[] payload for this role.
		final byte[] data = ((byte[])target);
		final int length = data.length;
		final String base64Data = Base64.encodeToString(data, Base64.DEFAULT);

		// Payloads under 10000 bytes are inlined as Base64 under body. Larger ones are replaced by
		// the MD5 of the Base64 text under bodydigest, and that key is left out when the digest is
		// null. bodylength is always the raw byte count: a 12-byte payload reports 12 even though
		// its Base64 text is longer.
		if (length < 10000) {
			jsonWriter.name("body").value(base64Data);
		} else {
			final String digest= Hashing.digest(base64Data,"MD5");
			if (digest != null) {
				jsonWriter.name("bodydigest").value(digest);
			}
		}
		jsonWriter.name("bodylength").value(length);
		jsonWriter.endObject();
	}

	@Override
	public final void onActivityResult(final Object o) {
		switch (this.kind) {
			case 13:
				handleActivityResult((androidx.activity.result.ActivityResult) o);
				break;
			default:
				this.handleActivityResult((androidx.activity.result.ActivityResult) o);
				break;
		}
	}

	@Override
	public final boolean perform(final View view) {
		// The next index is read from the clicked pager but applied to the host's viewPager, and
		// only while that pager's M flag is set; the click counts as handled either way.
		final ViewPager2 viewPager = (ViewPager2) view;
		final PagerHost dataManager = (PagerHost) this.target;

		final int n = viewPager.getCurrentItem() + 1;
		final ViewPager2 myViewPager2 = dataManager.viewPager;
		if (myViewPager2.M) {
			myViewPager2.setCurrentItemInternal(n, true);
		}
		return true;
	}
	@Override
	public final com.bumptech.glide.load.data.e_2 fetcherForUri(final Uri uri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri,0);
	}

	@Override
	public final InsetsSnapshot onApplyWindowInsets(final View view, final InsetsSnapshot insets) {
		final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
		// Nothing happens when the insets equal the stored I, so repeated dispatch of the same
		// insets causes no relayout.
		if (!Intrinsics.areEqual(coordinatorLayout.I, insets)) {
			coordinatorLayout.I = insets;
			final boolean hasTopInset = insets.getTopInset() > 0;
			coordinatorLayout.J = hasTopInset;
			// The layout needs to draw only when there is a top inset or a background; otherwise
			// setWillNotDraw(true) lets it skip onDraw.
			coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
			final InsetsImpl impl = insets.impl;
			if (!impl.isConsumed()) {
				for (int i = 0, childCount = coordinatorLayout.getChildCount(); i < childCount; ++i) {
					final View child = coordinatorLayout.getChildAt(i);
					final WeakHashMap weakHashMap = ViewState.map;
					if (ViewFlags.getFitsSystemWindows(child)) {
						if (((ChildParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
							break;
						}
					}
				}
			}
			// The relayout follows every change, and the insets are returned as received.
			coordinatorLayout.requestLayout();
		}
		return insets;
	}

	@Override
	public final int getLevel(final Object o) {
		// getLevel and hasFlag read from the argument, not from target, so they do not depend on
		// kind.
		return ((StyledItem)o).level;
	}

	@Override
	public final int getFlags() {
		return ((ContentInfo) this.target).getFlags();
	}

	@Override
	public final com.bumptech.glide.load.data.k_2 fetcherForAsset(final AssetManager assetManager, final String s) {
		// Ignores target: the AssetManager comes in as the argument.
		return new com.bumptech.glide.load.data.k_2(assetManager, s, 0);
	}

	@Override
	public final boolean hasFlag(final Object o) {
		return ((StyledItem)o).flag;
	}

	@Override
	public final ContentInfo getWrapped() {
		return (ContentInfo) this.target;
	}

	@Override
	public void onStateChanged(final int value) {
	}

	@Override
	public final Object convert(final byte[] array) {
		// ByteArrayInputStream reads the given array without copying it, so the array must not
		// change while the stream is in use; the stream type matches getDataClass.
		return new ByteArrayInputStream(array);
	}

	@Override
	public final int getSource() {
		return ((ContentInfo) this.target).getSource();
	}

	@Override
	public final void q(final w8_2 value) {
		((hv)this.target).b(value);
	}

	public final FragmentManager getSupportFragmentManager() {
		// target must be the FragmentHostCallback whose C field holds the manager.
		return ((FragmentHostCallback)this.target).C;
	}

	@Override
	public final ModelLoader build(MultiLoaderFactory factory) {
		// Kinds 24 and 21 hand this wrapper to the loader as the fetcher source; kind 24 then
		// needs a ContentResolver target for fetcherForUri. Kind 23 takes a
		// Uri-to-AssetFileDescriptor loader from factory. Any other kind needs a ModelCache
		// target, which the kind 25 constructor creates.
		switch (this.kind) {
			case 23:
				return new ResourceLoader((Resources)this.target, factory.loaderFor(Uri.class, AssetFileDescriptor.class));
			case 24:
				return new UriLoader(this);
			case 21:
				return new AssetLoader((AssetManager) this.target, this);
			default:
				return new CachedModelLoader((ModelCache) this.target);
		}
	}

	/**
	 * Runs popBackStackImmediate once on the host's C manager, so pending transactions execute
	 * before it returns.
	 */
	public final void popBackStackAll() {
		((FragmentHostCallback)this.target).C.popBackStackImmediate();
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 7:
				return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
			default:
				return super.toString();
		}
	}

	public final ReusableBuffer obtainBuffer() {
		// Locking on the queue guards the ArrayDeque, which is not thread-safe. An empty pool
		// yields a new ReusableBuffer, so a caller always gets a buffer.
		synchronized (((Queue) this.target)) {
			final ReusableBuffer buffer = (ReusableBuffer) ((Queue) this.target).poll();
			return (buffer == null) ? new ReusableBuffer() : buffer;
		}
	}

	public final void recycleBuffer(final ReusableBuffer buffer) {
		synchronized (((Queue) this.target)) {
			// The pool keeps at most 10 buffers; a buffer returned while 10 are held is simply
			// dropped.
			if (((Queue) this.target).size() < 10) {
				((Queue) this.target).offer(buffer);
			}
		}
	}

	public final void handleActivityResult(final androidx.activity.result.ActivityResult result) {
		switch (this.kind){
			case 13:
				// Results are matched first in, first out: the oldest entry of the manager's C
				// deque names the fragment by who and supplies pending.w, which is passed on with
				// result.v and result.w.
				final androidx.fragment.app.i0_2 pending = (androidx.fragment.app.i0_2) ((FragmentManager)this.target).C.pollFirst();
				// Neither missing case throws; each logs a warning and drops the result.
				if (pending == null) {
					Log.w("FragmentManager",
							"No Activities were started for result for " + this);
				} else {
					final TaggedRecord fragmentStore = ((FragmentManager)this.target).c;
					final String who = pending.v;
					final androidx.fragment.app.Fragment fragment = fragmentStore.findFragment(who);
					if (fragment == null) {
						Log.w("FragmentManager",
								"Activity result delivered for unknown Fragment " + who);
					} else {
						fragment.onActivityResult(pending.w, result.v, result.w);
					}
				}
				break;
			default:
				// Only -1, the value of Activity.RESULT_OK, with a non-null Intent carrying a data
				// URI is handled; any other result is ignored.
				if (result.v == -1 &&
						result.w != null &&
						result.w.getData() != null
				) {
					// A persistable read and write grant keeps access to the chosen URI across
					// restarts; the URI text goes into mediaEditText only if the grant succeeds.
					try {
						((NotificationFragment)this.target).requireActivity().getContentResolver().takePersistableUriPermission(
								result.w.getData(),
								Intent.FLAG_GRANT_READ_URI_PERMISSION |
										Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						);
						((NotificationFragment)this.target).mediaEditText.setText(result.w.getData().toString());
					} catch (final Exception exception) {
						// Any failure, such as a SecurityException from the grant, shows the
						// permission_denied string on mediaEditText and leaves its text unchanged.
						final String message = ((NotificationFragment)this.target).activity.getString(R.string.permission_denied);
						IdentityHelper.showMessage(((NotificationFragment)this.target).mediaEditText,message);
						exception.printStackTrace();
					}
				}
				break;
		}
	}

	public TypedWrapper(Context contex) {
		this.kind = 18;
		// Kind 18 stores the ConsentState that the binding's provider returns for this context,
		// fetched once at construction.
		this.target = (ConsentState) ((ValueProvider) BatteryInfoBinding.from(contex).provider).get();
	}

	public TypedWrapper(ContentInfo contentInfo) {
		this.kind = 7;
		Objects.requireNonNull(contentInfo);
		this.target = (ContentInfo) contentInfo;
	}

	public TypedWrapper(Window window, View view) {
		this.kind = 8;
		// Picks the newest controller the running API supports: 30 and up, 26 to 29, 23 to 25, or
		// the base one below 23.
		if (Build.VERSION.SDK_INT >= 30) {
			this.target = new ControllerApi30(window);
		} else if (Build.VERSION.SDK_INT >= 26) {
			this.target = new ControllerApi26(window, view);
		} else if (Build.VERSION.SDK_INT >= 23) {
			this.target = new ControllerApi23(window, view);
		} else {
			this.target = new ControllerBase(window, view);
		}
	}

	public TypedWrapper(TextView textView) {
		this.kind = 11;
		if (textView == null) {
			throw new NullPointerException("textView cannot be null");
		}
		this.target = new TextViewHelper(textView);
	}

	/**
	 * Links both ways: the output's c field points back to this wrapper, which writeGroup relies
	 * on when it passes codedOutput.c to the schema.
	 */
	public TypedWrapper(p_2 output) {
		this.kind = 9;
		Charset charset = e0_2.a;
		if (output == null) {
			throw new NullPointerException("output");
		}
		this.target = output;
		output.c = this;
	}

	public TypedWrapper(InvocationHandler invocationHandler) {
		this.kind = 16;
		// Kind 16 holds the WebMessagePortBoundaryInterface that Support.createProxy builds from
		// invocationHandler.
		this.target = (WebMessagePortBoundaryInterface) Support.createProxy(WebMessagePortBoundaryInterface.class, invocationHandler);
	}
}

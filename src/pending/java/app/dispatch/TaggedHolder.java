/*
 * Gathers many unrelated helper roles into one holder, picked by the kind value each constructor
 * sets; every method reads primary and secondary as the types its matching constructor stored, and
 * fails at a cast or a dereference on an instance built for another role. The roles cover RxJava
 * observer wrappers that forward to a downstream observer, gradient color and stop arrays, a
 * RecyclerView child search, extended floating action button sizing, window inset handling for a
 * ViewPager, measurement trigger retry and reporting, a gRPC attribute builder, and a Gservices
 * lookup with a shared cache. Some roles keep state in the slots across calls: putAttribute fills
 * a map that build consumes, and applySpan creates the span builder that getSpannable returns.
 */
package app.dispatch;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.q0_2;
import androidx.recyclerview.widget.V0_2;
import androidx.recyclerview.widget.W0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.internal.I_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.zzjk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.B0_2;
import com.google.android.gms.measurement.internal.E1_2;
import com.google.android.gms.measurement.internal.F_2;
import com.google.android.gms.measurement.internal.L0_2;
import com.google.android.gms.measurement.internal.P0_2;
import com.google.android.gms.measurement.internal.Z_2;
import com.google.android.gms.measurement.internal.a0_2;
import com.google.android.gms.measurement.internal.a1_2;
import com.google.android.gms.measurement.internal.n0_2;
import com.google.android.gms.measurement.internal.v0_2;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.grpc.t0_2;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.color.EdgeInsets;
import app.color.ResultCallback;
import app.compat.StringBuilders;
import app.errors.ErrorUtil;
import app.fab.ContentSize;
import app.fab.ExtendSize;
import app.net.HttpRequest;
import app.net.RequestUrl;
import app.payload.RequestPayload;
import app.result.FetchResult;
import app.result.ResultExecutor;
import app.rx.CompletionObserver;
import app.rx.ValueObserver;
import app.solver.SolverRow;
import app.span.GlyphInfo;
import app.span.GlyphSpan;
import app.span.SpanBuilder;
import app.span.SpanCallback;
import app.span.SpanFactory;
import app.task.AsyncResult;
import app.task.CompletionListener;
import app.task.ResultListener;
import app.text.StringHelper;
import app.work.DispatchTask;
import app.work.ListenerRegistry;
import app.work.StatusTask;

/**
 * The interface methods that switch on kind (onSubscribe, onError, onSuccess, s, toString) serve
 * several roles; the others assume one fixed layout of the two slots.
 */
public class TaggedHolder implements ExtendSize, CompletionListener, androidx.core.view.x_2, k3_2, L0_2, CompletionObserver, ValueObserver, SpanCallback {
    // Selects which role this instance plays; the two slots are interpreted accordingly
    public final int kind;
    /**
     * Not final: build and applySpan replace this value after construction.
     */
    public Object primary;
    /**
     * Not final: putAttribute creates this map lazily and build clears it again.
     */
    public Object secondary;

    /**
     * Kind 8 leaves both slots null.
     */
    public TaggedHolder() {
        this.kind = 8;
    }

    /**
     * Removes the listener in primary from the registry in secondary, the layout the kind-4
     * constructor sets up; the passed result is not used.
     */
    @Override
    public void onComplete(AsyncResult listener) {
        ((ListenerRegistry) this.secondary).listeners.remove((ResultListener) this.primary);
    }

    /**
     * Stores both values unchanged, so the caller picks the kind that matches the slot types.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The order is swapped here: the second argument goes to secondary and the third to primary;
     * the boolean only tells this overload apart from the three-argument one.
     */
    public TaggedHolder(int kind, Object flag, Object delegate, boolean unused) {
        this.kind = kind;
        this.secondary = flag;
        this.primary = delegate;
    }

    /**
     * Forwards completion to primary without looking at kind.
     */
    @Override
    public void onComplete() {
        ((CompletionObserver) this.primary).onComplete();
    }

    /**
     * Kind 4 is the layout onComplete(AsyncResult) expects.
     */
    public TaggedHolder(ListenerRegistry transport, ResultListener listener) {
        this.kind = 4;
        this.primary = listener;
        // getClass() on a null registry throws NullPointerException, so a null registry is
        // rejected before any slot holds it; the listener is stored without such a call.
        transport.getClass();
        this.secondary = transport;
    }

    /**
     * Kind 3 wraps a binder by its interface descriptor, and exactly one slot ends up non-null:
     * primary for a platform Messenger, secondary for the compat wrapper.
     */
    public TaggedHolder(IBinder remote) throws RemoteException {
        this.kind = 3;
        String desc = remote.getInterfaceDescriptor();
        // Objects.equals accepts a null descriptor, which matches neither branch and ends in the
        // else branch.
        if (Objects.equals(desc, "android.os.IMessenger")) {
            this.primary = new Messenger(remote);
            this.secondary = null;
        } else if (Objects.equals(desc, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new zzd(remote);
            this.primary = null;
        } else {
            // An unknown descriptor is logged and then aborts construction with RemoteException,
            // so no half-built holder escapes.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(desc)));
            throw new RemoteException();
        }
    }

    /**
     * Kind 15 keeps the name in primary; only the owner goes through the getClass() null check.
     */
    public TaggedHolder(v0_2 owner, String name) {
        this.kind = 15;
        this.primary = name;
        owner.getClass();
        this.secondary = owner;
    }

    /**
     * Kind 16 is the layout that onRegisterTriggerFailed and sendTriggerBundle read: the trigger
     * in primary and the service in secondary.
     */
    public TaggedHolder(a1_2 config, zzoh payload) {
        this.kind = 16;
        this.primary = payload;
        config.getClass();
        this.secondary = config;
    }

    /**
     * Kind 17 null-checks the target through getClass() and leaves primary null.
     */
    public TaggedHolder(E1_2 target) {
        this.kind = 17;
        target.getClass();
        this.secondary = target;
    }

    /**
     * Kind 12 backs addEntry and the kind-12 case of toString: the message's simple class name
     * heads the output, and the empty list collects the formatted entries.
     */
    public TaggedHolder(Object message) {
        this.kind = 12;
        I_2.h(message);
        this.secondary = message;
        this.primary = new ArrayList();
    }

    /**
     * Kind 28 keeps the URL in primary for toString; a null body throws NullPointerException at
     * getClass() before it is wrapped.
     */
    public TaggedHolder(HttpRequest request) {
        this.kind = 28;
        this.primary = request.url;
        RequestPayload body = request.body;
        body.getClass();
        this.secondary = new c2_2(body);
    }

    /**
     * Kind 1 is the kind whose output toString formats with a bracketed list.
     */
    public TaggedHolder(SolverRow scale) {
        this.kind = 1;
        this.secondary = scale;
    }

    public TaggedHolder(t0_2 error, Object tokenSource) {
        this.kind = 22;
        com.google.common.base.k_2.j(error, "status");
        this.primary = error;
        this.secondary = tokenSource;
    }

    /**
     * Kind 11 creates one V0_2 and reuses it; findChildView and matchesView overwrite its fields
     * on every check, so one instance cannot serve two checks at the same time.
     */
    public TaggedHolder(W0_2 layoutManager) {
        this.kind = 11;
        this.primary = layoutManager;
        V0_2 helper = new V0_2();
        helper.a = 0;
        this.secondary = helper;
    }

    /**
     * Kind 7 turns the two lists into parallel arrays of colors and stop positions of colorList's
     * size: positionList must be at least that long or get throws IndexOutOfBoundsException, extra
     * positions are ignored, and a null element fails while unboxing.
     */
    public TaggedHolder(ArrayList<Integer> colorList, ArrayList<Float> positionList) {
        this.kind = 7;
        int length = colorList.size();
        this.primary = new int[length];
        this.secondary = new float[length];
        for (int index = 0; index < length; index++) {
            ((int[]) this.primary)[index] = colorList.get(index);
            ((float[]) this.secondary)[index] = positionList.get(index);
        }
    }

    /**
     * Kind 21 starts from base options; secondary stays null until putAttribute adds an override.
     */
    public TaggedHolder(io.grpc.b_2 options) {
        this.kind = 21;
        this.primary = options;
    }

    /**
     * Two colors produce stops at 0 and 1, so they blend across the whole range.
     */
    public TaggedHolder(int firstColor, int secondColor) {
        this.kind = 7;
        this.primary = new int[]{firstColor, secondColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 23 pairs a context with its future so that cancel can act on both.
     */
    public TaggedHolder(io.grpc.v0_2 context, ScheduledFuture scheduledFuture) {
        this.kind = 23;
        this.primary = context;
        com.google.common.base.k_2.j(scheduledFuture, "future");
        this.secondary = scheduledFuture;
    }

    /**
     * Three colors are spaced evenly: start at 0, middle at 0.5, end at 1.
     */
    public TaggedHolder(int startColor, int middleColor, int endColor) {
        this.kind = 7;
        this.primary = new int[]{startColor, middleColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 6 keeps one Rect that s reuses on every inset pass, to avoid allocating one per call.
     */
    public TaggedHolder(ViewPager viewPager) {
        this.kind = 6;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Each branch forwards the disposable to the downstream observer in primary; only the cast
     * differs.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.b_2 d) {
        switch (this.kind) {
            case 24:
                ((CompletionObserver) this.primary).onSubscribe(d);
                break;
            case 25:
                ((ValueObserver) this.primary).onSubscribe(d);
                break;
            default:
                ((ValueObserver) this.primary).onSubscribe(d);
                break;
        }
    }

    /**
     * Returns null until applySpan has added at least one span.
     */
    @Override
    public Object getSpannable() {
        return (SpanBuilder) this.primary;
    }

    /**
     * Returns true on every path. The first styled call creates the span builder: text that is
     * already Spannable is used directly, so spans land on it, and any other text is wrapped in a
     * new SpannableString. Later calls ignore their text argument and add to the existing builder.
     */
    @Override
    public boolean applySpan(CharSequence text, int start, int end, GlyphInfo preference) {
        // Bit 4 of the flags skips styling but still reports success; flags 5 gives 5 & 4 = 4 and
        // is skipped, flags 3 gives 0 and gets a span.
        if ((preference.flags & 4) > 0) {
            return true;
        }
        if ((SpanBuilder) this.primary == null) {
            this.primary = new SpanBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((SpanFactory) this.secondary).getClass();
        GlyphSpan span = new GlyphSpan(preference);
        ((SpanBuilder) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Appends "label=value" to the kind-12 list, with the builder sized to the exact length;
     * addEntry(42, "id") adds "id=42", a null value becomes "null", and a null label throws
     * NullPointerException.
     */
    public void addEntry(Object value, String label) {
        int labelLength = label.length();
        String valueText = String.valueOf(value);
        int valueLength = valueText.length();
        String entry = StringHelper.appendThreeStrings(new StringBuilder(labelLength + 1 + valueLength), label, "=", valueText);
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * With no attributes put, returns the base options as they are. Otherwise merges them: keys
     * put through putAttribute win, and base entries are copied only when their key is missing.
     * For example, base {A=1, B=2} with A=9 put gives {A=9, B=2}.
     */
    public io.grpc.b_2 build() {
        if ((IdentityHashMap) this.secondary != null) {
            Iterator iterator = ((io.grpc.b_2) this.primary).a.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!((IdentityHashMap) this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.secondary).put((io.grpc.a_2) entry.getKey(), entry.getValue());
                }
            }
            // Replacing primary and clearing secondary makes a second build return the same
            // object, and a later putAttribute starts a new map that layers over the built result.
            this.primary = new io.grpc.b_2((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (io.grpc.b_2) this.primary;
    }

    /**
     * Sets the context's b field before cancelling; cancel(false) does not interrupt a task that
     * is already running.
     */
    public void cancel() {
        ((io.grpc.v0_2) this.primary).b = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in either direction. It
     * returns the first child that passes the check with preferredFlags; failing that, the last
     * one that passes with fallbackFlags; or null. Equal indices run no loop and return null.
     */
    public View findChildView(int fromIndex, int toIndex, int preferredFlags, int fallbackFlags) {
        W0_2 layoutManager = (W0_2) this.primary;
        int boundsStart = layoutManager.b();
        int boundsEnd = layoutManager.c();
        // The step follows the direction: 0 to 3 visits 0, 1, 2, and 3 to 0 visits 3, 2, 1.
        int direction = toIndex > fromIndex ? 1 : -1;
        View fallback = null;
        for (int index = fromIndex; index != toIndex; index += direction) {
            View child = layoutManager.d(index);
            int childStart = layoutManager.a(child);
            int childEnd = layoutManager.e(child);
            V0_2 helper = (V0_2) this.secondary;
            // All four bounds are written before each check because the helper is shared across
            // iterations and calls.
            helper.b = boundsStart;
            helper.c = boundsEnd;
            helper.d = childStart;
            helper.e = childEnd;
            // A zero flag set turns off that check, so a call with zero preferredFlags can only
            // return a fallback.
            if (preferredFlags != 0) {
                helper.a = preferredFlags;
                if (helper.a()) {
                    return child;
                }
            }
            // Later matches overwrite earlier ones, so the fallback is the last match in scan
            // order.
            if (fallbackFlags != 0) {
                helper.a = fallbackFlags;
                if (helper.a()) {
                    fallback = child;
                }
            }
        }
        return fallback;
    }

    /**
     * Picks a height for the extended state from the FAB's p0: -1 leads to a size based on the
     * parent, 0 or -2 to the measured content height, and any other value is returned as it is.
     */
    @Override
    public int getHeight() {
        int availableHeight;
        ExtendedFloatingActionButton toExtend = (ExtendedFloatingActionButton) this.secondary;
        availableHeight = toExtend.p0;
        View extendToView = ((ContentSize) this.primary).view;
        // Without a View parent, or inside a parent that wraps its content height, there is no
        // fixed height to fill, so the content's measured height is used.
        if (availableHeight == -1) {
            if (!(toExtend.getParent() instanceof View)) {
                return extendToView.getMeasuredHeight();
            }
            View parentView = (View) toExtend.getParent();
            ViewGroup.LayoutParams parentLp = parentView.getLayoutParams();
            if (parentLp != null && parentLp.height == -2) {
                return extendToView.getMeasuredHeight();
            }
            int parentVerticalPadding = (parentView.getPaddingTop() + parentView.getPaddingBottom());
            int extendedFabVerticalMargins = 0;
            if ((toExtend.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                ViewGroup.MarginLayoutParams extendedFabLp = (ViewGroup.MarginLayoutParams) toExtend.getLayoutParams();
                if (extendedFabLp != null) {
                    extendedFabVerticalMargins = extendedFabLp.topMargin + extendedFabLp.bottomMargin;
                }
            }
            // For example, a parent 200 high with padding 8 and 8 and FAB margins 16 and 16 gives
            // 200 - 16 - 32 = 152.
            return (parentView.getHeight() - parentVerticalPadding) - extendedFabVerticalMargins;
        }
        return (availableHeight == 0 || availableHeight == -2) ? extendToView.getMeasuredHeight() : availableHeight;
    }

    /**
     * Width is MATCH_PARENT; a p0 of 0 maps to WRAP_CONTENT height, and every other p0 value is
     * passed through as the height.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int height;
        ExtendedFloatingActionButton toExtend = (ExtendedFloatingActionButton) this.secondary;
        height = toExtend.p0;
        return new ViewGroup.LayoutParams(-1, (height == 0) ? -2 : height);
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).i0;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).h0;
    }

    /**
     * Fills the parent's inner width unless there is no View parent or the parent wraps its
     * content width, in which cases the content width is used.
     */
    @Override
    public int getWidth() {
        int extendWidth;
        ExtendedFloatingActionButton toExtend = (ExtendedFloatingActionButton) this.secondary;
        if (!(toExtend.getParent() instanceof View)) {
            return ((ContentSize) this.primary).getWidth();
        }
        View parentView = (View) toExtend.getParent();
        ViewGroup.LayoutParams parentLp = parentView.getLayoutParams();
        if (parentLp != null && parentLp.width == -2) {
            return ((ContentSize) this.primary).getWidth();
        }
        int parentHorizontalPadding = parentView.getPaddingLeft() + parentView.getPaddingRight();
        int extendedFabHorizontalMargins = 0;
        if (toExtend.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams extendedFabLp = (ViewGroup.MarginLayoutParams) toExtend.getLayoutParams();
            if (extendedFabLp != null) {
                extendedFabHorizontalMargins = extendedFabLp.leftMargin + extendedFabLp.rightMargin;
            }
        }
        // For example, a parent 400 wide with padding 16 and 16 and margins 24 and 24 gives 400 -
        // 48 - 32 = 320.
        extendWidth = parentView.getWidth() - extendedFabHorizontalMargins;
        return extendWidth - parentHorizontalPadding;
    }

    /**
     * Forwards the event to the interceptor in primary. A RemoteException from it is logged
     * through the owning service's logger, or dropped with no trace when the service's a field is
     * null; any other exception propagates.
     */
    public void h(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((f0_2) this.primary).w(origin, name, bundle, timestamp);
        } catch (RemoteException error) {
            AppMeasurementDynamiteService owner = (AppMeasurementDynamiteService) this.secondary;
            B0_2 appMeasurement = owner.a;
            if (appMeasurement != null) {
                a0_2 diagLogger = appMeasurement.K;
                B0_2.l(diagLogger);
                diagLogger.O.b(error, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Loads the layout bounds and the view's edges into the shared helper like findChildView does,
     * then runs a single check with the fixed flag value.
     */
    public boolean matchesView(View view) {
        W0_2 layoutManager = (W0_2) this.primary;
        int boundsStart = layoutManager.b();
        int boundsEnd = layoutManager.c();
        int viewStart = layoutManager.a(view);
        int viewEnd = layoutManager.e(view);
        V0_2 helper = (V0_2) this.secondary;
        helper.b = boundsStart;
        helper.c = boundsEnd;
        helper.d = viewStart;
        helper.e = viewEnd;
        helper.a = 24579;
        return helper.a();
    }

    /**
     * Handles a failed trigger registration for a kind-16 holder by sorting the error into code 1,
     * 2 or 3, then requeueing it, requeueing it with a growing delay, or dropping it and reporting
     * the drop.
     */
    public void onRegisterTriggerFailed(Throwable throwable) {
        a1_2 service = (a1_2) this.secondary;
        service.n();
        service.O = false;
        B0_2 appMeasurement = (B0_2) service.b;
        // Classification runs only when this check returns true; otherwise the code stays 2 and T
        // keeps its value.
        boolean isRetriable = appMeasurement.I.x(null, F_2.T0);
        // 1: retry later, 2: retry with backoff, 3: drop the trigger
        int internalErrorCode = 2;
        // A null message also leaves the code at 2.
        if (isRetriable) {
            String message = throwable.getMessage();
            service.T = false;
            if (message != null) {
                // An IllegalStateException, a message containing "garbage collected", or an
                // exception class named ServiceUnavailableException gives code 1, and T is set
                // only when the message mentions "Background".
                if (!(throwable instanceof IllegalStateException) && !message.contains("garbage collected") && !throwable.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // A SecurityException whose message does not end in READ_DEVICE_CONFIG gives
                    // code 3; every other error keeps code 2.
                    if (throwable instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        internalErrorCode = 3;
                    }
                } else {
                    if (message.contains("Background")) {
                        service.T = true;
                    }
                    internalErrorCode = 1;
                }
            }
        }
        zzoh trigger = (zzoh) this.primary;
        a0_2 diagLogger = appMeasurement.K;
        // Subtracting one maps codes 1, 2 and 3 to the cases 0, 1 and default.
        switch (internalErrorCode - 1) {
            case 0:
                B0_2.l(diagLogger);
                Z_2 appIdKey = a0_2.v(appMeasurement.q().t());
                Z_2 throwableDetail = a0_2.v(throwable.toString());
                diagLogger.O.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appIdKey, throwableDetail);
                service.P = 1;
                service.L().add(trigger);
                break;
            // Code 2 always requeues the trigger, then either resets P after it passes the limit
            // in F_2.w0, without scheduling anything, or schedules a retry P seconds later and
            // doubles P.
            case 1:
                service.L().add(trigger);
                if (service.P > ((Integer) F_2.w0.a(null)).intValue()) {
                    service.P = 1;
                    B0_2.l(diagLogger);
                    Z_2 appIdKey2 = a0_2.v(appMeasurement.q().t());
                    Z_2 throwableDetail2 = a0_2.v(throwable.toString());
                    diagLogger.O.c("registerTriggerAsync failed. May try later. App ID, throwable", appIdKey2, throwableDetail2);
                    break;
                } else {
                    B0_2.l(diagLogger);
                    Z_2 appIdKey3 = a0_2.v(appMeasurement.q().t());
                    Z_2 delayKey = a0_2.v(String.valueOf(service.P));
                    Z_2 throwableDetail3 = a0_2.v(throwable.toString());
                    diagLogger.O.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdKey3, delayKey, throwableDetail3);
                    int currentDelaySeconds = service.P;
                    // Q is created on first use and reused for later retries.
                    if (service.Q == null) {
                        service.Q = new P0_2(service, appMeasurement, 1);
                    }
                    service.Q.b(currentDelaySeconds * 1000L);
                    int currentDelaySeconds2 = service.P;
                    // The doubling gives delays of 1, 2, 4, 8 seconds and so on, until P passes
                    // the limit and is reset to 1.
                    service.P = currentDelaySeconds2 + currentDelaySeconds2;
                    break;
                }
            // Code 3 sends the trigger bundle before resetting P to 1, so the dropped trigger is
            // recorded first.
            default:
                B0_2.l(diagLogger);
                Z_2 appIdKey4 = a0_2.v(appMeasurement.q().t());
                diagLogger.L.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appIdKey4, throwable);
                sendTriggerBundle();
                service.P = 1;
                service.M();
                break;
        }
    }

    /**
     * Sends a FetchResult to the callback in primary through the executor in secondary: status 0
     * carries the value, and any other status carries only the status code and leaves the value
     * unused.
     */
    public void dispatchResult(FetchResult result) {
        int status = result.status;
        ResultExecutor executor = (ResultExecutor) this.secondary;
        ResultCallback callback = (ResultCallback) this.primary;
        if (status == 0) {
            executor.execute(new DispatchTask(10, callback, result.value));
        } else {
            executor.execute(new StatusTask(callback, status, 1));
        }
    }

    /**
     * The map is created on first use. Its keys compare by identity, so two distinct but equal
     * keys are separate entries, while putting the same key again overwrites it.
     */
    public void putAttribute(io.grpc.a_2 key, Object value) {
        if ((IdentityHashMap) this.secondary == null) {
            this.secondary = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.secondary).put(key, value);
    }

    // Reads a Gservices value, served from the shared cache or queried from the content provider
    public Object m() {
        // Expects the helper in primary and the flag name in secondary.
        h2_2 helper = (h2_2) this.primary;
        String flagName = (String) this.secondary;
        Context context = helper.a;
        context.getClass();
        ContentResolver resolver = context.getContentResolver();
        Z1_2 delegate = V1_2.a;
        // A context with no ContentResolver fails fast with IllegalStateException.
        if (resolver == null) {
            delegate.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object stamp2;
        // The first call creates the cache and registers a content observer on W1_2.a, descendants
        // included. Later calls clear all caches and make a new stamp object only when getAndSet
        // finds a set; since getAndSet also clears it, just one caller does the reset.
        synchronized (delegate) {
            if (delegate.b == null) {
                delegate.a.set(false);
                delegate.b = new HashMap<>(16, 1.0F);
                delegate.g = new Object();
                resolver.registerContentObserver(W1_2.a, true, new Y1_2(delegate));
            } else if (delegate.a.getAndSet(false)) {
                delegate.b.clear();
                delegate.c.clear();
                delegate.d.clear();
                delegate.e.clear();
                delegate.f.clear();
                delegate.g = new Object();
            }
            // The stamp is captured under the lock so the query below can tell whether a reset
            // happened while the lock was released.
            stamp2 = delegate.g;
            // A stored key answers the lookup even when its value is null, so a missing flag is
            // not queried again.
            if (delegate.b.containsKey(flagName)) {
                String cached = (String) delegate.b.get(flagName);
                return cached != null ? cached : null;
            }
        }
        String value;
        // The query runs outside the lock. A missing client, a null cursor or a RemoteException
        // all become zzjk, which returns null without caching, so the next call tries again.
        try {
            Uri uri = W1_2.a;
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) {
                throw new zzjk("Unable to acquire ContentProviderClient");
            }
            try {
                // The flag name is the selection argument; the value is read from column 1 of the
                // first row, and an empty result gives null, which is cached.
                try (Cursor cursor = client.query(uri, null, null, new String[]{flagName}, null)) {
                    if (cursor == null) {
                        throw new zzjk("ContentProvider query returned null cursor");
                    }
                    value = cursor.moveToFirst() ? cursor.getString(1) : null;
                }
            } catch (RemoteException remote) {
                throw new zzjk("ContentProvider query failed", remote);
            } finally {
                // The client is released in finally whether the query succeeds or throws.
                client.release();
            }
        } catch (zzjk error) {
            return null;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (delegate) {
            // Only cache if no reset happened while querying
            if (stamp2 == delegate.g) {
                delegate.b.put(flagName, value);
            }
        }
        return value != null ? value : null;
    }

    /**
     * Adds the trigger to the SparseArray from bundleHelper.t(), keyed by trigger.H with trigger.b
     * as the value, which replaces any earlier entry under that key, then sends every entry as two
     * parallel arrays.
     */
    public void sendTriggerBundle() {
        B0_2 appMeasurement = (B0_2) ((a1_2) this.secondary).b;
        n0_2 bundleHelper = appMeasurement.J;
        B0_2.j(bundleHelper);
        SparseArray times = bundleHelper.t();
        zzoh trigger = (zzoh) this.primary;
        times.put(trigger.H, trigger.b);
        n0_2 bundleHelper2 = appMeasurement.J;
        B0_2.j(bundleHelper2);
        int[] sources = new int[times.size()];
        long[] timestamps = new long[times.size()];
        // SparseArray keeps its keys sorted, so {2:100} plus (5,300) gives uriSources [2, 5] and
        // uriTimestamps [100, 300]; a value that is not a Long throws ClassCastException.
        for (int index = 0; index < times.size(); index++) {
            sources[index] = times.keyAt(index);
            timestamps[index] = ((Long) times.valueAt(index)).longValue();
        }
        Bundle args = new Bundle();
        args.putIntArray("uriSources", sources);
        args.putLongArray("uriTimestamps", timestamps);
        bundleHelper2.T.b(args);
    }

    /**
     * Kind 24 lets a predicate turn the error into a completion, kind 25 runs a consumer before
     * passing the error on, and every other kind forwards the error unchanged.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.kind) {
            // If the predicate itself throws, the downstream gets a CompositeException holding
            // both the original error and the predicate's error, and neither complete nor the
            // original error alone.
            case 24:
                CompletionObserver downstream = (CompletionObserver) this.primary;
                boolean shouldComplete;
                try {
                    shouldComplete = ((io.reactivex.internal.operators.completable.d_2) this.secondary).b.test(throwable);
                } catch (Throwable handlerError) {
                    ErrorUtil.checkFatal(handlerError);
                    downstream.onError(new CompositeException(throwable, handlerError));
                    return;
                }
                if (shouldComplete) {
                    downstream.onComplete();
                } else {
                    downstream.onError(throwable);
                }
                break;
            // The consumer runs only for its side effect; if it throws, the downstream gets a
            // composite of both errors in place of the original.
            case 25:
                try {
                    ((io.reactivex.internal.operators.single.a_2) this.secondary).b.accept(throwable);
                } catch (Throwable handlerError2) {
                    ErrorUtil.checkFatal(handlerError2);
                    throwable = new CompositeException(throwable, handlerError2);
                }
                ((ValueObserver) this.primary).onError(throwable);
                break;
            default:
                ((ValueObserver) this.primary).onError(throwable);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 25:
                ((ValueObserver) this.primary).onSuccess(value);
                break;
            // The consumer runs before the downstream sees the value; if it throws, the downstream
            // gets only the consumer's error and never onSuccess.
            default:
                ValueObserver downstream = (ValueObserver) this.primary;
                try {
                    ((io.reactivex.internal.operators.single.b_2) this.secondary).b.accept(value);
                } catch (Throwable handlerError) {
                    ErrorUtil.checkFatal(handlerError);
                    downstream.onError(handlerError);
                    return;
                }
                downstream.onSuccess(value);
                break;
        }
    }

    /**
     * Kind 6 applies insets to the ViewPager, then hands the same insets to each child and keeps,
     * side by side, the smallest value any child returns. Every other kind builds a new F_2 from
     * the stored one on each call and passes it with the view and insets to the E_2 in primary.
     */
    @Override
    public q0_2 s(View view, q0_2 insets) {
        switch (this.kind) {
            case 6:
                q0_2 applied = androidx.core.view.a0_2.j(view, insets);
                // When applied.a.o() is true the insets are returned at once and the children get
                // nothing.
                if (applied.a.o()) {
                    return applied;
                }
                int left = applied.b();
                int top = applied.d();
                int right = applied.c();
                int bottom = applied.a();
                // Starting from the pager's own values makes the minimum below never larger than
                // them; for example a top of 24 with children returning 24 and 0 ends at 0.
                Rect contentRect = (Rect) this.primary;
                contentRect.left = left;
                contentRect.top = top;
                contentRect.right = right;
                contentRect.bottom = bottom;
                ViewGroup viewPager = (ViewPager) this.secondary;
                int childCount = viewPager.getChildCount();
                // Keep the smallest inset consumed by any child
                for (int index = 0; index < childCount; ++index) {
                    q0_2 childInsets = androidx.core.view.a0_2.b(viewPager.getChildAt(index), applied);
                    contentRect.left = Math.min(childInsets.b(), contentRect.left);
                    contentRect.top = Math.min(childInsets.d(), contentRect.top);
                    contentRect.right = Math.min(childInsets.c(), contentRect.right);
                    contentRect.bottom = Math.min(childInsets.a(), contentRect.bottom);
                }
                // The minimums are written back over the applied insets through a builder, and
                // that result is returned.
                EdgeInsets mutated = EdgeInsets.create(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                q0_2.a_2 builder = new q0_2.a_2(applied);
                androidx.core.view.v0_2 insetsHelper = builder.a;
                insetsHelper.g(mutated);
                return insetsHelper.b();
            default:
                com.google.android.material.internal.F_2 originalPadding = new com.google.android.material.internal.F_2((com.google.android.material.internal.F_2) this.secondary);
                return ((com.google.android.material.internal.E_2) this.primary).q(view, insets, originalPadding);
        }
    }

    /**
     * Kind 1 gives "[ ", the first nine entries of N each followed by a space, then "] " and the
     * variable, so primary's N must hold at least nine entries; kind 12 gives "Name{a=1, b=2}";
     * kind 28 gives "Request{url=...}"; any other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                SolverVariable anchor = (SolverVariable) this.primary;
                String label = "[ ";
                if (anchor != null) {
                    int index = 0;
                    while (true) {
                        if (index >= 9) {
                            break;
                        }
                        StringBuilder rowBuilder = StringBuilders.newBuilder(label).append(((SolverVariable) this.primary).N[index]).append(" ");
                        label = rowBuilder.toString();
                        ++index;
                    }
                }
                return StringHelper.buildPair(label, "] ").append((SolverVariable) this.primary).toString();
            case 12:
                StringBuilder builder2 = new StringBuilder(100);
                builder2.append(((Object) this.secondary).getClass().getSimpleName());
                builder2.append('{');
                ArrayList rows = (ArrayList) this.primary;
                int rowCount = rows.size();
                for (int index = 0; index < rowCount; index++) {
                    builder2.append((String) rows.get(index));
                    // The separator is skipped after the last entry, so an empty list prints
                    // "Name{}".
                    if (index < rowCount - 1) {
                        builder2.append(", ");
                    }
                }
                return builder2.append('}').toString();
            case 28:
                StringBuilder requestBuilder = new StringBuilder();
                requestBuilder.append("Request{url=");
                requestBuilder.append((RequestUrl) this.primary);
                requestBuilder.append('}');
                return requestBuilder.toString();
            default:
                return super.toString();
        }
    }
}

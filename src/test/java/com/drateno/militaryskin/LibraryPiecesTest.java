/*
 * Exercises small classes from the ads, app-set, executor, preferences and coroutine code
 * directly, without an activity. The Period stub records every position it is given and returns a
 * fixed answer, so an offset applied around it shows in its list and in the values returned. An
 * anonymous listener logs which method an event dispatcher picks; the remaining tests cover a
 * parcel round trip, exception messages, executor ordering on the main looper, preference copying
 * and freezing, and a continuation that re-enters its source.
 */
package com.drateno.militaryskin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.api.ApiStatusException;
import app.api.MissingFeatureException;
import app.appset.AppSetIdInfo;
import app.executor.MainThreadExecutor;
import app.quavilix.SkinRequestContinuation;
import app.ui.ConsumeTouchListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.DI;
import com.google.android.gms.internal.ads.EI;
import com.google.android.gms.internal.ads.HI;
import com.google.android.gms.internal.ads.II;
import com.google.android.gms.internal.ads.JI;
import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.aI;
import com.google.android.gms.internal.ads.aJ;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.gI;
import com.google.android.gms.internal.ads.hI;
import com.google.android.gms.internal.ads.iI;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.jI;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.lI;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.nG;
import com.google.android.gms.internal.ads.nI;

import handlers.HandlerHolder;

import holders.CombinedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's pieces of outside libraries, each doing its job. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /** A media period that records what it is given and answers fixed positions. */
    private static final class Period implements iI {
        final List<Long> given = new ArrayList<>();
        /**
         * Every position query answers 4000 until a test sets another value.
         */
        long answer = 4000;
        hI callback;
        TF loading;
        DI[] streams;

        @Override public void a(long positionUs) { given.add(positionUs); }
        @Override public long b(long positionUs) { given.add(positionUs); return answer; }
        @Override public void c() { }
        @Override public JI d() { return null; }
        @Override public long e() { return answer; }
        @Override public void g(long positionUs) { given.add(positionUs); }
        @Override public long h() { return answer; }
        @Override public long j() { return answer; }
        @Override public boolean l(TF info) { loading = info; return true; }
        @Override public boolean p() { return false; }
        @Override public void m(hI callback, long positionUs) { this.callback = callback; given.add(positionUs); }
        @Override public long n(long positionUs, nG seek) { given.add(positionUs); return answer; }

        @Override
        public long k(aJ[] selections, boolean[] retain, DI[] streams, boolean[] reset, long positionUs) {
            // Copies the incoming array before overwriting slots 0 and 1, so the test can see both
            // what arrived and what comes back out.
            this.streams = streams.clone();
            given.add(positionUs);
            streams[0] = null;
            streams[1] = new DI() { };
            return answer;
        }
    }

    @Test
    public void timeOffsetPeriodShiftsPositionsInAndOutAndPassesSentinelsThrough() {
        Period inner = new Period();
        II period = new II(inner, 1000);
        // With an offset of 1000 the test expects positions going in to lose 1000 and answers
        // coming out to gain it: 5000 reaches the stub as 4000, and its answer 4000 returns as
        // 5000.
        period.a(5000);
        assertEquals(5000, period.b(6000));
        period.g(7000);
        assertEquals(5000, period.e());
        assertEquals(5000, period.n(8000, new nG()));
        // a, b, g and n each passed their position less 1000; e takes none.
        assertEquals(List.of(4000L, 5000L, 6000L, 7000L), inner.given);
        // Long.MIN_VALUE and the value one above it must come back unchanged instead of 1000
        // higher.
        inner.answer = Long.MIN_VALUE;
        assertEquals(Long.MIN_VALUE, period.e());
        assertEquals(Long.MIN_VALUE, period.h());
        inner.answer = -9223372036854775807L;
        assertEquals(-9223372036854775807L, period.j());

        SF builder = new SF();
        builder.a = 5000;
        builder.b = 1.5f;
        builder.c = 42;
        // Only the first field of the loading info is shifted, 5000 to 4000; the other two pass as
        // given.
        period.l(new TF(builder));
        assertEquals(4000, inner.loading.a);
        assertEquals(1.5f, inner.loading.b, 0);
        assertEquals(42, inner.loading.c);

        DI kept = new DI() { };
        // Slot 0 arrives wrapped with offset 1000 and slot 1 arrives empty.
        DI[] streams = {new HI(kept, 1000), null};
        inner.answer = 2000;
        // The stub's answer 2000 comes back as 3000, and position 9000 reaches it as 8000.
        assertEquals(3000, period.k(new aJ[2], new boolean[2], streams, new boolean[2], 9000));
        // The stub sees the unwrapped stream, then clears slot 0 and fills slot 1; outside, slot 0
        // is null and slot 1 comes back wrapped with the same 1000 offset.
        assertSame(kept, inner.streams[0]);
        assertNull(streams[0]);
        assertEquals(1000, ((HI) streams[1]).b);

        List<Object> heard = new ArrayList<>();
        period.m(new hI() {
            @Override public void f(EI source) { heard.add(source); }
            @Override public void i(iI prepared) { heard.add(prepared); }
        }, 9000);
        assertEquals(8000L, (long) inner.given.get(inner.given.size() - 1));
        // Calls the stub makes with itself as source must reach this listener with the outer
        // period instead, once per method.
        inner.callback.i(inner);
        inner.callback.f(inner);
        assertEquals(List.of(period, period), heard);
    }

    @Test
    public void eventDispatcherCallsTheMethodItsTypePicksAndProviderCombines() {
        List<String> calls = new ArrayList<>();
        jI id = new jI();
        aI info = new aI();
        gI data = new gI();
        nI listener = new nI() {
            @Override public void n(int w, jI p, aI i, gI d) { calls.add("n" + w + (p == id) + (i == info) + (d == data)); }
            @Override public void e(int w, jI p, aI i, gI d) { calls.add("e" + w); }
            @Override public void c(int w, jI p, aI i, gI d) { calls.add("c" + w); }
        };
        for (int type = 0; type < 3; type++) {
            // Types 0, 1 and 2 must select n, e and c in that order; the first entry also confirms
            // the three objects arrive as the same instances and the first argument is 0.
            new lI(new bn(id), listener, info, data, type).run();
        }
        assertEquals(List.of("n0truetruetrue", "e0", "c0"), calls);

        il finder = new il();
        // The test expects e() to return one value combining a fixed channel, the given finder and
        // 27.
        CombinedValue value = (CombinedValue) new ll(new jl(finder)).e();
        assertSame(Md.a, value.channel);
        assertSame(finder, value.serviceFinder);
        assertEquals(27, value.version);
    }

    @Test
    public void appSetIdSurvivesAParcelAndTheExceptionsSayWhatFailed() {
        Parcel parcel = Parcel.obtain();
        new AppSetIdInfo("set-id", 2).writeToParcel(parcel, 0);
        // Rewinding to 0 is required, since reading starts where writing stopped.
        parcel.setDataPosition(0);
        AppSetIdInfo back = AppSetIdInfo.CREATOR.createFromParcel(parcel);
        assertEquals("set-id", back.appSetId);
        assertEquals(2, back.scope);

        // Messages are the status code, a colon and the status message, which is empty when none
        // is given, as with 13.
        assertEquals("8: busy", new ApiStatusException(new Status(8, "busy")).getMessage());
        assertEquals("13: ", new ApiStatusException(new Status(13)).getMessage());
        Feature feature = new Feature("app_set_id", 1L);
        assertEquals("Missing " + feature, new MissingFeatureException(feature).getMessage());
        // It returns true even for null arguments, so the touch is consumed without reading the
        // event.
        assertTrue(new ConsumeTouchListener().onTouch(null, null));
    }

    @Test
    public void mainThreadExecutorRunsATaskOnEachOfItsPaths() {
        List<String> ran = new ArrayList<>();
        new MainThreadExecutor().execute(() -> ran.add("ads handler"));
        new MainThreadExecutor(new HandlerHolder(new Handler(Looper.getMainLooper())), 0).execute(() -> ran.add("handler"));
        Executor direct = Runnable::run;
        new MainThreadExecutor(direct, 1).execute(() -> ran.add("executor"));
        // The direct executor runs its task on the calling thread, so only that one has run before
        // the looper idles.
        assertEquals(List.of("executor"), ran);
        // Idling the main looper runs the two posted tasks, in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("executor", "ads handler", "handler"), ran);
    }

    @Test
    public void preferenceWrappersCopyAndFreezeAndTheContinuationReentersItsCall() throws Exception {
        Preferences.Key<String> key = PreferencesKeys.stringKey("k");
        MutablePreferences original = PreferencesFactory.createMutable();
        original.set(key, "old");
        // The block receives a mutable copy; setting new on it must leave the original at old.
        MutablePreferences copy = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new prefs.CopyPreferencesCoroutine((prefs, cc) -> {
                    ((MutablePreferences) prefs).set(key, "new");
                    return Unit.INSTANCE;
                }).invoke(original, (Continuation) c));
        assertEquals("old", original.get(key));
        assertEquals("new", copy.get(key));

        MutablePreferences frozen = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new prefs.EditPreferencesCoroutine((prefs, cc) -> prefs).invoke(copy, (Continuation) c));
        assertEquals("new", frozen.get(key));
        assertThrows(IllegalStateException.class, () -> frozen.set(key, "newer"));

        Object[] seen = new Object[2];
        FlowCollector<Object> source = (value, c) -> {
            seen[0] = value;
            seen[1] = c;
            return "again";
        };
        SkinRequestContinuation continuation = new SkinRequestContinuation(source, null);
        // invokeSuspend stores its argument as result and calls the source again with itself as
        // the continuation, returning the source's value directly; a negative label is expected
        // afterwards.
        assertEquals("again", continuation.invokeSuspend("result"));
        assertSame(continuation, seen[1]);
        assertEquals("result", continuation.result);
        assertTrue(continuation.label < 0);
    }
}

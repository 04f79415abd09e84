/*
 * Serves as one class for many callback interfaces, where each instance's behaviour comes from
 * kind and from the object stored in target. The constructors set both fields. c and j branch on
 * kind, and the other methods cast target to the type they expect. a, f and i work on a c2_2
 * target under its lock m, updating its fields before calling c2_2.f or forwarding a cause.
 */
package app.registry;

import a7.cd_2;
import a7.d4_2;
import a7.gd_2;
import a7.hc_2;
import a7.lc_2;
import a7.me_2;
import a7.pc_2;
import a7.sf_2;
import a7.tc_2;
import a7.v9_2;
import a7.xc_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.n0_2;
import com.onesignal.v3_2;

import f6.i_2;

import h6.c2_2;
import h6.m_2;
import h6.z0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import mb.d0_2;

import n7.f;
import n7.j;

import ua.g_2;

import v8.u_2;

public class TaskHandler implements qe.a, z0_2, me_2, m_2, f9.c_2, f, ce.b {
    // Selects which of the shared callback behaviours this instance runs.
    public int kind;
    /**
     * Its type depends on the constructor and kind: for example a c2_2, a SharedPreferences (or
     * null), a Date, a Context or a me_2. Each method casts it without checking.
     */
    public Object target;

    @Override
    public final void a(f6.b result) {
        // The lock is released in finally, so an exception from c2_2.f still unlocks m.
        c2_2 state = (c2_2) this.target;
        state.m.lock();
        try {
            c2_2 target = (c2_2) this.target;
            target.j = result;
            c2_2.f((c2_2) this.target);
        } finally {
            ((c2_2) this.target).m.unlock();
        }
    }

    @Override
    public final void c(Object data) {
        switch (this.kind) {
            case 14:
                // For kind 14, data is a list of names to keep.
                u_2 encryptedSharedPreferencesStorage =
                        (u_2) this.target;
                List<String> aliases = (List<String>) data;
                int currentVersion = encryptedSharedPreferencesStorage.b.a();
                Iterator<File> it =
                        ((ArrayList<File>) (ArrayList) encryptedSharedPreferencesStorage.h()).iterator();
                while (it.hasNext()) {
                    File file = it.next();
                    // A file is removed only when its name is not in the list and u_2.d(file,
                    // true) differs from b.a(); a file whose value matches is kept even if
                    // unlisted.
                    if (!aliases.contains(file.getName())
                            && u_2.d(file, true) != currentVersion) {
                        u_2.j(file);
                    }
                }
                return;
            default:
                FirebaseMessaging firebaseMessaging =
                        (FirebaseMessaging) this.target;
                d0_2 subscriber = (d0_2) data;
                // Proceeds only when g.b() is true and subscriber.i.a() is non-null.
                if (firebaseMessaging.g.b()
                        && subscriber.i.a() != null) {
                    boolean running;
                    // h is read while holding the subscriber's monitor, and g(0L) is called only
                    // when it was false.
                    synchronized (subscriber) {
                        running = subscriber.h;
                    }
                    if (!running) {
                        subscriber.g(0L);
                    }
                }
                return;
        }
    }

    @Override
    public final String d() {
        n0_2 languageProvider = (n0_2) this.target;
        Objects.requireNonNull(languageProvider);
        // Reads the stored "PREFS_OS_LANGUAGE" value through v3_2, falling back to "en"; the
        // target is only null-checked.
        return v3_2.f(
                v3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void f(int cause) {
        c2_2 state = (c2_2) this.target;
        state.m.lock();
        try {
            c2_2 client = (c2_2) this.target;
            // The first cause that arrives while k is non-null and k.x0() is true sets l and goes
            // to e.k. A later call, with l already set, takes the else branch and clears k and j.
            if (!client.l && client.k != null && client.k.x0()) {
                client.l = true;
                client.e.k(cause);
            } else {
                client.l = false;
                client.b.f(cause);
                client.k = null;
                client.j = null;
            }
        } finally {
            ((c2_2) this.target).m.unlock();
        }
    }

    @Override
    public final Object get() {
        v5.a clock = (v5.a) ((qe.a) this.target).get();
        // Builds one config per priority: DEFAULT and HIGHEST get 30000 and 1000 passed to b.
        HashMap<l5.d, s5.f.a> priorityConfig = new HashMap<>();
        l5.d defaultPriority = l5.d.DEFAULT;
        s5.f.a.a_2 defaultConfig = s5.f.a.a();
        defaultConfig.b(30000L);
        defaultConfig.c();
        priorityConfig.put(defaultPriority, defaultConfig.a());
        l5.d highestPriority = l5.d.HIGHEST;
        s5.f.a.a_2 highestConfig = s5.f.a.a();
        highestConfig.b(1000L);
        highestConfig.c();
        priorityConfig.put(highestPriority, highestConfig.a());
        l5.d veryLowPriority = l5.d.VERY_LOW;
        s5.f.a.a_2 veryLowConfig = s5.f.a.a();
        veryLowConfig.b(86400000L);
        veryLowConfig.c();
        // VERY_LOW also carries the NETWORK_UNMETERED and DEVICE_IDLE flags, set directly on the
        // builder.
        s5.f.b[] flags = {s5.f.b.NETWORK_UNMETERED, s5.f.b.DEVICE_IDLE};
        Set flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        s5.c_2.b veryLowBuilder = (s5.c_2.b) veryLowConfig;
        Objects.requireNonNull(flagSet, "Null flags");
        veryLowBuilder.c = flagSet;
        priorityConfig.put(veryLowPriority, veryLowBuilder.a());
        Objects.requireNonNull(clock, "missing required property: clock");
        // Fails if any l5.d constant lacks an entry, so adding a priority constant requires a
        // matching put above.
        if (priorityConfig.keySet().size() < l5.d.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new s5.b(clock, priorityConfig);
    }

    @Override
    public final void i(Bundle bundle) {
        c2_2 state = (c2_2) this.target;
        state.m.lock();
        try {
            c2_2 client = (c2_2) this.target;
            // The first bundle is stored as the caller's own object, and later non-null bundles
            // are merged into it with putAll; a null bundle leaves it unchanged.
            if (client.i == null) {
                client.i = bundle;
            } else if (bundle != null) {
                client.i.putAll(bundle);
            }
            ((c2_2) this.target).j = f6.b.x;
            // j is set to f6.b.x before c2_2.f runs, while m is still held.
            c2_2.f((c2_2) this.target);
        } finally {
            ((c2_2) this.target).m.unlock();
        }
    }

    @Override
    public final void j(Object clientObject, Object sourceObject) throws RemoteException {
        // Kinds 7 to 11 select a request type; any other kind, including unlisted ones, falls to
        // the cd_2 default.
        switch (this.kind) {
            case 7: {
                hc_2 request = (hc_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                // Each branch first sets request.r to a d4_2 tied to the completion source, then
                // sends request.s and request.b through client.l().
                request.r = new d4_2(request, completionSource);
                client.l().H0(request.s, request.b);
                return;
            }
            case 8: {
                lc_2 request = (lc_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                request.r = new d4_2(request, completionSource);
                // This branch wraps d.L0() and s in a v9_2 instead of passing s alone.
                client.l().s0(new v9_2(request.d.L0(), request.s), request.b);
                return;
            }
            case 9: {
                pc_2 request = (pc_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                request.r = new d4_2(request, completionSource);
                client.l().u(request.s, request.b);
                return;
            }
            case 10: {
                tc_2 request = (tc_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                request.r = new d4_2(request, completionSource);
                client.l().K0(request.s, request.b);
                return;
            }
            case 11: {
                xc_2 request = (xc_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                request.r = new d4_2(request, completionSource);
                client.l().h0(request.s, request.b);
                return;
            }
            default: {
                cd_2 request = (cd_2) this.target;
                gd_2 client = (gd_2) clientObject;
                j completionSource = (j) sourceObject;
                Objects.requireNonNull(request);
                request.r = new d4_2(request, completionSource);
                client.l().Q(request.s, request.b);
                return;
            }
        }
    }

    public TaskHandler(c2_2 client) {
        // A c2_2 target always gets kind 3.
        this(client, 3);
    }

    public TaskHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskHandler(me_2 listener) {
        // With kind 6, b and e forward straight to this listener.
        kind = 6;
        target = listener;
    }

    public TaskHandler(Context context) {
        kind = 2;
        SharedPreferences sharedPreferences = null;
        try {
            // A missing package and any other throwable both leave target null, which readFlag
            // treats as false.
            boolean flag = i_2.a;
            Context remoteContext;
            try {
                remoteContext = context.createPackageContext("com.google.android.gms",
                        3);
            } catch (PackageManager.NameNotFoundException e) {
                remoteContext = null;
            }
            // SharedPreferences are read only when the package context could be created.
            if (remoteContext != null) {
                sharedPreferences = remoteContext.getSharedPreferences(
                        "google_ads_flags", 0);
            }
            this.target = sharedPreferences;
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            this.target = null;
        }
    }

    public TaskHandler(int kind) {
        this.kind = kind;
        // Kind 16 stores g_2.x, kind 19 leaves target null, and every other kind gets a new empty
        // ArrayList.
        if (kind != 16) {
            if (kind != 19) {
                this.target = new ArrayList();
                return;
            }
            return;
        }
        this.target = g_2.x;
    }

    @Override
    public final void b(Object value) {
        ((me_2) this.target).b((sf_2) value);
    }

    @Override
    public final void e(String value) {
        ((me_2) this.target).e(value);
    }

    public final boolean isExpired() {
        // A null date counts as not expired; otherwise it is expired once it lies strictly before
        // the current time.
        if (((Date) this.target) == null) {
            return false;
        }
        return ((Date) this.target).before(Calendar.getInstance().getTime())
                ;
    }

    public final File getCrashlyticsDir() {
        File filesDir = new File(((Context) target).getFilesDir(),
                ".com.google.firebase.crashlytics");
        // Returns null only when the directory is absent and mkdirs fails; an existing directory
        // is returned as is.
        if (!filesDir.exists() && !filesDir.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            return null;
        }
        return filesDir;
    }

    public final boolean readFlag(String str) {
        try {
            SharedPreferences sharedPreference = (SharedPreferences) this.target;
            if (sharedPreference == null) {
                return false;
            }
            // Missing keys read as false, and so do a null preferences object and any throwable.
            return sharedPreference.getBoolean(str, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }
}

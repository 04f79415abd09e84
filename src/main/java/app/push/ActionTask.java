/*
 * Packs many unrelated callbacks into one class. Two untyped slots, target and source, hold the
 * objects a callback needs, and kind chooses the behaviour in methods that switch on it. Each
 * method casts the slots to the types it expects, so an instance serves only the callbacks whose
 * types its creator stored, and other calls fail with ClassCastException. Roles include binding
 * SQLite arguments, building a keyed URL, sharing pending messaging requests by key, and reporting
 * state changes as JSON.
 */
package app.push;

import a3.x_2;

import a7.fd_2;
import a7.me_2;
import a7.o1;
import a7.sf_2;
import a7.t6_2;
import a7.v6_2;
import a7.zg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.s0_2;
import com.onesignal.u2_2;

import d7.p;
import d7.z_2;

import java.util.Map;
import java.util.Objects;

import mb.o_2;
import mb.v_2;

import n7.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import u8.k_2;
import u8.q;
import u8.r_2;

import v8.e1_2;
import v8.t0_2;
import v8.v0_2;
import v8.x0_2;
import v8.y0_2;

public class ActionTask implements Bindable, me_2, z_2, a9.z_2, x0_2, n7.d, n7.a {
   // Selects which of the combined behaviours this instance provides.
   public int kind;
   public Object source;
   public Object target;

   public ActionTask(String target) {
      // A lone string goes to target with kind 0; getKey and buildUrl read it from there.
      this(target, null, 0);
   }

   public ActionTask(Object target, Object source, int kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   // The extra parameter only selects this overload, which takes the two values in the opposite order.
   public ActionTask(Object source, Object target, int kind, v6_2 marker) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object a() {
      // Kind 4 builds a q from two providers. Every other kind reads target as tracked state and
      // source as a Bundle, and returns a Boolean decided by the bundle's session.
      switch(this.kind) {
      case 4:
         a9.z_2 contextProvider = (a9.z_2)this.target;
         return new q(((k_2)contextProvider).b(), (r_2)((a9.z_2)this.source).a());
      default:
         y0_2 state = (y0_2)this.target;
         Bundle bundle = (Bundle)this.source;
         Objects.requireNonNull(state);
         int sessionId = bundle.getInt("session_id");
         // Bundle.getInt yields 0 for a missing key, so an absent session_id also returns true, as
         // does an id that state.e does not hold.
         if (sessionId == 0) {
            return true;
         } else if (!state.e.containsKey(sessionId)) {
            return true;
         } else {
            v0_2 session = (v0_2)state.e.get(sessionId);
            if (session.c.d == 6) {
               return false;
            } else {
               // The status key comes from t0_2.h1 with "status" and y0_2.d(bundle), and the
               // result negates e1_2.c on the stored value and the incoming one.
               int status = bundle.getInt(t0_2.h1("status", y0_2.d(bundle)));
               return !e1_2.c(session.c.d, status);
            }
         }
      }
   }

   public final String buildUrl(String path, String apiKey) {
      String baseUrl = (String)this.target;
      // The capacity comes from the lengths of base, path and key; String.valueOf counts a null
      // base or key as the four characters of "null".
      StringBuilder builder = new StringBuilder(t6_2.n(String.valueOf(baseUrl).length(), 5, path.length(), String.valueOf(apiKey).length()));
      return x_2.j(builder, baseUrl, path, "?key=", apiKey);
   }

   @Override
   public final z.a f(p value) {
      // The work happens on the object that e() returns from source, which is also returned. The
      // name in target is passed to h and recorded as Boolean.TRUE in w.
      z.a copy = ((z.a)this.source).e();
      String name = (String)this.target;
      copy.h(name, value);
      ((Map)copy.w).put(name, Boolean.TRUE);
      return copy;
   }

   @Override
   public final void bindArgs(d program) {
      // A null array binds nothing and returns without error.
      Object[] args = (Object[])this.source;
      if (args != null) {
         int count = args.length;
         int index = 0;

         while(index < count) {
            Object arg = args[index];
            // Incrementing before binding makes indexes 1-based: for {null, 5, "x"}, d gets 1, c
            // gets 2 with 5L, and e gets 3 with "x".
            ++index;
            if (arg == null) {
               ((androidx.sqlite.db.SupportSQLiteProgram)program).d(index);
            } else if (arg instanceof byte[]) {
               ((androidx.sqlite.db.SupportSQLiteProgram)program).a(index, (byte[])arg);
            } else {
               long longValue;
               // Float is widened to double for b. Integer, Short and Byte are widened to long for
               // c, and Boolean becomes 1 or 0.
               if (arg instanceof Float) {
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).b(index, (double)(Float)arg);
               } else if (arg instanceof Double) {
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).b(index, (Double)arg);
               } else if (arg instanceof Long) {
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).c(index, (Long)arg);
               } else if (arg instanceof Integer) {
                  longValue = (long)(Integer)arg;
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).c(index, longValue);
               } else if (arg instanceof Short) {
                  longValue = (long)(Short)arg;
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).c(index, longValue);
               } else if (arg instanceof Byte) {
                  longValue = (long)(Byte)arg;
                  ((androidx.sqlite.db.SupportSQLiteProgram)program).c(index, longValue);
               } else {
                  if (!(arg instanceof String)) {
                     if (arg instanceof Boolean) {
                        if ((Boolean)arg) {
                           longValue = 1L;
                        } else {
                           longValue = 0L;
                        }

                        ((androidx.sqlite.db.SupportSQLiteProgram)program).c(index, longValue);
                     } else {
                        // Any other type, such as Character, stops with an
                        // IllegalArgumentException after the earlier arguments are already bound.
                        StringBuilder message = new StringBuilder();
                        message.append("Cannot bind ");
                        message.append(arg);
                        message.append(" at index ");
                        message.append(index);
                        message.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                        throw new IllegalArgumentException(message.toString());
                     }
                  } else {
                     ((androidx.sqlite.db.SupportSQLiteProgram)program).e(index, (String)arg);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void g(i_2 task) {
      ((mb.e_2)this.target)._lambda$onStartCommand$1$EnhancedIntentService((Intent)this.source, task);
   }

   @Override
   public final String getKey() {
      return (String)this.target;
   }

   @Override
   public final Object j(i_2 task) {
      FirebaseMessaging messaging = (FirebaseMessaging)this.source;
      String key = (String)this.target;
      v_2 requests = messaging.f;
      i_2 request;
      // The lookup and the store share one lock on requests, so two callers with the same key
      // cannot both start a request. The second caller gets the first caller's pending one.
      synchronized(requests) {
         request = (i_2)requests.b.getOrDefault(key, null);
         if (request != null) {
            // Level 3 is Log.DEBUG, so these messages appear only when debug logging is on for the
            // tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               String value = String.valueOf(key);
               Log.d("FirebaseMessaging",
                     value.length() != 0 ? "Joining ongoing request for: ".concat(value)
                     : new String("Joining ongoing request for: "));
            }
         } else {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               String value = String.valueOf(key);
               Log.d("FirebaseMessaging",
                     value.length() != 0 ? "Making new request for: ".concat(value)
                     : new String("Making new request for: "));
            }

            o_2 rpc = messaging.e;
            // A new request gets a continuation on requests.a built from requests and key, and is
            // cached under key before the lock is released.
            request = rpc.a(rpc.b((String)task.o(), mb.r_2.b(rpc.a), "*", new Bundle())).l(requests.a, new c1.e_2(requests, key, 9));
            requests.b.put(key, request);
         }
      }

      return request;
   }

   public final JSONObject toJson() {
      // Kind 12 reads both slots as s0_2, and any other kind reads them as u2_2; target gives
      // "from" and source gives "to".
      switch(this.kind) {
      case 12:
         JSONObject stateChange = new JSONObject();

         try {
            stateChange.put("from", ((s0_2)this.target).a());
            stateChange.put("to", ((s0_2)this.source).a());
         } catch (JSONException e) {
            e.printStackTrace();
         }

         return stateChange;
      default:
         JSONObject change = new JSONObject();

         try {
            change.put("from", ((u2_2)this.target).a());
            change.put("to", ((u2_2)this.source).a());
         } catch (JSONException e) {
            e.printStackTrace();
         }

         return change;
      }
   }

   @Override
   public final String toString() {
      // Kind 13 also renders JSON, through toJson's default branch.
      switch(this.kind) {
      case 12:
         return this.toJson().toString();
      case 13:
         return this.toJson().toString();
      default:
         return super.toString();
      }
   }

   @Override
   public final void b(Object result) {
      zg response = (zg)result;
      // A non-empty x takes the failure path: status 17025 and a credential built from y and x go
      // to callback.a.b0.
      if (!TextUtils.isEmpty(response.x)) {
         Status status = new Status(17025, null);
         fd_2 callback = (fd_2)((p1.c_2)this.source).v;
         o9.z_2 credential = new o9.z_2(null, null, false, response.y, true, response.x, null);
         Objects.requireNonNull(callback);

         try {
            callback.a.b0(status, credential);
         } catch (RemoteException e) {
            // A RemoteException from the callback is passed to callback.b.b rather than
            // propagated.
            callback.b.b("RemoteException when sending failure result.", e);
         }
      } else {
         // Otherwise u, t and v form an sf_2 of type Bearer, which o1.h receives with "phone", w,
         // the callback and target.
         sf_2 token = new sf_2(response.u, response.t, Long.valueOf(response.v), "Bearer");
         p1.c_2 holder = (p1.c_2)this.source;
         o1.h((o1)holder.w, token, "phone", response.w, (fd_2)holder.v, (me_2)this.target);
      }

   }

   @Override
   public final void e(String value) {
      ((me_2)this.target).e(value);
   }
}

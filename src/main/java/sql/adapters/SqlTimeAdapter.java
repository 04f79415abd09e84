package sql.adapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import pb.a0;
import pb.b0_2;
import pb.i_2;
import pb.u_2;

public final class SqlTimeAdapter extends a0<Time> {

  public static final b0_2 FACTORY = new b0_2() {
    @SuppressWarnings("unchecked")
    @Override public <T> a0<T> a(i_2 gson, wb.a<T> typeToken) {
      return typeToken.a_4 == Time.class ? (a0<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * 12-hour clock with an AM/PM marker in the default locale, e.g. "03:15:00 PM" reads as 15:15;
   * the date part stays at the epoch day.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeAdapter() {
  }

  @Override public Time a(xb.a in) throws IOException {
    if (in.O() == 9) {
      in.G();
      return null;
    }
    String s = in.J();
    try {
      // Same lock as b(), since SimpleDateFormat is not thread-safe.
      synchronized (this) {
        java.util.Date date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      throw new u_2("Failed parsing '" + s + "' as SQL Time; at path " + in.p(), e);
    }
  }

  @Override public void b(xb.b out, Time value) throws IOException {
    if (value == null) {
      out.n();
      return;
    }

    String timeString;
    synchronized (this) {
      timeString = format.format(value);
    }
    out.B(timeString);
  }
}

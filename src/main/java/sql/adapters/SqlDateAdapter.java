package sql.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import pb.a0;
import pb.b0_2;
import pb.i_2;
import pb.u_2;

/**
 * Type adapter for {@code java.sql.Date} values, using the "MMM d, yyyy" format.
 */
public final class SqlDateAdapter extends a0<Date> {

  public static final b0_2 FACTORY = new b0_2() {
    @SuppressWarnings("unchecked")
    @Override public <T> a0<T> a(i_2 gson, wb.a<T> typeToken) {
      return typeToken.a_4 == Date.class ? (a0<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * Uses the default locale, so "MMM" month names follow it; parsed dates fall at midnight in the
   * default time zone.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateAdapter() {
  }

  @Override public Date a(xb.a in) throws IOException {
    if (in.O() == 9) {
      in.G();
      return null;
    }

    String s = in.J();
    try {
      // SimpleDateFormat is not thread-safe, so parse and format share this lock.
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        // Converts to java.sql.Date, keeping the milliseconds.
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      throw new u_2("Failed parsing '" + s + "' as SQL Date; at path " + in.p(), e);
    }
  }

  @Override public void b(xb.b out, Date value) throws IOException {
    if (value == null) {
      out.n();
      return;
    }

    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    out.B(dateString);
  }
}

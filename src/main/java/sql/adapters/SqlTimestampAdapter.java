package sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import pb.a0;
import pb.b0_2;
import pb.i_2;

/**
 * Adapter that takes SQL Timestamp values represented as {@code java.sql.Timestamp}.
 */
public final class SqlTimestampAdapter extends a0<Timestamp> {

  public static final b0_2 FACTORY = new b0_2() {
    @SuppressWarnings("unchecked")
    @Override public <T> a0<T> a(i_2 gson, wb.a<T> typeToken) {
      if (typeToken.a_4 != Timestamp.class) {
        return null;
      }
      // The token names java.util.Date, so dateAdapter never comes from this factory, which
      // matches only Timestamp.
      final a0<Date> dateTypeAdapter = gson.e(new wb.a<>(Date.class));
      return (a0<T>) new SqlTimestampAdapter(dateTypeAdapter);
    }
  };

  public final a0<Date> dateAdapter;

  public SqlTimestampAdapter(a0<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp a(xb.a in) throws IOException {
    Date date = dateAdapter.a(in);
    // Only millisecond precision survives, and a null Date stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void b(xb.b out, Timestamp value) throws IOException {
    // Written through dateAdapter in the same form as a plain Date.
    dateAdapter.b(out, value);
  }
}

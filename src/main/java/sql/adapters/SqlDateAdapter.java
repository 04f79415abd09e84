/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern for Gson,
 * and JSON null maps to a null Date in both directions. FACTORY gives each request a new adapter,
 * and each adapter guards its own formatter by locking on itself.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for {@code java.sql.Date} values, using the "MMM d, yyyy" format.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The raw type is compared with ==, so subclasses are not matched. Returning null tells Gson
      // to try its next factory.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * The formatter is built with the default locale, so month abbreviations follow that locale.
   * SimpleDateFormat is not thread-safe, which is why read and write take locks.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateAdapter() {
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      // getPreviousPath is read after nextString, so it names the path of the value that failed to
      // parse.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    out.value(dateString);
  }
}

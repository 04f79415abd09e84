/*
 * Decides once, at class load, whether the java.sql classes are available. Only in that case does
 * it publish the SQL adapter factories and the java.sql date-type converters. Otherwise every
 * field here is null, so callers check sqlSupported first.
 */
package sql.adapters;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

/**
 * Type adapters for more specific classes.
 */
public final class SqlTypeAdapters {
  public static final boolean sqlSupported;
  public static TypeAdapterFactory sqlDateFactory;
  public static TypeAdapterFactory sqlTimeFactory;
  public static final TypeAdapterFactory sqlTimestampFactory;

  public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType utilDateFactory;
  public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType utilTimestampFactory;

  static {
    // A local is needed because a final field may be assigned only once, which the try and catch
    // branches could not do directly.
    boolean sqlSupported1;
    try {
      Class.forName("java.sql.Date");
      sqlSupported1 = true;
    } catch (final ClassNotFoundException classNotFoundException) {
      sqlSupported1 = false;
    }

    sqlSupported = sqlSupported1;

    if (sqlSupported) {
      utilDateFactory = new UtilDateFactory();
      utilTimestampFactory = new UtilTimestampFactory();

      sqlDateFactory = SqlDateAdapter.FACTORY;
      sqlTimeFactory = SqlTimeAdapter.FACTORY;
      sqlTimestampFactory = SqlTimestampAdapter.FACTORY;
    } else {
      utilDateFactory = null;
      utilTimestampFactory = null;

      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampFactory = null;
    }
  }

  /**
   * Turns a java.util.Date parsed through Gson's DefaultDateTypeAdapter into a java.sql.Date with
   * the same millis. Date here is the java.sql import.
   */
  private static final class UtilDateFactory extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType {
    UtilDateFactory() {
      super(Date.class);
    }

    @Override
    public java.util.Date deserialize(final java.util.Date value) {
      return new Date(value.getTime());
    }
  }

  private static final class UtilTimestampFactory extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType {
    UtilTimestampFactory() {
      super(Timestamp.class);
    }

    @Override
    public java.util.Date deserialize(final java.util.Date value) {
      // This is the same conversion for Timestamp, so the result has only the millisecond
      // precision of the parsed date.
      return new java.sql.Timestamp(value.getTime());
    }
  }
}

package sql.adapters;

import java.sql.Date;
import java.sql.Timestamp;

import pb.b0_2;

/**
 * Type adapters for more specific classes.
 */
public final class SqlTypeAdapters {
  /**
   * When false, every factory field below is null, so callers must check this flag or null before
   * use.
   */
  public static final boolean sqlSupported;
  public static b0_2 sqlDateFactory;
  public static b0_2 sqlTimeFactory;
  public static final b0_2 sqlTimestampFactory;

  public static sb.d.b utilDateFactory;
  public static sb.d.b utilTimestampFactory;

  static {
    boolean sqlSupported1;
    try {
      // The java.sql classes can be absent from some runtimes; probing one class decides for all
      // of them.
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

  private static final class UtilDateFactory extends sb.d.b {
    UtilDateFactory() {
      // Date here is the imported java.sql.Date, not java.util.Date.
      super(Date.class);
    }

    @Override
    public java.util.Date b(final java.util.Date value) {
      return new Date(value.getTime());
    }
  }

  private static final class UtilTimestampFactory extends sb.d.b {
    UtilTimestampFactory() {
      super(Timestamp.class);
    }

    @Override
    public java.util.Date b(final java.util.Date value) {
      return new java.sql.Timestamp(value.getTime());
    }
  }
}

package app.checkout3;

/**
 * Shared stateless instance. Calling a() has no side effects.
 */
public final class NoOpAction extends cf.i_2 implements bf.a {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public final Object a() {
      return re.k_2.a;
   }

   public NoOpAction() {
      super(0);
   }
}

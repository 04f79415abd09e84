package app.checkout3;

/**
 * Shared stateless instance. Calling invoke() has no side effects.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }
}

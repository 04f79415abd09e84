package app.checkout3;

public final class ValidationAction extends cf.i_2 implements bf.q {
   public static final ValidationAction INSTANCE = new ValidationAction();

   /**
    * The three arguments are checked and then ignored. Calling this action has no other effect.
    */
   @Override
   public final Object c(Object first, Object second, Object third) {
      c5.w_2 request = (c5.w_2) first;
      c5.a0 response = (c5.a0) second;
      j5.a result = (j5.a) third;
      g3.b.k(request, "$noName_0");
      g3.b.k(response, "$noName_1");
      g3.b.k(result, "$noName_2");
      return re.k_2.a;
   }

   public ValidationAction() {
      super(3);
   }
}

/*
 * Base for typed match rules with filter functions and a label; subclasses supply the tag and the
 * test.
 */
package app.filter;

import java.util.List;

public abstract class Criteria<T, A extends Criteria<T, A>> {
   public List<? extends kotlin.jvm.functions.Function0<Boolean>> filters;
   public String label;

   public abstract String getTag();

   public abstract boolean matches(T value);
}

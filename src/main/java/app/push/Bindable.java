/*
 * Contract for binding positional arguments to a program and exposing a string key.
 */
package app.push;

public interface Bindable {
   void bindArgs(d program);

   String getKey();
}

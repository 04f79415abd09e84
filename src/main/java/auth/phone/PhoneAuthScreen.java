/*
 * Abstract subclass that adds nothing; subclasses still implement proceedWithPhone.
 */
package auth.phone;

public abstract class PhoneAuthScreen extends PhoneAuthActivity {
}

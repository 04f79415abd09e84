// Stand-in for the anti-fraud SDK's checked exception (see AntiFraudManager).
package antifraud;

public class AntiFraudException extends Exception {
    public AntiFraudException(String message) {
        super(message);
    }
}

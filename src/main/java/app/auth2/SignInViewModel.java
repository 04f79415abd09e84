/*
 * Adds only a constructor that passes the Application to v4.a parameterized with h_2.
 */
package app.auth2;

import android.app.Application;

import l4.h_2;

public final class SignInViewModel extends v4.a<h_2> {
    public SignInViewModel(Application application) {
        super(application);
    }
}

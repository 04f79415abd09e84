/*
 * Implements d's g to turn a finished i_2 task into a call on SignInViewModel's i, keeping the
 * email and Credential for the success case.
 */
package app.auth2;

import com.google.android.gms.auth.api.credentials.Credential;

import l4.h_2;

import n7.d;
import n7.i_2;

public final class CredentialResultHandler implements d {
    public final SignInViewModel viewModel;
    public final String email;
    public final Credential credential;

    public CredentialResultHandler(SignInViewModel viewModel, String email, Credential credential) {
        this.viewModel = viewModel;
        this.email = email;
        this.credential = credential;
    }

    @Override
    public final void g(i_2 task) {
        // When task.s() is true, the task's o() as a String, the email, null and the credential's
        // u and v build an h_2 wrapped by g_2.c; otherwise task.n() goes to g_2.a.
        viewModel.i(
                task.s()
                        ? l4.g_2.c(
                        new h_2(
                                (String) task.o(),
                                email,
                                null,
                                credential.u,
                                credential.v))
                        : l4.g_2.a(task.n()));
    }
}

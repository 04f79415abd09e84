/*
 * An application-scoped view model that only passes its Application to the superclass constructor.
 */
package app.observers;

import android.app.Application;

public final class ApplicationViewModel extends v4.a<l4.e_2> {
    public ApplicationViewModel(Application application) {
        super(application);
    }
}

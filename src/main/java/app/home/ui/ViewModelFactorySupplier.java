/*
 * Lazily supplies the host activity's default ViewModel factory to ViewModelLazy. Because it calls
 * requireActivity, it throws if evaluated before the fragment is attached.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Taking the factory from the activity keeps creation consistent with the activity-scoped
        // store.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

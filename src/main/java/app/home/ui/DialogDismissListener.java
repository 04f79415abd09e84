/*
 * A one-argument function that CategoryTabListener hands to BirthDateDialog. When invoked it
 * dismisses the dialog and moves the fragment's view model to the default category, so a
 * restricted category is not left selected without a birth date.
 */
package app.home.ui;

import com.caltanor.core.products.model.Category;

import app.checkout3.BirthDateDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissListener extends Lambda implements Function1 {
	public final ProductsFragment fragment;

	@Override
	public final Object invoke(Object dialogArg) {
		BirthDateDialog it = (BirthDateDialog)dialogArg;
		Intrinsics.checkNotNullParameter((Object)it, "it");
		it.dismiss();
		this.fragment.getViewModel().selectCategory(Category.Companion.defaultCategory());
		return Unit.INSTANCE;
	}

	public DialogDismissListener(ProductsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}

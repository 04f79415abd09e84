/*
 * Handles the birth date entered in the age dialog: stores it on the current profile, saves the
 * profile to the server when it has an id, then applies two age limits. Under 15 it shows a
 * warning toast, clears the mixes cache, closes the dialog and finishes the activity. From 15 to
 * 17 it shows a toast naming the category and puts the fragment's view model back on the default
 * category. At 18 or over it only closes the dialog. CategoryTabListener creates it with the host
 * activity, the restricted category and the fragment.
 */
package app.home.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;

import app.checkout.MixesCache;
import app.checkout3.BirthDateDialog;
import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.ApiProvider;
import caltanor.api.contract.MarketplaceApi;
import caltanor.fgl.com.douglas.R;

/**
 * A Kotlin two-argument function handed to BirthDateDialog; invoke receives the dialog and the
 * entered date string and returns Unit.
 */
public final class BirthDateConfirmListener extends Lambda implements Function2 {
	public final FragmentActivity activity;
	public final Category category;
	public final ProductsFragment fragment;

	@Override
	public final Object invoke(Object dialogArg, Object dateArg) {
		BirthDateDialog dialog = (BirthDateDialog)dialogArg;
		String date = (String)dateArg;
		Intrinsics.checkNotNullParameter((Object)dialog, "dialog");
		Intrinsics.checkNotNullParameter((Object)date, "date");
		UserProfile profile = UserProfile.Companion.getCurrent();
		profile.setBirthDate(date);
		// The date is stored locally first; the server save below only runs for profiles that
		// already have an id.
		profile.createOrUpdateStorage();
		if(profile.getId() != null){
			MarketplaceApi.Defaults.saveUserProfileDefault(ApiProvider.ApiHolder.getApi(), null, 1, null);
		}
		int age = profile.getAge();
		if(age < 15){
			// ToastHolder keeps one shared toast, so any toast still showing is cancelled and the
			// new one takes its place for the next caller to cancel.
			Toast currentToast = ToastHolder.currentToast;
			if (currentToast != null) {
				currentToast.cancel();
			}
			ToastHolder.currentToast = null;
			Toast toast = Toast.makeText(this.activity, this.activity.getString(R.string.age_15_restriction_warning), Toast.LENGTH_LONG);
			ToastHolder.currentToast = toast;
			if (toast != null) {
				toast.show();
			}
			// Under 15 the user leaves the screen: the cache is cleared and the dialog is
			// dismissed before the activity finishes.
			MixesCache.instance.reset();
			dialog.dismiss();
			this.activity.finish();
		}else if(age < 18){
			FragmentActivity activity = this.activity;
			StringBuilder builder = new StringBuilder("A categoria ");
			String string = null;
			if(this.category != null){
				string = this.category.getDisplayName();
			}
			// A missing display name becomes an empty string, so the message never contains
			// "null".
			if(string == null){
				string = "";
			}
			String message = builder.append(string).append(" n\u00e3o \u00e9 permitida para maiores de 18 anos").toString();
			Toast currentToast = ToastHolder.currentToast;
			if (currentToast != null) {
				currentToast.cancel();
			}
			ToastHolder.currentToast = null;
			Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
			ToastHolder.currentToast = toast;
			if (toast != null) {
				toast.show();
			}
			// Falls back to the default category so the restricted one does not stay selected.
			this.fragment.getViewModel().selectCategory(Category.Companion.defaultCategory());
			dialog.dismiss();
		}else{
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}

	public BirthDateConfirmListener(FragmentActivity activity, Category category, ProductsFragment fragment) {
		super(2);
		this.activity = activity;
		this.category = category;
		this.fragment = fragment;
	}
}

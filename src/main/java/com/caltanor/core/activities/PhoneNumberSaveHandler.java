/*
 * Handles the result of the profile lookup started by InformationActivity.proceedWithPhone. It
 * records the phone number in ProfileStore and, when no profile came back, clears the stored
 * profile entry. It then opens the personal-data sheet if the activity still has
 * bottomSheetPending set.
 */
package com.caltanor.core.activities;

import app.core.CoreApplication;
import app.checkout3.PersonalInfoBottomSheet;
import app.state.ProfileStore;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberSaveHandler extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {
    public final String phoneNumber;
    public final InformationActivity activity;

    @Override
    public Unit invoke(UserProfile profile, String message){
        ProfileStore.getInstance().phoneDigits = this.phoneNumber;
        if(profile == null){
            // With no profile, the USER_PROFILE_V4 entry is emptied before the number is set on
            // the profile reloaded from storage.
            CoreApplication.state.getDatabase().putString("USER_PROFILE_V4", "");
            UserProfile storedProfile = UserProfile.Companion.loadFromStorage();
            storedProfile.setPhoneNumber(this.phoneNumber);
        }

        if(activity.bottomSheetPending) {
            new PersonalInfoBottomSheet(new InformationLoadingAction(activity), new InformationHideAction(activity))
                    .show(activity.getSupportFragmentManager(), "InformationBottomSheet");
        }
        return Unit.INSTANCE;
    }

    public PhoneNumberSaveHandler(String phoneNumber, InformationActivity activity) {
        // super(2) declares the arity that matches the two-argument invoke.
        super(2);
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }
}

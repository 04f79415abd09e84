/*
 * Bottom sheet with an amount field, a checkbox, and continue and refuse buttons, shown against
 * the current order's total price. onCreateDialog inflates the layout and builds the binding by
 * hand, and fails at once by naming the first required view it cannot find. onStart fills the
 * subtitle with the formatted total, wires the checkbox and buttons, and attaches the currency
 * formatter and change listener once per input view. refreshButtonState enables and tints the
 * continue button from the field and the checkbox. The constructor keeps the payment type, group
 * and callback in public fields, where the handlers given this sheet can read them.
 */
package app.checkout3;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import app.network.auth.AppUtilsKt;
import caltanor.fgl.com.douglas.R;
import app.observers.ClickDispatcher;
import app.helpers.ApiHelpers;
import app.ui.binding.MoneyFormBottomSheetBinding;
import app.checkout.CurrencyTextWatcher;
import app.core.ClickHandler2;
import app.callbacks2.DialogShowHandler;
import app.ui.EditTextWatchers;

public final class PaymentAmountSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public static final int PAYMENT_TYPE_ID;
   public static final int DEFAULT_INDEX = 0;
   public final PaymentType paymentType;
   public final PaymentTypeGroup paymentTypeGroup;
   /**
    * Callback that takes the payment group and the payment type. It is stored exactly as the
    * caller passed it.
    */
   public final kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onConfirm;
   /**
    * Null until onCreateDialog finishes. Every later access reads it again and throws an
    * uninitialized-property exception if it is still null, for example when onStart runs before a
    * dialog has been created.
    */
   public MoneyFormBottomSheetBinding _binding;
   /**
    * The amount field that watchers were last attached to. onStart compares against it so that
    * restarting with the same view does not stack duplicate text watchers.
    */
   private EditText watchedInput;

   static {
      PAYMENT_TYPE_ID = 0;
   }

   @Override
   public final int getTheme() {
      return R.style.AppBottomSheetDialogTheme;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The display size is read into a Point and handed, together with this sheet, to the show
      // listener.
      com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
      WindowManager windowManager = this.requireActivity().getWindowManager();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
      Point ptDisplaySize = new Point();
      windowManager.getDefaultDisplay().getSize(ptDisplaySize);
      dialog.setOnShowListener(new DialogShowHandler(ptDisplaySize, this, 1));
      // The layout is inflated without a parent or attachment, and setContentView attaches the
      // root below.
      View view = this.getLayoutInflater().inflate(R.layout.money_form_bottom_sheet, null, false);
      // Id of the view being looked up, reported when it is missing from the layout
      int missingId = R.id.checkButton;
      // Views are looked up one at a time, and missingId moves forward before each lookup. A null
      // result therefore reports exactly that view: if the title is missing, missingId is still
      // R.id.title when the throw happens.
      CheckBox checkButton = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkButton);
      if (checkButton != null) {
         missingId = R.id.continueButton;
         Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.continueButton);
         if (continueButton != null) {
            missingId = R.id.inputChangeText;
            EditText inputChangeText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.inputChangeText);
            if (inputChangeText != null) {
               missingId = R.id.linearLayout3;
               LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout3);
               if (linearLayout3 != null) {
                  missingId = R.id.refuseButton;
                  Button refuseButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.refuseButton);
                  if (refuseButton != null) {
                     missingId = R.id.subtitle;
                     TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle);
                     if (subtitle != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                           missingId = R.id.topContainer;
                           LinearLayout topContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topContainer);
                           if (topContainer != null) {
                              // The root is cast without a check, so the layout's root element
                              // must be a ConstraintLayout or a ClassCastException is thrown.
                              ConstraintLayout root = (ConstraintLayout) view;
                              this._binding = new MoneyFormBottomSheetBinding(root, checkButton, continueButton,
                                    inputChangeText, linearLayout3, refuseButton, subtitle, title, topContainer);
                              dialog.setContentView(root);
                              return dialog;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // This is reached only when some lookup returned null. getResourceName turns the numeric id
      // into its resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The string resource receives two format arguments, a line-break tag and the formatted
      // order total wrapped in bold tags. The result is parsed as HTML, so those tags render as a
      // break and bold text.
      Spanned changeMessage = Html.fromHtml(getString(R.string.changeMessage, "<br/>",
            new StringBuilder().append("<b>")
                  .append(ApiHelpers.formatPrice(Double.valueOf(CurrentOrder.Companion.getInstance().getTotalPrice())))
                  .append("</b>").toString()));
      // Before each use the binding is read again and checked for null, so an unbuilt binding
      // fails on the first access with a named property error.
      MoneyFormBottomSheetBinding binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.subtitle.setText(changeMessage);
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Both set-listener calls replace any earlier listener, so running onStart again leaves only
      // one listener on each view.
      binding.checkButton.setOnCheckedChangeListener(new ChangeCheckListener(this));
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.refuseButton.setOnClickListener(new ClickHandler2(this, 14));
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.continueButton.setOnClickListener(new ClickDispatcher(this, 17));
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      EditText amountInput = binding.inputChangeText;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amountInput, "binding.inputChangeText");
      // Watchers are attached only when the field differs from the one seen last time. On a second
      // onStart with the same binding, both additions below are skipped, which keeps one currency
      // watcher and one change listener.
      boolean attachWatchers = this.watchedInput != amountInput;
      this.watchedInput = amountInput;
      if (attachWatchers) {
         // The currency watcher is added before the change listener, so when text changes it is
         // notified first.
         amountInput.addTextChangedListener(new CurrencyTextWatcher(amountInput));
      }
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      EditText changeInput = binding.inputChangeText;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(changeInput, "binding.inputChangeText");
      if (attachWatchers) {
         EditTextWatchers.afterTextChanged(changeInput, new ChangeInputListener(this));
      }
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Typed input is limited to digits, space, hyphen, dot, the letter R and the dollar sign.
      // This key listener is set again on every start and replaces the previous one.
      String allowedChars = "0123456789 -. R$";
      binding.inputChangeText.setKeyListener(DigitsKeyListener.getInstance(allowedChars));
   }

   /**
    * The field is parsed as money and compared with the current order total. With a total of
    * 50.00, entering 60.00 enables the button and tints it in the app colour. Entering 50.00 or
    * 40.00 with the box unchecked disables it and tints it gray, because the comparison is strict.
    */
   public final void refreshButtonState() {
      MoneyFormBottomSheetBinding binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // parseMoney runs even for blank text, but the blank check comes first in the condition, so
      // that value never decides the result.
      double amount = AppUtilsKt.parseMoney(binding.inputChangeText.getText().toString());
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Editable text = binding.inputChangeText.getText();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.inputChangeText.text");
      // The button is enabled when the entered amount exceeds the order total or the box is checked
      boolean validAmount = !kotlin.text.StringsKt.isBlank(text) && amount > CurrentOrder.Companion.getInstance().getTotalPrice();
      if (!validAmount) {
         binding = this._binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The checkbox is consulted only when the amount test fails.
         if (!binding.checkButton.isChecked()) {
            binding = this._binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.continueButton.setEnabled(false);
            binding = this._binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The disabled state also gets the gray tint, and the early return skips the enabling
            // code below.
            binding.continueButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.requireContext(), R.color.gray));
            return;
         }
      }

      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.continueButton.setEnabled(true);
      binding = this._binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.continueButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.requireContext(), R.color.app_color));
   }

   /**
    * Only paymentTypeGroup is checked for null here. paymentType and onConfirm are stored without
    * a check.
    */
   public PaymentAmountSheet(PaymentType paymentType, PaymentTypeGroup paymentTypeGroup, kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onConfirm) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentTypeGroup, "paymentTypeGroup");
      this.paymentType = paymentType;
      this.paymentTypeGroup = paymentTypeGroup;
      // The cast narrows the wildcard parameter types to the field's exact type. Because of
      // erasure it does no runtime check.
      this.onConfirm = (kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit>) onConfirm;
   }
}

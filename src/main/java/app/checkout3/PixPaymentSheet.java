/*
 * Shows a payment code with its amount, number and a countdown in a bottom sheet. onCreateDialog
 * inflates the layout, checks that every expected view exists, builds the binding and starts the
 * timer for totalSeconds. onStart fills in the texts and click listeners, and onResume compares
 * expirationDate with the current time to either move the timer's progress or swap it for the
 * not-concluded notice. onDestroy cancels the countdown, and copyToClipboard places a string on
 * the system clipboard.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.uzairiqbal.circulartimerview.CircularTimerView;
import com.uzairiqbal.circulartimerview.TimeFormatEnum;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.core.ClickHandler2;
import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;
import app.ui.binding.PixSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.helpers.ApiHelpers;
import text.TextBuilder;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet showing a payment code with a countdown. All view access goes through binding.
 * Binding is set only in onCreateDialog, so any later access throws through Intrinsics if that
 * method has not run.
 */
public final class PixPaymentSheet extends BottomSheetDialogFragment {
    public static final int ZERO = 0;
    /**
     * May be null. onResume treats a null date the same as a deadline that has already passed.
     */
    public final Date expirationDate;
    public final String pixCode;
    /**
     * Countdown length in seconds. It sets the timer duration, derives timeoutMinutes and is the
     * divisor of the progress fraction.
     */
    public final double totalSeconds;
    /**
     * Formatted with formatPrice and shown in bold in the subtitle.
     */
    public final double amount;
    public final String paymentNumber;
    /**
     * Fractional minutes; onStart truncates it to an int for display.
     */
    public final double timeoutMinutes;
    /**
     * Assigned only in onCreateDialog; every other method reads it through a null check that
     * throws.
     */
    public PixSheetBinding binding;

    /**
     * Division is in doubles, so 90 seconds gives 1.5 minutes rather than 1.
     */
    public PixPaymentSheet(Date expirationDate, String pixCode, double totalSeconds, double amount, String paymentNumber) {
        this.expirationDate = expirationDate;
        this.pixCode = pixCode;
        this.totalSeconds = totalSeconds;
        this.amount = amount;
        this.paymentNumber = paymentNumber;
        double timeoutMinutes = totalSeconds / 60;
        this.timeoutMinutes = timeoutMinutes;
    }

    @Override
    public final int getTheme() {
        return caltanor.fgl.com.douglas.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Inflated without a parent and not attached, so the root becomes the dialog's content
        // view only through setContentView below.
        View view = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.pix_bottom_sheet, null, false);
        // Id of the view currently looked up, reported when it is missing from the layout
        int id = caltanor.fgl.com.douglas.R.id.aboveLine;
        // id is advanced before each lookup, so when a view is missing, control falls through
        // every enclosing if to the throw at the end with id naming that view. Several of the
        // views checked here are not kept in the binding.
        if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.aboveLine) != null) {
            id = caltanor.fgl.com.douglas.R.id.belowLine;
            if (ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.belowLine) != null) {
                id = caltanor.fgl.com.douglas.R.id.codeTextView;
                if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.codeTextView) != null) {
                    id = caltanor.fgl.com.douglas.R.id.copyCodeButton;
                    Button copyCodeButton = (Button) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.copyCodeButton);
                    if (copyCodeButton != null) {
                        id = caltanor.fgl.com.douglas.R.id.copyCodeContainer;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.copyCodeContainer) != null) {
                            id = caltanor.fgl.com.douglas.R.id.copyCodeEditText;
                            Button copyCodeEditText = (Button) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.copyCodeEditText);
                            if (copyCodeEditText != null) {
                                id = caltanor.fgl.com.douglas.R.id.copyCodeImageView;
                                ImageButton copyCodeImageView = (ImageButton) ViewBindings.findChildViewById(view,
                                        caltanor.fgl.com.douglas.R.id.copyCodeImageView);
                                if (copyCodeImageView != null) {
                                    id = caltanor.fgl.com.douglas.R.id.linearList1;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearList1) != null) {
                                        id = caltanor.fgl.com.douglas.R.id.linearList2;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearList2) != null) {
                                            id = caltanor.fgl.com.douglas.R.id.linearList3;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearList3) != null) {
                                                id = caltanor.fgl.com.douglas.R.id.linearList4;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.linearList4) != null) {
                                                    id = caltanor.fgl.com.douglas.R.id.paymentNotConcludedContainer;
                                                    ConstraintLayout paymentNotConcludedContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            caltanor.fgl.com.douglas.R.id.paymentNotConcludedContainer);
                                                    if (paymentNotConcludedContainer != null) {
                                                        id = caltanor.fgl.com.douglas.R.id.pixImage;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.pixImage) != null) {
                                                            id = caltanor.fgl.com.douglas.R.id.pixPaymentTitle;
                                                            if ((TextView) ViewBindings.findChildViewById(view, caltanor.fgl.com.douglas.R.id.pixPaymentTitle) != null) {
                                                                id = caltanor.fgl.com.douglas.R.id.refuseButton;
                                                                Button refuseButton = (Button) ViewBindings.findChildViewById(view,
                                                                        caltanor.fgl.com.douglas.R.id.refuseButton);
                                                                if (refuseButton != null) {
                                                                    id = caltanor.fgl.com.douglas.R.id.stepListContainer;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            caltanor.fgl.com.douglas.R.id.stepListContainer) != null) {
                                                                        id = caltanor.fgl.com.douglas.R.id.subtitleTextView;
                                                                        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                caltanor.fgl.com.douglas.R.id.subtitleTextView);
                                                                        if (subtitleTextView != null) {
                                                                            id = caltanor.fgl.com.douglas.R.id.textView2;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    caltanor.fgl.com.douglas.R.id.textView2) != null) {
                                                                                id = caltanor.fgl.com.douglas.R.id.timer;
                                                                                CircularTimerView timer = (CircularTimerView) ViewBindings.findChildViewById(view,
                                                                                        caltanor.fgl.com.douglas.R.id.timer);
                                                                                if (timer != null) {
                                                                                    id = caltanor.fgl.com.douglas.R.id.timerContainer;
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                            caltanor.fgl.com.douglas.R.id.timerContainer) != null) {
                                                                                        id = caltanor.fgl.com.douglas.R.id.timerText;
                                                                                        TextView timerText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                caltanor.fgl.com.douglas.R.id.timerText);
                                                                                        if (timerText != null) {
                                                                                            id = caltanor.fgl.com.douglas.R.id.titleTextView;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                                    caltanor.fgl.com.douglas.R.id.titleTextView) != null) {
                                                                                                // The binding keeps the root and only the eight
                                                                                                // views that the other methods use.
                                                                                                this.binding = new PixSheetBinding((ConstraintLayout) view,
                                                                                                        copyCodeButton, copyCodeEditText, copyCodeImageView,
                                                                                                        paymentNotConcludedContainer, refuseButton,
                                                                                                        subtitleTextView, timer, timerText);
                                                                                                // Dragging is turned off, so the sheet cannot be
                                                                                                // swiped down.
                                                                                                dialog.getBehavior().setDraggable(false);
                                                                                                PixSheetBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The binding's root, not the local view, becomes
                                                                                                // the dialog content; the two are the same inflated
                                                                                                // view.
                                                                                                dialog.setContentView(binding.rootView);
                                                                                                BottomSheetShowListener listener = new BottomSheetShowListener(this, 1);
                                                                                                dialog.setOnShowListener(listener);
                                                                                                PixSheetBinding binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Stroke width passed to the circular timer view.
                                                                                                binding2.timer.setStrokeWidthDimension(5.0F);
                                                                                                PixSheetBinding binding3 = this.binding;
                                                                                                if (binding3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The duration is given in seconds, so 1.5 minutes
                                                                                                // runs for 90 seconds.
                                                                                                binding3.timer.setCircularTimerListener(new TimerFinishedListener(this), (long) this.totalSeconds, TimeFormatEnum.SECONDS);
                                                                                                PixSheetBinding binding4 = this.binding;
                                                                                                if (binding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The countdown starts at dialog creation, before
                                                                                                // onResume sets the timer's progress from the real
                                                                                                // deadline.
                                                                                                binding4.timer.startTimer();
                                                                                                return dialog;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of the missing id for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            PixSheetBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timer.countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Date now = new Date();
        // Starting at zero sends a null expirationDate into the expired branch.
        long expiresInMillis = 0;
        if (this.expirationDate != null) {
            expiresInMillis = this.expirationDate.getTime() - now.getTime();
        }
        // The conversion truncates, so 1999 ms remaining becomes 1 second.
        long expiresInSeconds = TimeUnit.MILLISECONDS.toSeconds(expiresInMillis);
        // Once the deadline has passed the timer is replaced by the "not concluded" notice
        if (expiresInMillis <= 0) {
            PixSheetBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View container = binding.paymentNotConcludedContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.paymentNotConcludedContainer");
            // The hidden timer views take no layout space.
            container.setVisibility(View.VISIBLE);
            PixSheetBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View timer = binding2.timer;
            Intrinsics.checkNotNullExpressionValue(timer, "binding.timer");
            timer.setVisibility(View.GONE);
            PixSheetBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View timerText = binding3.timerText;
            Intrinsics.checkNotNullExpressionValue(timerText, "binding.timerText");
            timerText.setVisibility(View.GONE);
        } else {
            // Example: totalSeconds 600 and 450 seconds left give (600 - 450) / 600 = 0.25, so the
            // timer shows 25 percent elapsed.
            final double progress = (this.totalSeconds - expiresInSeconds) / this.totalSeconds;
            PixSheetBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fraction is scaled to a 0 to 100 range before it is passed to the timer.
            binding.timer.setProgress(progress * 100);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The amount is wrapped in bold tags so Html.fromHtml later renders it bold inside the
        // subtitle.
        final String formattedValue = TextBuilder.start("<b>")
                .append(ApiHelpers.formatPrice(Double.valueOf(this.amount)))
                .append("</b>")
                .toString();
        // The payment number gets a "Nº " prefix and bold tags in the same way.
        final String displayText = TextBuilder.start("<b>Nº ")
                .append(this.paymentNumber)
                .append("</b>")
                .toString();
        // Both bold fragments are format arguments of the pix_subtitle string resource, and the
        // combined HTML is converted to styled text.
        Spanned subtitleText = Html.fromHtml(getString(caltanor.fgl.com.douglas.R.string.pix_subtitle, formattedValue, displayText));
        PixSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subtitleText.setText(subtitleText);
        PixSheetBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView timerText = binding2.timerText;
        // The caption uses the truncated minute count: totalSeconds 90 gives 1.5, shown as "1
        // minutos", and 59 seconds shows "0 minutos".
        timerText.setText(Html.fromHtml(getString(caltanor.fgl.com.douglas.R.string.payment_timer_normal,
                "<b>Tempo para o pagamento:</b><br/>",
                TextBuilder.appendAndBuild(TextBuilder.start("<b>"), (int) this.timeoutMinutes, " minutos</b>"))));
        PixSheetBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The raw code is shown as the text of copyCodeEditText, which is a Button in this
        // binding.
        binding3.copyCodeEditText.setText(this.pixCode);
        PixSheetBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Three separate controls receive click listeners: refuseButton, copyCodeButton and
        // copyCodeImageView.
        binding4.refuseButton.setOnClickListener(new ClickHandler2(this, 17));
        PixSheetBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.copyCodeButton.setOnClickListener(new ClickDispatcher(this, 18));
        PixSheetBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.copyCodeImageView.setOnClickListener(new ViewClickListener(this, 14));
    }

    /**
     * Puts the text on the primary clip under the label "label". If no ClipboardManager service is
     * returned, nothing is copied and no error is raised. requireContext throws when the fragment
     * is not attached.
     */
    public final void copyToClipboard(String text) {
        String label = "label";
        ClipboardManager clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager.class);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }
}

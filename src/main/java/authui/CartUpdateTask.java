/*
 * Runs one of three UI actions on a target held as Object, chosen by kind: 0 finishes a
 * ProgressActivity, 1 requests focus on a View, and any other value refreshes a CartActivity. The
 * refresh reads the shared CartManager instance for the product count and total, toggles the
 * empty-cart view, sets the total button and its spoken description, and reloads the list adapter.
 * It then sets the discount progress bar and message from the AutomaticDiscount singleton in one
 * of four coupon layouts, or hides the bar container when no singleton exists. The target must
 * match kind, or the cast in run throws ClassCastException.
 */
package authui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.state.CartManager;

import androidx.core.content.ContextCompat;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;

import java.util.Objects;

import caltanor.fgl.com.douglas.R;

import text.TextBuilder;

import app.helpers.ApiHelpers;

public final class CartUpdateTask implements Runnable {
    /**
     * Untyped so that one class can carry an activity or a view; run casts it to the type that
     * kind requires.
     */
    public final Object target;
    /**
     * Only 0 and 1 are matched explicitly; every other value, negatives included, takes the cart
     * refresh branch.
     */
    public final int kind;

    public CartUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // ProgressActivity posts this with kind 0 from finishWithResult, so the finish
                // runs only once the minimum progress display time has passed.
                ProgressActivity activity = (ProgressActivity) target;
                activity.finish();
                return;
            }
            case 1: {

                View view = (View) target;
                view.requestFocus();
                return;
            }
            default: {
                CartActivity cartActivity = (CartActivity) target;

                int defaultFlag = CartActivity.defaultFlag;
                // Fails fast when the target is null, before any cart state is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                CartManager.Companion provider = CartManager.Companion;
                // The count and, further down, the total are fetched from the shared CartManager
                // instance each time they are needed rather than held in locals across steps.
                int count = provider.getInstance().getProductCount();
                int discountCase;
                // Only a count of exactly zero shows the empty-cart view; any other value,
                // including a negative one, hides it.
                if (count == 0) {
                    // Every binding access in this branch repeats this null test. An unset binding
                    // ends the run with an UninitializedPropertyAccessException naming binding,
                    // and the throw null after it is never reached because that intrinsic always
                    // throws.
                    if (cartActivity.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    cartActivity.binding.emptyCartView.setVisibility(View.VISIBLE);
                } else {
                    if (cartActivity.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    cartActivity.binding.emptyCartView.setVisibility(View.GONE);
                }

                if (cartActivity.binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The button label is the formatted cart total, recomputed on every refresh.
                cartActivity.binding.cartButton.setText(ApiHelpers.formatPrice(provider.getInstance().getTotalPrice()));

                if (cartActivity.binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Screen readers get the same formatted total wrapped in the
                // acessibilidadeCarrinhoTotal string resource, so the spoken text matches the
                // visible label.
                cartActivity.binding.cartButton.setContentDescription(cartActivity.getResources().getString(R.string.acessibilidadeCarrinhoTotal, ApiHelpers.formatPrice(provider.getInstance().getTotalPrice())));

                if (cartActivity.binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView.Adapter recyclerViewAdapter = cartActivity.binding.cartRecyclerView.getAdapter();
                // The adapter may not be attached yet. When it is, the whole list is rebound,
                // since this task has no record of which rows changed.
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyDataSetChanged();
                }

                AutomaticDiscount.Companion companion = AutomaticDiscount.Companion;
                Objects.requireNonNull(companion);
                // 1 records that the singleton field is set. 0 skips every discount layout and
                // falls through to hiding the bar container at the end.
                discountCase = AutomaticDiscount.singleton != null ? 1 : 0;
                if (discountCase != 0) {
                    // getInstance can still return null here. That maps to -1, which exits at the
                    // innermost case test before automaticDiscount is dereferenced.
                    AutomaticDiscount automaticDiscount = companion.getInstance();
                    // The total is captured once for the reached-goal comparisons; the shortfall
                    // branches read it again from CartManager.
                    double totalPrice = provider.getInstance().getTotalPrice();
                    if (automaticDiscount != null) {
                        // A null type gives -1. Otherwise the case is values().length minus the
                        // ordinal, so the first constant maps to the highest number, and any
                        // result outside 1 to 4 exits without touching the discount views.
                        CouponType couponType = automaticDiscount.getDiscountType();
                        // The cases count the enum backwards: FREE_DELIVERY_PLUS_PERCENTAGE 1 ... ABSOLUTE 4.
                        discountCase = couponType == null ? -1 : CouponType.values().length - couponType.ordinal();
                    } else {
                        discountCase = -1;
                    }
                    double min;
                    TextView viewTextView;
                    String value;
                    int viewColor;
                    Spanned spanned;
                    // The nested tests handle case 4 first below, then 3, then 2, and case 1 only
                    // after all three inner blocks have been skipped.
                    if (discountCase != 1) {
                        if (discountCase != 2) {
                            if (discountCase != 3) {
                                if (discountCase != 4) {
                                    // Any case outside 1 to 4, including -1, leaves the progress
                                    // bar and the message as they already were.
                                    return;
                                }
                                // Case 4 is a fixed-amount discount: a total at or above the
                                // minimum purchase fills the bar and announces the amount won.
                                if (totalPrice >= automaticDiscount.getMinPurchaseValue()) {
                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    cartActivity.binding.discountBar.setProgress(100);
                                    // Html.fromHtml turns the b tags into a bold span. The amount
                                    // is formatted as a price, with no percent sign.
                                    spanned = Html.fromHtml("Você ganhou <b>" + ApiHelpers.formatPrice(Double.valueOf(automaticDiscount.getDiscountValue())) + " de desconto!</b>");
                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    cartActivity.binding.discountTextView.setText(spanned);
                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // The view and the plain phrase without markup are gathered in
                                    // each branch and passed, with the color, to
                                    // ApiHelpers.highlightText once the if and else rejoin, after
                                    // the message has been set.
                                    viewTextView = cartActivity.binding.discountTextView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                                    value = kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(automaticDiscount.getDiscountValue()), " de desconto!");

                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Both outcomes use app_color, resolved through the context of
                                    // the binding root.
                                    viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                                } else {
                                    // Shortfall to the minimum. For example, a minimum of 100 and
                                    // a total of 60 give 40, so the bar below is set to (int)(100
                                    // - 100 * 40 / 100) = 60.
                                    min = automaticDiscount.getMinPurchaseValue() - provider.getInstance().getTotalPrice();
                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // The int cast truncates, so a shortfall of 66.67 on a minimum
                                    // of 100 shows 33. The division by the minimum happens only in
                                    // this branch, where the total is below it, so a minimum of 0
                                    // with a non-negative total never reaches it.
                                    cartActivity.binding.discountBar.setProgress((int) ((double) 100 - (double) 100 * min / automaticDiscount.getMinPurchaseValue()));

                                    // Singular Falta is used for a shortfall under 2.0 and plural
                                    // Faltam from 2.0 up, so 1.50 reads Falta and 2.00 reads
                                    // Faltam.
                                    spanned = Html.fromHtml((min < 2.0 ? TextBuilder.start("Falta ") : TextBuilder.start("Faltam "))
                                            .append((Object) ApiHelpers.formatPrice(Double.valueOf(min)))
                                            .append(" para <b>desconto de ")
                                            .append((Object) ApiHelpers.formatPrice(Double.valueOf(automaticDiscount.getDiscountValue())))
                                            .append("</b>").toString());
                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    cartActivity.binding.discountTextView.setText(spanned);

                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    viewTextView = cartActivity.binding.discountTextView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                                    // The phrase equals the bold text of the message just set,
                                    // without the markup.
                                    value = kotlin.jvm.internal.Intrinsics.stringPlus("desconto de ", ApiHelpers.formatPrice(automaticDiscount.getDiscountValue()));

                                    if (cartActivity.binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                                }
                                // Shared tail of case 4. It returns right after highlighting, so
                                // the container-hiding code at the end of run is not reached.
                                ApiHelpers.highlightText(viewTextView, value, viewColor);
                                return;
                            }
                            // Case 3 is a percentage discount, with the same reached and shortfall
                            // structure as case 4.
                            if (totalPrice >= automaticDiscount.getMinPurchaseValue()) {
                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                cartActivity.binding.discountBar.setProgress(100);

                                // The reached message formats the percentage with formatPrice
                                // before the percent sign, while the shortfall message below
                                // appends it as a truncated int.
                                spanned = Html.fromHtml("Você ganhou <b>" + ApiHelpers.formatPrice(Double.valueOf(automaticDiscount.getDiscountValue())) + "% de desconto!</b>");
                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                cartActivity.binding.discountTextView.setText(spanned);

                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                viewTextView = cartActivity.binding.discountTextView;

                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                                value = kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(automaticDiscount.getDiscountValue()), "% de desconto!");

                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                            } else {
                                // Same shortfall and bar arithmetic as in case 4.
                                min = automaticDiscount.getMinPurchaseValue() - provider.getInstance().getTotalPrice();
                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                cartActivity.binding.discountBar.setProgress((int) ((double) 100 - (double) 100 * min / automaticDiscount.getMinPurchaseValue()));

                                // Same Falta or Faltam rule at the 2.0 threshold, built here with
                                // a plain StringBuilder.
                                StringBuilder builder = new StringBuilder();
                                if (min < 2.0) {
                                    builder.append("Falta ");
                                } else {
                                    builder.append("Faltam ");
                                }
                                builder.append((Object) ApiHelpers.formatPrice(Double.valueOf(min)));
                                builder.append(" para <b>desconto de ");
                                // Appending the int cast drops the fraction, so a discount value
                                // of 12.9 reads 12% in this message.
                                builder.append((int) automaticDiscount.getDiscountValue());
                                builder.append("%</b>");

                                spanned = Html.fromHtml(builder.toString());
                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                cartActivity.binding.discountTextView.setText(spanned);

                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                viewTextView = cartActivity.binding.discountTextView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                                // The char concatenates as a literal percent sign, giving for
                                // example desconto de 10%.
                                value = "desconto de " + (int) automaticDiscount.getDiscountValue() + '%';
                                if (cartActivity.binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                            }
                            ApiHelpers.highlightText(viewTextView, value, viewColor);
                            return;
                        }
                        // Case 2 is free delivery. No discount value is shown; the message only
                        // says whether the minimum has been reached.
                        if (totalPrice >= automaticDiscount.getMinPurchaseValue()) {
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            cartActivity.binding.discountBar.setProgress(100);

                            spanned = Html.fromHtml("Você ganhou <b>frete grátis!</b>");
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            cartActivity.binding.discountTextView.setText(spanned);

                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            viewTextView = cartActivity.binding.discountTextView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                            // Ends with an exclamation mark to match the reached message, while
                            // the shortfall phrase in the else branch has none.
                            value = "frete grátis!";
                        } else {
                            // Same shortfall and progress formula as in the other cases.
                            min = automaticDiscount.getMinPurchaseValue() - provider.getInstance().getTotalPrice();
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            cartActivity.binding.discountBar.setProgress((int) ((double) 100 - (double) 100 * min / automaticDiscount.getMinPurchaseValue()));

                            StringBuilder builder = new StringBuilder();
                            if (min < 2.0) {
                                builder.append("Falta ");
                            } else {
                                builder.append("Faltam ");
                            }
                            spanned = Html.fromHtml(builder.append((Object) ApiHelpers.formatPrice(Double.valueOf(min)))
                                    .append(" para <b>frete grátis</b>").toString());
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            cartActivity.binding.discountTextView.setText(spanned);

                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            viewTextView = cartActivity.binding.discountTextView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                            if (cartActivity.binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                            // No exclamation mark here, matching the bold text of the shortfall
                            // message.
                            value = "frete grátis";
                        }
                        // Shared tail of case 2, which returns before the container-hiding code.
                        ApiHelpers.highlightText(viewTextView, value, viewColor);
                        return;
                    }
                    // Case 1 is a percentage plus free delivery, reached only after the tests for
                    // 2, 3 and 4 have all failed.
                    if (totalPrice >= automaticDiscount.getMinPurchaseValue()) {
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        cartActivity.binding.discountBar.setProgress(100);

                        // One bold run combines the formatted percentage with free delivery.
                        spanned = Html.fromHtml("Você ganhou <b>" + ApiHelpers.formatPrice(Double.valueOf(automaticDiscount.getDiscountValue())) + "% de desconto + frete grátis</b>");
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        cartActivity.binding.discountTextView.setText(spanned);

                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        viewTextView = cartActivity.binding.discountTextView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                        value = kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(automaticDiscount.getDiscountValue()), "% de desconto + frete grátis");
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                    } else {
                        min = automaticDiscount.getMinPurchaseValue() - provider.getInstance().getTotalPrice();
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Bar progress uses the same shortfall formula as the other three cases.
                        cartActivity.binding.discountBar.setProgress((int) ((double) 100 - (double) 100 * min / automaticDiscount.getMinPurchaseValue()));

                        // The percentage is truncated with an int cast here, as in the shortfall
                        // text of case 3.
                        spanned = Html.fromHtml((min < 2.0 ? TextBuilder.start("Falta ") : TextBuilder.start("Faltam "))
                                .append((Object) ApiHelpers.formatPrice(Double.valueOf(min))).append(" para <b>desconto de ")
                                .append((int) automaticDiscount.getDiscountValue()).append("% + frete grátis</b>")
                                .toString());
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        cartActivity.binding.discountTextView.setText(spanned);

                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        viewTextView = cartActivity.binding.discountTextView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewTextView, "binding.discountTextView");
                        value = TextBuilder.appendAndBuild(new StringBuilder().append("desconto de "), (int) automaticDiscount.getDiscountValue(), "% + frete grátis");
                        if (cartActivity.binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        viewColor = ContextCompat.getColor(cartActivity.binding.root.getContext(), R.color.app_color);
                    }
                    // A single highlight call serves both outcomes of case 1, after which the task
                    // returns.
                    ApiHelpers.highlightText(viewTextView, value, viewColor);
                    return;
                }

                if (cartActivity.binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Reached only when no automatic discount singleton exists.
                View discountBarContainer = cartActivity.binding.discountBarContainer;
                // Fails if the container view is null, instead of calling setVisibility on it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discountBarContainer, "binding.discountBarContainer");
                // GONE removes the container from layout as well as from sight, so it takes no
                // space.
                discountBarContainer.setVisibility(View.GONE);
                return;

            }
        }
    }
}

/*
 * Feeds two tutorial page layouts to a RecyclerView adapter. The item count follows the tutorials
 * list; position 1 uses the second layout and every other position uses the first.
 * onCreateViewHolder inflates the layout for the view type, requires each listed child view to
 * exist, builds a view binding and wraps it in a holder. onBindViewHolder then starts that
 * holder's animations each time a page is bound. Each created holder is also stored in
 * holdersByPosition under its view type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.ui.binding.TutorialOneBinding;
import app.ui.binding.TutorialTwoBinding;

import kotlin.NoWhenBranchMatchedException;

import tutorial.TutorialPage;

import caltanor.fgl.com.douglas.R;

import androidx.viewbinding.ViewBindings;

public final class TutorialPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The keys are view types (0 or 1), not positions. A later holder of the same type replaces
     * the stored one, so the map holds at most two entries.
     */
    public final HashMap<Integer, RecyclerView.ViewHolder> holdersByPosition;
    /**
     * Its size sets the page count; the layout for each page depends only on its position.
     */
    public final List<TutorialPage> tutorials;

    public TutorialPagerAdapter(List<TutorialPage> tutorials) {
        this.tutorials = tutorials;
        this.holdersByPosition = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return this.tutorials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 gets type 1; with four pages the types are 0, 1, 0, 0.
        if (position == 0) {
            return 0;
        }
        if (position == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.tutorials.get(position);
        // animateViews runs on every bind, not only the first, so a recycled holder runs it again
        // when its page is bound again.
        if (holder instanceof TutorialItemHolder) {
            ((TutorialItemHolder) holder).animateViews();
        } else if (holder instanceof AnimatedItemHolder) {
            ((AnimatedItemHolder) holder).animateViews();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Prefix of the exception message thrown when a required child view is missing.
        String str = "Missing required view with ID: ";
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tutorial_screen_one_view_pager_item, viewGroup, false);
            // missingId always holds the id being looked up, so a failed lookup is named in the
            // exception below; if hand2ImageView is absent, the message ends with that view's
            // resource name.
            int missingId = R.id.cartButton;
            // cartButton, hand1ImageView, hand2ImageView, handImageView and imageView are looked
            // up only to require that they exist; none of them is passed to TutorialOneBinding.
            ImageView cartButton = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (cartButton != null) {
                missingId = R.id.downArrowImageView;
                ImageView downArrowImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (downArrowImageView != null) {
                    missingId = R.id.hand1ImageView;
                    ImageView hand1ImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                    if (hand1ImageView != null) {
                        missingId = R.id.hand2ImageView;
                        ImageView hand2ImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (hand2ImageView != null) {
                            missingId = R.id.hand_container_relative;
                            RelativeLayout handContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                            if (handContainer != null) {
                                missingId = R.id.handImageView;
                                ImageView handImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                if (handImageView != null) {
                                    missingId = R.id.imageView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (imageView != null) {
                                        // The inflated root must itself be a ConstraintLayout or
                                        // this cast fails. The binding receives it twice, as its
                                        // root and as a layout field.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        missingId = R.id.productImageView;
                                        ImageView productImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (productImageView != null) {
                                            missingId = R.id.touchIndicatorImageView;
                                            ImageView touchIndicatorImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (touchIndicatorImageView != null) {
                                                TutorialItemHolder tutorialItemHolder = new TutorialItemHolder(new TutorialOneBinding(constraintLayout, downArrowImageView, handContainer, constraintLayout, productImageView, touchIndicatorImageView));
                                                // Caches the holder under view type 0 before
                                                // returning it.
                                                this.holdersByPosition.put(Integer.valueOf(viewType), tutorialItemHolder);
                                                return tutorialItemHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a lookup returned null; getResourceName gives the full
            // package:type/entry name of the missing id.
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            // Type 1 checks a longer list of children in the same order-dependent way.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tutorial_screen_two_view_pager_item, viewGroup, false);
            int missingId = R.id.cartButton;
            // Only cartButton, the two constrantBlocos layouts, handContainer, the root and
            // touchIndicatorImageView go into TutorialTwoBinding; the hand, img, immg and textCash
            // views are only checked for presence.
            ImageView cartButton = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (cartButton != null) {
                missingId = R.id.constrantBlocos1;
                ConstraintLayout constrantBlocos1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (constrantBlocos1 != null) {
                    missingId = R.id.constrantBlocos2;
                    ConstraintLayout constrantBlocos2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                    if (constrantBlocos2 != null) {
                        missingId = R.id.hand1ImageView;
                        ImageView hand1ImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (hand1ImageView != null) {
                            missingId = R.id.hand2ImageView;
                            ImageView hand2ImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (hand2ImageView != null) {
                                missingId = R.id.hand3ImageView;
                                ImageView hand3ImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                if (hand3ImageView != null) {
                                    missingId = R.id.hand_container_relative;
                                    RelativeLayout handContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                    if (handContainer != null) {
                                        missingId = R.id.img1;
                                        ImageView img1 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (img1 != null) {
                                            missingId = R.id.img2;
                                            ImageView img2 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (img2 != null) {
                                                missingId = R.id.img3;
                                                ImageView img3 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (img3 != null) {
                                                    missingId = R.id.img4;
                                                    ImageView img4 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (img4 != null) {
                                                        missingId = R.id.img5;
                                                        ImageView img5 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (img5 != null) {
                                                            missingId = R.id.img6;
                                                            ImageView img6 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (img6 != null) {
                                                                missingId = R.id.immg1;
                                                                ImageView immg1 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (immg1 != null) {
                                                                    missingId = R.id.immg2;
                                                                    ImageView immg2 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (immg2 != null) {
                                                                        missingId = R.id.immg3;
                                                                        ImageView immg3 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                        if (immg3 != null) {
                                                                            missingId = R.id.immg4;
                                                                            ImageView immg4 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                            if (immg4 != null) {
                                                                                // The root of the second layout must also be a
                                                                                // ConstraintLayout; it fills both the root and the
                                                                                // layout slot of the binding.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                missingId = R.id.textCash;
                                                                                TextView textCash = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                                if (textCash != null) {
                                                                                    missingId = R.id.touchIndicatorImageView;
                                                                                    ImageView touchIndicatorImageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (touchIndicatorImageView != null) {
                                                                                        AnimatedItemHolder animatedItemHolder = new AnimatedItemHolder(new TutorialTwoBinding(rootLayout, cartButton, constrantBlocos1, constrantBlocos2, handContainer, rootLayout, touchIndicatorImageView));
                                                                                        // Caches the holder under view type 1, replacing any
                                                                                        // earlier one.
                                                                                        this.holdersByPosition.put(Integer.valueOf(viewType), animatedItemHolder);
                                                                                        return animatedItemHolder;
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
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(missingId)));
        } else {
            // getItemViewType returns only 0 or 1, so this branch is reached only when the method
            // is called directly with another type.
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Page-change callback for the tutorial pager. On each page it rebinds the skip action and resets
 * the animations of that page's cached view holder. It sets the description text for the first two
 * pages and makes the next button either finish the tutorial on the last page or move ahead on any
 * other page.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2
import app.observers.ViewClickListener
import com.caltanor.core.TutorialAppActivity

class TutorialPageListener(val activity: TutorialAppActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.tutorialBinding.skipText.setOnClickListener(
            ViewClickListener(activity, 1)
        )

        // The adapter keeps holders by position, so a page with no bound holder has no entry.
        val holder = (activity.tutorialBinding.viewPager.adapter as TutorialPagerAdapter)
            .holdersByPosition[position]

        // Page 0 is treated as a TutorialItemHolder and every other page as an AnimatedItemHolder.
        if (holder != null) {
            if (position == 0) {
                (holder as TutorialItemHolder).resetViews()
            } else {
                (holder as AnimatedItemHolder).resetViews()
            }
        }

        // Pages from 2 on keep whatever description text was last set.
        if (position == 0) {
            activity.tutorialBinding.descriptionText.text =
                "Pressione e arraste o produto até o carrinho para adicioná-lo"
        } else if (position == 1) {
            activity.tutorialBinding.descriptionText.text = "Clique no carrinho para entrar e sair da sua lista de compra"
        }

        // For example, with three pages, position 2 shows Entendi and uses ClickHandler, while
        // positions 0 and 1 show Próximo and use NextPageClickHandler.
        if (position == activity.tutorialPages.size - 1) {
            activity.tutorialBinding.nextButton.text = "Entendi"
            activity.tutorialBinding.nextButton.setOnClickListener(ClickHandler(activity, 0))
        } else {
            activity.tutorialBinding.nextButton.text = "Próximo"
            activity.tutorialBinding.nextButton.setOnClickListener(NextPageClickHandler(activity, 0))
        }
    }
}

/*
 * Supplies the onboarding pages to a RecyclerView-based pager, one page per OnBoardingPage
 * constant, in declaration order. onCreateViewHolder inflates a page item and wraps its view
 * binding. onBindViewHolder fills the texts and image from the page's resource ids and, for
 * non-premium users only, posts a delayed AdPlacementRunnable on that page's nativeAD view. Each
 * bound holder is then stored in viewHolders by position, so the holder for a page index can be
 * looked up later.
 */
package com.teldevan.picturize.ai.photo.generator.onboarding

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldevan.picturize.ai.photo.generator.R
import com.teldevan.picturize.ai.photo.generator.databinding.OnboardingPageItemBinding
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods
import com.teldevan.picturize.ai.photo.generator.onboarding.entity.OnBoardingPage

import unnamed.AdPlacementRunnable

class OnBoardingPagerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index this array directly, so the enum order sets the page order and its size sets
     * getItemCount.
     */
    @JvmField val pages: Array<OnBoardingPage> = OnBoardingPage.values()
    /**
     * Each bind calls put, which overwrites any holder already stored for that position; nothing
     * here removes entries.
     */
    val viewHolders = SparseArray<PagerViewHolder>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
    override fun getItemCount() = pages.size

    class PagerViewHolder(@JvmField val binding: OnboardingPageItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * The parent is passed only so that layout params are built from it; false leaves
         * attaching the view to RecyclerView.
         */
        return PagerViewHolder(OnboardingPageItemBinding.bind(inflater.inflate(R.layout.onboarding_page_item, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only PagerViewHolder, so this cast holds for every position.
        val viewHolder = holder as PagerViewHolder
        val page = this.pages[position]
        with(viewHolder.binding) {
            // title, subTitle and desc hold string resource ids, and animation holds a drawable
            // id, all resolved with the item's own context.
            titleTv.text = root.context.getString(page.title)
            subTitleTv.text = root.context.getString(page.subTitle)
            descTV.text = root.context.getString(page.desc)
            img.setImageResource(page.animation)

            // Only an explicit false shows the ad; a null instance or null isPremium hides it like a
            // pro user.
            if (CommonMethods.instance?.isPremium?.equals(false)==true){
                    // The 500 ms post runs the runnable once the item view is laid out, giving it
                    // the position, context and holder it needs.
                    nativeAD.postDelayed(AdPlacementRunnable(position, nativeAD.context, viewHolder), 500)
            }else{
                // INVISIBLE rather than GONE keeps the ad slot's space, so the page layout stays
                // the same for premium users.
                nativeAD.visibility = View.INVISIBLE
            }
        }

        viewHolders.put(position,viewHolder)
    }

}

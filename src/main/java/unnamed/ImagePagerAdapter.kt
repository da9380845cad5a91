/*
 * A ViewPager adapter that shows one look_image_item page per picture path, loading each file with
 * Glide. setData swaps the list and redraws, and getItemPosition forces every page to be rebuilt,
 * so a path replaced at the same position still shows.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.velrevia.endeavor.databinding.LookImageItemBinding
import com.bumptech.glide.Glide
import java.io.File

/**
 * One look_image_item page per picture path. setData redraws the pages, so a replaced path shows.
 */
class ImagePagerAdapter(private val context: Context, private var paths: MutableList<String>?) : PagerAdapter() {

    fun setData(paths: MutableList<String>?) {
        this.paths = paths
        notifyDataSetChanged()
    }

    /**
     * A null list gives zero pages.
     */
    override fun getCount(): Int = paths?.size ?: 0

    /**
     * The page key is the root view itself, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead
     * of keeping the old ones.
     */
    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LookImageItemBinding.inflate(LayoutInflater.from(context), container, false)
        // This runs only when the count is above zero, so paths is not null here; each path is
        // read as a file.
        Glide.with(context).load(File(paths!![position])).into(binding.lookItemImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Removes the root view that instantiateItem added.
        container.removeView(any as View)
    }
}

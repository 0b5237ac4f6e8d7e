/*
 * Shows each theme as a tappable StrokedCardView swatch and reports taps to colorSelectedListener.
 * Items are pairs of a theme and a selected flag. The caller submits a new list to move the
 * selection, ColorDiffCallback matches swatches by theme, and only swatches whose flag changed are
 * rebound with a new stroke color.
 */
package app.editprofile

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.network.Theme
import app.widget.StrokedCardView
import com.tapdllc.tapd.android.R

class ColorPickerAdapter(
    val colorSelectedListener: (Theme) -> Unit
) : ListAdapter<Pair<Theme, Boolean>, ColorPickerAdapter.ColorViewHolder>(
    diffCallback
) {

    companion object {
        /**
         * A single callback instance is shared by every adapter, which works because it holds no
         * state.
         */
        val diffCallback = ColorDiffCallback()
    }

    inner class ColorViewHolder(colorView: StrokedCardView) : RecyclerView.ViewHolder(colorView) {

        init {
            colorView.setOnClickListener {
                // The listener is set once per holder, so the position is read at tap time rather
                // than at creation. NO_POSITION means the holder has no bound item, and the tap is
                // then dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    colorSelectedListener(getItem(adapterPosition).first)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val context = parent.context
        return ColorViewHolder(StrokedCardView(context))
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val (theme, isSelected) = getItem(position)

        val themedView = holder.itemView as StrokedCardView
        val context = themedView.context

        // The fill comes from the theme's color resource, resolved against this view's context.
        themedView.setCardBackgroundColor(context.getColor(theme.colorId))
        // Selected color gets a highlighted stroke
        val strokeColor = themedView.resources.getColor(
            if (isSelected) R.color.blue else R.color.purple_dark,
            context.theme
        )
        themedView.setStrokeColor(strokeColor)
    }

    class ColorDiffCallback : DiffUtil.ItemCallback<Pair<Theme, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Theme, Boolean>,
            newItem: Pair<Theme, Boolean>
        ): Boolean = oldItem.first == newItem.first

        /**
         * Comparing whole pairs makes a flipped selection flag count as a change, so that swatch
         * is rebound and its stroke updated.
         */
        override fun areContentsTheSame(
            oldItem: Pair<Theme, Boolean>,
            newItem: Pair<Theme, Boolean>
        ): Boolean = oldItem == newItem
    }
}

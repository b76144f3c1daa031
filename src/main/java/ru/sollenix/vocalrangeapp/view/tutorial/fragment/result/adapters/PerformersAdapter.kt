/*
 * Builds one RecyclerView row per Artist: each bind puts a fresh ArtistRangeView into the row's
 * llContainer, sets the tap handler and gives margins to the last row only. getItemViewType
 * returns the position, so every position is its own view type and a holder is only reused for the
 * same position. updateData swaps the list and rebinds every row.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.adapters

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ru.sollenix.vocalrangeapp.R
import ru.sollenix.vocalrangeapp.view.model.artists.Artist
import ru.sollenix.vocalrangeapp.view.ui.custom.range.ArtistRangeView

class PerformersAdapter(
    private val context: Context,
    private var artists: List<Artist>,
    private val onPerformerClickListener: OnPerformerClickListener
) :
    RecyclerView.Adapter<PerformersAdapter.ArtistViewHolder>() {

    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val artist = artists[position]
        addArtistRangeView(holder, position, artist)
        setLastElementMargins(holder, position)
    }

    private fun addArtistRangeView(holder: ArtistViewHolder, position: Int, performer: Artist) {
        // Clearing first keeps a rebound holder from holding a second range view beside the old
        // one.
        holder.llContainer.removeAllViews()
        val view = ArtistRangeView(context, performer)
        holder.llContainer.addView(view)
        setAcceleration(holder)
        holder.llContainer.setOnClickListener { onPerformerClickListener.onPerformerClick(performer) }
        // setOnClickListener makes the container clickable again, so this check must come after
        // it; USER rows then ignore taps.
        if (performer.artistType == Artist.Type.USER) {
            holder.llContainer.isClickable = false
        }
        setLastElementMargins(holder, position)
    }

    // Old devices draw the range view in software
    private fun setAcceleration(holder: ArtistViewHolder) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            val view =
                holder.llContainer.findViewWithTag<ArtistRangeView>(ArtistRangeView.TAG)
            view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Only the last row gets the 16dp top and bottom margins; other rows get range_layout's none
     * back. The cast needs llContainer to be the root of range_layout, or it throws
     * ClassCastException.
     */
    private fun setLastElementMargins(holder: ArtistViewHolder, position: Int) {
        val params = holder.llContainer.layoutParams as RecyclerView.LayoutParams
        if (position == artists.size - 1) {
            val margin = context.resources.getDimension(R.dimen._16dp).toInt()
            // The side margins are 4 raw pixels, while top and bottom use the converted 16dp
            // dimension.
            params.setMargins(4, margin, 4, margin)
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        holder.llContainer.layoutParams = params
    }

    interface OnPerformerClickListener {
        fun onPerformerClick(artist: Artist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        // Inflating with the parent but attachToRoot false gives the root
        // RecyclerView.LayoutParams, which setLastElementMargins casts to.
        val view =
            LayoutInflater.from(context).inflate(R.layout.range_layout, parent, false)
        return ArtistViewHolder(
            view
        )
    }

    override fun getItemCount() = artists.size

    fun updateData(artists: List<Artist>) {
        this.artists = artists
        // Rebinds every row, since no change range is reported.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = position.toLong()

    class ArtistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The !! throws when the holder is created if range_layout has no llContainer.
        val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)!!
    }
}

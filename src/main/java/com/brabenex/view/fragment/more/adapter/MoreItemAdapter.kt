/*
 * Shows a list of MoreItemModel rows in a RecyclerView as one of three kinds: section headers, a
 * "Twin Recipes" row with its own layout, and ordinary rows. getItemViewType picks the kind from
 * isHeader or the title, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it and wires clicks to the single OnItemClick listener. The backing list is replaced
 * through setData, which diffs old against new with MoreItemCallback, or patched in place through
 * replaceItems. Register the listener before rows are bound, because the header branch checks it
 * for null at bind time.
 */
package com.brabenex.view.fragment.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.datamodel.MoreItemModel

class MoreItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list; setData copies the given elements into it rather than keeping
     * the caller's list.
     */
    private lateinit var moreItemList: MutableList<MoreItemModel>
    /**
     * Stays null until onItemClick is called; while null, row clicks do nothing.
     */
    private var onItemClick: OnItemClick? = null

    init {
        moreItemList = mutableListOf()
    }

    /**
     * viewType comes from getItemViewType; any value other than the header or E5 constant gets the
     * ordinary child layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.more_header_item, parent, false)
            VHHeader(view)
        } else if(viewType == E5_TYPE){
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.e5_nutrition_layout_item, parent, false)
            E5VHHeader(view)
        }else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.more_child_item, parent, false)
            VHItem(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VHHeader) {
            holder.txtHeader.text = moreItemList.get(position).title
            // Only the reset header is clickable
            if (moreItemList.get(position).title == "Reset all user data" && onItemClick != null) {
                holder.txtHeader.setOnClickListener {
                    onItemClick?.onclick(
                        "Reset all user data",
                        position
                    )
                }
            } else {
                // Holders are recycled, so a header that once showed the reset row would keep its
                // listener unless it is cleared here.
                holder.txtHeader.setOnClickListener(null)
            }
        } else if (holder is VHItem) {
            val title = moreItemList[position].title
            val subTitle = moreItemList[position].subTitle
            holder.tvContentDescription.text = title
            // Images are set only when non-null, so a recycled holder keeps the previous row's
            // image if this model has none.
            moreItemList[position].detailImage?.let { holder.img_check.setImageResource(it) }
            moreItemList[position].mainImage?.let { holder.img_icon.setImageResource(it) }
            // A null or blank subtitle hides the view with GONE, so it takes no space.
            if (subTitle != null && subTitle.isNotBlank()) {
                holder.tvSubContentDescription.visibility = View.VISIBLE
                // Only text exactly equal to the "on" string resource turns green; any other text
                // gets subTextColors back, which undoes green left over from recycling.
                if (subTitle == context.getString(R.string.on)) {
                    holder.tvSubContentDescription.text = subTitle
                    holder.tvSubContentDescription.setTextColor(
                        context.resources.getColor(
                            R.color.green
                        )
                    )
                } else {
                    holder.tvSubContentDescription.text = subTitle
                    holder.tvSubContentDescription.setTextColor(holder.subTextColors)
                }
            }
            else{
                holder.tvSubContentDescription.visibility = View.GONE
            }

            // Hide bottom line for Biometric Auth item
            if (title == "Enable Biometric Auth.") {
                // INVISIBLE hides the divider but keeps its space, so the row height stays the
                // same as the other rows.
                holder.bottom_ll.visibility = View.INVISIBLE
            } else {
                holder.bottom_ll.visibility = View.VISIBLE
            }


            // The lambda captures title at bind time and reads the position when clicked.
            holder.llChild.setOnClickListener {
                onItemClick?.onclick(
                    title.toString(),
                    holder.adapterPosition
                )
            }

        } else if (holder is E5VHHeader) {
            val model = moreItemList[position]
            moreItemList[position].detailImage?.let { holder.img_check.setImageResource(it) }
            moreItemList[position].mainImage?.let { holder.img_icon.setImageResource(it) }
            val title = model.title
            holder.tvContentDescription.text = title
            holder.tvSubContentDescription.text = model.subTitle

            // This click passes the position captured at bind time, while the VHItem branch reads
            // adapterPosition when the click happens.
            holder.llChild.setOnClickListener {
                onItemClick?.onclick(
                    title.toString(),
                    position
                )
            }
        }

    }

    inner class VHHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtHeader = itemView.findViewById<TextView>(R.id.txtHeader)

    }

    inner class E5VHHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val llChild = itemView.findViewById<LinearLayout>(R.id.llChild)
        val img_icon = itemView.findViewById<ImageView>(R.id.img_icon)
        val tvContentDescription = itemView.findViewById<TextView>(R.id.tvContentDescription)
        val tvSubContentDescription = itemView.findViewById<TextView>(R.id.tvSubContentDescription)
        val img_check = itemView.findViewById<ImageView>(R.id.img_check)

    }

    inner class VHItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContentDescription = itemView.findViewById<TextView>(R.id.tvContentDescription)
        val tvSubContentDescription = itemView.findViewById<TextView>(R.id.tvSubContentDescription)
        /**
         * Read once at construction, before any bind changes the colour, so it holds the layout's
         * default colours.
         */
        val subTextColors = tvSubContentDescription.textColors
        val llChild = itemView.findViewById<LinearLayout>(R.id.llChild)
        val bottom_ll = itemView.findViewById<LinearLayout>(R.id.bottom_ll)
        val img_icon = itemView.findViewById<ImageView>(R.id.img_icon)
        val img_check = itemView.findViewById<ImageView>(R.id.img_check)
    }

    /**
     * isHeader is checked first, so a header titled "Twin Recipes" still gets the header layout;
     * the E5 type depends only on an exact title match.
     */
    override fun getItemViewType(position: Int): Int {
        return if (moreItemList[position].isHeader) {
            TYPE_HEADER
        } else if (moreItemList[position].title == "Twin Recipes") {
            E5_TYPE
        } else {
            TYPE_ITEM
        }
    }

    /**
     * The diff must run before clear because the callback holds this same list; clearing first
     * would leave nothing to compare. For old [A,B] and new [A,C] by title, B is removed, C is
     * inserted and A is rebound only if its model differs.
     */
    fun setData(moreList: List<MoreItemModel>) {
        val diffCallback = MoreItemCallback(moreItemList, moreList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        moreItemList.clear()
        moreItemList.addAll(moreList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Overwrites one row and redraws only that position; position must be within the current list
     * size.
     */
    private fun replaceItem(newItem: MoreItemModel, position: Int) {
        moreItemList[position] = newItem
        notifyItemChanged(position)
    }

    /**
     * Each element replaces the row at its own index in the argument list, not a row matched by
     * title, so this list must be no longer than the current one.
     */
    fun replaceItems(moreItemList: List<MoreItemModel>) {
        moreItemList.forEach {
            replaceItem(it, moreItemList.indexOf(it))
        }
    }

    override fun getItemCount(): Int {
        return moreItemList.size
    }

    /**
     * Only one listener is kept; calling again replaces the earlier one.
     */
    fun onItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    interface OnItemClick {
        /**
         * item is the row's title, or the fixed text "Reset all user data" for the reset header.
         */
        fun onclick(item: String, position: Int)
    }

    companion object {
        /**
         * These values only tell the three layouts apart.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val E5_TYPE = 2
    }
}

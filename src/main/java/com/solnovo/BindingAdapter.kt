/*
 * A generic RecyclerView adapter over a fixed list: inflate creates one binding per view holder
 * and bind fills it with the item at each position.
 */
package com.solnovo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter<Item : Any, Binding : ViewBinding>(
    private val items: List<Item>,
    private val inflate: (LayoutInflater, ViewGroup, Int) -> Binding,
    private val bind: (Binding, Item) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<Binding>>() {

    override fun getItemCount() = items.size

    /**
     * viewType is passed through to inflate. getItemViewType is not overridden, so it stays at the
     * default 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(
            inflate(
                LayoutInflater.from(parent.context),
                parent,
                viewType
            )
        )

    override fun onBindViewHolder(holder: BindingViewHolder<Binding>, position: Int) {
        // Holders are reused, so bind must set every view it touches, or values from an earlier
        // item remain.
        bind(holder.binding, items[position])
    }
}

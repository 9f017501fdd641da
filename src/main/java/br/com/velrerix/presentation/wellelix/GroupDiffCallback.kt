/*
 * Lets ListAdapter diff WelleLixSearchUI lists by comparing item ids.
 */
package br.com.velrerix.presentation.wellelix

import androidx.recyclerview.widget.DiffUtil

class GroupDiffCallback : DiffUtil.ItemCallback<WelleLixSearchUI>() {
    override fun areItemsTheSame(
        oldItem: WelleLixSearchUI,
        newItem: WelleLixSearchUI
    ) = areIdsEqual(oldItem, newItem)

    /**
     * Contents also compare only ids, so an item whose name or address changed under the same id
     * is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: WelleLixSearchUI,
        newItem: WelleLixSearchUI
    ) = areIdsEqual(oldItem, newItem)

    private fun areIdsEqual(
        oldItem: WelleLixSearchUI,
        newItem: WelleLixSearchUI
    ) = oldItem.id == newItem.id
}

package intruder.list

import androidx.recyclerview.widget.RecyclerView
import app.intruder2.IntruderAdapter
import app.ui.binding.IntruderCheckboxItemBinding

/**
 * Row of the delete-mode intruder list (intruder_item_view_with_checkbox).
 */
class DeleteModeViewHolder(
    @JvmField val adapter: IntruderAdapter,
    @JvmField val binding: IntruderCheckboxItemBinding
) : RecyclerView.ViewHolder(binding.root)

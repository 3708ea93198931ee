/*
 * Lays several item lists end to end in one RecyclerView. Each ItemBinderAdapter owns a layout and
 * a list. The outer adapter sums their sizes and maps a global position to a section plus a
 * position inside that section. The section index is the view type, so onCreateViewHolder lets
 * that section inflate the row, and onBindViewHolder hands it the local position. Lists are held
 * by reference, so a change to one shifts the rows of every later section once the adapter is
 * refreshed.
 */
package com.jallenix.maitregimspiano.support;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// A list made of sections, one ItemBinderAdapter each, one after the other
public class ViewHolderAdapter extends RecyclerView.Adapter<ViewHolderAdapter.BindingHolder> {
    private final List<ItemBinderAdapter<?, ?>> adapters = new ArrayList<>();

    public void addAdapter(ItemBinderAdapter<?, ?> adapter) {
        adapters.add(adapter);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemBinderAdapter<?, ?> adapter : adapters) count += adapter.getItems().size();
        return count;
    }

    // The view type is the section's index
    @Override
    public int getItemViewType(int position) {
        int section = 0;
        // Subtracts whole section sizes until the position fits. For example, with sizes 3 and 2
        // and position 4: 4 ≥ 3 leaves 1 in section 1, and 1 < 2 returns section 1. Empty sections
        // are skipped. A position at or past the total runs past the last section and throws.
        while (position >= adapters.get(section).getItems().size()) {
            position -= adapters.get(section++).getItems().size();
        }
        return section;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapters.get(viewType).createHolder(parent);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        int section = getItemViewType(position);
        // Repeats the same subtraction to turn the global position into the position inside the
        // section.
        for (int i = 0; i < section; i++) position -= adapters.get(i).getItems().size();
        adapters.get(section).bind(holder, position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        /**
         * Rewritten on every bind, so listeners set once in createHolder see the item the holder
         * shows now rather than the one it was created for.
         */
        private int position;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // One section: a layout bound once per item
    public abstract static class ItemBinderAdapter<T, B extends ViewDataBinding> {
        private final int layoutId;
        private final List<T> items;
        private final List<Integer> clickViewIds = new ArrayList<>();

        public ItemBinderAdapter(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            this.items = items;
        }

        protected abstract void onBindItem(B holder, T item, int position);

        protected void onItemViewClick(View view, B holder, T item, int position) {
        }

        public void addClickViewId(int viewId) {
            clickViewIds.add(viewId);
        }

        public List<T> getItems() {
            return items;
        }

        private BindingHolder createHolder(ViewGroup parent) {
            B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            BindingHolder holder = new BindingHolder(binding);
            // Only ids added before a holder is created get listeners. Each id must exist in the
            // layout, or findViewById returns null here.
            for (int viewId : clickViewIds) {
                binding.getRoot().findViewById(viewId).setOnClickListener(
                        view -> onItemViewClick(view, binding, items.get(holder.position), holder.position));
            }
            return holder;
        }

        @SuppressWarnings("unchecked")
        private void bind(BindingHolder holder, int position) {
            holder.position = position;
            onBindItem((B) holder.binding, items.get(position), position);
        }
    }
}

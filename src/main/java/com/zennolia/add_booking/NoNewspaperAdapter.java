/*
 * Shows newspaper entries as checkboxes in a RecyclerView and keeps the entry named "no newspaper"
 * exclusive of all the others. The adapter works directly on the caller's list. Each click handler
 * changes the selected and enabled flags on the Result objects in place and then redraws, so those
 * flags decide what every row shows. Clicks go out through an optional OnItemClickListener: a row
 * tap passes the position and the item, and a checkbox change reports whether "no newspaper" has
 * just been checked. selectedCount, removeItem, addLast and getItem read or edit that same shared
 * list.
 */
package com.zennolia.add_booking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.NewspaperBean;

import java.util.ArrayList;

public class NoNewspaperAdapter extends RecyclerView.Adapter<NoNewspaperAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's own list, not a copy. Changes made by the click handlers or by removeItem and
     * addLast are visible to the caller, and outside edits show up here.
     */
    ArrayList<NewspaperBean.Result> list;

    /**
     * onNoNewspaperClickListener gets true only when the "no newspaper" row has just been checked.
     * Checking any other row, or unchecking any row, sends false.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, NewspaperBean.Result bean);
        void onNoNewspaperClickListener(boolean isAllDeselect);
    }
    /**
     * Null until setOnItemClickListener is called. Each call site checks for null, so without a
     * listener clicks still update the flags.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NoNewspaperAdapter(ArrayList<NewspaperBean.Result> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the RecyclerView's layout params apply, but passes false so
        // the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_newspaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoNewspaperAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final NewspaperBean.Result bean = list.get(position);

        // Rows are recycled, so every bind restores the checked and enabled state from the item.
        // Without this, a reused row would keep the previous item's state.
        holder.cbSelection.setChecked(bean.isSelected());
        holder.cbSelection.setTag(list.get(position));
        holder.cbSelection.setText(bean.getPaperName());
        holder.cbSelection.setEnabled(bean.isEnabled());

        // Reads isChecked inside onClick, after the CheckBox has already toggled, so it sees the
        // new state the user just chose.
        holder.cbSelection.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                if (holder.cbSelection.isChecked()) {
                    // A case-insensitive exact match, so "No Newspaper" counts. A name such as "No
                    // Newspapers" takes the ordinary-paper branch.
                    if (bean.getPaperName().equalsIgnoreCase("no newspaper")) {
                        if (onItemClickListener != null)
                            onItemClickListener.onNoNewspaperClickListener(true);
                        // Example: with three rows and "no newspaper" at index 2, row 2 becomes
                        // selected and enabled, while rows 0 and 1 are deselected and disabled.
                        // They stay disabled until "no newspaper" is unchecked.
                        for (int i=0; i<list.size(); i++) {
                            NewspaperBean.Result bean = list.get(i);
                            if (i == position) {
                                bean.setSelected(true);
                                bean.setEnabled(true);
                            } else {
                                bean.setSelected(false);
                                bean.setEnabled(false);
                            }
                            // The flags were already changed on the shared object, so this stores
                            // the same reference back at index i.
                            list.set(i, bean);
                        }
                    } else {
                        // Checking an ordinary paper changes only this row. Other rows, including
                        // "no newspaper", keep their flags.
                        holder.cbSelection.setChecked(true);
                        list.get(position).setSelected(true);
                        list.get(position).setEnabled(true);

                        if (onItemClickListener != null)
                            onItemClickListener.onNoNewspaperClickListener(false);
                    }
                } else {
                    if (bean.getPaperName().equalsIgnoreCase("no newspaper")) {
                        // Unchecking "no newspaper" clears every selection and re-enables every
                        // row. Both branches set the same values.
                        for (int i=0; i<list.size(); i++) {
                            NewspaperBean.Result bean = list.get(i);
                            if (i == position) {
                                bean.setSelected(false);
                                bean.setEnabled(true);
                            } else {
                                bean.setSelected(false);
                                bean.setEnabled(true);
                            }
                            list.set(i, bean);
                        }
                    } else {
                        holder.cbSelection.setChecked(false);
                        list.get(position).setSelected(false);
                        list.get(position).setEnabled(true);
                    }
                    // Any uncheck reports false, whichever row it was.
                    if (onItemClickListener != null)
                        onItemClickListener.onNoNewspaperClickListener(false);
                }
                // A full redraw is needed because the "no newspaper" branch changes rows other
                // than the clicked one, including their enabled state.
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             if (onItemClickListener!=null){
                 // position is the value captured at the last bind. removeItem's range
                 // notification rebinds the shifted rows, so their captured indices match again.
                 onItemClickListener.onItemClickListener(position,list.get(position));
             }
            }
        });

    }

    /**
     * Counts the items whose selected flag is set. It returns 0 for an empty list and 1 right
     * after "no newspaper" is checked.
     */
    public int selectedCount() {
        int count=0;
        for (int i=0; i<list.size(); i++) if (list.get(i).isSelected())
            count++;
        return count;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException for a position outside the list. The range
     * change rebinds rows from position onward so their click handlers capture their new indices.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }

    /**
     * Adding at index size is the same as appending. Example: with 4 items the new one lands at
     * index 4, and that is the index passed to notifyItemInserted.
     */
    public void addLast(NewspaperBean.Result bean) {
        list.add(list.size(), bean);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Holds the row's views. The click handlers use cbSelection and itemView; llRoot is looked up
     * but not read in this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        CheckBox cbSelection;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            cbSelection = itemView.findViewById(R.id.cbSelection);
        }
    }

    /**
     * Returns the live object from the shared list, so changing it changes the row. Out-of-range
     * positions throw IndexOutOfBoundsException.
     */
    public NewspaperBean.Result getItem(int pos) {
        return list.get(pos);
    }
}

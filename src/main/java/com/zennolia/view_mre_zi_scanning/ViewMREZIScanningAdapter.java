/*
 * Binds each Result record to a row showing its first letter, name, user ID, password and an
 * active or inactive badge. The list passed in is stored by reference, so the adapter reads and
 * edits the caller's list; removeItem and addLast change it and send the matching notify calls so
 * the RecyclerView stays in step. Row taps are passed on to an optional OnItemClickListener.
 */
package com.zennolia.view_mre_zi_scanning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.ViewMREZIScanningBean;

import java.util.ArrayList;

public class ViewMREZIScanningAdapter extends RecyclerView.Adapter<ViewMREZIScanningAdapter.ViewHolder> {
    Context context;
    ArrayList<ViewMREZIScanningBean.Result> list;
    OnItemClickListener onItemClickListener;

    /**
     * Callback for row taps; it receives the position captured at bind time and the record now at
     * that index.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int i, ViewMREZIScanningBean.Result result);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtPassword;
        TextView txtSingleLetter;
        TextView txtStatus;
        TextView txtUserID;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txtName = itemView.findViewById(R.id.txtName);
            this.txtSingleLetter = itemView.findViewById(R.id.txtSingleLetter);
            this.txtUserID = itemView.findViewById(R.id.txtUserID);
            this.txtPassword = itemView.findViewById(R.id.txtPassword);
            this.txtStatus = itemView.findViewById(R.id.txtStatus);
        }
    }

    public ViewMREZIScanningAdapter(ArrayList<ViewMREZIScanningBean.Result> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_view_mre_zi_scanning, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        ViewMREZIScanningBean.Result item = this.list.get(position);
        // First character of the name for the letter badge, e.g. "Carl" gives "C"; an empty name
        // makes substring throw.
        String singleLetter = item.getUser_Name().substring(0, 1);
        holder.txtSingleLetter.setText(singleLetter);
        holder.txtName.setText(item.getUser_Name());
        holder.txtUserID.setText("User ID : " + item.getUser_ID());
        holder.txtPassword.setText("Password : " + item.getPassword());
        // Only the string "1" counts as active; any other value, such as "0", gets the inactive
        // text and background.
        if (item.getActiveStatus().equals("1")) {
            holder.txtStatus.setText(this.context.getString(R.string.active));
            holder.txtStatus.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_active));
        } else {
            holder.txtStatus.setText(this.context.getString(R.string.inactive));
            holder.txtStatus.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btn_inactive));
        }
        // Does nothing unless a listener was set; position is the one captured at bind time, which
        // is why removeItem rebinds the rows after a removal.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ViewMREZIScanningAdapter.this.onItemClickListener != null) {
                    ViewMREZIScanningAdapter.this.onItemClickListener.onItemClickListener(position, ViewMREZIScanningAdapter.this.list.get(position));
                }
            }
        });
    }

    public int getItemCount() {
        return this.list.size();
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void removeItem(int position) {
        this.list.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from the removed index onward so their click handlers get the shifted
        // positions, e.g. removing index 1 of 4 leaves 3 items and rebinds from index 1 with count
        // 3.
        notifyItemRangeChanged(position, this.list.size());
    }

    public void addLast(ViewMREZIScanningBean.Result result) {
        this.list.add(this.list.size(), result);
        // After the add the new item sits at size - 1, e.g. a list of 3 grows to 4 and index 3 is
        // announced.
        notifyItemInserted(this.list.size() - 1);
    }

    public ViewMREZIScanningBean.Result getItem(int pos) {
        return this.list.get(pos);
    }
}

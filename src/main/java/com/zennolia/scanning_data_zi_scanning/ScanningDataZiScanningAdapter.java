/*
 * Fills one RecyclerView row per scanning record with the reader name, the MRE name, the mobile
 * number and a three-part address. RecyclerView inflates rows through onCreateViewHolder, caches
 * their TextViews in ViewHolder and fills them in onBindViewHolder. The activity in this package
 * builds a new instance for each server reply.
 */
package com.zennolia.scanning_data_zi_scanning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.ScanningDataZiScanningBean;

import java.util.ArrayList;

public class ScanningDataZiScanningAdapter extends RecyclerView.Adapter<ScanningDataZiScanningAdapter.ViewHolder> {

    /**
     * Shared by reference with the activity that built the adapter; getItemCount needs it
     * non-null.
     */
    ArrayList<ScanningDataZiScanningBean> list;

    public ScanningDataZiScanningAdapter(ArrayList<ScanningDataZiScanningBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_scanning_data_zi_scanning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ScanningDataZiScanningBean model = list.get(position);

        holder.txtName.setText(model.getNameofReader());
        // Prefixes the MRE name with a label so it is distinct from the reader name above it.
        holder.txtMreName.setText("MRE : " + model.getMreName());
        holder.txtMobile.setText(model.getMobileNo());
        // Three address lines are joined by ", "; a null part shows as the text "null".
        holder.txtAddress.setText(model.getAddress1() + ", " + model.getAddress2() + ", " + model.getAddress3());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtMreName, txtMobile, txtAddress;

        /**
         * Resolves the four views once, so each rebind only sets their text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtMreName = itemView.findViewById(R.id.txtMreName);
            txtMobile = itemView.findViewById(R.id.txtMobile);
            txtAddress = itemView.findViewById(R.id.txtAddress);
        }
    }
}

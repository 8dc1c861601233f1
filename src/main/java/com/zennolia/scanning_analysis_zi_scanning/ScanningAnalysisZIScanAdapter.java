/*
 * Binds each scanning-analysis result in the given list to one RecyclerView row showing the user's
 * name, the scanning and performance counts, and a breakdown by room count. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its four TextViews in a ViewHolder. It then calls
 * onBindViewHolder to fill them from the result at that position, and getItemCount tells it how
 * many rows exist.
 */
package com.zennolia.scanning_analysis_zi_scanning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.ScanningAnalysisZiScanningBean;

import java.util.ArrayList;

public class ScanningAnalysisZIScanAdapter extends RecyclerView.Adapter<ScanningAnalysisZIScanAdapter.ViewHolder> {

    /**
     * Held by reference, so rows follow whatever list the caller passed in; it must be non-null
     * because getItemCount calls size on it.
     */
    ArrayList<ScanningAnalysisZiScanningBean.Result> list;

    public ScanningAnalysisZIScanAdapter(ArrayList<ScanningAnalysisZiScanningBean.Result> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_scanning_analysis_zi_scan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ScanningAnalysisZiScanningBean.Result model = list.get(position);

        holder.txtName.setText(model.getUser_Name());
        holder.txtScanning.setText("Scanning : " + model.getScanning_Count());
        holder.txtPerformance.setText("Performance : " + model.getPerformance_Count());
        // Joins five counts into one line; for example, counts 3, 0, 2, 1 and 4 give "Rooms  1 : 3
        // 2 : 0  3 : 2  4 : 1  4+ : 4".
        holder.txtRooms.setText("Rooms  1 : " + model.getRoom1Count() + "  2 : " + model.getRoom2Count() + "  3 : " + model.getRoom3Count()
                + "  4 : " + model.getRoom4Count() + "  4+ : " + model.getRoom4AboveCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtScanning, txtPerformance, txtRooms;

        /**
         * Looks the views up once per row, so rebinding a recycled row skips findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtScanning = itemView.findViewById(R.id.txtScanning);
            txtPerformance = itemView.findViewById(R.id.txtPerformance);
            txtRooms = itemView.findViewById(R.id.txtRooms);
        }
    }
}

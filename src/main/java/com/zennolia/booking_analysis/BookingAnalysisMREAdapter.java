/*
 * Binds a list of booking analysis results, one row per MRE, to the itemview_booking_analysis_mre
 * layout, showing the user's name and six labelled figures. The list is held by reference, so the
 * row count follows the caller's list. A tapped row is passed with its position and result to an
 * optional listener.
 */
package com.zennolia.booking_analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.BookingAnalysisBean;

import java.util.ArrayList;

public class BookingAnalysisMREAdapter extends RecyclerView.Adapter<BookingAnalysisMREAdapter.ViewHolder> {

    /**
     * Null until setOnItemClickListener is called; until then, clicks are ignored.
     */
    OnItemClickListener onItemClickListener;
    ArrayList<BookingAnalysisBean.Result> list;
    Context context;

    /**
     * The list is not copied; changes to it show only after the caller notifies the adapter.
     */
    public BookingAnalysisMREAdapter(ArrayList<BookingAnalysisBean.Result> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_booking_analysis_mre, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        BookingAnalysisBean.Result model = list.get(position);

        holder.txtName.setText(model.getUserName());
        // Each figure gets a fixed prefix; for example, a total of 5 shows as "Assign : 5".
        holder.txtAssign.setText("Assign : " + model.getTotalAssign());
        holder.txtHomeVisit.setText("Home Visit : " + model.getTotalHomeVisit());
        holder.txtBooking.setText("Booking : " + model.getTotalBooking());
        holder.txtPending.setText("Pending : " + model.getPendingCall());
        holder.txtOrderForm.setText("Order Form : " + model.getOrderFormCount());
        holder.txtGift.setText("Gift : " + model.getGifCount());

        // The listener gets the position captured when this row was bound, and the item at that
        // position at the time of the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtAssign, txtHomeVisit, txtBooking, txtPending, txtOrderForm, txtGift;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtAssign = itemView.findViewById(R.id.txtAssign);
            txtHomeVisit = itemView.findViewById(R.id.txtHomeVisit);
            txtBooking = itemView.findViewById(R.id.txtBooking);
            txtPending = itemView.findViewById(R.id.txtPending);
            txtOrderForm = itemView.findViewById(R.id.txtOrderForm);
            txtGift = itemView.findViewById(R.id.txtGift);
        }
    }

    /**
     * Called with the tapped row's position and its result.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, BookingAnalysisBean.Result result);
    }
}

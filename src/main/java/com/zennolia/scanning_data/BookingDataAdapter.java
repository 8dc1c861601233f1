/*
 * Shows booking records as RecyclerView rows with a two-part date, a reader name, an address and a
 * mobile number, and reports a tap on a row to an optional listener. The caller builds the adapter
 * with a list and a context and may register an OnItemClickListener through
 * setOnItemClickListener. RecyclerView then inflates rows in onCreateViewHolder and fills them in
 * onBindViewHolder, which also installs that row's click handler.
 */
package com.zennolia.scanning_data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolia.R;
import com.zennolia.bean.BookingDataBean;
import com.zennolia.utils.AppConstants;
import com.zennolia.utils.SharedObjects;

import java.util.ArrayList;

public class BookingDataAdapter extends RecyclerView.Adapter<BookingDataAdapter.ViewHolder> {

    OnItemClickListener onItemClickListener;
    ArrayList<BookingDataBean> list;
    Context context;

    public BookingDataAdapter(ArrayList<BookingDataBean> list, Context context) {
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
                .inflate(R.layout.itemview_mre_scanning_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        BookingDataBean model = list.get(position);

        // The server's DATE_API timestamp is rewritten as dd-MM-yyyy and split on '-', so the
        // three pieces are day, month and year in that order.
        String[] splitArrayString = SharedObjects.convertDateFormat(model.getScaningDate(), AppConstants.DATE_API, AppConstants.DATE_FORMAT).split("-");
        // The day goes in the first view and month-year in the second; for example, day 05, month
        // 03 and year 2021 would show "05" and "03-2021".
        holder.txtDate1.setText(splitArrayString[0]);
        holder.txtDate2.setText(splitArrayString[1] + "-" + splitArrayString[2]);
        // Prefers the reader's name; when it is null or empty, falls back to the first and last
        // names joined by a space.
        holder.txtName.setText(!TextUtils.isEmpty(model.getNameofReader()) ? model.getNameofReader() : model.getFirstName() + " " + model.getLastName());
        // Three address lines are joined by commas, with the pincode after a dash; a null part
        // appears as the text "null".
        holder.txtAddress.setText(model.getAddress1() + ", " + model.getAddress2() + ", " + model.getAddress3() + "-" + model.getPincode());
        holder.txtMobile.setText(model.getMobileNo());

        // A fresh handler is set on each bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not bind time, so one registered after the
                // rows were bound still receives taps.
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

        TextView txtName, txtDate1, txtDate2, txtMobile, txtAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate1 = itemView.findViewById(R.id.txtDate1);
            txtDate2 = itemView.findViewById(R.id.txtDate2);
            txtMobile = itemView.findViewById(R.id.txtMobile);
            txtAddress = itemView.findViewById(R.id.txtAddress);
        }
    }

    /**
     * Receives the bound position and the record at that position in the adapter's list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, BookingDataBean bookingDataBean);
    }
}

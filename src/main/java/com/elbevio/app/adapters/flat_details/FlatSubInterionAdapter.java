/*
 * Shows a list of interior unit entries as key/value rows from row_sub_interion. The constructor
 * copies the records, onBindViewHolder writes each entry's key and value into the holder, and
 * MyHolder relies on ButterKnife to fill its two TextViews.
 */
package com.elbevio.app.adapters.flat_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.get_flat_interior.DetailFlatInterion;

import java.util.ArrayList;
import java.util.List;

public class FlatSubInterionAdapter extends RecyclerView.Adapter<FlatSubInterionAdapter.MyHolder> {

    /**
     * The adapter's own copy, never null, so changes made to the caller's list after construction
     * are not shown.
     */
    private List<DetailFlatInterion> userBoardsList= new ArrayList<>();
    private Context mContext;

    public FlatSubInterionAdapter(Context context, List<DetailFlatInterion> userBoardsList) {
        this.mContext = context;
        if (userBoardsList != null){
            this.userBoardsList.addAll(userBoardsList);
        }

    }



    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_interion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        String Unit_Key = userBoardsList.get(position).getUnitKey();

        String Unit_Value = userBoardsList.get(position).getUnitValue();

        // Each TextView is hidden for a null or empty string and shown otherwise; setting both
        // states on every bind keeps a recycled holder from carrying over a previous row's
        // visibility or text.
        if (Unit_Key != null && !Unit_Key.isEmpty())
        {
            holder.unit_TV.setVisibility(View.VISIBLE);
            holder.unit_TV.setText(Unit_Key);
        }else{
            holder.unit_TV.setVisibility(View.GONE);

        }

        if (Unit_Value != null && !Unit_Value.isEmpty())
        {
            holder.unit_value_TV.setVisibility(View.VISIBLE);
            holder.unit_value_TV.setText(Unit_Value);
        }else{
            holder.unit_value_TV.setVisibility(View.GONE);

        }


    }


    @Override
    public int getItemCount() {
        // The list is always non-null here, so this is the number of copied entries.
        if (userBoardsList != null){
            return userBoardsList.size();
        }else{
            return 0;
        }

    }


    public class MyHolder extends RecyclerView.ViewHolder {


        /**
         * ButterKnife.bind in the constructor assigns these fields from outside the class, which
         * is why they are package-private rather than private.
         */
        @BindView(R.id.unit_value_TV)
        TextView unit_value_TV;
        @BindView(R.id.unit_TV)
        TextView unit_TV;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

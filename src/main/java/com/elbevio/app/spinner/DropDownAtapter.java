/*
 * Adapter that binds each Flat in the list to one checkbox row, showing its value and selected
 * state and writing every checkbox change back into that same Flat. The adapter keeps the list
 * reference it was given rather than copying it, so the caller's list holds the user's selections
 * after interaction.
 */
package com.elbevio.app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.R;
import com.elbevio.app.objects.flat_project_details.Flat;

import java.util.List;

public class DropDownAtapter extends RecyclerView.Adapter<DropDownAtapter.MyHolder> {

    private Context mContext;
    private List<Flat> listFlat;

    public DropDownAtapter(Context context, List<Flat> listFlat) {
        mContext = context;
        this.listFlat = listFlat;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // The checked state is restored before the new listener is attached, so the restore does
        // not pass through it.
        holder.mCheckBox.setText(listFlat.get(position).getValue());
        holder.mCheckBox.setChecked(listFlat.get(position).isSelected());

        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The captured position stays correct because getItemViewType gives every position
                // its own type, so a holder is only rebound to the position it was created for.
                listFlat.get(position).setSelected(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equivalent to returning the list size, so an empty list gives 0.
        if (listFlat.size() > 0) {
            return listFlat.size();
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so rows are never recycled
        // across positions and each position gets its own holder.
        return position;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            mCheckBox = itemView.findViewById(R.id.checkbox);
        }
    }
}

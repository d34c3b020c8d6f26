/*
 * Shows flat detail groups, each as a titled row with its own horizontal sub-list. The constructor
 * copies the given items into a list owned by the adapter. onBindViewHolder builds a
 * SubFlatDetailsAdapter for the group's detail items and wires a view-all button that opens
 * FlatListingActivity with the group's title and items. The activity passed in is used for
 * inflation, for layout managers and for starting the next screen.
 */
package com.elbevio.app.adapters.flat_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.FlatListingActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.flat_project_details.FlatDetail;

import java.util.ArrayList;
import java.util.List;

public class FlatDetailsAdapter  extends RecyclerView.Adapter<FlatDetailsAdapter.MyHolder> {

    /**
     * Never null; a null list passed to the constructor leaves it empty.
     */
    private List<FlatDetail> flatDetailList = new ArrayList<>();
    private Activity mContext;
    public class MyHolder extends RecyclerView.ViewHolder {
        private RecyclerView flat_detail_RV;
        private LinearLayout LLForTopPadding,LLTitle;
        private TextView title_TV;
        private Button view_all_BTN;

        public MyHolder(View view) {
            super(view);
            flat_detail_RV = view.findViewById(R.id.flat_detail_RV);
            LLForTopPadding = view.findViewById(R.id.LLForTopPadding);
            LLTitle = view.findViewById(R.id.LLTitle);
            title_TV = view.findViewById(R.id.title_TV);
            view_all_BTN = view.findViewById(R.id.view_all_BTN);
            // The non-static holder reads mContext from its adapter; each row's inner list scrolls
            // horizontally.
            flat_detail_RV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        }
    }

    public FlatDetailsAdapter(Activity context, List<FlatDetail> flatDetailList) {
        this.mContext = context;
        // addAll copies the elements, so later changes to the caller's list are not seen here.
        if (flatDetailList != null)
            this.flatDetailList.addAll(flatDetailList);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_flat_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        // detail must be non-null, since its size is read below for every row.
        List detail = flatDetailList.get(position).getDetail();
        String title_d=flatDetailList.get(position).getValue();
            if (title_d != null && !title_d.isEmpty()) {
                // A title of "Flat Details", in any letter case, hides the LLTitle block while
                // title_TV is still filled.
                if(title_d.equalsIgnoreCase("Flat Details")){
                    holder.LLTitle.setVisibility(View.GONE);
                }else {
                    holder.LLTitle.setVisibility(View.VISIBLE);
                }
                holder.title_TV.setVisibility(View.VISIBLE);
                // The title is parsed as HTML, so tags in it render as formatting.
                holder.title_TV.setText(Html.fromHtml(title_d,Html.FROM_HTML_MODE_COMPACT));
                SubFlatDetailsAdapter subFlatDetailsAdapter = new SubFlatDetailsAdapter(mContext, detail);
                holder.flat_detail_RV.setAdapter(subFlatDetailsAdapter);
                // setPadding takes pixels, so the top padding is 12 px, not dp.
                holder.LLForTopPadding.setPadding(0, 12, 0, 0);
            } else {
                holder.title_TV.setVisibility(View.GONE);
            }

            // The button appears only when the group has two or more items.
            if(detail.size()>1)
                holder.view_all_BTN.setVisibility(View.VISIBLE);
            else
                holder.view_all_BTN.setVisibility(View.GONE);
        holder.view_all_BTN.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FlatListingActivity.class);
            intent.putExtra("title", title_d);
            // detail must be an ArrayList of Parcelable items, or this cast fails when the button
            // is tapped.
            intent.putParcelableArrayListExtra("details", (ArrayList<? extends Parcelable>) detail);
            mContext.startActivity(intent);
            // Applies the slide animations to the switch into the new activity.
            mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });

    }

    @Override
    public int getItemCount() {
        if (flatDetailList != null) {
            return flatDetailList.size();
        } else {
            return 0;
        }
    }


}

/*
 * Shows NewIssuesDO entries as rows, each with a name passed through ConstantFun.WordCase, a
 * description, an icon loaded with Glide and one of seven rotating backgrounds. The owner supplies
 * the list in the constructor or through refreshList, which redraws every row, and can attach
 * issue types with setIssueTypeDOs. Tapping a row opens IssuesDetailsActivity with the department
 * id, the whole list, the issue types, the tapped position and the name. It then plays a slide
 * transition on the context, which it casts to HelpSupportActivity.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.HelpSupportActivity;
import com.elbevio.app.IssuesDetailsActivity;
import com.elbevio.app.R;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.IssueTypeDO;
import com.elbevio.app.objects.NewIssuesDO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class NewIssueAdapter extends RecyclerView.Adapter<NewIssueAdapter.ClipViewHolder> {

    //region Declaration
    private Context context;
    /**
     * Rows are read from this list by adapter position. The list is replaced as a whole and never
     * edited here.
     */
    private List<NewIssuesDO> userBoardsList;
    /**
     * Set only through setIssueTypeDOs. If that call never happens, row taps send a null
     * "all_issue_type" extra.
     */
    private List<IssueTypeDO> issueTypeDOs;

    //endregion

    //region Constructor
    public NewIssueAdapter(Context context, List<NewIssuesDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
    }
    //endregion

    //region Supportive methods
    public List<NewIssuesDO> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is bound again
     * and getItemCount reads the new size.
     */
    public void refreshList(List<NewIssuesDO> userBoardsList) {
        this.userBoardsList = userBoardsList;

        notifyDataSetChanged();
    }
    /**
     * No notify call is made, because this list affects only the extras built when a row is
     * tapped, not what rows show.
     */
    public void setIssueTypeDOs(List<IssueTypeDO> issueTypeDOs) {
        this.issueTypeDOs = issueTypeDOs;
    }

    // End Region

    //region Override methods
    @NonNull
    @Override
    public ClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_issue_list_cell, parent, false);
        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClipViewHolder holder, final int position) {
        // Every field shown in the row comes from this one entry.
        final NewIssuesDO nido = userBoardsList.get(position);
        holder.tvTittle.setText(ConstantFun.WordCase(nido.getName()));
        holder.tvDesc.setText(nido.getDescription());

        // Cycle through seven background styles by position
        int oStyles = position % 7;
        // Picks the background from position modulo 7. For example, position 9 gives 9 % 7 = 2 and
        // uses newissue_three. Position is never negative, so the default branch is not reached.
        switch (oStyles) {

            case (0):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissue_one));
                break;
            case (1):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissues_two));
                break;
            case (2):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissue_three));
                break;
            case (3):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissue_four));
                break;
            case (4):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissue_five));
                break;
            case (5):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissues_six));
                break;
            case (6):
                holder.img_bg_ll.setBackground(context.getResources().getDrawable(R.drawable.newissue_sev));
                break;

            default:
                break;
        }


        // Loads the icon into a 200×200 center-cropped target. While it loads, and on failure, the
        // app logo is shown. The result is cached on disk.
        Glide.with(context)
                .load(nido.getIcon())
                .centerCrop()
                .override(200, 200)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.issues_iv);

        // The listener captures the position and the entry from this bind. A tap therefore reports
        // the row as it was last bound, not as the list is at tap time.
        holder.issues_ll.setOnClickListener(v ->
        {
            Intent intent = new Intent(context, IssuesDetailsActivity.class);
            intent.putExtra("department_id", userBoardsList.get(position).getDepartment_id());
            // Sends the whole list, not just the tapped item, so the detail screen can use the
            // position extra as an index into it. The cast needs the runtime list to be
            // Serializable.
            intent.putExtra("data", (Serializable) userBoardsList);
            intent.putExtra("all_issue_type",(Serializable) issueTypeDOs);
            intent.putExtra("position", position);
            intent.putExtra("name",nido.getName());
            context.startActivity(intent);
            /**set animation**/
            ((HelpSupportActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (userBoardsList != null) {
            return userBoardsList.size();
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type. Holders are then never reused across different
        // positions.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.issues_iv)
        ImageView issues_iv;
        @BindView(R.id.tvTittle)
        TextView tvTittle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.issues_ll)
        LinearLayout issues_ll;


        @BindView(R.id.img_bg_ll)
        LinearLayout img_bg_ll;

        public ClipViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching generated _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion
}

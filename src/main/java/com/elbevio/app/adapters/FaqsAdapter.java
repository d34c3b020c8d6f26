/*
 * Shows a numbered list of FAQ entries in a RecyclerView. Each row prints its 1-based position and
 * the question rendered from HTML in bold, hides the plain description view and renders the answer
 * in a WebView wrapped in a small HTML page. refreshList swaps the list and redraws everything,
 * and a null list counts as empty.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.objects.QuestionsDO;
import com.elbevio.app.utils.Font;

import java.util.List;

public class FaqsAdapter  extends RecyclerView.Adapter<FaqsAdapter.ClipViewHolder> {
    private List<QuestionsDO> userBoardsList;
    private Context context;
    /**
     * Created once per adapter from the context and reused for every bound row's typeface.
     */
    private Font font;

    public FaqsAdapter(Context context, List<QuestionsDO> userBoardsList) {
        this.context = context;
        this.userBoardsList = userBoardsList;
        this.font = new Font(context);
    }

    public List<QuestionsDO> getadapterDataList() {
        return userBoardsList;
    }

    /**
     * Replaces the list reference and asks for a full redraw, so no per-item change animations
     * run.
     */
    public void refreshList(List<QuestionsDO> filterdList) {
        this.userBoardsList = filterdList;
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_proj_adv_sub_content_cell, parent, false);

        return new ClipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {

        QuestionsDO qdo = userBoardsList.get(position);

                // Numbering is 1-based from the adapter position, e.g. position 0 shows "1. ".
                holder.tvCount.setText((position+1)+". ");
                holder.tvTittle.setText(Html.fromHtml(qdo.getQuestion()));
                holder.tvTittle.setTypeface(font.getTyface("bold"));
                holder.tvCount.setTypeface(font.getTyface("bold"));
                holder.tvDescription.setVisibility(View.GONE);
                holder.webView.setVisibility(View.VISIBLE);

                            // The answer is inserted as raw HTML inside a body that justifies text
                            // and requests the Montserrat font from the Google Fonts stylesheet,
                            // falling back to sans-serif.
                            String customHtml ="<html><head><link href=\"https://fonts.googleapis.com/css?family=Montserrat\" rel=\"stylesheet\"></head><body style=\"text-align:justify;text-align-last:left;font-family: 'Montserrat', sans-serif !important;\"> " +
                                    qdo.getAnswer() + " </body></html>";

                            holder.webView.loadDataWithBaseURL(null, customHtml, "text/html", "utf-8", null);

    }

    @Override
    public int getItemCount() {
        return userBoardsList != null ? userBoardsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder created for one position at another.
        return position;
    }

    public class ClipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.webView)
        WebView webView;

        public ClipViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

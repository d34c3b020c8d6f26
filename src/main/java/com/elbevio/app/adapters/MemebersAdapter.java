/*
 * Lists members with a name, a description rendered from HTML and a photo loaded through Glide,
 * with the splash logo used as both placeholder and error image. Each row is inflated fresh on
 * every call and convertView is ignored, so no earlier row is reused.
 */
package com.elbevio.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.app.R;
import com.elbevio.app.objects.MemberDO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MemebersAdapter extends BaseAdapter {

    private Context context;
    private List<MemberDO> lsInstallments;


    public MemebersAdapter(Context context, List<MemberDO> lsInstallments) {
        this.context = context;
        this.lsInstallments = lsInstallments;
    }

    @Override
    public int getCount() {
        return lsInstallments == null ? 0 : lsInstallments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the MemberDO.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating on every call discards any recycled view, so each row costs a full inflate and
        // lookup.
        final View convertView1 = LayoutInflater.from(context).inflate(R.layout.layout_member_cell, null);

        TextView tvName = (TextView) convertView1.findViewById(R.id.tvName);
        TextView tvDesignation = convertView1.findViewById(R.id.tvDesignation);
        ImageView ivMember = convertView1.findViewById(R.id.ivMember);


        MemberDO mPayInstallmentDO = lsInstallments.get(position);
        tvName.setText(mPayInstallmentDO.getName());
        // Html.fromHtml turns tags in the description into styled text rather than showing them
        // literally.
        tvDesignation.setText(Html.fromHtml(mPayInstallmentDO.getDesc()));

        String image_url = "";

        // relative image paths are resolved against the media host
        if (StringUtils.contains(mPayInstallmentDO.getImg(), "http")) {
            image_url = mPayInstallmentDO.getImg();
        } else {
            image_url = "http://media.example/demo/" + mPayInstallmentDO.getImg();
        }

        Glide.with(context).load(image_url)
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivMember);
        return convertView1;
    }

}

/*
 * Shows an article's Paragraph objects as RecyclerView rows, using the same item_paragraph layout
 * and binding rules as the other paragraph adapters. Each row always shows the body text, shows
 * the image only when its source is non-null, and shows the title and separator only for a
 * non-empty title. Visibility is set in both branches of each check, which keeps recycled rows
 * correct. The adapter reads its list on every bind and has no click handlers.
 */
package com.app.mob.moroccohistory.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Model.Paragraph;
import com.app.mob.moroccohistory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ParagraphArticleAdapter extends RecyclerView.Adapter<ParagraphArticleAdapter.ViewHolder> {

    public Context mContext;
    public List<Paragraph> mParagraph;

    public ParagraphArticleAdapter(Context mContext, List<Paragraph> mParagraph) {
        this.mContext = mContext;
        this.mParagraph = mParagraph;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, and RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paragraph, parent, false);
        return new ParagraphArticleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The position indexes mParagraph directly, with no offset.
        final Paragraph paragraph = mParagraph.get(position);

        holder.txt_Title.setText(paragraph.getParagraphTitle());
        // The body text is always set and never hidden.
        holder.txt_Text.setText(paragraph.getParagraphText());

        // Only a null image source hides the image. Any non-null value is passed to Picasso as the
        // image to load.
        if (paragraph.getParagraphImg() != null){
            holder.img_image.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(paragraph.getParagraphImg()).into(holder.img_image);
        }else {
            // GONE removes the image from the layout entirely, instead of leaving a blank gap.
            holder.img_image.setVisibility(View.GONE);
        }

        // The null check comes first so that equals is never called on null. An empty title is
        // treated the same as a missing one.
        if (paragraph.getParagraphTitle() != null && !paragraph.getParagraphTitle().equals("")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.txt_Title.setVisibility(View.VISIBLE);

        } else {
            // The separator and the title are hidden together, so a row without a title shows no
            // divider.
            holder.view.setVisibility(View.GONE);
            holder.txt_Title.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty paragraph list shows no rows.
        return mParagraph.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txt_Title,txt_Text;
        public ImageView img_image;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_Text = itemView.findViewById(R.id.txt_Text);
            txt_Title = itemView.findViewById(R.id.txt_Title);
            img_image = itemView.findViewById(R.id.img_image);
            // References are cached once per holder and reused on every bind.
            view = itemView.findViewById(R.id.view);
        }

    }

}

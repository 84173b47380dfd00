/*
 * Shows Paragraph objects as RecyclerView rows from item_paragraph, each with body text, an
 * optional image and an optional title paired with a separator view. Bind sets both texts first.
 * It then uses null and empty checks to decide which parts of the row are visible. Every branch
 * sets visibility explicitly, so a recycled holder never keeps the visibility of an earlier
 * paragraph. There is no click handling.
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

public class ParagraphAdapter extends RecyclerView.Adapter<ParagraphAdapter.ViewHolder> {

    public Context mContext;
    public List<Paragraph> mParagraph;

    public ParagraphAdapter(Context mContext, List<Paragraph> mParagraph) {
        this.mContext = mContext;
        this.mParagraph = mParagraph;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the shared item_paragraph layout, which must contain txt_Text, txt_Title,
        // img_image and view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paragraph, parent, false);
        return new ParagraphAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Paragraph paragraph = mParagraph.get(position);

        // The title is set even when it is null or empty. The check further down hides it in that
        // case.
        holder.txt_Title.setText(paragraph.getParagraphTitle());
        holder.txt_Text.setText(paragraph.getParagraphText());

        // A null image hides the ImageView, so no empty space is reserved. A non-null value is
        // handed to Picasso.
        if (paragraph.getParagraphImg() != null){
            // The view is made visible again here because the holder may come from a row whose
            // image was hidden.
            holder.img_image.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(paragraph.getParagraphImg()).into(holder.img_image);
        }else {
            holder.img_image.setVisibility(View.GONE);
        }

        // A title shows only if it is non-null and not equal to "". A null title and a "" title
        // both take the else branch, which hides the title and the separator together.
        if (paragraph.getParagraphTitle() != null && !paragraph.getParagraphTitle().equals("")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.txt_Title.setVisibility(View.VISIBLE);

        } else {
            holder.view.setVisibility(View.GONE);
            holder.txt_Title.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows always equals the number of paragraphs in the list.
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
            // The separator view that is shown and hidden together with the title.
            view = itemView.findViewById(R.id.view);
        }

    }

}

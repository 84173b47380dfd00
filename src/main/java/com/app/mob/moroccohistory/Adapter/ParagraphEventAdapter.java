/*
 * Shows an event's Paragraph objects as RecyclerView rows from item_paragraph, with body text, an
 * optional Picasso image and an optional title with its separator. Bind fills both texts. It then
 * decides visibility from two checks, one on the image source and one on the title. Each check
 * sets the views visible or gone in both branches, so recycled holders are fully reset. The rows
 * carry no click behaviour, and the list passed in is read on every bind and count.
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

public class ParagraphEventAdapter extends RecyclerView.Adapter<ParagraphEventAdapter.ViewHolder> {

    public Context mContext;
    public List<Paragraph> mParagraph;

    public ParagraphEventAdapter(Context mContext, List<Paragraph> mParagraph) {
        this.mContext = mContext;
        this.mParagraph = mParagraph;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every paragraph row uses the same layout, and viewType is not consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paragraph, parent, false);
        return new ParagraphEventAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Declared final, though nothing in this method captures it.
        final Paragraph paragraph = mParagraph.get(position);

        holder.txt_Title.setText(paragraph.getParagraphTitle());
        // The body text is set unconditionally and stays visible.
        holder.txt_Text.setText(paragraph.getParagraphText());

        // A null image hides the ImageView. Otherwise the view is shown and Picasso loads into it
        // asynchronously.
        if (paragraph.getParagraphImg() != null){
            holder.img_image.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(paragraph.getParagraphImg()).into(holder.img_image);
        }else {
            // The view is hidden so that a recycled holder does not show the previous paragraph's
            // image.
            holder.img_image.setVisibility(View.GONE);
        }

        // A title of null or "" hides both the title and the separator. Any other text shows them.
        if (paragraph.getParagraphTitle() != null && !paragraph.getParagraphTitle().equals("")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.txt_Title.setVisibility(View.VISIBLE);

        } else {
            // The title and the separator are always hidden together.
            holder.view.setVisibility(View.GONE);
            holder.txt_Title.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is taken directly from the list size.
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
            // The separator that is toggled along with the title.
            view = itemView.findViewById(R.id.view);
        }
    }
}

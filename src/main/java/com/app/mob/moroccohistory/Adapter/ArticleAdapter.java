/*
 * Shows a list of Article objects as RecyclerView rows inflated from item_article, with each row's
 * title text and an image that Picasso loads from the article's image source. onCreateViewHolder
 * builds a row and caches its two child views in a ViewHolder. onBindViewHolder fills the row and
 * attaches a click handler that opens ArticleDetailActivity with the article, event and category
 * ids. The adapter keeps the list it was given and reads it on every bind and count call, so later
 * changes to that list only appear once the RecyclerView is notified.
 */
package com.app.mob.moroccohistory.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Activity.ArticleDetailActivity;
import com.app.mob.moroccohistory.Model.Article;
import com.app.mob.moroccohistory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to give Picasso its context and to start the detail activity.
     */
    public Context mContext;
    public List<Article> mArticle;

    public ArticleAdapter(Context mContext, List<Article> mArticle) {
        this.mContext = mContext;
        this.mArticle = mArticle;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false);
        return new ArticleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Declared final so the click listener below keeps the article bound at this moment, even
        // if the holder is later recycled.
        final Article article = mArticle.get(position);

        holder.txt_title.setText(article.getArticleTitle());
        Picasso.with(mContext).load(article.getArticleImg()).into(holder.img_image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                // The receiving activity reads these three ids under these exact key strings.
                intent.putExtra("articleId", article.getArticleId());
                intent.putExtra("eventId", article.getEventId());
                intent.putExtra("categoryId", article.getCategoryId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count always equals the list size, so an empty list shows no rows.
        return mArticle.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_image;
        public TextView txt_title;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both lookups run once per holder, not on every bind.
            img_image = itemView.findViewById(R.id.img_image);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }
}

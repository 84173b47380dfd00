/*
 * Shows Category objects as RecyclerView rows from item_category_mo_app, each with a
 * Picasso-loaded image and the category name. Tapping the image, not the whole row, opens
 * CategoryMoDetailActivity and passes only the category id. The list reference passed to the
 * constructor is read on each bind and count call.
 */
package com.app.mob.moroccohistory.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Model.Category;
import com.app.mob.moroccohistory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryMoAdapter extends RecyclerView.Adapter<CategoryMoAdapter.ViewHolder> {
    public Context mContext;
    public List<Category> mCategory;

    public CategoryMoAdapter(Context mContext, List<Category> mCategory) {
        this.mContext = mContext;
        this.mCategory = mCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever viewType is passed in.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category_mo_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position indexes mCategory directly.
        final Category category = mCategory.get(position);
        // Picasso fetches the image asynchronously and puts it into the cached ImageView when it
        // arrives.
        Picasso.with(mContext).load(category.getCategoryImage()).into(holder.img_anime);
        holder.title_anime.setText(category.getCategoryName());

        // The listener is set on the image only, so taps on the title text do nothing.
        holder.img_anime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(mContext, CategoryMoDetailActivity.class);
                    // The category id is the only extra, under the key "categoryId".
                    intent.putExtra("categoryId",category.getCategoryId());
                    mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCategory.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, equal to the current size: with 5 categories each
        // position returns 5. onCreateViewHolder ignores viewType, so all rows still get the same
        // layout.
        return getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only calls the superclass, so attaching adds no behaviour.
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_anime;
        public TextView title_anime;
        @SuppressLint("NewApi")
        public ViewHolder(@NonNull  View itemView) {
            super(itemView);

            // Both ids must exist in item_category_mo_app, or these fields are null and binding
            // throws.
            img_anime = itemView.findViewById(R.id.img_anime);
            title_anime = itemView.findViewById(R.id.title_anime);

        }
    }
}

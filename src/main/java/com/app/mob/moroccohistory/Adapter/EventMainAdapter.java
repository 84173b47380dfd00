/*
 * Shows Event objects as RecyclerView rows from item_event_main, each with the title and a
 * Picasso-loaded image. Tapping anywhere on a row opens EventDetailActivity with the event's
 * category and event ids. It has no ad slot, and each row is bound the same way. The list passed
 * to the constructor is read directly on each bind and count call.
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

import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Model.Event;
import com.app.mob.moroccohistory.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventMainAdapter extends RecyclerView.Adapter<EventMainAdapter.ViewHolder> {

    public Context mContext;
    public List<Event> mEvent;


    public EventMainAdapter(Context mContext, List<Event> mEvent) {
        this.mContext = mContext;
        this.mEvent = mEvent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from item_event_main, and attachToRoot is false so RecyclerView can attach
        // them itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_main, parent, false);
        return new EventMainAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so the click listener keeps this row's event after onBindViewHolder returns.
        final Event event = mEvent.get(position);

        holder.txt_title.setText(event.getEventTitle());
        Picasso.with(mContext).load(event.getEventImg()).into(holder.img_image);

        // The whole row view receives the click, not just the image or the title.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, EventDetailActivity.class);
                // These key names are what EventDetailActivity uses to read the ids.
                intent.putExtra("categoryId", event.getCategoryId());
                intent.putExtra("eventId", event.getEventId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows nothing.
        return mEvent.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_image;
        public TextView txt_title;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both views are looked up once, when the holder is created.
            img_image = itemView.findViewById(R.id.img_image);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }
}

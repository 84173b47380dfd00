/*
 * Shows Event objects as RecyclerView rows from item_event, each with a title, a Picasso image and
 * a click handler that opens EventDetailActivity with the category and event ids. Some positions
 * also show an ad slot in the row. On those positions the bind initializes MobileAds, builds an
 * AdLoader for a native ad unit and starts a request. The loaded ad is then pushed into the row's
 * TemplateView, or that view is hidden on failure. Because holders are recycled, each bind
 * explicitly sets the ad container visible or gone.
 */
package com.app.mob.moroccohistory.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Ads.NativeTemplateStyle;
import com.app.mob.moroccohistory.Ads.TemplateView;
import com.app.mob.moroccohistory.Model.Event;
import com.app.mob.moroccohistory.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Read on every bind and count, so the row count and content track this list.
     */
    public List<Event> mEvent;

    public EventAdapter(Context mContext, List<Event> mEvent) {
        this.mContext = mContext;
        this.mEvent = mEvent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_event, parent, false);
        return new EventAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final Event event = mEvent.get(position);

        // Positions where position % 8 == 1 get the ad slot, so 1, 9 and 17 qualify. Positions 0,
        // 8 and 16 leave a remainder of 0 and do not.
        if (position % 8 == 1){
            viewHolder.relativeLayoutAds.setVisibility(View.VISIBLE);

            //admob ads
            MobileAds.initialize(mContext,mContext.getResources().getString(R.string.app_id));

            // The ad unit id comes from the native1 string resource.
            AdLoader.Builder builder = new AdLoader.Builder(mContext,mContext.getResources().getString(R.string.native1) );

            // Runs when a native ad arrives. It shows the template, applies a default style and
            // hands the ad to the template.
            builder.forUnifiedNativeAd(new com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().build();
                    viewHolder.template.setVisibility(View.VISIBLE);
                    viewHolder.template.setStyles(nativeTemplateStyle);
                    viewHolder.template.setNativeAd(unifiedNativeAd);
                }
            });

            // On failure only the template is hidden, while the relativeLayoutAds container set
            // visible above stays visible.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    viewHolder.template.setVisibility(View.GONE);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

            // Each bind of a qualifying position issues a new request, including rebinds when the
            // row scrolls back into view.
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);

        }else {
            // This reset is required because a holder that showed an ad at position 1 can be
            // reused for position 2, which must not show one.
            viewHolder.relativeLayoutAds.setVisibility(View.GONE);
        }

        // The title and image are bound for every row, whether or not it carries an ad.
        viewHolder.txt_title.setText(event.getEventTitle());
        Picasso.with(mContext).load(event.getEventImg()).into(viewHolder.img_image);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(mContext, EventDetailActivity.class);
                    // Only the category and event ids are passed. The receiving activity reads
                    // them under these keys.
                    intent.putExtra("categoryId", event.getCategoryId());
                    intent.putExtra("eventId", event.getEventId());
                    mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mEvent.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView img_image;
        public TextView txt_title;
        public RelativeLayout relativeLayoutAds;
        public TemplateView template;

        public ViewHolder(View itemView) {
            super(itemView);

            img_image = itemView.findViewById(R.id.img_image);
            txt_title = itemView.findViewById(R.id.txt_title);
            // The TemplateView is looked up by the id my_template inside the row's layout.
            template = itemView.findViewById(R.id.my_template);
            relativeLayoutAds = itemView.findViewById(R.id.relativeLayoutAds);
        }
    }
}

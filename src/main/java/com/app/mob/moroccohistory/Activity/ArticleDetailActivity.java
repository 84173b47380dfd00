/*
 * Shows one article: its image and title come from Articles/AllArticles/{articleId} under the root
 * node named by the MoroccoApp string, and its paragraphs come from the Paragraphs child of that
 * same node, listed through a ParagraphArticleAdapter. onCreate reads the "articleId" extra,
 * attaches the header listener, builds the list, and then calls readParagraphs, which attaches the
 * second listener. Both listeners stay live and redraw on every server change until onDestroy
 * detaches them, using the query and listener pairs kept in fields. A banner ad is requested for
 * the layout's adView.
 */
package com.app.mob.moroccohistory.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.mob.moroccohistory.Adapter.ParagraphArticleAdapter;
import com.app.mob.moroccohistory.Model.Article;
import com.app.mob.moroccohistory.Model.Paragraph;
import com.app.mob.moroccohistory.R;
import com.app.mob.moroccohistory.databinding.ActivityArticleDetailBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleDetailActivity extends AppCompatActivity {
    public ActivityArticleDetailBinding binding;
    public String articleId;
    public AdView mAdView;

    //List
    public List<Paragraph> paragraphList;
    public ParagraphArticleAdapter paragraphArticleAdapter;

    //Listeners, removed when the screen is destroyed
    public Query articleReference, paragraphReference;
    public ValueEventListener articleListener, paragraphListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArticleDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner1));

        // The ad request goes to the banner view declared in the layout, found by its id.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The caller must pass this extra; it is the key of the article node for both the header
        // query and readParagraphs.
        articleId = getIntent().getStringExtra("articleId");

        //Back to the previous activity
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Display article information
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Articles").child("AllArticles").child(articleId);
        // keepSynced keeps the local cache of this node updated even while no listener is
        // attached.
        reference.keepSynced(true);
        articleReference = reference;
        // addValueEventListener returns the listener it was given; storing it beside its query is
        // what lets onDestroy detach this exact pair.
        articleListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node leaves the image and title as they were; nothing is cleared.
                if (snapshot != null && snapshot.exists()) {
                    Article article = snapshot.getValue(Article.class);
                    // Image loading is tied to the application context, not to the activity.
                    Picasso.with(getApplicationContext()).load(article.getArticleImg()).into(binding.imgCategory);
                    binding.txtTitle.setText(article.getArticleTitle());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        binding.recyclerViewParagraphs.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleDetailActivity.this);
        binding.recyclerViewParagraphs.setLayoutManager(linearLayoutManager);
        paragraphList = new ArrayList<>();
        // The adapter shares this same list, so later updates must change it in place rather than
        // replace it.
        paragraphArticleAdapter = new ParagraphArticleAdapter(ArticleDetailActivity.this, paragraphList);
        binding.recyclerViewParagraphs.setAdapter(paragraphArticleAdapter);

        // Called last, after the list and adapter exist, because its callback fills paragraphList
        // and notifies the adapter.
        readParagraphs();
    }

    @Override
    public void onDestroy() {
        // Both pairs are assigned during onCreate, so this relies on onCreate having reached
        // readParagraphs.
        articleReference.removeEventListener(articleListener);
        paragraphReference.removeEventListener(paragraphListener);
        super.onDestroy();
    }

    public final void readParagraphs() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Articles").child("AllArticles").child(articleId).child("Paragraphs");
        reference.keepSynced(true);
        paragraphReference = reference;
        paragraphListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each callback carries the whole Paragraphs node, so the list is rebuilt from
                // scratch and clearing first prevents duplicates from earlier updates. An empty or
                // missing node yields an empty list.
                paragraphList.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Paragraph paragraph = dataSnapshot.getValue(Paragraph.class);
                    paragraphList.add(paragraph);
                }

                // Sorting by BY_TIME and then reversing gives the opposite of that comparator's
                // order: items it ranks 1, 2, 3 are shown as 3, 2, 1. Collections.sort is stable,
                // so the reverse also flips the order of ties.
                Collections.sort(paragraphList, Paragraph.BY_TIME);
                Collections.reverse(paragraphList);
                // The notify call comes after sorting, so the adapter redraws in the final order.
                paragraphArticleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


}

/*
 * Shows one event of a category: its image and title come from
 * Categories/{categoryId}/Events/{eventId} under the root node named by the MoroccoApp string.
 * Three lists are read from separate trees: paragraphs from
 * Events/{categoryId}/{eventId}/Paragraphs, articles from Articles/EventArticles, and characters
 * from Characters/EventCharacters, the last two keyed by category and then event. onCreate needs
 * both the "categoryId" and "eventId" extras, attaches the header listener, and then builds each
 * list and calls its read method. Every listener stays live, rebuilding its list in place on each
 * change, until onDestroy detaches the query and listener pairs stored in fields. A banner ad is
 * loaded into the layout's adView.
 */
package com.app.mob.moroccohistory.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.mob.moroccohistory.Adapter.ArticleAdapter;
import com.app.mob.moroccohistory.Adapter.CharactersMoAdapter;
import com.app.mob.moroccohistory.Adapter.ParagraphEventAdapter;
import com.app.mob.moroccohistory.Model.Article;
import com.app.mob.moroccohistory.Model.CharacterMo;
import com.app.mob.moroccohistory.Model.Event;
import com.app.mob.moroccohistory.Model.Paragraph;
import com.app.mob.moroccohistory.R;
import com.app.mob.moroccohistory.databinding.ActivityEventDetailBinding;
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

public class EventDetailActivity extends AppCompatActivity {
    public ActivityEventDetailBinding binding;
    public String eventId, categoryId;
    public AdView mAdView;

    //List
    public List<Paragraph> paragraphList;
    public List<CharacterMo> characterMoList;
    public List<Article> articleList;

    //Adapter
    public ParagraphEventAdapter paragraphAdapter;
    public CharactersMoAdapter charactersMoAdapter;
    public ArticleAdapter articleAdapter;

    //Listeners, removed when the screen is destroyed
    public Query eventReference, characterReference, articleReference, paragraphReference;
    public ValueEventListener eventListener, characterListener, articleListener, paragraphListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventDetailBinding.inflate(getLayoutInflater());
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

        // Both extras are required; together they key the header node and all three lists.
        categoryId = getIntent().getStringExtra("categoryId");
        eventId = getIntent().getStringExtra("eventId");

        //Back to the previous activity
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Display eventDetail information
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Categories").child(categoryId).child("Events").child(eventId);
        // Unlike the header queries of the article and category screens, this query is not kept
        // synced.
        eventReference = reference;
        // The returned listener is kept with its query so onDestroy detaches this exact pair.
        eventListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing event node leaves the layout's default image and title.
                if (snapshot != null && snapshot.exists()) {
                    Event event = snapshot.getValue(Event.class);
                    // Image loading is tied to the application context, not to the activity.
                    Picasso.with(getApplicationContext()).load(event.getEventImg()).into(binding.imgCategory);
                    binding.txtTitle.setText(event.getEventTitle());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        //Paragraph
        binding.recyclerViewParagraphs.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EventDetailActivity.this);
        binding.recyclerViewParagraphs.setLayoutManager(linearLayoutManager);
        paragraphList = new ArrayList<>();
        // The adapter shares this list, so the read methods must change it in place. The same holds
        // for the lists below.
        paragraphAdapter = new ParagraphEventAdapter(EventDetailActivity.this, paragraphList);
        binding.recyclerViewParagraphs.setAdapter(paragraphAdapter);
        readParagraphs();

        //Articles
        binding.recyclerViewArticle.setHasFixedSize(true);
        // Articles and characters scroll horizontally, while paragraphs use a vertical list.
        LinearLayoutManager linearArticle = new LinearLayoutManager(EventDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewArticle.setLayoutManager(linearArticle);
        articleList = new ArrayList<>();
        articleAdapter = new ArticleAdapter(EventDetailActivity.this, articleList);
        binding.recyclerViewArticle.setAdapter(articleAdapter);
        readArticles();

        //Characters
        binding.recyclerViewCharacter.setHasFixedSize(true);
        LinearLayoutManager linearCharacter = new LinearLayoutManager(EventDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewCharacter.setLayoutManager(linearCharacter);
        characterMoList = new ArrayList<>();
        charactersMoAdapter = new CharactersMoAdapter(EventDetailActivity.this, characterMoList);
        binding.recyclerViewCharacter.setAdapter(charactersMoAdapter);
        readCharacter();
    }

    @Override
    public void onDestroy() {
        // These fields are assigned during onCreate, so this relies on onCreate having run all
        // three read methods.
        eventReference.removeEventListener(eventListener);
        characterReference.removeEventListener(characterListener);
        articleReference.removeEventListener(articleListener);
        paragraphReference.removeEventListener(paragraphListener);
        super.onDestroy();
    }

    /**
     * Characters for this event live under Characters/EventCharacters/{categoryId}/{eventId}; each
     * update replaces characterMoList with that node's children.
     */
    public final void readCharacter() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Characters").child("EventCharacters").child(categoryId).child(eventId);

        characterReference = reference;
        characterListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared first because each snapshot carries every child, not just the changes.
                characterMoList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    CharacterMo characterMo = datasnapshot.getValue(CharacterMo.class);
                    characterMoList.add(characterMo);
                }

                // Sorting by BY_TIME and then reversing turns an order of 1, 2, 3 into 3, 2, 1.
                Collections.sort(characterMoList, CharacterMo.BY_TIME);
                Collections.reverse(characterMoList);
                charactersMoAdapter.notifyDataSetChanged();

                // This is the only code that shows the characters heading and list; without the
                // node they keep the layout's visibility.
                if (snapshot.exists()) {
                    binding.txtCharacters.setVisibility(View.VISIBLE);
                    binding.recyclerViewCharacter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same flow as readCharacter, for Articles/EventArticles/{categoryId}/{eventId}, revealing
     * txtArticle and the list when the node exists.
     */
    public final void readArticles() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Articles").child("EventArticles").child(categoryId).child(eventId);

        articleReference = reference;
        articleListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                articleList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    Article article = datasnapshot.getValue(Article.class);
                    articleList.add(article);
                }

                Collections.sort(articleList, Article.BY_TIME);
                Collections.reverse(articleList);
                // The adapter keeps this same list, so one full refresh follows the in-place
                // rebuild.
                articleAdapter.notifyDataSetChanged();

                if (snapshot.exists()) {
                    binding.txtArticle.setVisibility(View.VISIBLE);
                    binding.recyclerViewArticle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Paragraphs come from the top-level Events tree, not from the event node under Categories
     * that the header reads. This listener also ends loading: its data or cancel callback shows
     * constraintLayout and hides the progress bar, even if the other lists are still empty.
     */
    public final void readParagraphs() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Events").child(categoryId).child(eventId).child("Paragraphs");

        paragraphReference = reference;
        paragraphListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An empty or missing node yields an empty list, and loading still ends.
                paragraphList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    Paragraph paragraph = datasnapshot.getValue(Paragraph.class);
                    paragraphList.add(paragraph);
                }

                Collections.sort(paragraphList, Paragraph.BY_TIME);
                Collections.reverse(paragraphList);
                paragraphAdapter.notifyDataSetChanged();
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.ProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On cancellation the content is revealed anyway, and the error message appears as
                // a short toast.
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.ProgressBar.setVisibility(View.GONE);
                Toast.makeText(EventDetailActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

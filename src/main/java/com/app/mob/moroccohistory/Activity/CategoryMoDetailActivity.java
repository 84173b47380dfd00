/*
 * Five queries under the root node named by the MoroccoApp string feed the screen: the header from
 * Categories/{categoryId}, characters from Characters/CategoryCharacters/{categoryId}, articles
 * from Articles/CategoryArticles/{categoryId}, and events and paragraphs from children of the
 * category node. onCreate attaches the header listener itself and, after building each
 * RecyclerView and its list, calls the matching read method. Each read method stores its query and
 * listener in fields that onDestroy uses to detach them. Each callback rebuilds its list in place,
 * sorts it by the model's BY_TIME comparator, reverses it and refreshes the adapter, while the
 * paragraphs listener alone decides when the content replaces the progress bar.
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
import com.app.mob.moroccohistory.Adapter.EventAdapter;
import com.app.mob.moroccohistory.Adapter.ParagraphAdapter;
import com.app.mob.moroccohistory.Model.Article;
import com.app.mob.moroccohistory.Model.Category;
import com.app.mob.moroccohistory.Model.CharacterMo;
import com.app.mob.moroccohistory.Model.Event;
import com.app.mob.moroccohistory.Model.Paragraph;
import com.app.mob.moroccohistory.R;
import com.app.mob.moroccohistory.databinding.ActivityCategoryMoDetailBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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

/**
 * Category screen: a header read from Categories/{categoryId}, plus characters, paragraphs, events
 * and articles, each filled by its own live listener until the screen is destroyed. Needs the
 * "categoryId" intent extra and shows an interstitial once one has loaded.
 */
public class CategoryMoDetailActivity extends AppCompatActivity {
    public ActivityCategoryMoDetailBinding binding;
    public String categoryId;
    public InterstitialAd mInterstitialAd;

    //List
    public List<CharacterMo> characterMoList;
    public List<Event> eventList;
    public List<Paragraph> paragraphList;
    public List<Article> articleList;

    //Adapter
    public ParagraphAdapter paragraphAdapter;
    public EventAdapter eventAdapter;
    public ArticleAdapter articleAdapter;
    public CharactersMoAdapter charactersMoAdapter;

    //Listeners, removed when the screen is destroyed
    public Query categoryReference, characterReference, articleReference, eventReference, paragraphReference;
    public ValueEventListener categoryListener, characterListener, articleListener, eventListener, paragraphListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryMoDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial1));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is set right after the request; when loading finishes it calls
        // displayInterstitial, so the ad can appear over the content at any point while the screen
        // is open.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // Required: this value is the path key of every query on this screen.
        categoryId = getIntent().getStringExtra("categoryId");

        //Back
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Display information categories
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Categories").child(categoryId);
        // Only this header query is kept synced; the four list queries are not.
        reference.keepSynced(true);
        categoryReference = reference;
        // The returned listener is stored with its query so onDestroy can remove exactly this
        // pair.
        categoryListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // If the category node does not exist, the header keeps the layout defaults;
                // nothing is cleared.
                if (snapshot != null && snapshot.exists()) {
                    Category category = snapshot.getValue(Category.class);
                    Picasso.with(getApplicationContext()).load(category.getCategoryImage()).into(binding.imgCategory);
                    binding.txtTitle.setText(category.getCategoryName());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        //Characters
        binding.recyclerViewCharacter.setHasFixedSize(true);
        // Characters and articles scroll horizontally, while paragraphs and events use vertical
        // lists.
        LinearLayoutManager linearCharacter = new LinearLayoutManager(CategoryMoDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewCharacter.setLayoutManager(linearCharacter);
        characterMoList = new ArrayList<>();
        // The adapter keeps this same list, so the read methods change it in place. The same holds
        // for the other three lists below.
        charactersMoAdapter = new CharactersMoAdapter(CategoryMoDetailActivity.this, characterMoList);
        binding.recyclerViewCharacter.setAdapter(charactersMoAdapter);

        //Call function to display the characters information
        readCharacter();

        //Paragraph
        binding.recyclerViewParagraphs.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CategoryMoDetailActivity.this);
        binding.recyclerViewParagraphs.setLayoutManager(linearLayoutManager);
        paragraphList = new ArrayList<>();
        paragraphAdapter = new ParagraphAdapter(CategoryMoDetailActivity.this, paragraphList);
        binding.recyclerViewParagraphs.setAdapter(paragraphAdapter);
        //Call function to display the paragraphs
        readParagraphs();

        //Events
        binding.recyclerViewEvents.setHasFixedSize(true);
        LinearLayoutManager linearEvent = new LinearLayoutManager(CategoryMoDetailActivity.this);
        binding.recyclerViewEvents.setLayoutManager(linearEvent);
        eventList = new ArrayList<>();
        eventAdapter = new EventAdapter(CategoryMoDetailActivity.this, eventList);
        binding.recyclerViewEvents.setAdapter(eventAdapter);
        readEvents();

        //Articles
        binding.recyclerViewArticle.setHasFixedSize(true);
        LinearLayoutManager linearArticle = new LinearLayoutManager(CategoryMoDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewArticle.setLayoutManager(linearArticle);
        articleList = new ArrayList<>();
        articleAdapter = new ArticleAdapter(CategoryMoDetailActivity.this, articleList);
        binding.recyclerViewArticle.setAdapter(articleAdapter);
        readArticles();
    }

    /**
     * Attaches a live listener to this category's characters; each change replaces characterMoList
     * with the node's current children and reveals the section heading and list once the node
     * exists.
     */
    public final void readCharacter() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Characters").child("CategoryCharacters").child(categoryId);

        characterReference = reference;
        characterListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The snapshot holds every child each time, so clearing first avoids stacking
                // copies across updates.
                characterMoList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    CharacterMo characterMo = datasnapshot.getValue(CharacterMo.class);
                    characterMoList.add(characterMo);
                }

                // Sort then reverse: with three characters ranked 1, 2, 3 by BY_TIME, the list
                // shows 3, 2, 1.
                Collections.sort(characterMoList, CharacterMo.BY_TIME);
                Collections.reverse(characterMoList);
                charactersMoAdapter.notifyDataSetChanged();

                // The heading and list are made visible only here. Without a characters node they
                // keep the visibility the layout gives them, and a later empty update does not
                // hide them again.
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
     * Same flow as readCharacter, for the category's articles, revealing txtArticle and its list
     * only when the node exists.
     */
    public final void readArticles() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Articles").child("CategoryArticles").child(categoryId);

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
     * Same rebuild, sort and reverse flow for the Events child of the category node. Unlike the
     * other lists it changes no visibility, so the events list shows according to the layout and
     * the content reveal in readParagraphs.
     */
    public final void readEvents() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Categories").child(categoryId).child("Events");

        eventReference = reference;
        eventListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                eventList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    Event event = datasnapshot.getValue(Event.class);
                    eventList.add(event);
                }

                Collections.sort(eventList, Event.BY_TIME);
                Collections.reverse(eventList);
                eventAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Besides filling the paragraph list, this listener decides when loading ends: a data callback
     * or a cancellation shows constraintLayout and hides the progress bar, whether or not the
     * other four lists have arrived.
     */
    public final void readParagraphs() {
        Query reference = FirebaseDatabase.getInstance().getReference(getString(R.string.MoroccoApp))
                .child("Categories").child(categoryId).child("Paragraphs");

        paragraphReference = reference;
        paragraphListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                paragraphList.clear();
                for (DataSnapshot datasnapshot : snapshot.getChildren()) {
                    Paragraph paragraph = datasnapshot.getValue(Paragraph.class);
                    paragraphList.add(paragraph);
                }

                Collections.sort(paragraphList, Paragraph.BY_TIME);
                Collections.reverse(paragraphList);
                paragraphAdapter.notifyDataSetChanged();
                // This runs on every update, not only the first; setting the same visibility again
                // changes nothing.
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.ProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a cancelled read the content is still revealed with whatever lists have
                // arrived, and the database error message is shown as a short toast.
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.ProgressBar.setVisibility(View.GONE);
                Toast.makeText(CategoryMoDetailActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the interstitial only if the ad reports that it is loaded; called from the ad
     * listener's onAdLoaded.
     */
    public void displayInterstitial() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // A loaded interstitial is also shown while this screen is being destroyed, before the
        // listeners are removed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // All five pairs are set during onCreate, so this depends on onCreate having run each read
        // method.
        categoryReference.removeEventListener(categoryListener);
        characterReference.removeEventListener(characterListener);
        articleReference.removeEventListener(articleListener);
        eventReference.removeEventListener(eventListener);
        paragraphReference.removeEventListener(paragraphListener);
        super.onDestroy();
    }
}

/*
 * Exercises the ads of the three detail screens under Robolectric. The event and article screens
 * must have a banner loading, and the category screen must have shown its interstitial exactly
 * once. The category screen's event rows are checked one by one for the native ad block, both when
 * the ad loads and when loading fails. The @After undoes AdLoader.fill and the firebase.database
 * property, so settings from one test never reach the next.
 */
package com.app.mob.moroccohistory;

import static com.app.mob.moroccohistory.Screens.launch;
import static com.app.mob.moroccohistory.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.mob.moroccohistory.Activity.ArticleDetailActivity;
import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Ads.TemplateView;
import com.google.android.gms.ads.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8, on the AdMob stand-in: the banners, the category screen's interstitial, and the native ad
 * block in its event rows 1, 9, 17 … only.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void restore() {
        AdLoader.fill = true;
        System.clearProperty("firebase.database");
    }

    @Test
    public void eventAndArticleScreensRequestABanner() {
        EventDetailActivity event = launch(EventDetailActivity.class, "categoryId", "idrisids", "eventId", "fes");
        ArticleDetailActivity article = launch(ArticleDetailActivity.class, "articleId", "fes-science");

        assertTrue(event.mAdView.isLoading());
        assertTrue(article.mAdView.isLoading());
    }

    @Test
    public void categoryScreenShowsItsInterstitialOnceLoaded() {
        CategoryMoDetailActivity screen = launch(CategoryMoDetailActivity.class, "categoryId", "idrisids");

        assertEquals(1, screen.mInterstitialAd.getShownCount());
    }

    @Test
    public void nativeAdBlockSitsInRowsOneNineAndSeventeen() throws Exception {
        // Eighteen rows are enough to reach a third ad row at position 17.
        CategoryMoDetailActivity screen = eighteenEvents();

        for (int position = 0; position < 18; position++) {
            // Ad rows are 8 apart starting at 1, and every other row must hide both the block and
            // its template.
            boolean ad = position == 1 || position == 9 || position == 17;
            View row = row(screen.binding.recyclerViewEvents, position);
            int shown = ad ? View.VISIBLE : View.GONE;
            assertEquals("row " + position, shown, row.findViewById(R.id.relativeLayoutAds).getVisibility());
            TemplateView template = row.findViewById(R.id.my_template);
            assertEquals("row " + position, shown, template.getVisibility());
        }
        // The headline shown is whatever the loaded ad carried, read from the template's first
        // child.
        TemplateView template = row(screen.binding.recyclerViewEvents, 1).findViewById(R.id.my_template);
        assertEquals("Test Ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void nativeAdTemplateIsHiddenWhenLoadingFails() throws Exception {
        // With loading made to fail, the row's ad block still shows but its template is hidden.
        AdLoader.fill = false;
        CategoryMoDetailActivity screen = eighteenEvents();

        View row = row(screen.binding.recyclerViewEvents, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayoutAds).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.my_template).getVisibility());
    }

    private static CategoryMoDetailActivity eighteenEvents() throws Exception {
        StringBuilder events = new StringBuilder();
        for (int i = 0; i < 18; i++) {
            // Keys run from e00 to e17 with time equal to the index, so after the newest-first
            // sort row 0 is e17 and row 17 is e00.
            events.append(i == 0 ? "" : ", ").append(String.format(
                    "'e%1$02d': {'categoryId': 'k', 'eventId': 'e%1$02d', 'eventTitle': 'e%1$02d', 'time': %1$d}", i));
        }
        // A single category k whose Events child holds all eighteen events.
        Screens.database("{'MoroccoApp': {'Categories': {'k': {'Events': {" + events + "}}}}}");
        return launch(CategoryMoDetailActivity.class, "categoryId", "k");
    }
}

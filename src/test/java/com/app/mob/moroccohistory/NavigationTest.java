/*
 * Checks which screen each tap starts and with which string extras, on the default database file.
 * Each test launches a screen with Screens.launch, clicks a row or a view inside it, and reads the
 * intent from the activity's shadow. getNextStartedActivity hands out each started intent once, so
 * every check reads the intent of the tap just before it, and null means nothing was started.
 */
package com.app.mob.moroccohistory;

import static com.app.mob.moroccohistory.Screens.launch;
import static com.app.mob.moroccohistory.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.mob.moroccohistory.Activity.ArticleDetailActivity;
import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: what each tap opens, with its extras, on the sample database.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void homeOpensACategoryByItsImageOnlyAndAnEventByItsRow() {
        MainActivity home = launch(MainActivity.class);

        // The title of the first category row is tapped first; the null that follows shows that
        // neither launching home nor this tap queued an intent.
        row(home.findViewById(R.id.recycler_view_categories), 0).findViewById(R.id.title_anime).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        row(home.findViewById(R.id.recycler_view_categories), 0).findViewById(R.id.img_anime).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertOpens(CategoryMoDetailActivity.class, category);
        // Row 0 must carry the id almoravids, so the row order of the categories decides this
        // value.
        assertEquals("almoravids", category.getStringExtra("categoryId"));

        // Events open on a tap of the whole row, not of a view inside it.
        row(home.findViewById(R.id.recycler_view_events), 0).performClick();
        assertOpensEvent("idrisids", "fes", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void categoryScreenOpensEventsAndArticlesButNotCharacters() {
        CategoryMoDetailActivity screen = launch(CategoryMoDetailActivity.class, "categoryId", "idrisids");

        row(screen.binding.recyclerViewEvents, 1).performClick();
        assertOpensEvent("idrisids", "qarawiyyin", shadowOf(screen).getNextStartedActivity());

        row(screen.binding.recyclerViewArticle, 0).performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertOpens(ArticleDetailActivity.class, article);
        assertEquals("idris-tomb", article.getStringExtra("articleId"));

        // Characters open no screen: tapping an image must show the toast and start nothing.
        row(screen.binding.recyclerViewCharacter, 0).findViewById(R.id.img_character).performClick();
        assertEquals("قريبا...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backButtonOfEachDetailScreenGoesBack() {
        CategoryMoDetailActivity category = launch(CategoryMoDetailActivity.class, "categoryId", "idrisids");
        category.binding.btnBack.performClick();
        EventDetailActivity event = launch(EventDetailActivity.class, "categoryId", "idrisids", "eventId", "fes");
        event.binding.btnBack.performClick();
        ArticleDetailActivity article = launch(ArticleDetailActivity.class, "articleId", "fes-science");
        article.binding.btnBack.performClick();

        // isFinishing turns true once finish() is called, so each check holds only if that back
        // button finished its own screen.
        assertTrue(category.isFinishing());
        assertTrue(event.isFinishing());
        assertTrue(article.isFinishing());
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // A null component, as on an implicit intent, makes this throw NullPointerException rather
        // than fail the assert.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertOpensEvent(String categoryId, String eventId, Intent intent) {
        assertOpens(EventDetailActivity.class, intent);
        assertEquals(categoryId, intent.getStringExtra("categoryId"));
        assertEquals(eventId, intent.getStringExtra("eventId"));
    }
}

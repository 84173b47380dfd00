/*
 * Checks what each screen shows once the default database file has been delivered. Screens start
 * with Screens.launch, which runs the main looper so every snapshot has reached its listener
 * before the asserts. Rows are read with Screens.texts, which sees only laid-out rows. An id set
 * to none drives each screen down its empty path: blank title, loading ended, no rows, and the
 * character and article sections hidden. The last test builds screens with Screens.left instead,
 * so their snapshots run only after the screens are gone, and checks the fields those snapshots
 * would fill.
 */
package com.app.mob.moroccohistory;

import static com.app.mob.moroccohistory.Screens.idle;
import static com.app.mob.moroccohistory.Screens.launch;
import static com.app.mob.moroccohistory.Screens.left;
import static com.app.mob.moroccohistory.Screens.texts;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.app.mob.moroccohistory.Activity.ArticleDetailActivity;
import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 1 to 4 on the sample database: each screen fills from its nodes, and where a node is
 * missing, its header stays as it is, its lists stay empty and its sections hidden. A screen left
 * before the database delivers takes nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    @Test
    public void homeListsTheCategoriesAndTheEventsOfEveryCategory() {
        MainActivity home = launch(MainActivity.class);

        // Category rows show their title in title_anime, and the two rows follow the child order
        // of the categories in the file.
        assertEquals(asList("الدولة المرابطية", "الدولة الإدريسية"),
                texts(home.findViewById(R.id.recycler_view_categories), R.id.title_anime));
        // All four events of both categories come in one list; NavigationTest depends on row 0 of
        // this list opening fes of idrisids.
        assertEquals(asList("تأسيس مدينة فاس", "تأسيس مدينة مراكش", "معركة الزلاقة", "بناء جامع القرويين"),
                texts(home.findViewById(R.id.recycler_view_events), R.id.txt_title));
    }

    @Test
    public void categoryScreenShowsItsHeaderParagraphsCharactersEventsAndArticles() {
        CategoryMoDetailActivity screen = launch(CategoryMoDetailActivity.class, "categoryId", "idrisids");

        assertEquals("الدولة الإدريسية", screen.binding.txtTitle.getText().toString());
        // Once data has arrived, the content must be visible and the progress bar gone.
        assertLoaded(screen.binding.constraintLayout, screen.binding.ProgressBar);
        // The second paragraph's title is "", so its title view is hidden, yet texts still returns
        // "" for it: a hidden view keeps its text and is still found by id.
        assertEquals(asList("البداية", ""), texts(screen.binding.recyclerViewParagraphs, R.id.txt_Title));
        // When the category has characters, both the heading and the list must be visible; the
        // empty test checks the opposite.
        assertShown(screen.binding.txtCharacters, screen.binding.recyclerViewCharacter);
        assertEquals(asList("إدريس الأول", "إدريس الثاني"), texts(screen.binding.recyclerViewCharacter, R.id.txt_name));
        assertEquals(asList("تأسيس مدينة فاس", "بناء جامع القرويين"), texts(screen.binding.recyclerViewEvents, R.id.txt_title));
        assertShown(screen.binding.txtArticle, screen.binding.recyclerViewArticle);
        assertEquals(asList("ضريح المولى إدريس"), texts(screen.binding.recyclerViewArticle, R.id.txt_title));
    }

    @Test
    public void categoryScreenWithoutNodesEndsLoadingAndHidesItsSections() {
        // none is no key of the file, so every path under it is a missing node: its snapshot
        // doesn't exist and has no children.
        CategoryMoDetailActivity screen = launch(CategoryMoDetailActivity.class, "categoryId", "none");

        assertEquals("", screen.binding.txtTitle.getText().toString());
        // Loading must end on the empty path too, not only when data arrives.
        assertLoaded(screen.binding.constraintLayout, screen.binding.ProgressBar);
        // Paragraphs and events are only checked for zero rows; unlike characters and articles,
        // they are not expected to be hidden.
        assertEquals(0, screen.binding.recyclerViewParagraphs.getChildCount());
        assertEquals(0, screen.binding.recyclerViewEvents.getChildCount());
        assertHidden(screen.binding.txtCharacters, screen.binding.recyclerViewCharacter);
        assertHidden(screen.binding.txtArticle, screen.binding.recyclerViewArticle);
    }

    @Test
    public void eventScreenShowsItsHeaderParagraphsArticlesAndCharacters() {
        EventDetailActivity screen = launch(EventDetailActivity.class, "categoryId", "idrisids", "eventId", "fes");

        assertEquals("تأسيس مدينة فاس", screen.binding.txtTitle.getText().toString());
        assertLoaded(screen.binding.constraintLayout, screen.binding.ProgressBar);
        assertEquals(asList("التأسيس", ""), texts(screen.binding.recyclerViewParagraphs, R.id.txt_Title));
        assertShown(screen.binding.txtArticle, screen.binding.recyclerViewArticle);
        assertEquals(asList("فاس مدينة العلم"), texts(screen.binding.recyclerViewArticle, R.id.txt_title));
        assertShown(screen.binding.txtCharacters, screen.binding.recyclerViewCharacter);
        assertEquals(asList("إدريس الثاني"), texts(screen.binding.recyclerViewCharacter, R.id.txt_name));
    }

    @Test
    public void eventScreenWithoutNodesEndsLoadingAndHidesItsSections() {
        // The category exists but the event id does not, so the miss is one level down.
        EventDetailActivity screen = launch(EventDetailActivity.class, "categoryId", "idrisids", "eventId", "none");

        assertEquals("", screen.binding.txtTitle.getText().toString());
        assertLoaded(screen.binding.constraintLayout, screen.binding.ProgressBar);
        assertEquals(0, screen.binding.recyclerViewParagraphs.getChildCount());
        assertHidden(screen.binding.txtArticle, screen.binding.recyclerViewArticle);
        assertHidden(screen.binding.txtCharacters, screen.binding.recyclerViewCharacter);
    }

    @Test
    public void articleScreenShowsItsHeaderAndParagraphs() {
        ArticleDetailActivity screen = launch(ArticleDetailActivity.class, "articleId", "fes-science");

        assertEquals("فاس مدينة العلم", screen.binding.txtTitle.getText().toString());
        assertEquals(asList("القرويين", ""), texts(screen.binding.recyclerViewParagraphs, R.id.txt_Title));

        // A second screen in the same test stands on its own, because Query reads the file again
        // when each listener is added.
        ArticleDetailActivity missing = launch(ArticleDetailActivity.class, "articleId", "none");
        assertEquals("", missing.binding.txtTitle.getText().toString());
        assertEquals(emptyList(), texts(missing.binding.recyclerViewParagraphs, R.id.txt_Title));
    }

    @Test
    public void screensLeftBeforeTheDatabaseDeliversTakeNoUpdate() {
        // Each screen is created, so its listeners are added and their snapshots posted, and then
        // destroyed before idle() runs them.
        MainActivity home = left(MainActivity.class);
        CategoryMoDetailActivity category = left(CategoryMoDetailActivity.class, "categoryId", "idrisids");
        EventDetailActivity event = left(EventDetailActivity.class, "categoryId", "idrisids", "eventId", "fes");
        ArticleDetailActivity article = left(ArticleDetailActivity.class, "articleId", "fes-science");
        // Runs the snapshots queued by the four screens; none of them may change a screen that is
        // already destroyed.
        idle();

        // The lists are read as fields, not as rows: a destroyed screen lays out nothing, so only
        // the sizes show whether data was taken in.
        assertEquals(asList(0, 0), asList(home.categoryList.size(), home.eventList.size()));
        assertEquals(asList("", 0, 0, 0, 0), asList(category.binding.txtTitle.getText().toString(),
                category.characterMoList.size(), category.paragraphList.size(), category.eventList.size(), category.articleList.size()));
        assertEquals(asList("", 0, 0, 0), asList(event.binding.txtTitle.getText().toString(),
                event.paragraphList.size(), event.articleList.size(), event.characterMoList.size()));
        assertEquals(asList("", 0), asList(article.binding.txtTitle.getText().toString(), article.paragraphList.size()));
    }

    private static void assertLoaded(View content, View progressBar) {
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    private static void assertShown(View heading, View list) {
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    private static void assertHidden(View heading, View list) {
        assertEquals(View.GONE, heading.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}

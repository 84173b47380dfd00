/*
 * Writes one small database before each test, in which every list node holds the same three
 * children a, b and c under the path its screen reads. Each test then launches the screens, calls
 * their read methods directly and runs the looper idle. The direct read calls add deliveries on
 * top of whatever launching started. A list that was appended to rather than rebuilt would
 * therefore come out longer than three names.
 */
package com.app.mob.moroccohistory;

import static com.app.mob.moroccohistory.Screens.idle;
import static com.app.mob.moroccohistory.Screens.launch;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.app.mob.moroccohistory.Activity.ArticleDetailActivity;
import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Activity.EventDetailActivity;
import com.app.mob.moroccohistory.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Job 5: every list is the reverse of its model's BY_TIME order, neither the database's key order
 * nor its reverse, and a second delivery rebuilds it whole rather than adding to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ListOrderTest {
    // Keys a, b, c written at times 2, 3, 1: newest first is b, a, c.
    private static final List<String> NEWEST_FIRST = asList("b", "a", "c");

    @Before
    public void writeDatabase() throws Exception {
        // Each abc list sits at its own path: Categories/k for events and paragraphs, Events/k/e
        // for event paragraphs, Characters and Articles split by category and by event, and
        // Articles/AllArticles/r for the article screen.
        Screens.database("{'MoroccoApp': {"
                + "'Categories': {'k': {'categoryId': 'k', 'Events': " + abc("eventTitle")
                + ", 'Paragraphs': " + abc("paragraphText") + "}},"
                + "'Events': {'k': {'e': {'Paragraphs': " + abc("paragraphText") + "}}},"
                + "'Characters': {'CategoryCharacters': {'k': " + abc("characterName") + "},"
                + " 'EventCharacters': {'k': {'e': " + abc("characterName") + "}}},"
                + "'Articles': {'AllArticles': {'r': {'Paragraphs': " + abc("paragraphText") + "}},"
                + " 'CategoryArticles': {'k': " + abc("articleTitle") + "},"
                + " 'EventArticles': {'k': {'e': " + abc("articleTitle") + "}}}}}");
    }

    @After
    public void forgetDatabase() {
        System.clearProperty("firebase.database");
    }

    @Test
    public void homeEventsAreNewestFirst() {
        MainActivity home = launch(MainActivity.class);
        // A second read on top of the one onCreate started; both deliveries must leave exactly
        // three events.
        home.readCategories();
        idle();

        assertEquals(NEWEST_FIRST, names(home.eventList, e -> e.getEventTitle()));
    }

    @Test
    public void categoryListsAreNewestFirst() {
        CategoryMoDetailActivity screen = launch(CategoryMoDetailActivity.class, "categoryId", "k");
        screen.readParagraphs();
        screen.readCharacter();
        screen.readEvents();
        screen.readArticles();
        idle();

        assertEquals(NEWEST_FIRST, names(screen.paragraphList, p -> p.getParagraphText()));
        assertEquals(NEWEST_FIRST, names(screen.characterMoList, c -> c.getCharacterName()));
        assertEquals(NEWEST_FIRST, names(screen.eventList, e -> e.getEventTitle()));
        assertEquals(NEWEST_FIRST, names(screen.articleList, a -> a.getArticleTitle()));
    }

    @Test
    public void eventAndArticleListsAreNewestFirst() {
        // The event screen reads under category k and event e, matching the Events, Characters and
        // Articles paths written above.
        EventDetailActivity event = launch(EventDetailActivity.class, "categoryId", "k", "eventId", "e");
        event.readParagraphs();
        event.readArticles();
        event.readCharacter();
        // Article r has only Paragraphs under Articles/AllArticles.
        ArticleDetailActivity article = launch(ArticleDetailActivity.class, "articleId", "r");
        article.readParagraphs();
        idle();

        assertEquals(NEWEST_FIRST, names(event.paragraphList, p -> p.getParagraphText()));
        assertEquals(NEWEST_FIRST, names(event.articleList, a -> a.getArticleTitle()));
        assertEquals(NEWEST_FIRST, names(event.characterMoList, c -> c.getCharacterName()));
        assertEquals(NEWEST_FIRST, names(article.paragraphList, p -> p.getParagraphText()));
    }

    /**
     * Builds the three children with the given property as the shown name, so ascending time order
     * is c, a, b and the reverse is the expected b, a, c.
     */
    private static String abc(String property) {
        return String.format("{'a': {'%1$s': 'a', 'time': 2}, 'b': {'%1$s': 'b', 'time': 3},"
                + " 'c': {'%1$s': 'c', 'time': 1}}", property);
    }

    private static <T> List<String> names(List<T> list, Function<T, String> name) {
        // Maps each list element to the text its row shows, keeping the list's order.
        return list.stream().map(name).collect(Collectors.toList());
    }
}

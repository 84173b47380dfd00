/*
 * Checks that paragraph rows show or hide their title, divider and image according to the
 * paragraph's data. One test reads the first two laid-out rows of a launched category screen. The
 * other three build each adapter on a fixed list of four paragraphs and bind every position into
 * one holder in turn, so a view hidden for one paragraph must be shown again for a later one.
 */
package com.app.mob.moroccohistory;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.mob.moroccohistory.Activity.CategoryMoDetailActivity;
import com.app.mob.moroccohistory.Adapter.ParagraphAdapter;
import com.app.mob.moroccohistory.Adapter.ParagraphArticleAdapter;
import com.app.mob.moroccohistory.Adapter.ParagraphEventAdapter;
import com.app.mob.moroccohistory.Model.Paragraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 6, for each of the three paragraph adapters, all binding one recycled row in turn: the body
 * text always, the title and its divider only when the title is neither null nor "", the image only
 * when it is not null.
 */
@RunWith(RobolectricTestRunner.class)
public class ParagraphRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The four cases are a title with an image, an empty title with no image, a null title with an
     * image, and a single space as title with no image. The space counts as a title, so row 3
     * shows it.
     */
    private final List<Paragraph> paragraphs = asList(
            paragraph("Title", "one", "http://localhost/1.jpg"), paragraph("", "two", null),
            paragraph(null, "three", "http://localhost/3.jpg"), paragraph(" ", "four", null));

    @Test
    public void categoryScreenRowsShowTitleAndImageOnlyWhereTheParagraphHasThem() {
        // On the default file, the first idrisids paragraph has a title and an image and the
        // second has neither, so the two rows cover both states.
        CategoryMoDetailActivity screen = Screens.launch(CategoryMoDetailActivity.class, "categoryId", "idrisids");
        View titled = Screens.row(screen.binding.recyclerViewParagraphs, 0);
        View plain = Screens.row(screen.binding.recyclerViewParagraphs, 1);

        for (int id : new int[] {R.id.txt_Title, R.id.view, R.id.img_image}) {
            assertEquals(View.VISIBLE, titled.findViewById(id).getVisibility());
            assertEquals(View.GONE, plain.findViewById(id).getVisibility());
        }
    }

    @Test
    public void paragraphAdapter() {
        check(new ParagraphAdapter(context, paragraphs));
    }

    @Test
    public void paragraphArticleAdapter() {
        check(new ParagraphArticleAdapter(context, paragraphs));
    }

    @Test
    public void paragraphEventAdapter() {
        check(new ParagraphEventAdapter(context, paragraphs));
    }

    /**
     * A raw Adapter lets one method drive all three adapters, whatever holder type each declares;
     * the unchecked bindViewHolder call is why the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void check(RecyclerView.Adapter adapter) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        View row = holder.itemView;
        boolean[] titled = {true, false, false, true};
        boolean[] pictured = {true, false, true, false};
        for (int i = 0; i < paragraphs.size(); i++) {
            // Rebinding one holder works as recycling does: after positions 1 and 2 hide the
            // title, position 3 must show it again, and the image hidden at 1 must come back at 2.
            adapter.bindViewHolder(holder, i);
            assertEquals(paragraphs.get(i).getParagraphText(), ((TextView) row.findViewById(R.id.txt_Text)).getText().toString());
            int title = titled[i] ? View.VISIBLE : View.GONE;
            assertEquals(title, row.findViewById(R.id.txt_Title).getVisibility());
            assertEquals(title, row.findViewById(R.id.view).getVisibility());
            assertEquals(pictured[i] ? View.VISIBLE : View.GONE, row.findViewById(R.id.img_image).getVisibility());
        }
    }

    private static Paragraph paragraph(String title, String text, String image) {
        Paragraph paragraph = new Paragraph();
        paragraph.setParagraphTitle(title);
        paragraph.setParagraphText(text);
        paragraph.setParagraphImg(image);
        return paragraph;
    }
}

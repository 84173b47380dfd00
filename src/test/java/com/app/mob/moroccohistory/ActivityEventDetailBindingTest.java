/*
 * Checks that ActivityEventDetailBinding.bind reports a missing view by its full resource name.
 * The test inflates the real layout, removes the btn_search view from its parent and binds the
 * same root again.
 */
package com.app.mob.moroccohistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.app.mob.moroccohistory.databinding.ActivityEventDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event screen's binding names the view that its layout lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityEventDetailBindingTest {

    @Test
    public void bindNamesAMissingView() {
        // The theme wrapper lets the layout's theme attributes resolve during inflation under
        // Robolectric.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = ActivityEventDetailBinding.inflate(inflater).getRoot();
        View search = root.findViewById(R.id.btn_search);
        ((ViewGroup) search.getParent()).removeView(search);

        // bind must throw rather than return a binding with a null field, and the message carries
        // the package, type and entry of the removed id.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityEventDetailBinding.bind(root));
        assertEquals("Missing required view with ID: com.app.mob.moroccohistory:id/btn_search",
                missing.getMessage());
    }
}

/*
 * Robolectric tests of the pep journey, which runs from the name page through five pep pages at
 * positions 3 to 7 to the closing page 8. peps() reads PepProvider's five static slots. pepsFor()
 * builds every pep the asset can give for a name, so the texts shown are checked as a subset of
 * it. start() clears the static draw because it outlives a single test.
 */
package com.cylavik.production.egoboost;

import static com.cylavik.production.egoboost.MainActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PepJourneyTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // No peps drawn yet, as at a fresh start of the app.
        Field peps = PepProvider.class.getDeclaredField("fivePepList");
        // The field is private and static, so it is made accessible and then set with a null
        // target.
        peps.setAccessible(true);
        peps.set(null, null);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private List<String> peps() {
        List<String> peps = new ArrayList<>();
        for (int slot = 0; slot < 5; slot++) {
            peps.add(PepProvider.getPep(slot));
        }
        return peps;
    }

    private Set<String> pepsFor(String name) throws Exception {
        Set<String> peps = new HashSet<>();
        // Reads pepps.txt as ISO-8859-1 and puts the name in place of each {{Name}} marker, giving
        // every possible pep for that name.
        BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("pepps.txt"), "ISO-8859-1"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            peps.add(line.replace("{{Name}}", name));
        }
        return peps;
    }

    @Test
    public void nameGivesFivePepPagesAndTheFinalPage() throws Exception {
        page(activity).findViewById(R.id.btnEgoBoost).performClick();
        ((EditText) page(activity).findViewById(R.id.editTextName)).setText("  Ada ");
        // The name was typed as "  Ada ", yet the pep and closing texts are expected to hold
        // "Ada", so the name is trimmed before use.
        page(activity).findViewById(R.id.btnPeppaMig).performClick();
        Set<String> shown = new HashSet<>();
        for (int position = 3; position <= 7; position++) {
            assertEquals(position, MainActivity.mPager.getCurrentItem());
            TextView button = page(activity).findViewById(R.id.btnNext);
            assertEquals("And?", button.getText().toString());
            shown.add(((TextView) page(activity).findViewById(R.id.textViewPep)).getText().toString());
            button.performClick();
        }
        // Five different texts across the five pages show that no pep was repeated.
        assertEquals(5, shown.size());
        assertTrue(pepsFor("Ada").containsAll(shown));
        assertEquals(8, MainActivity.mPager.getCurrentItem());
        assertTrue(((TextView) page(activity).findViewById(R.id.textViewMessage)).getText().toString()
                .startsWith("Coolest, hottest, most charming!\nAda, you are clearly the best!"));

        List<String> before = peps();
        page(activity).findViewById(R.id.btnRestart).performClick();
        page(activity);
        // Restart is expected to send the pager back to the name page and draw a new set of peps.
        assertEquals(2, MainActivity.mPager.getCurrentItem());
        assertNotEquals(before, peps());
    }

    @Test
    public void drawnPepsStayUntilDrawnAgain() throws Exception {
        PepProvider.createFivePepsIfNotAvailable(activity, "Bo");
        List<String> drawn = peps();
        // The test expects a second call, even with another name, to leave the first draw in
        // place.
        PepProvider.createFivePepsIfNotAvailable(activity, "Cy");
        assertEquals(drawn, peps());

        // Typing while Page1 is shown keeps the peps that it shows.
        MainActivity.setPage(2);
        // The name field is held from page 2 so it can be typed into after the pager has moved on
        // to page 3.
        EditText name = page(activity).findViewById(R.id.editTextName);
        page(activity).findViewById(R.id.btnPeppaMig).performClick();
        page(activity);
        assertEquals(3, MainActivity.lastPageId);
        drawn = peps();
        name.setText("Cy");
        assertEquals(drawn, peps());
    }

    @Test
    public void pepPageWithNoPepsSendsThePagerToWelcome() {
        // No peps exist because start() cleared them, so opening a pep page is expected to send
        // the pager back to position 1.
        MainActivity.setPage(6);
        page(activity);
        assertEquals(1, MainActivity.mPager.getCurrentItem());
    }
}

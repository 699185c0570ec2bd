/*
 * Checks that picking a tile in the background chooser saves its position and that the calculator
 * then shows the matching drawable. A password is stored and a calculator built once before the
 * chooser is opened.
 */
package calculator.vault.gallerylock.prima.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.calc.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BackgroundStore;

@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {

    @Test
    public void theChosenBackgroundIsSavedAndShownByTheCalculator() {
        CalcApp.getInstance().setPassword("1234");
        Robolectric.buildActivity(CalculatorActivity.class).setup();
        ChangeBackground screen = Robolectric.buildActivity(ChangeBackground.class).setup().get();
        GridView grid = screen.findViewById(R.id.grid);
        assertEquals(25, grid.getAdapter().getCount());

        // Position 11 is saved as 11 and finishes the chooser, and the calculator then shows bg12,
        // so stored positions start at 0 while drawable names start at bg1.
        grid.performItemClick(null, 11, 11);
        assertEquals(11, BackgroundStore.loadBackground(screen));
        assertTrue(screen.isFinishing());

        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ImageView background = calculator.findViewById(R.id.background_image);
        assertEquals(R.drawable.bg12, shadowOf(background.getDrawable()).getCreatedFromResId());
    }
}

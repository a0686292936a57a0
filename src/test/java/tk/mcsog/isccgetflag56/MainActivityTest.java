/*
 * Robolectric tests: a click disables the input and the button, the toast appears once the
 * background work and the main-looper resume finish, and processInput XORs each character.
 */
package tk.mcsog.isccgetflag56;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void clickComputesInBackgroundAndShowsResult() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        EditText editText = (EditText) activity.findViewById(R.id.editTextTextPersonName);
        Button button = (Button) activity.findViewById(R.id.button);
        editText.setText("abc");
        button.performClick();
        // Already false right after performClick, so the disabling happens during the click
        // itself.
        assertFalse(button.isEnabled());
        assertFalse(editText.isEnabled());
        // Polls up to 200 times with 50 ms sleeps, about 10 s in all, because the computation runs
        // on the common pool and idling the main looper lets the posted resume run.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; ++i) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The sequence settles at 0, so each perm value is 0.
        assertEquals("abc", ShadowToast.getTextOfLatestToast());
        // Enabled again by the block's final step.
        assertTrue(button.isEnabled());
        assertTrue(editText.isEnabled());
    }

    @Test
    public void processInputXorsEachCharacter() {
        // A plain new MainActivity() is enough because processInput reads no activity state; 'a'
        // 97 ^ 3 = 98 'b' and 'c' 99 ^ 3 = 96 '`'.
        assertEquals("b`", new MainActivity().processInput("ac", new int[] {3, 3}));
    }
}

/*
 * Sets up a one-button screen and hands its clicks to FlagButtonListener; processInput is a
 * per-character XOR helper.
 */
package tk.mcsog.isccgetflag56;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import ui.flag.FlagButtonListener;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button button = findViewById(R.id.button);
        // The listener receives both this activity and the button it is attached to.
        button.setOnClickListener(new FlagButtonListener(this, button));
    }

    /**
     * Each input character XOR-ed with its perm value.
     */
    public String processInput(String input, int[] perm) {
        char[] chars = input.toCharArray();
        // perm must be at least as long as input, and extra entries are ignored; ^= narrows each
        // result back to char, so 'a' (97) ^ 3 gives 98, 'b'.
        for (int i = 0; i < chars.length; ++i) {
            chars[i] ^= perm[i];
        }
        return new String(chars);
    }
}

/*
 * Deterministic Random built from two int halves.
 */
package random;

import java.util.Random;

/**
 * A random source seeded with the low and high halves of a long.
 */
public final class SeededRandom extends Random implements RandomSource {
    public SeededRandom(int low, int high) {
        // The mask keeps low unsigned so it fills only the bottom 32 bits: low -1 with high 0
        // gives seed 4294967295, not -1.
        super((long) high << 32 | low & 0xFFFFFFFFL);
    }
}

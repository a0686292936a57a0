/*
 * Random interface that SeededRandom meets through java.util.Random's own nextDouble and nextInt.
 */
package random;

public interface RandomSource {
    double nextDouble();

    int nextInt(int bound);
}

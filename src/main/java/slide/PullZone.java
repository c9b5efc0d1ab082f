/*
 * Holds an inclusive integer range and tests whether a value lies in it; both bounds are 0 until
 * setBounds is called.
 */
package slide;

public class PullZone {
    private int min;
    private int max;

    public void setBounds(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public boolean contains(int y) {
        return y >= min && y <= max;
    }
}

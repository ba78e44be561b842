package ultimate.milk.simulation.prank;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

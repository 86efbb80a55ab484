package android.databinding;

/**
 * Static helpers that the binding classes call from their generated expressions.
 */
public class DynamicUtil {
    /**
     * A null Integer reads as 0, so a missing count neither throws nor shows "null".
     */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int)boxed;
    }
}

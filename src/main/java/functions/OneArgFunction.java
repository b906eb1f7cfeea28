package functions;

/** A function of one value; the copy's progress listeners are ones. */
public interface OneArgFunction {
    /**
     * The progress listeners receive the byte count so far.
     */
    Object apply(Object value);
}

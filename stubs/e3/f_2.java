package e3;

/** Stands for Guava's ImmutableCollection (R8 name e3.f), whose class initialisation the code reads: n. */
public final class f_2 {
    public static final Object n = new Object();
}

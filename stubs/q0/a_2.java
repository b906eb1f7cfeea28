package q0;

/** Stands for a string-concatenation outline (R8 name q0.a). */
public final class a_2 {
    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}

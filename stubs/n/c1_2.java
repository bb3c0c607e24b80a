package n;

/** Stand-in for a library internal that the app's runnables call under this name. */
public class c1_2 {
    public void a() {
    }

    public void c(boolean value) {
    }
}

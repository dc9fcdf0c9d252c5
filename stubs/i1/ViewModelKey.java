package i1;

/** Stand-in for a later lifecycle release's creation-extras key that carries the view model's key. */
public final class ViewModelKey {
    public static final ViewModelKey INSTANCE = new ViewModelKey();

    private ViewModelKey() {
    }
}

package d1;

/** Stand-in for fragment's special-effect info (package-private there): the operation it belongs to. */
public class SpecialEffectsInfo {
    public final SpecialEffectsOperation operation;

    public SpecialEffectsInfo(SpecialEffectsOperation operation) {
        this.operation = operation;
    }
}

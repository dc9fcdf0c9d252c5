package k3;

/** Stand-in for an ads SDK parameter builder: five float parameters (a, b, e, f, g) and two values (c, d). */
public final class ParameterBuilder {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
